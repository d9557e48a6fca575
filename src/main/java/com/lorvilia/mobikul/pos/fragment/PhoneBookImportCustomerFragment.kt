package com.lorvilia.mobikul.pos.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.adapter.ContactsAdapter
import com.lorvilia.mobikul.pos.databinding.FragmentImportCustomerBinding
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.utils.MCLog
import jagerfield.mobilecontactslibrary.Contact.Contact
import jagerfield.mobilecontactslibrary.ImportContactsAsync

/**
 * class PhoneBookImportCustomerFragment
 * this class import customers from phone book
 * extends Fragment
 */
class PhoneBookImportCustomerFragment : Fragment() {

    var binding: FragmentImportCustomerBinding? = null
    private var isEdit: Boolean = false
    private var customer: Customer? = null
    private var customerActivity: CustomerActivity? = null
    var contactAdapter: ContactsAdapter? = null
    var searchCustomers: MutableList<Customer> = mutableListOf()
    var searchView: SearchView? = null
    var mutableList: java.util.ArrayList<Customer> = ArrayList()
    var importASy: ImportContactsAsync? = null

    companion object {
        private const val ARG_PARAM1 = "customer"
        private const val ARG_PARAM2 = "edit"
    }

    /**
     * function to read the customer and edit flag from the arguments
     * @param savedInstanceState is an object of Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            customer = it.getSerializable(ARG_PARAM1) as Customer?
            isEdit = (it.getBoolean(ARG_PARAM2))
        }
    }

    /**
     * function to inflate the view
     * @param inflater is an object of LayoutInflater use to inflate the view
     * @param container is an object of viewgroup
     * @param savedInstanceState is an object of Bundle
     *
     * @return inflated layoutView
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentImportCustomerBinding.inflate(inflater, container, false)
        if (activity != null) {
            customerActivity = activity as CustomerActivity
        }
        return binding!!.root
    }

    /**
     * Callable Method on Activity Created
     * hides the customer activity buttons, takes its search view and sets the title
     * set data binding to customer object
     * @param savedInstanceState - Bundle object
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.data = customer
        customerActivity!!.run {
            binding.saveCustomer.visibility = View.GONE
            binding.addCustomer.visibility = View.GONE
            binding.importCsv.visibility = View.GONE
            binding.deleteCustomer.visibility = View.GONE
            // The activity's own search view filters the contacts shown here.
            this@PhoneBookImportCustomerFragment.searchView = this.searchView
            this.supportActionBar!!.title = getString(R.string.text_import)
        }
    }

    /**
     * Callable Method on View Created
     * set Customers detail and initialised adapter
     * @param view is an object of View
     * @param savedInstanceState is an object of Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomers()
    }

    /**
     * initialized search view and set its query text listener.
     * set filtered customer acc filter
     */
    private fun initSearchViews() {
        searchView!!.run {
            this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    val filterText = newText.lowercase()
                    if (filterText.isNotEmpty()) {
                        // Filtering always runs over the full imported list, not the adapter's
                        // current data, so narrowing and widening the query both work.
                        val filteredCustomers = mutableList.filter {
                            it.firstName.orEmpty().lowercase().contains(filterText) ||
                                    it.lastName.orEmpty().lowercase().contains(filterText) ||
                                    it.email.lowercase().contains(filterText)
                        }
                        contactAdapter?.setData(filteredCustomers as MutableList<Customer>)
                    } else {
                        // An empty query restores the full imported list.
                        contactAdapter?.setData(mutableList)
                    }
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })
        }
    }

    /**
     * loads the phone book contacts in the background and shows them as customers
     */
    fun setCustomers() {
        try {
            importASy = ImportContactsAsync(activity as Activity?) { contactList: java.util.ArrayList<Contact>? ->
                if (contactList != null) {
                    for (contact: Contact? in contactList) {
                        val customer = Customer()
                        with(customer) {
                            firstName = contact?.firstName
                            lastName = contact?.lastName
                            // Contacts without an email get this placeholder address; when a
                            // contact has several, only the first email is used.
                            email = contact?.emails.orEmpty().getOrNull(0)?.email ?: "noemail@no.com"
                            // Only the first phone number is kept; a contact with none gets a null
                            // number.
                            contactNumber = contact?.numbers.orEmpty().getOrNull(0)?.let { it.elementValue() }
                            addressLine = contact?.addresses.orEmpty().getOrNull(0)?.address
                        }
                        // The list is only appended to here, so each load adds to what is already
                        // in it.
                        mutableList.add(customer)
                    }
                }
                // The progress bar is hidden even when no contact list comes back.
                binding?.progressBar?.visibility = View.GONE
                // The activity is null if the fragment was detached before loading finished; the
                // list is then not shown.
                activity?.let {
                    contactAdapter = ContactsAdapter(it, mutableList, false)
                    binding?.rvContacts?.adapter = contactAdapter
                    // The search listener is attached only after the list is filled, so filtering
                    // never sees a partial import.
                    initSearchViews()
                }
            }

            importASy?.execute()
        } catch (e: Exception) {
            // A failure to start the import is only logged, and the progress bar stays visible.
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
    }

    override fun onDetach() {
        super.onDetach()
        customerActivity!!.run {
            // Restores the add button hidden in onActivityCreated; the save button stays hidden.
            binding.addCustomer.visibility = View.VISIBLE
            binding.saveCustomer.visibility = View.GONE
        }
        // Stops a running import so its callback does not fill the list after the fragment has
        // left.
        importASy?.cancel(true)
    }
}

/*
 * Creates or edits a customer inside CustomerActivity, with the customer and an edit flag passed
 * in as fragment arguments and read in onCreate. onViewCreated sets up a searchable city picker,
 * shows the outstanding credit in edit mode, and wires the image button to remove the stored image
 * or open the image chooser. onActivityResult copies the picked image into internal storage and
 * writes its URI onto the customer bound in the activity. onActivityCreated sets the toolbar title
 * and swaps the activity's add and save buttons, and onDetach undoes this, recreating the activity
 * if the shared isModified flag was set while the view existed.
 */
package com.lorvilia.mobikul.pos.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.leo.searchablespinner.SearchableSpinner
import com.leo.searchablespinner.interfaces.OnItemSelectListener
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.RealPathUtil
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.databinding.FragmentAddCustomerBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.handlers.AddCustomerFragmentHandler
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.Extras
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.loadImage
import com.lorvilia.mobikul.pos.utils.showChooseImageDialog
import com.lorvilia.mobikul.pos.utils.visible

class AddCustomerFragment : Fragment() {

    /**
     * Assigned in onViewCreated before setCitySpinnserData runs, which reads it, so that call must
     * stay after the assignment.
     */
    lateinit var searchableSpinner: SearchableSpinner
    var binding: FragmentAddCustomerBinding? = null
    /**
     * Set in onCreateView by casting the host, so the host must be a CustomerActivity; later
     * lifecycle methods dereference it with !!.
     */
    private var customerActivity: CustomerActivity? = null
    private var customer: Customer? = null
    private var isEdit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without a "customer" argument the customer stays null, and without "edit" isEdit
            // stays false, so the fragment then acts in new-customer mode.
            customer = arguments?.getSerializable(ARG_PARAM1) as Customer?
            isEdit = arguments?.getBoolean(ARG_PARAM2) ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddCustomerBinding.inflate(inflater, container, false)
        if (activity != null)
            customerActivity = activity as CustomerActivity
        // The "is_vendor" preference is bound into the layout so it can switch between vendor and
        // customer wording or fields.
        val isVendor = Prefs.getBoolean("is_vendor", false)
        binding?.isVendor = isVendor
        // Clears the shared flag each time the view is built, so only changes flagged during this
        // view's life make onDetach recreate the activity.
        isModified = false
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the activity's search box while the form is shown; onDetach makes it visible
        // again.
        customerActivity!!.searchView?.visibility = View.GONE

        searchableSpinner = SearchableSpinner(requireActivity())
        setCitySpinnserData()
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            // Picking a listed city only changes the shown text, while setOnSaveItem below also
            // writes the entered name to the bound customer's city.
            override fun setOnItemSelectListener(position: Int, selectedString: KeyValueData) {
                binding?.apply {
                    TvCityspinner?.setText(selectedString.label)
                }
            }

            override fun setOnSaveItem(selectedString: String) {
                binding?.data?.city = selectedString
                binding?.apply {
                    TvCityspinner?.setText(selectedString)
                }
            }
        })
        searchableSpinner.setSearchViewVisibility(SearchableSpinner.SpinnerView.VISIBLE)
        searchableSpinner.setNegativeButtonVisibility(SearchableSpinner.SpinnerView.VISIBLE)
        searchableSpinner.setWindowTitle(getString(R.string.city))
        binding?.apply {
            TvCityspinner?.setOnClickListener {
                searchableSpinner.show()
            }
        }
        // The delete button is hidden by default and shown only in edit mode for a non-default customer.
        customerActivity!!.binding.deleteCustomer.visibility = View.GONE
        if (isEdit) {
            if (customer?.isDefault == 0)
                customerActivity!!.binding.deleteCustomer.visibility = View.VISIBLE
            binding?.apply {
                creditbalanceContainer?.let { visible(it) }
            }
            // The callback gets the outstanding credit as a String, which is formatted and
            // prefixed with the currency code and a space; on failure the field keeps its previous
            // text.
            customer?.prepareTotalOutStandingCredit(customerActivity, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    val credit = responseData as String
                    binding?.apply {
                        tvCreditbalance?.text = Helper.getCurrencyCode() + " " + format(credit)
                    }

                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                }
            })
        } else {
            binding?.apply {
                creditbalanceContainer?.let { gone(it) }
            }
        }
        // When the customer already has a stored image, the edit button shows a delete icon,
        // matching the click handler below, which removes the image in that case.
        customer?.let { customer ->
            customer.extras?.let { extras ->
                extras.customer_image?.let { url ->
                    if (url.isNotEmpty()) {
                        binding?.icEdit?.setImageDrawable(Helper.getDrawable(requireContext(), R.drawable.ic_wrapper_delete))
                    }
                }
            }
        }
        binding?.apply {
            // Tapping the balance sets the bound customer's creditBalance to "0.0" and saves it
            // through updateCustomer with no callback, so nothing here updates the shown balance
            // afterwards.
            tvCreditbalance?.setOnClickListener {
                binding?.apply {
                    binding?.data?.apply {
                        creditBalance = "0.0"
                        DataBaseController.getInstanse().updateCustomer(requireContext(), this@apply, null)
                    }
                }
            }

            // The click does nothing when the customer, its extras or customer_image is null; with
            // a non-empty image it deletes, otherwise it opens the chooser.
            icEdit?.setOnClickListener {
                customer?.let { customer ->
                    customer.extras?.let { extras ->
                        extras.customer_image?.let { url ->
                            if (url.isNotEmpty()) {
                                // The file path is taken from the parsed URI, and customer_image
                                // is then set to "" so the isNotEmpty checks treat the customer as
                                // having no image.
                                val uriString = Uri.parse(url)
                                uriString.path?.let { path ->
                                    Helper.deleteFile(path)
                                }
                                customer?.extras?.customer_image = ""
                                icEdit?.setImageDrawable(Helper.getDrawable(requireContext(), R.drawable.ic_edit_loc))
                                icon?.setImageDrawable(Helper.getDrawable(requireContext(), R.drawable.icon_customers_blue))

                            } else {
                                // The chosen image comes back through onActivityResult; this
                                // callback only logs.
                                showChooseImageDialog(activity as CustomerActivity, true) {
                                    Log.d("TAG", "onActivityCreated: " + it)
                                }
                            }
                        }
                    }
                }
            }
        }

        customer?.let { customer ->
            customer.extras?.let { extras ->
                extras.customer_image?.let { url ->
                    if (url.isNotEmpty()) {
                        // Shows the saved customer image in place of the default icon.
                        binding?.icon?.let { image ->
                            loadImage(image, requireActivity(), Uri.parse(url)) { }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Check if image is received successfully
        if (resultCode == Activity.RESULT_OK) {
            // Get the phone storage image path and copy it to internal storage
            val realPath: String = RealPathUtil.getRealPath(activity, data?.data)
            // The image is copied to internal storage so the stored URI does not point into shared
            // phone storage.
            val uri = Helper.saveAttachmentToInternalStorage(activity, realPath)

            // Show the image, then store its uri on the customer
            binding?.apply {
                icon?.let { image ->
                    loadImage(image, requireActivity(), uri) {
                        // The activity binding holds the same customer object set in
                        // onActivityCreated. If it has no extras, a new Extras is created before
                        // the URI is stored, and requestDidFinish runs only after the image has
                        // loaded.
                        val data = customerActivity?.binding?.data
                        val extras = data?.extras
                        if (data != null && extras != null) {
                            extras.customer_image = uri.toString()
                        } else {
                            customerActivity?.binding?.data?.extras = Extras()
                            customerActivity?.binding?.data?.extras?.customer_image = uri.toString()
                        }
                        (activity as BaseActivity).requestDidFinish()
                    }
                }
            }
        } else {
            (activity as BaseActivity).requestDidFinish()
        }
    }

    /**
     * Fills the city picker from the host's allCities list.
     */
    fun setCitySpinnserData() {
        searchableSpinner.setSpinnerListItems((activity as CustomerActivity).allCities)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binds the customer to the form fields; a null customer leaves them empty for a new
        // entry.
        binding!!.data = customer

        if (isEdit) {
            if (context != null) {
                // Both branches set the same "edit" title, so the vendor flag has no effect in
                // edit mode.
                if (Prefs.getBoolean("is_vendor", false))
                    (context as CustomerActivity?)?.supportActionBar?.setTitle(requireActivity().getString(R.string.edit))
                else
                    (context as CustomerActivity?)?.supportActionBar?.setTitle(requireActivity().getString(R.string.edit))

            }
            // Applies the same delete-button rule as onViewCreated again, with null checks in
            // place of the safe calls used there.
            if (customerActivity != null && customer != null && customer!!.isDefault == 0) {
                customerActivity!!.binding.deleteCustomer.visibility = View.VISIBLE
            }
        } else {
            if (context != null) {
                if (Prefs.getBoolean("is_vendor", false))
                    (context as CustomerActivity?)?.supportActionBar?.setTitle(requireActivity().getString(R.string.new_vendor))
                else
                    (context as CustomerActivity?)?.supportActionBar?.setTitle(requireActivity().getString(R.string.new_customer))
            }
            customerActivity!!.binding.deleteCustomer.visibility = View.GONE
        }
        // The activity's buttons act on this edit flag, this customer and a handler built with the
        // host activity.
        customerActivity!!.binding.edit = isEdit
        customerActivity!!.binding.data = customer
        customerActivity!!.binding.handler2 = AddCustomerFragmentHandler(activity)

        // While the form is open, the activity shows Save in place of Add; onDetach restores the
        // original buttons.
        customerActivity!!.binding.addCustomer.visibility = View.GONE
        customerActivity!!.binding.saveCustomer.visibility = View.VISIBLE
    }

    override fun onDetach() {
        super.onDetach()
        // Restores the activity's list-mode controls, using the customerActivity reference
        // captured in onCreateView.
        customerActivity!!.binding.addCustomer.visibility = View.VISIBLE
        customerActivity!!.binding.importFromphonebook.visibility = View.VISIBLE
        customerActivity!!.binding.saveCustomer.visibility = View.GONE
        customerActivity!!.binding.deleteCustomer.visibility = View.GONE
        customerActivity!!.searchView?.visibility = View.VISIBLE
        // A change flagged through setModified makes the host activity rebuild itself after the
        // form closes.
        if (isModified)
            activity?.recreate()
        if (Prefs.getBoolean("is_vendor", false))
            (context as CustomerActivity?)?.supportActionBar?.setTitle(context?.getString(R.string.vendor))
        else
            (context as CustomerActivity?)?.supportActionBar?.setTitle(context?.getString(R.string.title_activity_customer))

    }

    /**
     * The argument keys are private, so arguments must be built with the same "customer" and
     * "edit" strings.
     */
    companion object {
        // Fragment argument keys
        private const val ARG_PARAM1 = "customer"
        private const val ARG_PARAM2 = "edit"
        /**
         * Static, so one flag is shared by all instances; other code sets it through setModified,
         * and onCreateView resets it.
         */
        private var isModified = false
        fun isModified(): Boolean {
            return isModified
        }

        fun setModified(modified: Boolean) {
            isModified = modified
        }
    }
}

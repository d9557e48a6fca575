/*
 * Shows the store's orders for a chosen date range and keeps the list in step with the date
 * pickers, the order-type radio group, a chosen customer filter and the toolbar search. Every date
 * pick, type switch, filter removal and resume calls getOrderData. That method queries
 * DataBaseController, keeps only orders whose isReturn matches the returnOrders check box, and
 * feeds them into the shared orders list and OrderAdapter. iniDatePicker must run before the first
 * getOrderData, because it sets currentFromDate and currentToDate, which every call dereferences
 * with !!. Search swaps in a separate adapter over searchOrders, and clearing the query swaps back
 * to one over orders.
 */
package com.lorvilia.mobikul.pos.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.adapter.OrderAdapter
import com.lorvilia.mobikul.pos.databinding.FragmentOrdersBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OrdersFragment : Fragment() {
    /**
     * Loaded orders, shared with the adapter; each load clears and refills this same list in
     * place, so an adapter built over it sees the new content after setData and notify.
     */
    var orders: MutableList<OrderEntity>? = null
    var binding: FragmentOrdersBinding? = null
    var orderAdapter: OrderAdapter? = null
    /**
     * One listener serves both date fields; isFromDate decides which bound it writes.
     */
    var date: DatePickerDialog.OnDateSetListener? = null
    var myCalendar: Calendar = Calendar.getInstance()
    var isFromDate = true
    /**
     * Formats dates such as 5 March 2024 as "05-March-24"; these strings are the values passed to
     * getOrderBtwDate and shown in the date fields.
     */
    var sdf: SimpleDateFormat? = null
    var sdfExpense: SimpleDateFormat? = null
    var currentDate: String? = null

    var currentToDate: String? = null
    var currentToDateExpense: String? = null

    var currentFromDate: String? = null
    var currentFromDateExpense: String? = null
    /**
     * Set by filterByCustomer and reapplied after every successful reload until removeFilter
     * clears it.
     */
    var filterCustomer: Customer? = null
    /**
     * Search results, kept apart from orders so an empty query can restore the full list; set to
     * null when the query is cleared.
     */
    private var searchOrders: ArrayList<OrderEntity>? = null
    private var searchView: SearchView? = null

    companion object {
        /**
         * newInstance returns this same object on every call; the empty arguments Bundle is
         * attached only when it is first created.
         */
        var instance: OrdersFragment? = null

        fun newInstance(): OrdersFragment {

            if (instance == null) {
                instance = OrdersFragment()
                instance!!.arguments = Bundle()
                return instance!!
            } else {
                return instance!!
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so onCreateOptionsMenu runs and the search view gets set up.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders, container, false)
        // A fresh list on each view creation, so orders from an earlier view are not kept.
        orders = ArrayList()
        binding?.setVisibility(true)
        return binding?.root
    }

    /**
     * Sets both bounds to today, so the first load covers a single day, for example "05-March-24"
     * to "05-March-24". It uses requireView, so it must run after the view exists.
     */
    fun iniDatePicker() {
        sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        val date = Date()
        currentToDate = sdf?.format(date)
        currentFromDate = sdf?.format(date)

        sdfExpense = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        currentFromDateExpense = sdfExpense?.format(date)
        currentToDateExpense = sdfExpense?.format(date)

        requireView().findViewById<TextView>(R.id.fromDate)?.text = currentToDate
        requireView().findViewById<TextView>(R.id.toDate)?.text = currentToDate

        // Picked values are built into a day/month/year string and reparsed; day 7, month index 2,
        // year 2024 gives "7/3/2024" and then "07-March-24". myCalendar keeps the pick, so the
        // next dialog opens on that day.
        this.date = DatePickerDialog.OnDateSetListener { _view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            var selectedDate = "$dayOfMonth/${monthOfYear + 1}/$year"

            val sourceFormat = "dd/mm/yyyy"
            val desFormat = "dd-MMMM-yy"
            val date = Helper.getDateFromString(sourceFormat, desFormat, selectedDate)
            // isFromDate was set by the clicked field's listener just before the dialog opened.
            if (isFromDate) {
                currentFromDate = sdf?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MMMM-yy", selectedDate))
                currentFromDateExpense =
                    sdfExpense?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MM-yyyy", selectedDate))
            } else {
                currentToDate = sdf?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MMMM-yy", selectedDate))
                currentToDateExpense =
                    sdfExpense?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MM-yyyy", selectedDate))

            }
            binding?.fromDate?.text = currentFromDate
            binding?.toDate?.text = currentToDate
            // Reloads right after either bound changes; the two bounds are passed as they are,
            // without comparing them.
            getOrderData(
                currentFromDate!!,
                currentToDate!!
            )

        }

        binding?.fromDate?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                isFromDate = true
                DatePickerDialog(
                    requireActivity(),
                    this@OrdersFragment.date,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        })

        binding?.toDate?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                isFromDate = false
                DatePickerDialog(
                    requireActivity(),
                    this@OrdersFragment.date,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniDatePicker()
        // Opens customer selection through MainActivity with request code 2, so the result goes to
        // the activity, not to this fragment.
        binding?.filter?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, CustomerActivity::class.java)
                intent.putExtra("choose_customer", "")
                (requireActivity() as MainActivity).startActivityForResult(intent, 2)
            }
        })

        // First load, which relies on the dates that iniDatePicker just set.
        getOrderData(
            currentFromDate!!,
            currentToDate!!
        )

        // A type change only needs a reload, because the isReturn filter in getOrderData reads the
        // radio state on each call.
        binding?.orderTypeRadioGp?.setOnCheckedChangeListener { group, checkedId ->
            sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
            Date()
            getOrderData(
                currentFromDate!!,
                currentToDate!!
            )
        }
        binding?.removeFilter?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Cleared before the reload so that onSuccess does not reapply the old customer
                // filter.
                filterCustomer = null
                getOrderData(
                    currentFromDate!!,
                    currentToDate!!
                )
                binding?.appliedFilterLayout?.visibility = View.GONE

            }

        })
        // The filter banner stays hidden until filterByCustomer shows it.
        binding?.appliedFilterLayout?.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Returns null once the fragment is detached; the callbacks check this before touching the
     * loader.
     */
    private fun getLifecycleActivity() = activity

    /**
     * Shows the loader, queries the orders between the two formatted dates, and rebuilds or
     * refreshes the list in the callback. The loader is hidden on both success and failure.
     */
    private fun getOrderData(currentFromDate: String, currentToDate: String) {

        getLifecycleActivity()?.let {
            (it as MainActivity).showLoader()
        }
        DataBaseController.instanse.getOrderBtwDate(
            getLifecycleActivity()!!,
            currentFromDate,
            currentToDate,
            object :
                DataBaseCallBack {
                override fun onSuccess(_responseData: Any, successMsg: String) {

                    // An empty result is spotted by its string form "[]". In that case the orders
                    // list keeps its previous content and only the visibility flag changes.
                    if (!_responseData.toString().equals("[]", true)) {
                        if (orders!!.size > 0) {
                            orders!!.clear()
                        }

                        // keep only the orders matching the selected order type
                        orders!!.addAll((_responseData as List<OrderEntity>).filter {
                            binding?.let { binding ->
                                binding.returnOrders?.let { returnOrders ->
                                    val condition = it.isReturn == returnOrders.isChecked
                                    condition
                                } ?: false
                            } ?: false

                        })
                        // The adapter is built when none is set on the RecyclerView and then
                        // refreshed with setData, so the RecyclerView keeps the same adapter across reloads.
                        if (orderAdapter == null || binding!!.orderRv.adapter == null) {
                            orderAdapter = OrderAdapter(requireActivity(), orders!!)
                            binding!!.orderRv.adapter = orderAdapter
                        } else {
                            orderAdapter?.setData(orders!!)
                            orderAdapter!!.notifyDataSetChanged()
                        }
                        binding!!.setVisibility(true)
                    } else {
                        binding!!.setVisibility(false)
                    }
                    // Hidden only after the list and visibility are updated.
                    getLifecycleActivity()?.let {
                        (it as MainActivity).hideLoader()
                    }
                    // Reapplied on each reload, so a chosen customer stays in effect across date
                    // and type changes.
                    filterCustomer?.let {
                        filterByCustomer(it)
                    }
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    // The message is skipped if the fragment is detached when the failure
                    // arrives.
                    getLifecycleActivity()?.let { ToastHelper.showToast(it, errorMsg, Toast.LENGTH_SHORT) }
                    getLifecycleActivity()?.let {
                        (it as MainActivity).hideLoader()
                    }
                }

            })
    }

    /**
     * Sets the title and reloads whenever the fragment resumes, including the first showing, which
     * follows the load in onViewCreated. The context check skips both while the fragment is
     * detached.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            (context as BaseActivity?)?.let {
                baseActivity ->
                baseActivity.setActionbarTitle(context!!.getString(R.string.orders_fragment_title))
            }
            getOrderData(
                currentFromDate!!,
                currentToDate!!
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The shared menu also holds a scan item, which this screen hides.
        val scanBarcode = menu.findItem(R.id.menu_item_scan_barcode)
        scanBarcode.isVisible = false

        val searchItem = menu.findItem(R.id.menu_item_search)
        searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        searchItem.isVisible = true
        // Kept expanded so the search field is open as soon as the menu shows.
        searchItem.expandActionView()
        searchView!!.queryHint = "Search your order..."
        searchView!!.findViewById<EditText>(R.id.search_src_text)
            .setHintTextColor(resources.getColor(R.color.colorAccent))
        searchView!!.maxWidth = Integer.MAX_VALUE
        searchOrders = ArrayList()
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return if (newText.isNotEmpty()) {
                    // Wraps the text in % signs, so "12" becomes "%12%" and matches orders
                    // containing it anywhere.
                    var searchQuery: String = "%$newText%"
                    DataBaseController.instanse.getSearchOrders(
                        getLifecycleActivity()!!,
                        searchQuery,
                        object :
                            DataBaseCallBack {
                            override fun onSuccess(_responseData: Any, successMsg: String) {
                                // Compares the string form of the current results with the
                                // response; when they are equal, the list is not rebuilt.
                                if (!"$searchOrders".equals(_responseData.toString(), true)) {
                                    if (searchOrders == null) searchOrders = ArrayList()
                                    if (searchOrders!!.size > 0) {
                                        searchOrders!!.clear()
                                    }
                                    searchOrders!!.addAll((_responseData as List<OrderEntity>).filter {

                                        binding?.let { binding ->
                                            binding.returnOrders?.let { returnOrders ->
                                                val condition = it.isReturn == returnOrders.isChecked
                                                condition
                                            } ?: false
                                        } ?: false

                                    })

                                    // Replaces orderAdapter itself, so a later getOrderData finds
                                    // an adapter set and calls setData with orders on this search
                                    // adapter.
                                    orderAdapter = OrderAdapter(requireActivity(), searchOrders!!)
                                    binding!!.orderRv.adapter = orderAdapter
                                }
                            }

                            override fun onFailure(errorCode: Int, errorMsg: String) {
                                getLifecycleActivity()?.let { ToastHelper.showToast(it, errorMsg, Toast.LENGTH_SHORT) }
                            }

                        })
                    true
                } else {
                    // An empty query puts back an adapter over orders, and searchOrders becomes
                    // null, so the next search compares the response against "null".
                    orderAdapter = OrderAdapter(requireActivity(), orders!!)
                    binding!!.orderRv.adapter = orderAdapter
                    searchOrders = null
                    false
                }

            }

        })
    }

    /**
     * Delegates the filtering to OrderAdapter.filter and records the customer so reloads can
     * reapply it. The banner joins the names without a separator, so "Ann" and "Lee" show as
     * "AnnLee"; a null firstName leaves the text null.
     */
    fun filterByCustomer(customer: Customer) {
        orderAdapter?.filter(customer.firstName, customer.lastName, binding!!)
        filterCustomer = customer
        binding?.appliedFilterLayout?.visibility = View.VISIBLE
        binding?.tvAppliedCustomerFilter?.text = customer.firstName?.run {
            "$this${customer.lastName}"
        }


    }


}

/*
 * Lists sales invoices, or sale orders when the Prefs flag KEY_IS_SALE_ORDER is set, for a chosen
 * date range, and shows totals for subtotal, profit, cash collected and due. Each date pick, radio
 * change, filter, sort, credit toggle, swipe-refresh or cleared search calls getOrderData.
 * getOrderData loads the orders in currentFromDate..currentToDate from DataBaseController, narrows
 * them by return flag or sync status, pushes them into OrderAdapter and recomputes the totals. A
 * submitted search goes through fliterOrders instead, which fills searchOrders and totals that
 * list. iniDatePicker must run before the first load, because every load force-unwraps the two
 * date fields.
 */
package com.lorvilia.mobikul.pos.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.pixplicity.easyprefs.library.Prefs
import com.skydoves.powermenu.PowerMenuItem
import com.lorvilia.mobikul.pos.MPAndroidChart.InventoryReportFragment
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.InventrotyReportPrintActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.StockReportPrintActivity
import com.lorvilia.mobikul.pos.activity.stock.RecordStatus
import com.lorvilia.mobikul.pos.adapter.OrderAdapter
import com.lorvilia.mobikul.pos.customviews.ActionCallback
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForUserPasss
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.databinding.FragmentOrdersBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.handlers.SignUpSignInHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.mcToDouble
import com.lorvilia.mobikul.pos.utils.showFilters
import com.lorvilia.mobikul.pos.utils.showPopupMenu
import com.lorvilia.mobikul.pos.utils.showSortDilaog
import com.lorvilia.mobikul.pos.utils.visible
import com.lorvilia.mobikul.pos.utils.getClr
import com.lorvilia.mobikul.pos.utils.MCLog
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Fragment whose list, totals and filter bar are all rebuilt from the callbacks of
 * DataBaseController queries; the current range, filters and mode live in its fields and in Prefs.
 */
class SalesInvoiceFragment : Fragment() {
    /**
     * Pattern "dd-MMMM-yy" (two-digit day, full English month name, two-digit year), assigned in
     * iniDatePicker; every date string sent to the order queries uses this pattern.
     */
    var sdf: SimpleDateFormat? = null
    var currentDate: String? = null
    /**
     * Start of the loaded range as sdf text. It stays null until iniDatePicker runs, and each
     * getOrderData call site here force-unwraps it.
     */
    var currentFromDate: String? = null
    var currentToDate: String? = null
    var orderAdapter: OrderAdapter? = null
    /**
     * The list handed to OrderAdapter. Each load clears it and refills it in place, so the adapter
     * keeps the same list object.
     */
    var orders: MutableList<OrderEntity>? = null
    var binding: FragmentOrdersBinding? = null
    /**
     * Created in onCreateOptionsMenu. fliterOrders force-unwraps it, so a search works only after
     * the options menu has been built.
     */
    private var searchOrders: ArrayList<OrderEntity>? = null
    private var searchView: SearchView? = null

    /**
     * Shared with CustomDialogClass's date pickers. Each pick writes into it, so the next picker
     * opens on the day last picked.
     */
    var myCalendar = Calendar.getInstance()
    var date: DatePickerDialog.OnDateSetListener? = null
    var isFromDate = true

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed. A result with code 2 and data carrying a "customer" extra applies that customer
     * filter and then reloads the current range.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        val intent = result.data
        if (result.resultCode == 2 && intent != null) {
            val extra = intent.extras
            // isCity is null here, so the filter label reads as a customer name rather than a
            // city.
            filterByCustomer(extra!!.getSerializable("customer") as Customer?, null)
            getOrderData(currentFromDate!!, currentToDate!!)
        }
    }

    /**
     * Caches one fragment: the first newInstance call creates and stores it, and every later call
     * returns that same object with its fields and adapter.
     */
    companion object {
        var instance: SalesInvoiceFragment? = null
        fun newInstance(): SalesInvoiceFragment {
            if (instance == null) {
                val args = Bundle()
                val fragment = SalesInvoiceFragment()
                fragment.setArguments(args)
                instance = fragment
                return fragment
            }
            return instance!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs; that is where the search view and searchOrders are
        // set up.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // orders is created here, before onViewCreated starts the first load that fills it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders, container, false)
        orders = ArrayList<OrderEntity>()
        // Same binding flag that getOrderData sets to false when a load returns no orders and back
        // to true when it returns some.
        binding?.setVisibility(true)
        return binding?.root
    }

    var sdfExpense: SimpleDateFormat? = null
    var currentFromDateExpense: String? = null
    var currentToDateExpense: String? = null

    /**
     * Sets both ends of the range to today in sdf form, and today in "dd-MM-yyyy" form to both
     * expense fields. It then wires the DateRangeFilter so that picking a range reloads the list.
     */
    fun iniDatePicker() {
        sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        val date = Date()
        val today = sdf?.format(date)
        currentFromDate = today
        currentToDate = today

        sdfExpense = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        currentFromDateExpense = sdfExpense?.format(date)
        currentToDateExpense = currentFromDateExpense

        // Input and output patterns are the same, so the label shows the stored text in the same
        // form.
        requireView().findViewById<TextView>(R.id.fromDate)?.setText(Helper.convertDate("dd-MMMM-yy", "dd-MMMM-yy", currentFromDate!!))
        requireView().findViewById<TextView>(R.id.toDate)?.setText(Helper.convertDate("dd-MMMM-yy", "dd-MMMM-yy", currentToDate!!))


        val orderDateRange = requireView().findViewById<DateRangeFilter>(R.id.orderDateRange)
        orderDateRange?.setActions(activity as BaseActivity, object : DateRangeFilter.OnDateChoose {
            // The chosen millisecond values become sdf text. If a conversion returns null, the
            // field becomes "" and is still passed to getOrderData.
            override fun onDateChoosenLong(date1: Long, date2: Long) {
                val fromDate = Helper.getDateFromLong(date1, "dd-MMMM-yy")
                currentFromDate = if (fromDate != null) fromDate else ""
                val toDate: String? = Helper.getDateFromLong(date2, "dd-MMMM-yy")
                currentToDate = if (toDate != null) toDate else ""
                getOrderData(currentFromDate!!, currentToDate!!)

                MCLog.d("datesLong", "$date1,$date2")
            }

            // This variant only logs; reloading is driven by onDateChoosenLong.
            override fun onDateChoosen(date1: String, date2: String) {
                MCLog.d("dates", "$date1,$date2")

            }
        })

    }


    /**
     * The sort dialog's first callback reloads the current range so the new sort order takes
     * effect; the second callback does nothing.
     */
    private fun initSortView(){
        binding?.sortData?.setOnClickListener{
            showSortDilaog(activity as BaseActivity, true, {
                getOrderData(currentFromDate!!, currentToDate!!)
            }, {})
        }
    }
    /**
     * The order matters: iniDatePicker sets currentFromDate and currentToDate, which the
     * getOrderData call below force-unwraps.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iniDatePicker()
        getOrderData(currentFromDate!!, currentToDate!!)

        setLiseners()
        setCityFilter()
        initSortView()

        val animFadeOut = AnimationUtils.loadAnimation(requireActivity(), R.anim.modal_out)
        // The flash message fades out and is hidden 3000 ms after the view is created.
        binding!!.falshMsg.postDelayed({
            binding!!.falshMsg.startAnimation(animFadeOut)
            binding!!.falshMsg.setVisibility(View.GONE)
        }, 3000)

    }

    /**
     * Wires every control that reloads the list. In sale-order mode the sales/return switch and
     * the summary are hidden and the pending/completed group is shown, which matches the two
     * filter branches in getOrderData.
     */
    private fun setLiseners() {
        if (Prefs.getBoolean("KEY_IS_SALE_ORDER", false)) {
            binding?.orderTypeRadioGp?.gone()
            binding?.summaryContainer?.gone()
            binding?.statusRadioGp?.visible()
        }


        // The reload reads radioPending.isChecked when its callback arrives, and by then the new
        // selection is already checked. The text colours mark the selected option.
        binding?.statusRadioGp?.setOnCheckedChangeListener { radioGroup, id ->
            getOrderData(currentFromDate!!, currentToDate!!)
            when (id) {
                R.id.radio_completed -> {
                    binding?.radioCompleted?.setTextColor(requireActivity().getClr(R.color.colorPrimary)!!)
                    binding?.radioPending?.setTextColor(requireActivity().getClr(R.color.textColor)!!)
                }
                R.id.radio_pending -> {
                    binding?.radioPending?.setTextColor(requireActivity().getClr(R.color.colorPrimary)!!)
                    binding?.radioCompleted?.setTextColor(requireActivity().getClr(R.color.textColor)!!)
                }
            }
        }


        // The reload filters on returnOrders.isChecked, so switching this group changes which
        // orders are kept; the colours mark the chosen side.
        binding?.orderTypeRadioGp?.setOnCheckedChangeListener { radioGroup, id ->
            sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
            val date = Date()
            getOrderData(currentFromDate!!, currentToDate!!)
            when (id) {
                R.id.salesOrders -> {
                    binding?.salesOrders?.setTextColor(requireActivity().getClr(R.color.colorPrimary)!!)
                    binding?.returnOrders?.setTextColor(requireActivity().getClr(R.color.textColor)!!)
                }

                R.id.returnOrders -> {
                    binding?.returnOrders?.setTextColor(requireActivity().getClr(R.color.colorPrimary)!!)
                    binding?.salesOrders?.setTextColor(requireActivity().getClr(R.color.textColor)!!)
                }
            }
        }
        // isAll and filterCustomer are cleared before the reload, so getOrderData does not apply
        // the customer filter again and the label does not come back.
        binding?.removeFilter?.setOnClickListener({
            isAll = false
            filterCustomer = null
            sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
            val date = Date()
            getOrderData(currentFromDate!!, currentToDate!!)
            binding?.appliedFilterLayout?.setVisibility(View.GONE)
        })


        // The filter dialog's first callback reloads the current range; the second does nothing.
        binding?.filter?.setOnClickListener {
            showFilters(activity as BaseActivity, {
                getOrderData(currentFromDate!!, currentToDate!!)
            }, {})
        }

        binding?.appliedFilterLayout?.setVisibility(View.GONE)
        // The credit switch state is kept in Prefs under "filter_credit". It is written before the
        // reload, so it is already stored when the load starts.
        binding?.showCredit?.setChecked(Prefs.getBoolean("filter_credit", false))

        binding?.showCredit?.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean("filter_credit", isChecked)
            getOrderData(currentFromDate!!, currentToDate!!)

        }
        // The spinner stops as soon as the load starts. The blocking loader shown by getOrderData
        // covers the wait until the callback arrives.
        binding?.prodSwipeRefresh?.setOnRefreshListener {

            getOrderData(currentFromDate!!, currentToDate!!)
            binding?.prodSwipeRefresh?.isRefreshing = false
        }
    }

    /**
     * City choices. The first entry is always the "All" item with id "-1", followed by one entry
     * per city from the last successful query.
     */
    var allCities = ArrayList<KeyValueData>()
    /**
     * Shows the blocking loader, seeds the "All" entry, then queries distinct cities. Both
     * callbacks hide the loader. A "[]" response leaves only the "All" entry.
     */
    fun setCityFilter() {
        (activity as MainActivity).showLoaderBlocking()
        allCities.clear()
        allCities.add(
                KeyValueData()
                        .apply {
                            setId("-1")
                            setLabel(BaseActivity.context.getString(R.string.all))

                        }
        )
        DataBaseController.getInstanse().getDistinctCities(requireActivity(), object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                (activity as MainActivity).hideLoaderBlocking()
                // An empty result is detected by comparing the response's string form with "[]".
                if (!responseData.toString().equals("[]", true)) {
                    // The list is reset to just "All" before the cities are added, so repeated
                    // calls do not stack duplicates.
                    if (allCities.size > 0) {
                        allCities.clear()
                        allCities.add(
                                KeyValueData()
                                        .apply {
                                            setId("-1")
                                            setLabel(BaseActivity.context.getString(R.string.all))

                                        }
                        )

                    }

                    // The response is treated as a list of city names; entries may be null or
                    // empty.
                    var cities = responseData as List<String?>

                    cities.map {
                        allCities.add(
                                KeyValueData()
                                        .apply {
                                            // Ids are random UUIDs, so a city's id differs on
                                            // every load; only the "All" id "-1" stays the same.
                                            // Null or empty names are labelled "Default".
                                            setId(UUID.randomUUID().toString())
                                            setLabel(if (it.isNullOrEmpty()) "Default" else it)
                                        }
                        )

                    }


                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                (activity as MainActivity).hideLoaderBlocking()
                ToastHelper.showToast(requireActivity(), errorMsg, Toast.LENGTH_SHORT)
            }
        })
    }

    /**
     * Loads orders in the given range under the blocking loader, then splits by mode. In invoice
     * mode it keeps orders whose isReturn matches the return radio. In sale-order mode it keeps
     * pending or completed orders by isSynced. It then updates the adapter, count and totals. An
     * empty or failed load clears the list and zeroes the totals.
     */
    internal fun getOrderData(startDate: String, endDate: String) {
        if (activity != null) (activity as MainActivity?)!!.showLoaderBlocking()
        DataBaseController.getInstanse().getOrderBtwDate(requireActivity(), startDate, endDate, Prefs.getBoolean("KEY_IS_SALE_ORDER", false),
                object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, successMsg: String) {
                        if (!responseData.toString().equals("[]", true)) {
                            // Cleared only inside the non-empty branch, so the list is replaced by
                            // the new result rather than appended to.
                            if (orders!!.size > 0) orders!!.clear()

                            if (!Prefs.getBoolean("KEY_IS_SALE_ORDER", false)) {
                                // Example: five orders come back and two have isReturn true. With
                                // the return radio checked, two are kept; with the sales radio
                                // checked, the other three are kept.
                                orders!!.addAll((responseData as List<OrderEntity>).filter { it.isReturn == binding?.returnOrders?.isChecked })
                            } else {
                                if (binding?.radioPending?.isChecked == true)
                                    // A null isSynced becomes the text "null". Such orders count
                                    // as pending and never as completed; only an exact COMPLETED
                                    // string counts as completed.
                                    orders!!.addAll((responseData as List<OrderEntity>).filter { it.isSynced ?: "null" != RecordStatus.COMPLETED.toString() })
                                else
                                    orders!!.addAll((responseData as List<OrderEntity>).filter { it.isSynced ?: "null" == RecordStatus.COMPLETED.toString() })
                            }

                            // The first load creates the adapter over the orders list. Later loads
                            // hand the same list to setData and notify the adapter, so the
                            // RecyclerView keeps one adapter object.
                            if (orderAdapter == null) {
                                orderAdapter = OrderAdapter(
                                        requireActivity(), orders!!)

                                binding!!.orderRv.adapter = orderAdapter
                            } else {
                                orderAdapter?.apply {
                                    setData(orders!!)
                                }
                                orderAdapter!!.notifyDataSetChanged()
                                binding!!.orderRv.adapter = orderAdapter
                            }
                            // reclaculateProfit calls setOrderCount again on the same list, so the
                            // label ends with the same count.
                            setOrderCount(orders!!)
                            reclaculateProfit()
                            // A stored customer filter is applied to the adapter on every
                            // successful load by first and last name, so it survives a change of
                            // range or radio.
                            filterCustomer?.let {

                                orderAdapter?.filter(it.firstName, it.lastName, binding!!)

                            }
                            binding!!.setVisibility(true)
                        } else {
                            // Clearing and recomputing makes the totals show zero instead of the
                            // previous range's figures.
                            orders?.clear()
                            reclaculateProfit()

                            binding!!.setVisibility(false)
                        }
                        if (activity != null) (activity as MainActivity?)!!.hideLoaderBlocking()

                        // filterByCustomer is run again so the applied-filter bar stays visible
                        // and its label stays current after the reload.
                        filterCustomer?.let {
                            filterByCustomer(it)
                        }

                    }

                    // On failure the list is cleared and the totals are zeroed before the toast.
                    // The toast and loader calls check activity first, because the callback may
                    // arrive after the fragment is detached.
                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        orders?.clear()
                        reclaculateProfit()
                        activity?.let { ToastHelper.showToast(it, errorMsg, Toast.LENGTH_SHORT) }
                        if (activity != null) (activity as MainActivity?)!!.hideLoaderBlocking()
                    }
                })
    }

    /**
     * When true, the filter label starts with the "All" text followed by a comma. removeFilter
     * resets it.
     */
    var isAll = false
    /**
     * Set by filterByCustomer. While it is non-null, each successful getOrderData narrows the
     * adapter to this customer's name.
     */
    var filterCustomer: Customer? = null

    /**
     * Sums the loaded orders into the four summary fields. For each order, cash collected is
     * formatedTotal minus creditBalance and due is creditBalance. Example: roundTotal 100,
     * formatedTotal 100 and creditBalance 30 add 100 to subtotal, 70 to cash and 30 to due. A
     * missing cart total or profit counts as 0, and an empty list shows zero in all four fields.
     */
    private fun reclaculateProfit() {
        var subTotal = 0.0
        var profit = 0.0
        var cashCollected = 0.0
        var due = 0.0
        orders?.forEach {
            subTotal += it.cartData?.totals?.roundTotal?.mcToDouble() ?: 0.0
            cashCollected += it.cashData.formatedTotal.mcToDouble() - it.creditBalance.mcToDouble()
            due += it.creditBalance.mcToDouble()
            profit += it.extrasObject?.profit?.mcToDouble() ?: 0.0
        }



        binding?.tvSaleSubtotal?.text = format(subTotal)

        binding?.tvProfit?.text = format(profit)

        binding?.tvCashCollected?.text = format(cashCollected)

        binding?.tvDue?.text = format(due)

        // Refreshes the count on the checked order-type radio to match the list just totalled.
        setOrderCount(orders!!)

    }

    /**
     * Same sums as reclaculateProfit, but over the search results, so the summary follows what the
     * search shows.
     */
    private fun reclaculateProfitSearch() {
        var subTotal = 0.0
        var profit = 0.0
        var cashCollected = 0.0
        var due = 0.0
        searchOrders?.forEach {
            subTotal += it.cartData?.totals?.roundTotal?.mcToDouble() ?: 0.0
            profit += it.extrasObject?.profit?.mcToDouble() ?: 0.0
            cashCollected += it.cashData.formatedTotal.mcToDouble() - it.creditBalance.mcToDouble()
            due += it.creditBalance.mcToDouble()
        }



        binding?.tvSaleSubtotal?.text = format(subTotal)

        binding?.tvProfit?.text = format(profit)

        binding?.tvCashCollected?.text = format(cashCollected)

        binding?.tvDue?.text = format(due)

        setOrderCount(searchOrders!!)

    }


    /**
     * Only the checked radio's label gets the new count. Example: four orders with the sales radio
     * checked gives the sales_order text followed by "(4)". The unchecked label keeps whatever
     * count it last showed.
     */
    private fun setOrderCount(orders: List<OrderEntity>) {
        if (binding?.salesOrders?.isChecked == true) {
            binding?.salesOrders?.text = getString(R.string.sales_order) + " (" + orders.size + ")"

        } else {
            binding?.returnOrders?.text = getString(R.string.return_order) + " (" + orders.size + ")"
        }
    }

    /**
     * Builds a BigDecimal from the value's string form and rounds it HALF_EVEN to the
     * decimal-place count from AppSharedPref. It returns that BigDecimal's toString. With 2
     * places, 12.345 gives "12.34" and 12.355 gives "12.36". If a step throws, it returns what
     * bigDecimal held at that point; for NaN the constructor throws and the result is "0".
     */
    fun format(value: Double): String {
        var strValue = "0.0"
        var bigDecimal: BigDecimal? = BigDecimal.ZERO
        return try {
            // Going through toString keeps Double's short decimal form, so 0.1 stays 0.1 and does
            // not become its long binary expansion.
            bigDecimal = BigDecimal(value.toString())
            val format = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            format.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            format.roundingMode = RoundingMode.HALF_EVEN
            bigDecimal = bigDecimal.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
            if (Prefs.getBoolean("is_3d", false)) {
                format.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                bigDecimal = bigDecimal.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
            }
            bigDecimal?.toString() ?: strValue
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            bigDecimal?.toString() ?: strValue
        }
    }

    /**
     * Each time the screen returns: clears the shared PosApplication.orders used by the print
     * screens, sets the title by mode, hides the category list and locks the drawer closed. It
     * reloads only when PosApplication.requiredRefresh is set, and clears that flag after starting
     * the load.
     */
    override fun onResume() {
        super.onResume()
        if (context != null) {
            PosApplication.orders = null
            if (Prefs.getBoolean("KEY_IS_SALE_ORDER", false)) {
                (activity as BaseActivity?)?.setActionbarTitle(getString(R.string.text_sale_orders))
            } else
                (activity as BaseActivity?)?.setActionbarTitle(getString(R.string.text_sale_invoices));
            (activity as MainActivity?)!!.mMainBinding!!.categoryRvHome.setVisibility(View.GONE)
            (activity as MainActivity?)!!.mMainBinding!!.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            if (PosApplication.requiredRefresh) {
                getOrderData(currentFromDate!!, currentToDate!!)
                PosApplication.requiredRefresh = false
            }
        }
    }

    /**
     * Hides the view-toggle and barcode items and shows the wipe and print items. The print item
     * opens a three-choice popup anchored on the filter button. The search view is built here,
     * along with the searchOrders list that fliterOrders needs.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.menu_item_toggle_view).setVisible(false)
        val wpeData = menu.findItem(R.id.wpeData)
        wpeData.setVisible(true)
        if (wpeData != null) {
            wpeData.setOnMenuItemClickListener {
                // Opens the wipe-by-date dialog; its wipe button leads to a credential check
                // before any data is removed.
                CustomDialogClass(activity as BaseActivity).show()
                // Returning false leaves the click unconsumed, so the menu's normal handling still
                // runs.
                false
            }
        }
        menu.findItem(R.id.menu_item_scan_barcode).setVisible(false)
        val printReport = menu.findItem(R.id.printReport)
        printReport.setVisible(true)
        if (printReport != null) {
            printReport.setOnMenuItemClickListener {
                val plist = java.util.ArrayList<PowerMenuItem>()
                plist.add(PowerMenuItem("Detailed Report", false))
                plist.add(PowerMenuItem("Simplified Report", false))
                plist.add(PowerMenuItem("Tax Report", false))

                binding?.filter?.let {
                    // menu positions: detailed, simplified, tax report
                    showPopupMenu(it, plist) { position, _, _ ->
                        when (position) {
                            0 -> gotoReportPrint(false)
                            1 -> gotoReportPrint(true)
                            2 -> gotoTaxReportPrint()
                        }
                    }
                }

                false
            }
        }
        val item = menu.findItem(R.id.menu_item_search)
        item.setVisible(true)
        // The action view is expanded right away, so the search field is open whenever the menu is
        // shown.
        searchView = MenuItemCompat.getActionView(item) as SearchView
        item.setVisible(true)
        item.expandActionView()
        searchView?.setQueryHint("Search your order...")
        (searchView!!.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText).setHintTextColor(resources.getColor(R.color.colorAccent))
        searchView?.setMaxWidth(Int.MAX_VALUE)
        // Created fresh each time the menu is built, which drops earlier search results.
        searchOrders = ArrayList()
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A non-empty query runs fliterOrders and returns true. An empty query reloads the
            // full current range, and only when both dates are set.
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.length > 0) {
                    fliterOrders(query)
                    return true
                } else {
                    currentFromDate?.let { fromDate ->
                        currentToDate?.let { toDate ->
                            getOrderData(fromDate, toDate)
                        }
                    }
                }
                return false
            }

            // Typing alone does nothing; a search runs only on submit.
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
        // Closing the search reloads the full range and collapses the view, so the list and totals
        // return to the unsearched orders.
        val closeButton: ImageView = searchView!!.findViewById<View>(androidx.appcompat.R.id.search_close_btn) as ImageView
        closeButton.setOnClickListener(View.OnClickListener {
            getOrderData(currentFromDate!!, currentToDate!!)
            searchView?.onActionViewCollapsed();
        })
    }



    /**
     * Both branches hand the adapter's current rows to the print screen through the static
     * PosApplication.orders rather than the intent; onResume clears it again. Sale-order mode
     * opens StockReportPrintActivity. Invoice mode opens InventrotyReportPrintActivity with the
     * range and the return radio state.
     */
    fun gotoReportPrint(isSimplified: Boolean) {
        if (Prefs.getBoolean("KEY_IS_SALE_ORDER", false)) {
            PosApplication.orders = orderAdapter?.data
            val intent = Intent(BaseActivity.context, StockReportPrintActivity::class.java)
            intent.putExtra("KEY_IS_SALE_ORDER_REPORT", true)
            intent.putExtra("is_simplified", isSimplified)
            startActivity(intent)

        } else {

            val intent = Intent(requireActivity(), InventrotyReportPrintActivity::class.java)
            intent.putExtra("is_order", Prefs.getBoolean("KEY_IS_SALE_ORDER", false))
            intent.putExtra("is_invoice", !Prefs.getBoolean("KEY_IS_SALE_ORDER", false))
            intent.putExtra("start", currentFromDate)
            intent.putExtra("end", currentToDate)
            intent.putExtra("is_return", binding?.returnOrders?.isChecked)
            intent.putExtra("is_simplified", isSimplified)
            PosApplication.orders = orderAdapter?.data
            startActivity(intent)

        }
    }

    /**
     * Opens the invoice print screen as a non-simplified tax report for the current range and
     * return state, passing the adapter's rows through PosApplication.orders like gotoReportPrint.
     */
    fun gotoTaxReportPrint() {
        val intent = Intent(requireActivity(), InventrotyReportPrintActivity::class.java)
        intent.putExtra("is_order", Prefs.getBoolean("KEY_IS_SALE_ORDER", false))
        intent.putExtra("is_invoice", !Prefs.getBoolean("KEY_IS_SALE_ORDER", false))
        intent.putExtra("start", currentFromDate)
        intent.putExtra("end", currentToDate)
        intent.putExtra("is_simplified", false)

        intent.putExtra("is_return", binding?.returnOrders?.isChecked)
        intent.putExtra("KEY_IS_SALE_TAX_REPORT", true)
        PosApplication.orders = orderAdapter?.data
        startActivity(intent)
    }

    /**
     * Searches the current range for the text and applies the same mode filters as getOrderData.
     * The results go into searchOrders, which gets a new OrderAdapter, and the search totals are
     * recomputed. orderAdapter now points at this search adapter, so a later getOrderData reuses
     * it through setData.
     */
    fun fliterOrders(newText: String) {
        if (activity != null) (activity as MainActivity?)!!.showLoaderBlocking()
        DataBaseController.getInstanse().getSearchOrders(requireActivity(), newText, currentFromDate, currentToDate,
                Prefs.getBoolean("KEY_IS_SALE_ORDER", false), object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                if (!searchOrders.toString().equals(responseData.toString(), true)) {
                    if (searchOrders!!.size > 0) searchOrders!!.clear()
                    if (!Prefs.getBoolean("KEY_IS_SALE_ORDER", false)) {
                        searchOrders!!.addAll((responseData as List<OrderEntity>).filter { it.isReturn == binding?.returnOrders?.isChecked })
                    } else {
                        if (binding?.radioPending?.isChecked == true)
                            searchOrders!!.addAll((responseData as List<OrderEntity>).filter { it.isSynced ?: "null" != RecordStatus.COMPLETED.toString() })
                        else
                            searchOrders!!.addAll((responseData as List<OrderEntity>).filter { it.isSynced ?: "null" == RecordStatus.COMPLETED.toString() })
                    }
                    orderAdapter = OrderAdapter(requireActivity(), searchOrders!!)
                    binding!!.orderRv.adapter = orderAdapter
                    reclaculateProfitSearch()
                    binding!!.setVisibility(true)
                } else {
                    searchOrders?.clear()
                    orderAdapter = OrderAdapter(requireActivity(), searchOrders!!)
                    binding!!.orderRv.adapter = orderAdapter
                    reclaculateProfitSearch()
                    binding!!.setVisibility(true)
                }
                if (activity != null) (activity as MainActivity?)!!.hideLoaderBlocking()
            }

            // On failure the totals are recomputed over whatever searchOrders still holds, and the
            // loader is hidden before the toast.
            override fun onFailure(errorCode: Int, errorMsg: String) {
                if (activity != null) (activity as MainActivity?)!!.hideLoaderBlocking()
                activity?.let { ToastHelper.showToast(it, errorMsg, Toast.LENGTH_SHORT) }
                reclaculateProfitSearch()
            }
        })
    }

    /**
     * Dialog that picks a from and a to date for wiping data. Both pickers write into the
     * fragment's shared myCalendar and then copy the formatted day into a label and into fromdata
     * or todate. The wipe button passes those two strings to showValidateUserDialog.
     */
    inner class CustomDialogClass(var c: Activity) : Dialog(c), View.OnClickListener {
        var d: Dialog? = null
        var yes: TextView? = null
        var no: TextView? = null
        /**
         * Listener for the from-date picker, assigned in init.
         */
        var date: DatePickerDialog.OnDateSetListener
        /**
         * Listener for the to-date picker, assigned in init.
         */
        var date1: DatePickerDialog.OnDateSetListener
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.wipe_by_date)
            yes = findViewById<View>(R.id.icWipe) as TextView
            no = findViewById<View>(R.id.no) as TextView
            yes!!.setOnClickListener(this)
            no!!.setOnClickListener(this)
            findViewById<View>(R.id.from_date).setOnClickListener(this)
            findViewById<View>(R.id.to_date).setOnClickListener(this)

            // The prefilled dates set both the labels and fromdata and todate. Picking a date
            // replaces them.
            if (InventoryReportFragment.from != null) {
                (findViewById<View>(R.id.from_date) as TextView).setText(sdf.format(InventoryReportFragment.from!!))
                // The same formatted text goes to the label and to the field, so a prefilled range
                // can be wiped without opening a picker.
                fromdata = sdf.format(InventoryReportFragment.from!!)
            }
            if (InventoryReportFragment.to != null) {
                (findViewById<View>(R.id.to_date) as TextView).setText(sdf.format(InventoryReportFragment.to!!))
                todate = sdf.format(InventoryReportFragment.to!!)
            }

        }

        override fun onClick(v: View) {
            when (v.getId()) {
                R.id.icWipe -> wiped()
                R.id.from_date -> {
                    // The picker opens on myCalendar's day, which is the last day picked in either
                    // picker.
                    DatePickerDialog(activity!!, date, myCalendar[Calendar.YEAR],
                            myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]).show()
                }
                R.id.to_date -> {
                    DatePickerDialog(activity!!, date1, myCalendar[Calendar.YEAR],
                            myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]).show()
                }
                R.id.no -> dismiss()
            }
        }

        /**
         * This class's own sdf, with the same pattern as the fragment's. Its initializer runs at
         * construction, before onCreate uses it.
         */
        private val sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        /**
         * Stays "" until it is prefilled from InventoryReportFragment.from or a date is picked,
         * and it is passed to the wipe as it stands.
         */
        var fromdata = ""
        var todate = ""
        private fun updateLabel() {
            (findViewById<View>(R.id.from_date) as TextView).text = sdf.format(myCalendar.time)
            fromdata = sdf.format(myCalendar.time)
        }

        private fun updateLabel1() {
            (findViewById<View>(R.id.to_date) as TextView).text = sdf.format(myCalendar.time)
            todate = sdf.format(myCalendar.time)
        }

        /**
         * The credential dialog is shown before this dialog closes. Data is wiped only if that
         * dialog calls onOkay.
         */
        private fun wiped() {
            showValidateUserDialog(fromdata, todate)
            dismiss()
        }

        /**
         * Runs at construction, so the listeners exist before onClick can pass them to a
         * DatePickerDialog.
         */
        init {
            date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateLabel()

            }

            date1 = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateLabel1()
            }

        }
    }

    /**
     * Stores the customer, shows the applied-filter bar and builds its label. With a customer and
     * no city the label reads "Customer:" plus first and last name; with a city it reads "City:"
     * plus the city. Either way it gets an "All," prefix when isAll is true. With a null customer
     * and null city, only the optional "All," prefix remains.
     */
    fun filterByCustomer(customer: Customer?, isCity: String? = null, isFromAll: Boolean = false) {
        filterCustomer = customer
        binding?.appliedFilterLayout?.setVisibility(View.VISIBLE)
        customer?.let {
            binding?.tvAppliedCustomerFilter?.setText("${if (isAll) getString(R.string.all) + "," else ""}  ${if (isCity != null) getString(R.string.city) + ":" + isCity else getString(R.string.customer) + ":" + it.firstName + " " + it.lastName}")
        }
                ?: binding?.tvAppliedCustomerFilter?.setText(
                        "${if (isAll) getString(R.string.all) + "," else ""} ${if (isCity != null) getString(R.string.city) + ":" + isCity else ""}")
    }

    /**
     * Asks for user credentials before wiping. On success the data between fromDate and toDate is
     * wiped and the current range is reloaded. Forgot-password sends an email through
     * SignUpSignInHandler with a blank Administrator. Cancel does nothing.
     */
    private fun showValidateUserDialog(fromDate: String, toDate: String) {
        val passs = CustomDialogClassForUserPasss(requireActivity(),
                object : ActionCallback {
                    override fun onOkay(o: Any) {
                        DataBaseController.getInstanse().wipeData(activity as BaseActivity, fromDate, toDate, null)
                        getOrderData(currentFromDate!!, currentToDate!!)
                    }

                    override fun onForgotPassword(o: Any) {
                        val administrator = Administrator()
                        administrator.email = ""
                        administrator.password = ""
                        SignUpSignInHandler(requireActivity(), administrator).sendemail()
                    }

                    override fun onCancel(o: Any) {}
                })
        passs.show()
        // The window's attributes are changed after show(), when the dialog has a window, so that
        // the dialog is full width and wraps its height.
        val window = passs.getWindow()
        val layoutParams = window!!.getAttributes()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(layoutParams as WindowManager.LayoutParams)
    }
}

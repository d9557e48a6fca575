/*
 * Shows the shipment records stored on the device for a date range and an optional vendor. It lets
 * the user filter them by status, search them by record id, and open, edit, pay or delete a
 * record. Every load goes through the database controller's asynchronous callback. On success it
 * replaces the shared `sales` list, rebuilds the status counts and binds a new adapter. fromdate,
 * todate and selectedCustomerData hold the query state: the date filter, the vendor picker, the
 * remove-vendor button and the search field change or read them and then reload. initRecyclerView
 * must run before any load, because each success path dereferences recyclerView with !!.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gartevel.pos.payments.VendorPaymentActivity
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebOrderReciptPagePrintActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.expenses.utils.DateUtil
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.visible
import java.io.Serializable

/**
 * The activity passes itself as both listeners to its own adapter, so taps and long presses on
 * rows call back into onItemClick, onCreateShipment, onDoPayment and onlongitemclickListener here.
 */
class ActivityShipmentRecords : BaseActivity(), SalesRcordRecyclerViewAdapter.OnItemClickListener,SalesRcordRecyclerViewAdapter.OnlongClickListener  {


    private var content: View? = null
    /**
     * Holds the last list loaded by getAllSockRecords or getAllSockRecordsByID. The "All" button's
     * click listener shows it again without a query, while filterBy never writes its results here.
     */
    private var sales: List<SalesRecord>? = null
    private var recyclerView: RecyclerView? = null

    /**
     * This is the vendor used to narrow every query. When it is null, the customer id passed to
     * the controller is null too.
     */
    var selectedCustomerData: Customer? = null
    /**
     * fromdate and todate are lateinit, so they must be set in onCreate before the first
     * getAllSockRecords call; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fromdate: String
    lateinit var todate: String

    private var adapter: SalesRcordRecyclerViewAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_stock_records)

        // Runs first so that recyclerView is set before any load callback dereferences it.
        initRecyclerView()
        // Both bounds start at today's date, so the first list covers only the current day. The !!
        // throws if Helper cannot convert the app's own date string.
        fromdate = Helper.getLongFromDate(DateUtil.getCurrentDateApp())!!
        todate = Helper.getLongFromDate(DateUtil.getCurrentDateApp())!!
        supportPostponeEnterTransition()
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        collapsingToolbarLayout.title = getString(R.string.text_shipments)
        // A transparent expanded title means the shipments title only becomes visible once the
        // toolbar collapses.
        collapsingToolbarLayout.setExpandedTitleColor(Helper.getColor(this, android.R.color.transparent))
        val fab = findViewById<FloatingActionButton>(R.id.add_record)
        fab?.setOnClickListener {
            val intent = Intent(this, StockOrderActivity::class.java)
            intent.putExtra("is_new", true)
            intent.putExtra("stock_order", true)
            startActivity(intent)
        }

        val window: Window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Helper.getColor(this, R.color.primary));

        // The add button gets its listener above but is hidden here, so it cannot be tapped on
        // this screen.
        findViewById<FloatingActionButton>(R.id.add_record)?.gone()
        setupListeners()
        // The vendor is cleared before the first load, so that query runs with a null vendor id
        // and the header shows its placeholder texts.
        selectedCustomerData = null
        refreshCustomerlayout()

        getAllSockRecords()
        // Removing the vendor resets the header and reloads with a null vendor id, keeping the
        // current date range.
        findViewById<ImageView>(R.id.remove_customer)?.setOnClickListener {
            selectedCustomerData = null
            refreshCustomerlayout()
            getAllSockRecords()
        }
        initToolbar()
    }

    /**
     * Picks the customer whose first name equals "Default", ignoring case, as the selected vendor,
     * then reloads and redraws the header. An empty result, whether its text is "[]" or the list
     * is empty, gets a new unsaved Customer with fixed vendor fields instead.
     */
    private fun chooseDefaultCustomer() {
        DataBaseController.getInstanse().getCustomer(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                if (!responseData.toString().equals("[]",true)) {
                    if (!(responseData as List<Customer>).isEmpty() && responseData.size > 0) {
                        // singleOrNull returns null when there are zero matches and also when
                        // there are several, so two customers named "Default" also fall back to
                        // the new placeholder Customer.
                        val data =
                            responseData.filter {ric -> (ric.firstName.lowercase() == "Default".lowercase()) }
                                .singleOrNull()
                        if (data != null) selectedCustomerData = data
                        else selectedCustomerData = Customer().apply {
                            firstName = "Default"
                            lastName = "Vendor"
                            contactNumber = "+12487487"
                            email = "vendor@abc.com"
                            addressLine = ""

                        }

                    } else selectedCustomerData = Customer().apply {
                        firstName = "Default"
                        lastName = "Vendor"
                        contactNumber = "+12487487"
                        email = "vendor@abc.com"
                        addressLine = ""
                    }

                } else selectedCustomerData = Customer().apply {
                    firstName = "Default"
                    lastName = "Vendor"
                    contactNumber = "+12487487"
                    email = "vendorc@abc.com"
                    addressLine = ""
                }
                getAllSockRecords()
                refreshCustomerlayout()
            }

            // On failure the selected vendor stays unchanged and nothing is reloaded; only a toast
            // is shown.
            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastHelper.showToast(applicationContext, errorMsg, Toast.LENGTH_SHORT)
            }


        })
    }

    /**
     * Opens the customer list in vendor-choosing mode, with the current vendor passed along. The
     * pick comes back through onActivityResult under request code 2.
     */
    fun selectCustomer(customer: com.lorvilia.mobikul.pos.db.entity.Customer?) {
        val intent = Intent(BaseActivity.context, CustomerActivity::class.java)
        intent.putExtra("choose_customer", "")
        intent.putExtra("customer", customer as Serializable?)
        intent.putExtra("is_vendor", true)
        startActivityForResult(intent, 2)
    }

    /**
     * Any returned intent that carries extras is taken as a vendor pick; neither requestCode nor
     * resultCode is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data?.let {
            it.extras?.let {
                // The !! throws if the extras have no "customer" entry, and the cast fails if that
                // entry is not a Customer.
                selectedCustomerData = (it.getSerializable("customer") as com.lorvilia.mobikul.pos.db.entity.Customer?)!!
                refreshCustomerlayout()
                getAllSockRecords()

            }

        }
    }


    fun setupListeners() {
        findViewById<ImageView>(R.id.action_customer)?.setOnClickListener {
            selectCustomer(selectedCustomerData)
        }

        // If a chosen date string cannot be converted, Helper's current date is used for that
        // bound instead. Each choice reloads with the new range.
        findViewById<DateRangeFilter>(R.id.date_range)?.setActions(this, object :
            DateRangeFilter.OnDateChoose {
            override fun onDateChoosen(date1: String, date2: String) {

                fromdate = Helper.getLongFromDate(date1)?:Helper.getCurrentDate()
                todate = Helper.getLongFromDate(date2)?:Helper.getCurrentDate()
                getAllSockRecords()

            }

        })


        // The swipe spinner is stopped at once, because the progress bar tracks the load instead.
        findViewById<SwipeRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            getAllSockRecords()
            // Checking "All" fires the group listener, once initRadioButtons has set it. That
            // listener runs filterBy(ALL), a second query after the reload above. If "All" is
            // already checked, no change event fires.
            findViewById<RadioButton>(R.id.text_all).isChecked = true
            findViewById<SwipeRefreshLayout>(R.id.refresh)?.setRefreshing(false)
        }
    }


    /**
     * Queries SHIPMENT records between fromdate and todate for the selected vendor's id. On
     * success the result is cast to a list of SalesRecord, which throws ClassCastException for any
     * other type. The stored list, the counts and the adapter are then all rebuilt. On failure
     * only the progress bar is hidden, and the previous list stays on screen.
     */
    fun getAllSockRecords() {
        findViewById<ProgressBar>(R.id.progressBar).visible()
        DataBaseController.getInstanse().getSaleRecordBetween(this, fromdate, todate,
            selectedCustomerData?.customerId?.toString(),
            RecordTypes.SHIPMENT.toString(),
            object : DataBaseCallBack {
                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    findViewById<ProgressBar>(R.id.progressBar).gone()
                }


                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    sales = responseData as MutableList<SalesRecord>
                    findViewById<ProgressBar>(R.id.progressBar).gone()
                    // Sets the group listener on every load. Each call replaces the previous one,
                    // so only one listener is ever active.
                    initRadioButtons()
                    setupRecordCounts(sales ?: ArrayList())
                    setRecyclerAdapter(recyclerView!!)
                    recyclerView!!.scheduleLayoutAnimation()
                }

            })
    }


    /**
     * Works like getAllSockRecords, with the search text added as an id. Its result replaces
     * `sales`, so the status counts then describe the search results rather than the whole date
     * range.
     */
    fun getAllSockRecordsByID(id: String) {
        findViewById<ProgressBar>(R.id.progressBar).visible()
        DataBaseController.getInstanse().getSaleRecordBetweenById(this, fromdate, todate,selectedCustomerData?.customerId?.toString(),  id ,RecordTypes.SHIPMENT.toString(),
            object : DataBaseCallBack {
                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    findViewById<ProgressBar>(R.id.progressBar).gone()
                }


                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    sales = responseData as MutableList<SalesRecord>
                    findViewById<ProgressBar>(R.id.progressBar).gone()
                    initRadioButtons()
                    setupRecordCounts(sales ?: ArrayList())
                    setRecyclerAdapter(recyclerView!!)
                    recyclerView!!.scheduleLayoutAnimation()
                }

            })
    }


    /**
     * Queries the database again instead of filtering `sales`, so it reflects changes made since
     * the last load. It leaves `sales` and the counts as they are, and it does not pass the search
     * id. Example: statuses DRAFT, SYNCED, SYNCED with status SYNCED give the adapter two rows and
     * hide the empty view.
     */
    fun filterBy(status: RecordStatus) {
        findViewById<ProgressBar>(R.id.progressBar).visible()
        DataBaseController.getInstanse().getSaleRecordBetween(this, fromdate, todate,selectedCustomerData?.customerId?.toString()
            , RecordTypes.SHIPMENT.toString(),
            object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    val records = responseData as MutableList<SalesRecord>
                    findViewById<ProgressBar>(R.id.progressBar).gone()
                    if (status != RecordStatus.ALL) {
                        adapter?.setLine(records.filter { rec -> rec.status == status.toString() })
                    } else {
                        adapter?.setLine(records)
                    }
                    val noDataLayout = findViewById<LinearLayout>(R.id.noData)
                    // The empty view follows the filtered list shown for the chosen status.
                    if (records.none { rec -> status == RecordStatus.ALL || rec.status == status.toString() }) {
                        noDataLayout.visible()
                    } else noDataLayout.gone()
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    findViewById<ProgressBar>(R.id.progressBar).gone()
                }

            })

    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Reloads every time the activity comes to the front, so changes made in the cart, print or
     * payment screens show up on return. This also runs right after onCreate, so opening the
     * screen queries twice. The reload is skipped while BaseActivity.context is null.
     */
    override fun onResume() {
        super.onResume()
        if (BaseActivity.context != null) {
            getAllSockRecords()
        }
    }

    /**
     * "All" shows its label with the total, for example "All (5)", while each other button shows
     * only its count. performClick checks "All", which can trigger filterBy(ALL) through the group
     * listener. The click listener set afterwards shows the stored `sales` without a query.
     * Because it is set after performClick, that click runs the listener left by the previous
     * call, if there was one.
     */
    private fun setupRecordCounts(salesRecod: List<SalesRecord>) {
        findViewById<RadioButton>(R.id.text_all).text = "${getString(R.string.all)} (${salesRecod.size})"
        findViewById<RadioButton>(R.id.text_draft).text =
            salesRecod.count { record -> record.status == RecordStatus.DRAFT.toString() }.toString()
        findViewById<RadioButton>(R.id.text_completed).text =
            salesRecod.count { record -> record.status == RecordStatus.COMPLETED.toString() }
                .toString()
        findViewById<RadioButton>(R.id.text_synced).text =
            salesRecod.count { record -> record.status == RecordStatus.SYNCED.toString() }
                .toString()
        findViewById<RadioButton>(R.id.text_failed).text =
            salesRecod.count { record -> record.status == RecordStatus.SYNC_FAILED.toString() }
                .toString()
        findViewById<RadioButton>(R.id.text_all).performClick()
        findViewById<RadioButton>(R.id.text_all).setOnClickListener {
            (it as RadioButton).isChecked = true
            adapter?.setLine(sales ?: ArrayList())
        }
    }


    /**
     * RadioGroup reports only changes of the checked id. Tapping the button that is already
     * checked therefore runs no filterBy; only "All" has its own click listener for that case.
     */
    private fun initRadioButtons() {
        val group = findViewById(R.id.filter_group) as RadioGroup
        group.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                (R.id.text_all) -> {
                    filterBy(RecordStatus.ALL)
                }

                (R.id.text_completed) -> {
                    filterBy(RecordStatus.COMPLETED)
                }
                (R.id.text_synced) -> {
                    filterBy(RecordStatus.SYNCED)
                }
                (R.id.text_failed) -> {
                    filterBy(RecordStatus.SYNC_FAILED)
                }
                (R.id.text_draft) -> {
                    filterBy(RecordStatus.DRAFT)
                }
            }
        }

    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
    }

    /**
     * The cast throws if the layout has no RecyclerView with this id. The vertical linear layout
     * manager lists records top to bottom.
     */
    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.sales_record_recycler) as RecyclerView

        recyclerView!!.layoutManager = LinearLayoutManager(this)

        val dividerItemDecoration = DividerItemDecoration(
            recyclerView?.context,
            DividerItemDecoration.VERTICAL
        )

    }

    fun getAdapter(): SalesRcordRecyclerViewAdapter? {
        return adapter
    }

    fun setAdapter(adapter: SalesRcordRecyclerViewAdapter?) {
        this.adapter = adapter
    }

    /**
     * Builds a new adapter from `sales` on every load, so the scroll position resets. The trailing
     * lambda sends edit requests to doEdit. The empty view shows only for a list of size zero; a
     * null `sales` hides it.
     */
    private fun setRecyclerAdapter(recyclerView: RecyclerView) {
        setAdapter(SalesRcordRecyclerViewAdapter(sales ?: ArrayList(), this, this,this) {
            doEdit(it)
        })

        recyclerView.adapter = getAdapter()
        val noDataLayout = findViewById<LinearLayout>(R.id.noData)
        if (sales?.size == 0) {
            noDataLayout.visible()
        } else noDataLayout.gone()

    }


    /**
     * Asks for confirmation, then asks the controller to put the record into editing. Only on
     * success does it open the shipment cart with the record id. Unlike onItemClick, it does not
     * pass the "stock_order" extra. On failure the dialog closes and a toast shows the message, or
     * generic error text when the message is null.
     */
    fun doEdit(record: SalesRecord) {
        SweetAlertBox.getInstance().showWarningPopUp(
            this,
            getString(R.string.text_want_edit),
            getString(R.string.text_edit_message),
            SweetAlertDialog.OnSweetClickListener { sweetDialog ->
                DataBaseController.getInstanse().editSaleShipmentRecord(this, record,object : DataBaseCallBack{
                    override fun onSuccess(responseData: Any?, successMsg: String?) {
                        sweetDialog.dismissWithAnimation()
                        val intent2 = Intent(this@ActivityShipmentRecords, ShipmentCartActivity::class.java)
                        intent2.putExtra("record_id", record.recordId.toString());
                        startActivity(intent2)
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {
                        sweetDialog.dismissWithAnimation()
                        ToastHelper.showToast(applicationContext, errorMsg ?: getString(R.string.text_error), Toast.LENGTH_SHORT)
                    }

                })

            })
    }


    /**
     * Sets the same toolbar as onCreate again and writes the screen title into the separate header
     * text view.
     */
    private fun initToolbar() {
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            findViewById<TextView>(R.id.heder).text = getString(R.string.text_shipments)
        }

    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The name shows as "first last" whenever firstName is non-null. A null lastName is printed as
     * "null" by the string template, for example "Default null". Each other field falls back to
     * its own placeholder text.
     */
    fun refreshCustomerlayout() {
        findViewById<TextView>(R.id.customer_name)?.let {
            val namee = selectedCustomerData?.firstName?.let {

                return@let "${selectedCustomerData?.firstName.toString()} ${selectedCustomerData?.lastName}"
            } ?: "No Vendor"
            it.text = namee

        }
        findViewById<TextView>(R.id.customer_address)?.text = selectedCustomerData?.addressLine

            ?: "No Address"
        findViewById<TextView>(R.id.customer_mobile)?.text = selectedCustomerData?.contactNumber ?: "No Mobile"
        findViewById<TextView>(R.id.customer_email)?.text = selectedCustomerData?.email ?: "No Email"
        findViewById<TextView>(R.id.customer_city)?.text = selectedCustomerData?.city ?: "No City"

    }

    /**
     * The search item is expanded as soon as the menu is built. Its hint uses the accent color,
     * and its maximum width is removed so it can fill the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {


        getMenuInflater().inflate(R.menu.menu_main, menu);
        val searchItem = menu.findItem(R.id.menu_item_search)
        val searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        searchItem.setVisible(true)
        searchItem.expandActionView()
        searchView.setQueryHint("Search...")
        val searchTextView = searchView.findViewById<EditText>(R.id.search_src_text)
        searchTextView.setHintTextColor(getResources().getColor(R.color.colorAccent))
        searchView.setMaxWidth(Int.MAX_VALUE)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView. Searching happens in
            // onQueryTextChange, with one database query per change of the text.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // A non-empty query searches by record id, an empty one reloads all records
                if (newText.length>0)
                {
                    getAllSockRecordsByID(newText)
                    return true
                }
                getAllSockRecords()
                return false
            }
        })
        return true
    }

    /**
     * The barcode scan item from the shared menu is hidden on every menu preparation.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            it.findItem(R.id.menu_item_scan_barcode)?.setVisible(false)
        }
        return true
    }

    /**
     * SYNCED and COMPLETED records open the receipt print preview. Every other status, such as
     * DRAFT or SYNC_FAILED, opens the shipment cart with "stock_order" set so the record can be
     * changed. The !! throws if a record has no status.
     */
    override fun onItemClick(salesRecord: SalesRecord) {
        val intent: Intent
        var intent2: Intent? = null
        when (salesRecord.status!!) {
            RecordStatus.SYNCED.toString(), RecordStatus.COMPLETED.toString() -> {
                val recordId = salesRecord.recordId
                intent = Intent(
                    this@ActivityShipmentRecords,
                    WebOrderReciptPagePrintActivity::class.java
                )
                intent.putExtra("record_id", recordId.toString())
                this@ActivityShipmentRecords.startActivity(intent)
            }
            else -> {
                intent2 = Intent(this@ActivityShipmentRecords, ShipmentCartActivity::class.java)
                intent2.putExtra("stock_order", true);
                intent2.putExtra("record_id", salesRecord.recordId.toString());
                this@ActivityShipmentRecords.startActivity(intent2)
            }
        }
    }

    override fun onCreateShipment(data: SalesRecord) {
        if (data.status == RecordStatus.COMPLETED.toString());
    }

    /**
     * Opens the vendor payment screen for this record, with "isPaylater" set to true.
     */
    override fun onDoPayment(data: SalesRecord) {
        val intent2 = Intent(this@ActivityShipmentRecords, VendorPaymentActivity::class.java)
        intent2.putExtra("record_id", data.recordId.toString());
        intent2.putExtra("isPaylater",true);
        startActivity(intent2)
    }

    /**
     * A long press asks for confirmation before deleting the record. On success the list reloads
     * from the database; on failure a toast shows the error, or generic error text when it is
     * null.
     */
    override fun onlongitemclickListener(record: SalesRecord) {
        SweetAlertBox.getInstance().showWarningPopUp(
            this,
            this.getString(R.string.text_delete_confrom),
            this.getString(R.string.text_delete_order_warning),
            SweetAlertDialog.OnSweetClickListener { sweetDialog ->
          DataBaseController.getInstanse().deleteShipmentRecord(this, record,object : DataBaseCallBack{
              override fun onSuccess(responseData: Any?, successMsg: String?) {
                  onEnterAnimationComplete()
                  sweetDialog.dismissWithAnimation()
                  getAllSockRecords()

              }

              override fun onFailure(errorCode: Int, errorMsg: String?) {
                  sweetDialog.dismissWithAnimation()
                  ToastHelper.showToast(applicationContext, errorMsg ?: getString(R.string.text_error), Toast.LENGTH_SHORT)
              }

          })


            })

    }

    /**
     * Held in the companion object, so one list is shared by every instance of this activity for
     * as long as the process runs.
     */
    companion object {
        var activityStack: ArrayList<Activity> = ArrayList()
    }


}

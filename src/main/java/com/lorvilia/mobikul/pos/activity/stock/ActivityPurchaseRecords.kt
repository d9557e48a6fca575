/*
 * Shows stock orders from the local database and moves each one to its next step. Every load goes
 * through getAllStockOrders, which reads the current fromdate, todate and selectedCustomerData.
 * Any change to the dates or the vendor must therefore be followed by a call to it, and onResume
 * makes one each time the screen returns. The loaded list is kept in sales, and the status radio
 * buttons filter that list in memory without querying again. Creating a shipment chains three
 * database calls (reading the order, inserting the shipment, then updating the order) before the
 * shipment cart opens.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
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
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.visible
import java.io.Serializable
import com.lorvilia.mobikul.pos.db.entity.SalesLines

/**
 * Builds a new line by assigning every listed field from the receiver, including recordId and
 * sale_id. Object fields such as products and product_options are assigned as they are; this
 * function does not clone them. onCreateShipment uses it to give the shipment its own line
 * objects.
 */
private fun SalesLines.copy(): SalesLines {
	return SalesLines().apply {
		recordId = this@copy.recordId
		sale_id = this@copy.sale_id
		remote_sale_id = this@copy.remote_sale_id
		product_id = this@copy.product_id
		product_name = this@copy.product_name
		options = this@copy.options
		uom = this@copy.uom
		uom_id = this@copy.uom_id
		quantity = this@copy.quantity
		actual_quantity = this@copy.actual_quantity
		barcode = this@copy.barcode
		unit_price = this@copy.unit_price
		is_free = this@copy.is_free
		discount = this@copy.discount
		line_total = this@copy.line_total
		net_total = this@copy.net_total
		sub_total = this@copy.sub_total
		tax_amount = this@copy.tax_amount
		isIs_inclusive_tax = this@copy.isIs_inclusive_tax
		product_options = this@copy.product_options
		product_varient = this@copy.product_varient
		confirm_qty = this@copy.confirm_qty
		dateLong = this@copy.dateLong
		products = this@copy.products
	}
}

/**
 * Lists purchase (stock) orders for a date range and an optional vendor. The add button starts a
 * new order; a draft opens again for editing, a completed order opens its print preview, and a
 * completed order without a shipment can be turned into a draft shipment. Every screen of the
 * purchase flow registers in [activityStack] so the flow can close them all when it ends.
 */
class ActivityPurchaseRecords : BaseActivity(), SalesRcordRecyclerViewAdapter.OnItemClickListener, SalesRcordRecyclerViewAdapter.OnlongClickListener {

    /**
     * Holds the full result of the last load, and the status filter builds its lists from it. The
     * adapter never receives this list itself, only copies or filtered lists.
     */
    private var sales: MutableList<SalesRecord> = ArrayList()
    /**
     * A new instance replaces it on every successful load. The filter listener reaches it through
     * a null check, so a filter change before the first load does nothing.
     */
    private var adapter: SalesRcordRecyclerViewAdapter? = null
    /**
     * The chosen vendor. Its customerId is passed to the query as the customer filter, or null
     * when no vendor is chosen. It is set from the CustomerActivity result and cleared by the
     * remove button.
     */
    var selectedCustomerData: Customer? = null
    /**
     * Start and end of the range, as strings from Helper.getLongFromDate. Both start as today, so
     * the first load covers one day.
     */
    lateinit var fromdate: String
    lateinit var todate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_records)
        // The !! makes onCreate throw if today's date cannot be converted; the date picker below
        // falls back to Helper.getCurrentDate instead.
        fromdate = Helper.getLongFromDate(DateUtil.getCurrentDateApp())!!
        todate = fromdate
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.title = getString(R.string.text_purchase_orders)
        findViewById<TextView>(R.id.heder)?.text = getString(R.string.text_purchase_orders)
        findViewById<RecyclerView>(R.id.sales_record_recycler).layoutManager = LinearLayoutManager(this)
        // Starts a new order: is_new marks it as new and stock_order marks the stock flow. The
        // list picks it up on return through onResume.
        findViewById<FloatingActionButton>(R.id.add_record)?.setOnClickListener {
            startActivity(Intent(this, StockOrderActivity::class.java).putExtra("is_new", true).putExtra("stock_order", true))
        }
        // Opens the vendor picker with the current vendor, using request code 2. onActivityResult
        // does not check the request code, so any other result that carries extras would also
        // replace the vendor.
        findViewById<ImageView>(R.id.action_customer)?.setOnClickListener {
            startActivityForResult(Intent(this, CustomerActivity::class.java).putExtra("choose_customer", "")
                .putExtra("customer", selectedCustomerData as Serializable?).putExtra("is_vendor", true), 2)
        }
        // Clears the vendor filter, resets the vendor card to its placeholders and reloads.
        findViewById<ImageView>(R.id.remove_customer)?.setOnClickListener {
            selectedCustomerData = null
            refreshCustomerlayout()
            getAllStockOrders()
        }
        findViewById<DateRangeFilter>(R.id.date_range)?.setActions(this, object : DateRangeFilter.OnDateChoose {
            override fun onDateChoosen(date1: String, date2: String) {
                // A date that cannot be parsed falls back to the current date, so a bad pick still
                // gives a usable range.
                fromdate = Helper.getLongFromDate(date1) ?: Helper.getCurrentDate()
                todate = Helper.getLongFromDate(date2) ?: Helper.getCurrentDate()
                getAllStockOrders()
            }
        })
        findViewById<SwipeRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            getAllStockOrders()
            // The refresh indicator is turned off at once, before the asynchronous load returns;
            // the progress bar shows the load instead.
            findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
        }
        // Filters the loaded list in memory and queries nothing. A record matches when its status
        // string equals the constant's toString, e.g. checking text_created_shipment keeps only
        // status "Created Shipment".
        findViewById<RadioGroup>(R.id.filter_group)?.setOnCheckedChangeListener { _, checkedId ->
            val status = when (checkedId) {
                R.id.text_draft -> RecordStatus.DRAFT
                R.id.text_completed -> RecordStatus.COMPLETED
                R.id.text_created_shipment -> RecordStatus.CREATED_SHIPMENT
                R.id.text_synced -> RecordStatus.SYNCED
                R.id.text_failed -> RecordStatus.SYNC_FAILED
                else -> RecordStatus.ALL
            }
            // ALL shows a copy of every record, and the other filters pass a new filtered list, so
            // sales itself is never changed here.
            adapter?.setLine(if (status == RecordStatus.ALL) ArrayList(sales) else sales.filter { it.status == status.toString() })
        }
        refreshCustomerlayout()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate covers the first display and every return from the
        // order, shipment or print screens.
        getAllStockOrders()
    }

    /** Loads the STOCK_ORDER records of the range and vendor into the list and the status counts. */
    fun getAllStockOrders() {
        findViewById<ProgressBar>(R.id.progressBar)?.visible()
        DataBaseController.getInstanse().getSaleRecordBetween(this, fromdate, todate,
            selectedCustomerData?.customerId?.toString(), RecordTypes.STOCK_ORDER.toString(),
            object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    // An unexpected type or null gives an empty list, which then shows the noData
                    // view.
                    sales = (responseData as? MutableList<SalesRecord>) ?: ArrayList()
                    findViewById<ProgressBar>(R.id.progressBar)?.gone()
                    // Only the All button gets a label with its count; the others get just their
                    // count, e.g. 3 drafts set text_draft to "3".
                    findViewById<RadioButton>(R.id.text_all)?.text = "${getString(R.string.all)} (${sales.size})"
                    findViewById<RadioButton>(R.id.text_draft)?.text = sales.count { it.status == RecordStatus.DRAFT.toString() }.toString()
                    findViewById<RadioButton>(R.id.text_completed)?.text = sales.count { it.status == RecordStatus.COMPLETED.toString() }.toString()
                    findViewById<RadioButton>(R.id.text_created_shipment)?.text = sales.count { it.status == RecordStatus.CREATED_SHIPMENT.toString() }.toString()
                    findViewById<RadioButton>(R.id.text_synced)?.text = sales.count { it.status == RecordStatus.SYNCED.toString() }.toString()
                    findViewById<RadioButton>(R.id.text_failed)?.text = sales.count { it.status == RecordStatus.SYNC_FAILED.toString() }.toString()
                    // Resets the filter to All. If this changes the check, the group listener runs
                    // now against the previous adapter; the adapter built next shows the whole
                    // list either way.
                    findViewById<RadioButton>(R.id.text_all)?.isChecked = true
                    // This activity is passed for each listener parameter, and the trailing lambda
                    // routes to onItemClick, so the adapter's callbacks land on this activity's
                    // overrides.
                    adapter = SalesRcordRecyclerViewAdapter(ArrayList(sales), this@ActivityPurchaseRecords, this@ActivityPurchaseRecords, this@ActivityPurchaseRecords) {
                        onItemClick(it)
                    }
                    findViewById<RecyclerView>(R.id.sales_record_recycler).adapter = adapter
                    if (sales.isEmpty()) findViewById<LinearLayout>(R.id.noData)?.visible() else findViewById<LinearLayout>(R.id.noData)?.gone()
                }

                // On failure the previous list, counts and adapter stay as they were.
                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    findViewById<ProgressBar>(R.id.progressBar)?.gone()
                }
            })
    }

    /**
     * Fills the vendor card from selectedCustomerData and uses a fixed placeholder for each
     * missing value. The name appears only when firstName is set.
     */
    fun refreshCustomerlayout() {
        findViewById<TextView>(R.id.customer_name)?.text = selectedCustomerData?.firstName?.let { "$it ${selectedCustomerData?.lastName}" } ?: "No Vendor"
        findViewById<TextView>(R.id.customer_address)?.text = selectedCustomerData?.addressLine ?: "No Address"
        findViewById<TextView>(R.id.customer_mobile)?.text = selectedCustomerData?.contactNumber ?: "No Mobile"
        findViewById<TextView>(R.id.customer_email)?.text = selectedCustomerData?.email ?: "No Email"
        findViewById<TextView>(R.id.customer_city)?.text = selectedCustomerData?.city ?: "No City"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs whenever the returned intent has extras, without checking the result code. If the
        // extras lack a "customer" entry, the selection becomes null, which clears the vendor
        // filter.
        data?.extras?.let {
            selectedCustomerData = it.getSerializable("customer") as Customer?
            refreshCustomerlayout()
            getAllStockOrders()
        }
    }

    /** A draft order opens again for adding products; any other order opens its print preview. */
    override fun onItemClick(viewModel: SalesRecord) {
        // The status is compared as the stored string "draft". Every other status, including
        // Created Shipment and the sync states, goes to the print preview.
        if (viewModel.status == RecordStatus.DRAFT.toString()) {
            startActivity(Intent(this, StockOrderActivity::class.java).putExtra("stock_order", true)
                .putExtra("record_id", viewModel.recordId.toString()))
        } else {
            startActivity(Intent(this, WebOrderReciptPagePrintActivity::class.java).putExtra("record_id", viewModel.recordId.toString()))
        }
    }

    /**
     * Left empty, so no payment can be started from this list.
     */
    override fun onDoPayment(data: SalesRecord) {}

    /**
     * Copies the order and its lines into a new SHIPMENT record in DRAFT, links the order to it
     * and opens the shipment cart, where quantities are confirmed and the vendor is paid.
     */
    override fun onCreateShipment(viewModel: SalesRecord) {
        DataBaseController.getInstanse().getSaleRecordById(this, viewModel.recordId.toString(), object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                // The cast throws if the callback returns anything other than a SalesRecord.
                val order = responseData as SalesRecord
                val shipment = SalesRecord().apply {
                    userId = order.userId
                    customerId = order.customerId
                    customerName = order.customerName
                    salesrep_id = order.salesrep_id
                    sub_total = order.sub_total
                    total_tax = order.total_tax
                    total_discount = order.total_discount
                    total_amount = order.total_amount
                    total_items = order.total_items
                    total_qty = order.total_qty
                    // The shipment starts fully unpaid: an order total of 150.0 gives bill 150.0,
                    // paid "0.0" and due 150.0.
                    billAmount = order.total_amount
                    paidAmount = "0.0"
                    dueAmount = order.total_amount
                    // invoiceId keeps the order's id, linking the shipment back to its order;
                    // shipmentRecordId below links the other way.
                    invoiceId = order.recordId.toString()
                    time_stamp = Helper.getLongDatetime()
                    dateLong = Helper.getLongDatetime()
                    date = DateUtil.getCurrentDateTime()
                    record_type = RecordTypes.SHIPMENT.toString()
                    status = RecordStatus.DRAFT.toString()
                    // Each copied line's products object, when present, gets refferenceQty set to
                    // that line's quantity. A null line list gives a shipment with no lines.
                    salesLines = order.salesLines?.map { it.copy().apply { products?.refferenceQty = quantity } }?.toMutableList() ?: ArrayList()
                }
                DataBaseController.getInstanse().addShipmnetRecord(this@ActivityPurchaseRecords, shipment, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any?, successMsg: String?) {
                        // Read only after addShipmnetRecord reports success, so it takes the id
                        // the shipment holds at that point.
                        order.shipmentRecordId = shipment.recordId.toString()
                        order.status = RecordStatus.CREATED_SHIPMENT.toString()
                        // Saved with no callback and without waiting, so the cart opens even if
                        // this update fails. The order shows as Created Shipment on the next load
                        // only if the update was stored.
                        DataBaseController.getInstanse().updateSaleRecord(this@ActivityPurchaseRecords, order, null)
                        startActivity(Intent(this@ActivityPurchaseRecords, ShipmentCartActivity::class.java)
                            .putExtra("stock_order", true).putExtra("record_id", shipment.recordId.toString()))
                    }

                    // If the insert fails, nothing happens: the order keeps its status and no cart
                    // opens.
                    override fun onFailure(errorCode: Int, errorMsg: String?) {}
                })
            }

            // If the order cannot be read, no shipment is made.
            override fun onFailure(errorCode: Int, errorMsg: String?) {}
        })
    }

    /** Long press or the delete button: deletes the order after a confirmation. */
    override fun onlongitemclickListener(viewModel: SalesRecord) {
        SweetAlertBox.getInstance().showWarningPopUp(this, getString(R.string.text_delete_confrom),
            getString(R.string.text_delete_order_warning), SweetAlertDialog.OnSweetClickListener { sweetDialog ->
                DataBaseController.getInstanse().deleteSaleRecord(this, viewModel, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any?, successMsg: String?) {
                        // The dialog closes and the list reloads only after the delete succeeds.
                        sweetDialog.dismissWithAnimation()
                        getAllStockOrders()
                    }

                    // On failure the warning stays open and the list is unchanged.
                    override fun onFailure(errorCode: Int, errorMsg: String?) {}
                })
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow behaves like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Being static, one list is shared by every screen of the flow, and it keeps its activities
     * for as long as they stay in it.
     */
    companion object {
        /** The open screens of the purchase and shipment flow, finished together when it ends. */
        var activityStack: ArrayList<Activity> = ArrayList()
    }
}

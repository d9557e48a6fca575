/*
 * Shows payment records for a date range, filtered by the payment kind picked in a radio group and
 * optionally by one customer or vendor, together with a summary strip of totals per payment type.
 * Date choices, radio changes, picking a customer and removing one all lead to getPaymentData and
 * getCashDrawer. Both query DataBaseController asynchronously and rebuild the list adapter or the
 * summary views in their callbacks. They share paymentType, selectedCustomer, fromDate and toDate,
 * and read them when called, so these must be set before a reload starts. Deleting goes through a
 * confirmation popup whose listeners receive this activity; reverseTransactions then undoes the
 * customer balance and the linked sale or order through chained callbacks.
 */
package com.lorvilia.mobikul.pos.payments

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galdetix.fitness.adapter.PaymentRecordAdapter
import com.google.android.flexbox.FlexboxLayout
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebPaymentReciptPagePrintActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsAndLines
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.invisible
import com.lorvilia.mobikul.pos.utils.visible
import com.lorvilia.mobikul.pos.utils.MCLog

class ActivityPaymetnRecord : BaseActivity() {
    /**
     * Starts as the sales-payment kind, so the first loads in onCreate already have a kind before
     * any radio button changes; both queries receive it as a string.
     */
    private var paymentType: String = PaymentRecordTypes.SALES_PAYMENT.toString()

    private var recyclerView: RecyclerView? = null
    var adapter: PaymentRecordAdapter? = null
    /**
     * Holds the last loaded list; null until the first load finishes. setRecyclerAdapter and the
     * print button both read it.
     */
    var paymentsRecords: List<PaymentsAndLines>? = null

    /**
     * Null means no customer filter: the queries then receive a null customer id, and the balance
     * lookup in preparePaymentsSummary is skipped.
     */
    var selectedCustomer: Customer? = null

    /**
     * Read from default shared preferences in onCreate, falling back to USD when the key is
     * missing.
     */
    private var selectedCurrency: String? = null

    /**
     * Both dates hold text in the "dd-MMMM-yy" pattern, or text from the launching intent. Every
     * query turns them back into longs through Helper.getLongFromDate, so the range is kept at day
     * precision.
     */
    var fromDate = ""
    var toDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_record)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        selectedCurrency = prefs?.getString("selectedCurrency", "USD").toString()
        initRecyclerView()


        supportPostponeEnterTransition()
        setUpDefaultCustomer()
        refreshCustomerlayout()

        // Opens the picker for result code 2 and passes whether the vendor radio is checked, plus
        // the current customer if there is one; the pick comes back through onActivityResult.
        findViewById<AppCompatImageView>(R.id.filter)?.setOnClickListener {
            val intent = Intent(context, CustomerActivity::class.java)
            intent.putExtra("choose_customer", "")
            intent.putExtra("is_vendor", findViewById<RadioButton>(R.id.vendorPayOut).isChecked)
            selectedCustomer?.let { it1 -> intent.putExtra("customer", it1) }
            startActivityForResult(intent, 2)
        }
        findViewById<TextView>(R.id.header_text)?.text = "Payments Record"

        // The customer panel stays hidden until a customer is picked.
        findViewById<LinearLayout>(R.id.customerInfos)?.visibility = View.GONE
        findViewById<ImageView>(R.id.back)?.setOnClickListener {
            finish()
        }
        // Only the long-based callback reloads anything. It formats both ends with a pattern that
        // has no time fields and then reloads the list and the summary.
        findViewById<DateRangeFilter>(R.id.date_range)?.setActions(this, object : DateRangeFilter.OnDateChoose {
            override fun onDateChoosenLong(date1: Long, date2: Long) {
                fromDate = Helper.getDateFromLong(date1, "dd-MMMM-yy") ?: ""
                toDate = Helper.getDateFromLong(date2, "dd-MMMM-yy") ?: ""
                getPaymentData()
                getCashDrawer(fromDate, toDate)
                MCLog.d("datesLong", "$date1,$date2")
            }

            override fun onDateChoosen(date1: String, date2: String) {
                MCLog.d("dates", "$date1,$date2")
            }
        })
        // Date extras from the caller replace the empty defaults before the filter shows them and
        // before the first load runs.
        if (intent.getStringExtra("date1") != null) {
            fromDate = intent.getStringExtra("date1")!!
        }

        if (intent.getStringExtra("date2") != null) {
            toDate = intent.getStringExtra("date2")!!
        }
        findViewById<DateRangeFilter>(R.id.date_range)?.setDateString(fromDate, toDate)
        getPaymentData()
        getCashDrawer(fromDate, toDate)
        // Each radio change resets paymentType and reloads the list and the summary through
        // refreshData.
        findViewById<RadioGroup>(R.id.radioGroupPaymentType)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_sale_payin -> {
                    paymentType = PaymentRecordTypes.SALES_PAYMENT.toString()
                    refreshData()
                }
                R.id.return_pay_out -> {
                    paymentType = PaymentRecordTypes.RETURN_PAYMENT.toString()
                    refreshData()
                }
                R.id.vendorPayOut -> {
                    paymentType = PaymentRecordTypes.VENDOR_PAYMENT.toString()
                    refreshData()
                }
            }
        }

        // Clearing the customer removes the filter, so the reload returns records for all
        // customers of the current kind.
        findViewById<ImageView>(R.id.removeCustomer)?.setOnClickListener {
            findViewById<LinearLayout>(R.id.customerInfos)?.visibility = View.GONE
            selectedCustomer = null
            refreshCustomerlayout()
            refreshData()
        }
        findViewById<AppCompatImageView>(R.id.print)?.setOnClickListener {
            // Shares the list through a static field on PosApplication rather than the intent. The
            // cast holds because getPaymentData always stores an ArrayList, and the fallback is an
            // ArrayList too.
            PosApplication.paymentRecordList = (paymentsRecords ?: ArrayList<PaymentsAndLines>()) as MutableList<PaymentsAndLines>
            val intent = Intent(context, WebPaymentReciptPagePrintActivity::class.java)
            intent.putExtra("is_payment", true)
            selectedCustomer?.let { it1 -> intent.putExtra("customer", it1) }
            context.startActivity(intent)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Calls finish after the default back handling, so the back button and the home menu item both
     * close the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
    }

    /**
     * Any returned intent with extras is read as the picked customer, whatever the request code;
     * the panel is shown, and the list and summary reload for that customer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.extras != null) {
            val bundle = data.extras
            selectedCustomer = bundle!!.getSerializable("customer") as Customer?
            findViewById<LinearLayout>(R.id.customerInfos)?.visibility = View.VISIBLE
            refreshCustomerlayout()
            refreshData()
        }
    }

    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.paymentRecordRecycler)
        // The layout manager uses the application context, not the activity.
        recyclerView!!.layoutManager = LinearLayoutManager(applicationContext)
    }

    /**
     * Builds a new adapter on every load instead of updating the old one, then sets the
     * empty-state view from the new item count.
     */
    private fun setRecyclerAdapter() {
        // The cast matches what getPaymentData stores: an ArrayList, or null before the first
        // load.
        val paymentRecords = (paymentsRecords as ArrayList<PaymentsAndLines>?) ?: ArrayList()
        adapter = PaymentRecordAdapter(paymentRecords, this)
        recyclerView?.adapter = adapter
        adapter?.setListner(object : PaymentRecordAdapter.OnItemSelected {
            override fun onItemSelected(selectedModal: PaymentsRecord) {

            }

            // Both delete paths only open a warning popup. The actual work happens in listener
            // objects that receive this activity and the affected records.
            override fun onDeleteRecord(paymentRecord: PaymentsRecord) {
                val sweetAlertBox = SweetAlertBox()
                sweetAlertBox.showWarningPopUp(this@ActivityPaymetnRecord, getString(R.string.warning), getString(R.string.text_delete_confrom),
                        DeleteRecordClickListener(this@ActivityPaymetnRecord, paymentRecord)
                )
            }

            override fun onDelete(payment: Payments, paymentRecord: PaymentsRecord) {
                val sweetAlertBox = SweetAlertBox()
                sweetAlertBox.showWarningPopUp(this@ActivityPaymetnRecord, getString(R.string.warning), getString(R.string.text_delete_confrom),
                        DeletePaymentClickListener(this@ActivityPaymetnRecord, payment, paymentRecord)
                )
            }
        })
        toggleNoDataView()

    }

    /**
     * Reads the adapter back from the view by id. Before any adapter is attached the count is 0,
     * so the no-data view shows.
     */
    private fun toggleNoDataView() {
        val item = findViewById<RecyclerView>(R.id.paymentRecordRecycler)?.adapter?.itemCount ?: 0
        if (item > 0) {
            findViewById<View>(R.id.no_data).gone()
        } else {
            findViewById<View>(R.id.no_data).visible()
        }
    }

    private fun setDateFilter() {
    }


    fun setUpDefaultCustomer() {
    }

    fun refreshCustomerlayout() {
        // First and last name are joined with no space between them.
        findViewById<TextView>(R.id.customer_name)?.text = "${selectedCustomer?.firstName}${selectedCustomer?.lastName}"
        selectedCustomer?.creditBalance
    }

    /**
     * The list reloads inside preparePaymentsSummary, and the grouped summary reloads here with
     * the same dates.
     */
    fun refreshData() {
        preparePaymentsSummary()
        getCashDrawer(fromDate, toDate)
    }

    private fun preparePaymentsSummary() {
        getPaymentData()
        // Balances are fetched only when a customer is selected. The credit figure comes from the
        // callback; the account balance is read straight from the customer object.
        selectedCustomer?.prepareTotalOutStandingCredit(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {

                val txtCreditbalance = findViewById<TextView>(R.id.tvCreditbalance)
                txtCreditbalance?.text = "${Helper.currencyCode} ${responseData?.toString()?.format()}"
                val txtAccbalance = findViewById<TextView>(R.id.tvAccbalance)
                txtAccbalance?.text = "${Helper.currencyCode} ${selectedCustomer?.accountBalance?.format()}"
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
            }
        })
    }

    private fun getPaymentData() {
        findViewById<ProgressBar>(R.id.progressBar).visible()
        // Sends the customer id as text, or null, along with paymentType. This call and
        // getCashDrawer share one progress bar, so whichever finishes first hides it.
        DataBaseController.instanse.getPaymentsRecordsBetween(Helper.getLongFromDate(fromDate), Helper.getLongFromDate(toDate), this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, msg: String) {
                // An empty result is spotted by its text form "[]". Both branches store an
                // ArrayList and rebuild the adapter, so the no-data view updates either way.
                if (!responseData.toString().equals("[]", true)) {
                    paymentsRecords = responseData as ArrayList<PaymentsAndLines>
                    setRecyclerAdapter()
                } else {
                    paymentsRecords = ArrayList()
                    setRecyclerAdapter()
                }
                findViewById<ProgressBar>(R.id.progressBar).invisible()
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                Toast.makeText(this@ActivityPaymetnRecord, "" + errorMsg, Toast.LENGTH_SHORT).show()
                findViewById<ProgressBar>(R.id.progressBar).invisible()
            }
        }, selectedCustomer?.customerId?.toString(), paymentType)
    }

    /**
     * Takes the payment out of the record. With paid 100, due 20 and a payment of 30, the record
     * becomes paid 70 and due 50. A null payment amount counts as 0, and a null field on the
     * record stays null.
     */
    fun updatePaymentRecord(paymentRecord: PaymentsRecord, data: Payments) {
        paymentRecord.paidAmount = paymentRecord.paidAmount?.toDouble()?.minus(data.paidAmount?.toDouble() ?: 0.0)?.toString()
        paymentRecord.dueAmount = paymentRecord.dueAmount?.toDouble()?.plus(data.paidAmount?.toDouble() ?: 0.0)?.toString()
        DataBaseController.instanse.updatePaymentRecord(context, paymentRecord, UpdatePaymentRecordCallback(paymentRecord, this))
    }

    /**
     * Starts a request, then reverses the customer balance through ReverseCustomerCallback.
     * Separately, it undoes the invoice side: the sale record when the vendor radio is checked,
     * otherwise the order. A null customerId on the record throws at the !! below.
     */
    fun reverseTransactions(payment: Payments, paymentRecord: PaymentsRecord) {
        requestDidStart()
        var amountToDrop = payment.paidAmount
        val invoiceid = paymentRecord.invoiceId

        //reverse customer Balance
        DataBaseController.instanse.getAllCustomerById(context, paymentRecord.customerId!!, ReverseCustomerCallback(amountToDrop, paymentRecord))

        // Reads the radio button live, so the branch follows the kind on screen when the delete is
        // confirmed.
        if (findViewById<RadioButton>(R.id.vendorPayOut).isChecked) {
            // A missing invoice id becomes "-1". If no sale record comes back, only the payment
            // record is adjusted.
            DataBaseController.instanse.getSaleRecordById(context, payment.invoiceId
                    ?: "-1", object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    if (responseData != null) {
                        val saleRecord = responseData as SalesRecord
                        // Gives the amount back to the sale. With due 40, paid 60 and an amount of
                        // 25, it becomes due 65 and paid 35.
                        saleRecord.dueAmount = saleRecord.dueAmount?.toDouble()?.plus(amountToDrop?.toDouble() ?: 0.0)?.toString()
                        // A null paid amount becomes "0.0" here, while a null due amount above
                        // stays null.
                        saleRecord.paidAmount = (saleRecord.paidAmount?.toDouble()?.minus(amountToDrop?.toDouble() ?: 0.0) ?: 0.0).toString()
                        DataBaseController.instanse.updateSaleRecord(context, saleRecord, UpdateOrderPaymentCallback(this@ActivityPaymetnRecord, paymentRecord, payment))
                    } else {
                        updatePaymentRecord(paymentRecord, payment)
                    }
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    requestDidFinish()
                }
            })
        } else {
            // Starts a second request in the order branch before looking up the order by invoice
            // id.
            requestDidStart()
            DataBaseController.instanse.getOrderById(context, payment.invoiceId, ReverseOrderCallback(amountToDrop, this, paymentRecord, payment))
        }


    }

    private fun reverseCashDrawer(payment: Payments, paymentRecord: PaymentsRecord) {
        var amountToDrop = payment.paidAmount
        val invoiceid = paymentRecord.invoiceId
        // Looks up cash history for Helper.currentDate, not for the payment's own date. The amount
        // and the invoice id go into Ref.ObjectRef holders so the callback can read and change
        // them.
        DataBaseController.instanse.getCashHistoryByDate(context, Helper.currentDate, ReverseCashDrawerCallback(Ref.ObjectRef<String?>().apply { element = amountToDrop }, Ref.ObjectRef<String?>().apply { element = invoiceid }, paymentRecord, this, payment))

    }

    /**
     * Loads totals per payment type for the summary strip, using paymentType and the selected
     * customer. An empty list prints as "[]", so it still reaches setPaymentLayout, which then
     * hides the card.
     */
    fun getCashDrawer(
        sqlDateFrom: String,
        sqlTodate: String
    ) {
        findViewById<ProgressBar>(R.id.progressBar).visible()
        DataBaseController.instanse.getPaymentsGroupBy(Helper.getLongFromDate(sqlDateFrom), Helper.getLongFromDate(sqlTodate), this, paymentType, selectedCustomer?.customerId?.toString(), object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                if (!responseData.toString().isEmpty()) {
                    setPaymentLayout(responseData as List<Payments>)
                    toggleNoDataView()
                }
                findViewById<ProgressBar>(R.id.progressBar).invisible()
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                ToastHelper.showToast(this@ActivityPaymetnRecord, errorMsg ?: "")
                toggleNoDataView()
                findViewById<ProgressBar>(R.id.progressBar).invisible()
            }
        })
    }

    /**
     * Same grouped query but keyed by a customer id given as text; the progress bar is handled the
     * same way.
     */
    fun getCashDrawerCustomer(
        sqlDateFrom: String,
        sqlTodate: String,
        customer: String
    ) {
        findViewById<ProgressBar>(R.id.progressBar).visible()
        DataBaseController.instanse.getPaymentsCUSTOMERGroupBy(Helper.getLongFromDate(sqlDateFrom), Helper.getLongFromDate(sqlTodate), customer, this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                if (!responseData.toString().isEmpty()) {
                    val list = responseData as List<Payments>
                }
                findViewById<ProgressBar>(R.id.progressBar).invisible()
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                ToastHelper.showToast(this@ActivityPaymetnRecord, errorMsg ?: "")
                findViewById<ProgressBar>(R.id.progressBar).invisible()
            }
        })
    }

    /**
     * Clears the flexbox and inflates one chip per grouped payment. For example, Cash 50 and Card
     * 20 give two chips reading Cash with "50 <code>" and Card with "20 <code>"; the amount comes
     * before the currency code, unlike the balance texts. An empty list hides the whole card.
     */
    fun setPaymentLayout(data: List<Payments>) {
        if (!data.isEmpty()) {
            findViewById<CardView>(R.id.paymentSummaryContainer)?.visible()
            // This local paymentType is the flexbox view and hides the field of the same name
            // inside this method.
            val paymentType = findViewById<FlexboxLayout>(R.id.paymentType)
            paymentType.removeAllViews()
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            for (i in data) {
                val itm = inflater.inflate(R.layout.payment_type_items_adapter, null)
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // The margins are raw pixel values, not density-scaled.
                params.setMargins(5, 5, 5, 5)
                itm.layoutParams = params
                val label = itm.findViewById(R.id.label) as TextView
                val amount = itm.findViewById(R.id.amount) as TextView
                label.text = i.type.toString()
                amount.text = "${i.paidAmount} ${Helper.currencyCode}"
                paymentType.addView(itm)
            }
        } else {
            findViewById<CardView>(R.id.paymentSummaryContainer)?.gone()
        }

    }
}

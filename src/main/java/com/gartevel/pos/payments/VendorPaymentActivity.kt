/*
 * Takes payment for a stored SalesRecord, loaded by the record_id extra, and completes a draft as
 * a shipment. Loading runs as a callback chain: getOrder fetches the record and prepares its
 * customer's outstanding credit. Then iniCheckoutPayment (full total_amount) or, when isPaylater
 * is set, iniOrderPayment (remaining dueAmount) sets tobePaid and fills the screen. Sliding
 * confirm runs doCheckoutPayment, which records a Payments entry and either stops for more money
 * or calls completOrder. completOrder writes a purchase ledger entry for drafts, marks the record
 * completed and saves it, then doCashEntry saves the payment record and opens the payment or order
 * receipt.
 */
package com.gartevel.pos.payments

import android.Manifest
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ncorti.slidetoact.SlideToActView
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebOrderReciptPagePrintActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebPaymentReciptPagePrintActivity
import com.lorvilia.mobikul.pos.activity.stock.ActivityPurchaseRecords
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.activity.stock.RecordStatus
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.LedgerDbController
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.model.CashDrawerItems
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.showDatePicker
import com.lorvilia.mobikul.pos.utils.textValue
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import com.lorvilia.mobikul.pos.utils.toJson

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VendorPaymentActivity : BaseActivity() {

    /**
     * Each of these view properties calls findViewById on every access instead of caching the
     * view.
     */
    private val accountingDate: TextView? get() = findViewById(R.id.accounting_date)
    private val customer_credit_blance: TextView? get() = findViewById(R.id.customer_credit_blance)
    private val customer_credit_label: TextView? get() = findViewById(R.id.customer_credit_label)
    private val currency_description: TextView? get() = findViewById(R.id.currency_description)
    private val customer_name: TextView? get() = findViewById(R.id.customer_name)
    private val invoiceNumber: TextView? get() = findViewById(R.id.invoice_number)
    private val due_amount: TextView? get() = findViewById(R.id.dueAmount)
    private val info: TextView get() = findViewById(R.id.info)
    private val payment_amount: EditText get() = findViewById(R.id.payment_amount)
    private val payment_type_spinner: Spinner get() = findViewById(R.id.payment_type_spinner)
    private val go_back: ImageView? get() = findViewById(R.id.goBack)
    private val confirmButton: SlideToActView? get() = findViewById(R.id.confirm_button)

    var orderData : SalesRecord ?= null

    private var isFromCheckout = false
    private var salesRcordDbo : DataBaseController = DataBaseController.getInstanse()
    var selectedCustomer: Customer? = null

    private var datePicker: DatePickerDialog? = null

    var cartData: CartModel? = null
    var selectedPaymentTyp: PaymentType? = null
    var currentSalesid: Long = 0
    var dataBaseController: DataBaseController? = null
    var selectedCurrency: String = "USD"
    var billAmount: Double = 0.0
    var paymenDate: String = Helper.getCurrentDate()
    /**
     * Sign factor: -1.0 for returns in both ini methods, which makes tobePaid, billAmount and
     * typed amounts negative.
     */
    var muliplier = 1.0
    var paymentRecord: PaymentsRecord?= null
    var currentDue =0.0
    /**
     * isPaylater chooses iniOrderPayment over iniCheckoutPayment, decides whether a null orderData
     * still reaches completOrder, and selects which receipt doCashEntry opens.
     */
    var isPaylater: Boolean = false
    /**
     * Gets one entry per non-credit slide, and nothing here clears it, so totals are re-summed
     * over every slide.
     */
    var paymentsList : ArrayList<Payments>? =  ArrayList()
    var totalPaid: Double = 0.0
    var totalCollected: Double = 0.0

    var totalDue: Double = 0.0
    var cashDrawerItems: CashDrawerItems?= null
    var cashDrawerItemsList: MutableList<CashDrawerItems> ?= null
    private var currentTime : Calendar? = null

    var preferences: SharedPreferences?= null
    var isViewCreated = false
    var tobePaid = 0.00
    var isReturn = false
    var isEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pay)
        dataBaseController = DataBaseController.getInstanse()
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        selectedCurrency = preferences?.getString("selectedCurrency", "USD").toString()
        isReturn = intent?.getBooleanExtra("hasReturn", false) ?: false
        isEdit = intent?.getBooleanExtra("isEdit", false) ?: false
        isPaylater = intent?.getBooleanExtra("isPaylater", false) ?: false
        setListeners()
        // Looks up today's cash history; openingBalance is called only when that lookup fails, and
        // success does nothing.
        DataBaseController.getInstanse().getCashHistoryByDate(context, Helper.getCurrentDate(), object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {

            }
            override fun onFailure(errorCode: Int, errorMsg: String?) {
                openingBalance()
            }
        })
        getOrder()
        accountingDate?.text = paymenDate
        findViewById<TextView>(R.id.accounting_date).setOnClickListener {
            showDatePicker("dd-MMMM-yy") { formatedDate1->
                accountingDate?.text = formatedDate1
                paymenDate = formatedDate1
            }
        }

    }

    private fun openingBalance() {
        Helper.saveDummayOpeningBalance(this)
    }

    private fun getOrder() {
        // record_id is required, because a missing extra throws at the !! below; a failed load
        // leaves the screen with zero amounts.
        val orderId = intent.getStringExtra("record_id")
        DataBaseController.getInstanse().getSaleRecordById(this,orderId!!, object : DataBaseCallBack{
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                this@VendorPaymentActivity.orderData = responseData as SalesRecord
                // When the record has no customer, the ?. call skips the whole chain and the
                // payment screen is never set up. The first credit label update runs before the
                // ini methods assign selectedCustomer, which is why the credit is prepared and
                // shown again for selectedCustomer afterwards.
                orderData?.customer?.prepareTotalOutStandingCredit(this@VendorPaymentActivity, object : DataBaseCallBack{
                    override fun onSuccess(responseData: Any?, successMsg: String?) {
                        customer_credit_blance?.text = if (selectedCustomer?.totalOutStandingCredit!=null) "${selectedCustomer?.totalOutStandingCredit?.format()}" else "0.00"
                        if(!isPaylater)
                        {
                            iniCheckoutPayment()
                        }
                        else
                        {
                            iniOrderPayment()
                        }
                        selectedCustomer?.prepareTotalOutStandingCredit(this@VendorPaymentActivity, object : DataBaseCallBack {
                            override fun onSuccess(responseData: Any?, successMsg: String?) {
                                customer_credit_blance?.text = if (selectedCustomer?.totalOutStandingCredit!=null) "${selectedCustomer?.totalOutStandingCredit?.format()}" else "0.00"
                            }

                            override fun onFailure(errorCode: Int, errorMsg: String?) {

                            }

                        })
                    }
                    override fun onFailure(errorCode: Int, errorMsg: String?) {

                    }
                })

            }
            override fun onFailure(errorCode: Int, errorMsg: String?) {

            }
        })

    }

    /**
     * Charges the record's full total_amount. A return sets muliplier to -1 and locks the field,
     * so a total of 120 gives tobePaid -120 and the line "Return 120.00" plus the currency; a sale
     * shows "Pay 120.00". selectedCustomer is taken from the record here.
     */
    fun iniCheckoutPayment(){
        if(isReturn)
        {
            muliplier = -1.0
            payment_amount?.isEnabled = false
        }
        invoiceNumber?.gone()
        tobePaid = (orderData?.total_amount?.toDouble()?:0.0)*muliplier
        billAmount = (orderData?.total_amount?.toDouble()?:0.0)*muliplier
        // HALF_EVEN rounding through the string form, to the configured decimal places.
        tobePaid = BigDecimal(tobePaid.toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN).toDouble()
        currentDue = tobePaid
        selectedCustomer = orderData?.customer

        findViewById<TextView>(R.id.customer_name)?.text = if (selectedCustomer  != null && selectedCustomer?.firstName != null)"${selectedCustomer?.firstName} ${selectedCustomer?.lastName}" else null
        customer_credit_blance?.text = if (selectedCustomer?.totalOutStandingCredit!=null) "${selectedCustomer?.totalOutStandingCredit?.format()}" else "0.00"
        // The label appends the customer's credit limit, or "0.00" when none is set.
        customer_credit_label?.text = getString(R.string.credit_balance)+ "(Limit ${selectedCustomer?.creditLimit?:"0.00"} ${selectedCurrency})"
        currency_description?.text= "$selectedCurrency"
        currentTime = Calendar.getInstance()
        PosApplication.paymentTypes?.let { setPaymentTypesAdapter(it) }

        if (isReturn){
            info?.show()
            Helper.shake(this, info)
            info.text = "Return ${Math.abs(tobePaid).format()} $selectedCurrency"
        }else{
            info?.show()
            Helper.shake(this, info)
            info.text = "Pay ${tobePaid.format()} $selectedCurrency"
        }
        payment_amount?.setText(Math.abs(tobePaid).format())
    }

    /**
     * Pay-later variant that charges the remaining dueAmount instead of the total. A record with
     * total 120 and dueAmount 45 starts at tobePaid 45 while billAmount stays 120, and the record
     * id is shown as the invoice number.
     */
    fun iniOrderPayment(){
        if(isReturn)
        {
            muliplier = -1.0
            payment_amount?.isEnabled = false
        }
        billAmount = (orderData?.total_amount?.toDouble()?:0.0)*muliplier
        tobePaid = (orderData?.dueAmount?.toDouble()?:0.0)*muliplier
        tobePaid = BigDecimal(tobePaid.toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN).toDouble()
        currentDue = tobePaid
        selectedCustomer = orderData?.customer
        findViewById<TextView>(R.id.customer_name)?.text = if (selectedCustomer  != null && selectedCustomer?.firstName != null)"${selectedCustomer?.firstName} ${selectedCustomer?.lastName}" else null
        customer_credit_blance?.text = if (selectedCustomer?.totalOutStandingCredit!=null) "${selectedCustomer?.totalOutStandingCredit?.format()}" else "0.00"
        customer_credit_label?.text = getString(R.string.text_due)+ "(Limit ${selectedCustomer?.creditLimit?:"0.00"} ${selectedCurrency})"

        currency_description?.text= "$selectedCurrency"
       orderData?.recordId?.let {
           invoiceNumber?.text = getString(R.string.order_id)+ " $it"
       }?:run{
           invoiceNumber?.gone()
       }
        currentTime = Calendar.getInstance()
        // Casts paymentTypes to a non-null list, so a null list throws here, whereas
        // iniCheckoutPayment skips the adapter.
        setPaymentTypesAdapter(PosApplication.paymentTypes as List<PaymentType>)
        if (isReturn){
            info?.show()
            Helper.shake(this, info)
            info.text = "Return ${Math.abs(tobePaid).format()} $selectedCurrency"
        }else{
            info?.show()
            Helper.shake(this, info)
            info.text = "Pay ${tobePaid.format()} $selectedCurrency"
        }
        payment_amount?.setText(Math.abs(tobePaid).format())
    }

    /**
     * Every type is listed, credit ones included, even for returns; the selection handler indexes
     * the same list the adapter shows.
     */
    private fun setPaymentTypesAdapter(paymentType: List<PaymentType>) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,paymentType)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        payment_type_spinner.adapter = adapter
        // the last default payment type is preselected
        var defaultPosition = 0
        paymentType.forEachIndexed { index, type ->
            if (type.isDefault) defaultPosition = index
        }
        payment_type_spinner.setSelection(defaultPosition)
        payment_type_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                selectedPaymentTyp = paymentType[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /** Functionalities */
    fun setListeners() {

        go_back?.setOnClickListener {
            finish()
        }

        // After doCheckoutPayment returns, including through its early returns, the field is
        // refilled with the raw tobePaid text, which also refreshes the due label through the
        // TextWatcher.
        confirmButton?.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener{
            override fun onSlideComplete(view: SlideToActView) {
                doCheckoutPayment()
                payment_amount?.setText("${tobePaid}")
            }

        }

        customer_name?.setOnClickListener {
        }
        invoiceNumber?.setOnClickListener {
        }
        confirmButton?.setOnClickListener {
        }
        payment_amount.addTextChangedListener(object : TextWatcher{
            // Shows tobePaid - typed × muliplier, rounded HALF_EVEN. With tobePaid 120, typing 50
            // shows 70.00; for a return, tobePaid -120 and typing 120 shows 0.00. Empty or
            // unparsable text shows tobePaid unchanged.
            override fun afterTextChanged(s: Editable) {
                try {
                        if (s.length > 0){
                            val value = s?.toString()?.toDouble()
                            value?.let {
                                val aftertotal = tobePaid-(value*muliplier)
                                val nValue = BigDecimal(aftertotal.toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN).toDouble()
                                due_amount?.text = "${nValue?.format()}"
                            }
                        }else{
                            val value = 0.0
                            value?.let {
                                val aftertotal = tobePaid-(value*muliplier)
                                val nValue = BigDecimal(aftertotal.toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN).toDouble()
                                due_amount?.text = "${nValue?.format()}"
                            }
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        val value = 0.00
                        value?.let {
                            val aftertotal = tobePaid-(value*muliplier)

                            val nValue = BigDecimal(aftertotal.toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN).toDouble()
                            due_amount?.text = "${nValue?.format()}"
                        }
                    }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Applies one slide. A non-number in the amount field resets the slider and returns before any
     * amount changes, although a new paymentRecord may already have been created. A credit type
     * makes no Payments entry.
     */
    private fun doCheckoutPayment() {
        if (paymentRecord==null)
        {
            paymentRecord = PaymentsRecord()
            paymentRecord?.date = paymenDate
            paymentRecord?.dateLong = Helper.getLongFromDate(paymentRecord?.date!!)
            paymentRecord?.customerId = selectedCustomer?.customerId?.toString()
        }
        selectedPaymentTyp?.let {paymentType ->
            if (!paymentType.isCredit)
            {
                val value =payment_amount?.text?.toString()?.toDoubleOrNull() ?: run { confirmButton?.resetSlider(); return }
                val amount_topaid = value*muliplier
                tobePaid -= amount_topaid
                tobePaid = BigDecimal(tobePaid.toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN).toDouble()
                totalDue = tobePaid
                val paymentObj  = Payments()
                paymentObj.date = paymenDate
                paymentObj.dateLong = Helper.getLongFromDate(paymentRecord?.date!!)
                // Example: tobePaid 120 and typed 150 give tobePaid -30, paidAmount "120.0",
                // cashCollected "150.0", dueAmount "0.0" and changeDue "30.0". A return typed 120
                // against -120 gives amount -120, tobePaid 0.0 and paidAmount "-120.0".
                if (tobePaid<0)
                {
                    paymentObj?.paidAmount = (amount_topaid-Math.abs(tobePaid))?.toString()
                }else {
                    paymentObj?.paidAmount = amount_topaid.toString()

                }
                paymentObj?.cashCollected = amount_topaid.toString()
                paymentObj?.dueAmount = totalDue?.toString()
                if (totalDue <=0.0){
                    paymentObj?.dueAmount = "0.0"
                    paymentObj?.changeDue = Math.abs(totalDue).toString()
                }
                paymentObj?.typeId = paymentType.typeId.toString()
                paymentObj?.type = paymentType.type
                paymentsList?.add(paymentObj)
            }
        }
        // Returns keep a signed remainder on the record; sales store "0.0" once fully paid.
        if (isReturn)
        {
            paymentRecord?.dueAmount = tobePaid.toString()
        }else{
            paymentRecord?.dueAmount = if (tobePaid >= 0) tobePaid.toString() else "0.0"

        }

        // Re-summed over the whole list on every slide; !! throws if an entry lacks an amount.
        totalPaid = 0.0
        totalCollected = 0.0
        for (payment in paymentsList.orEmpty()){
            totalPaid+= payment.paidAmount?.toDouble()!!
            totalCollected += payment.cashCollected?.toDouble()!!
        }
        paymentRecord?.paidAmount = totalPaid.toString()
        paymentRecord?.billAmount = billAmount.toString()
        // The sales record changes in memory here; completOrder writes it through
        // updateSaleRecord.
        orderData?.billAmount = billAmount.toString()
        selectedPaymentTyp?.let {
            if (!it.isCredit)
            {
                orderData?.paidAmount = ((orderData?.paidAmount?.toDouble() ?:0.00)+totalPaid).toString()
            }
        }

        // The record's dueAmount takes the raw signed remainder, which is negative when there is
        // change.
        orderData?.dueAmount = tobePaid.toString()
        paymentRecord?.notes = findViewById<EditText>(R.id.reference_no)?.textValue()
        // A positive remainder with a non-credit type stops here with a message and a reset
        // slider; the entry already added and the lowered tobePaid stay for the next slide.
        if (tobePaid > 0) {

            selectedPaymentTyp?.let{
                if(!it.isCredit)
                {
                    ToastHelper.showToast(this@VendorPaymentActivity, "Need pay ${tobePaid.toFormatedString()} $selectedCurrency or set as credit to checkout")
                    info?.show()
                    Helper.shake(this, info)
                    info.text = "Need pay ${tobePaid.toFormatedString()} $selectedCurrency or set as credit to checkout"
                    confirmButton?.resetSlider()
                    return
                }
            }
        }
        // A positive remainder under a credit type, or with no type selected, is accepted as
        // credit. Outside pay-later, the record is marked as not a separated payment and
        // completOrder runs even when orderData is null; in pay-later mode it runs only with a
        // record.
        if (tobePaid  > 0)
        {
            ToastHelper.showToast(this@VendorPaymentActivity, "${tobePaid.toFormatedString()} $selectedCurrency ${"is set as credit"}")
            info?.show()
            Helper.shake(this, info)
            info.text = "${tobePaid.toFormatedString()} $selectedCurrency ${"is set as credit"}"
            confirmButton?.resetSlider()
           if (!isPaylater){
               paymentRecord?.is_seperated_payment = false
               completOrder(orderData)
           }
            else{
               orderData?.let {
                   completOrder(it)
               }
           }
        }
        else
        {
            // Fully paid or overpaid: the order completes only when orderData is set.
            if (!isPaylater){
                paymentRecord?.is_seperated_payment = false
            }
            ToastHelper.showToast(this@VendorPaymentActivity, " Payment Success")
            orderData?.let {
                completOrder(it)
            }
        }


    }

    /**
     * A DRAFT record first gets its shipment ledger entry, then is marked COMPLETED and saved; any
     * other status is saved unchanged. Both paths reach doCashEntry only from updateSaleRecord's
     * success, so a failure at any step stops silently. A null orderData fails the equals check
     * and takes the second path.
     */
    fun completOrder(orderData : SalesRecord?)
    {
        if (orderData?.status.equals(RecordStatus.DRAFT.toString()))
        {
            createShimentLedgerEntry(orderData, object : DataBaseCallBack{
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    orderData?.status = RecordStatus.COMPLETED.toString()

                    DataBaseController.getInstanse().updateSaleRecord(this@VendorPaymentActivity,orderData, object : DataBaseCallBack{
                        override fun onSuccess(responseData: Any?, successMsg: String?) {
                            MCLog.d("Shipment-status",orderData?.status?:"")
                            doCashEntry(isPaylater)
                        }

                        override fun onFailure(errorCode: Int, errorMsg: String?) {

                        }
                    })
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                }
            })

        }else{
            DataBaseController.getInstanse().updateSaleRecord(this,orderData, object : DataBaseCallBack{
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    MCLog.d("Shipment-status",orderData?.status?:"")
                    doCashEntry(isPaylater)
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {

                }
            })
        }
    }

    /**
     * Saves the payment record as a VENDOR_PAYMENT tied to the record id and adds the vendor
     * ledger entry from the save's success. The later steps run as soon as addPaymentRecord
     * returns, not from its callback. Pay-later opens the payment receipt. Otherwise stock is
     * updated from the shipment (orderData must be set because of !!), the order receipt opens by
     * record_id, every activity in ActivityPurchaseRecords.activityStack is finished, the stack is
     * cleared and this screen finishes.
     */
    fun doCashEntry(isPaymentLater:Boolean =false){
        paymentRecord?.recordType = PaymentRecordTypes.VENDOR_PAYMENT.toString()
        paymentRecord?.invoiceId = orderData?.recordId?.toString()
        paymentRecord?.payments = paymentsList
        dataBaseController?.addPaymentRecord(this, paymentRecord
                , selectedCustomer?.creditBalance,object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                val record = responseData as PaymentsRecord
                LedgerDbController.getInstanse().onAddVendorPayment(context as BaseActivity,
                        record, isPaylater) {
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {

            }
        })
        if(isPaylater)
        {
            printPaymentReceipt(orderData)
        }
        else
        {
            val paymentdbo = DataBaseController.getInstanse()
            paymentdbo.updateProductStockByShipment(this,orderData!!,null);
            val intent = Intent(this, WebOrderReciptPagePrintActivity::class.java)
            intent.putExtra("record_id", orderData?.recordId?.toString())
            startActivity(intent)
            ActivityPurchaseRecords.activityStack?.forEach {
                it.finish()
            }
            ActivityPurchaseRecords.activityStack?.clear()
            finish()
        }
    }

    /**
     * Builds a PURCHASE_ENTRY ledger row for the shipment in executeAsyncTask's middle block. It
     * looks up the customer by customerId, prepares that customer's outstanding credit, then sets
     * previous_blance to that value and due_out to that value plus billAmount; 200 owed and a bill
     * of 120 give due_out 320.00. The row is inserted on Dispatchers.IO, and callBack.onSuccess is
     * called from that coroutine after the insert. Unless exactly one customer matches and
     * preparing the credit succeeds, callBack is never called.
     */
    private fun createShimentLedgerEntry(orderData: SalesRecord?, callBack: DataBaseCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            executeAsyncTask({
                // nothing to prepare
            },{
                val ledger = CashLedger()
                ledger.dateLong = Helper.getLongDatetime()
                ledger.date = Helper.getCurrentDate()
                ledger.timeStamp = Helper.getLongDatetime()
                ledger.customer_id = orderData?.customerId.toString()
                val customerDao = AppDatabase.getAppDatabase(context).customerDao()
                val customer = customerDao.getCustomerById(orderData?.customerId.toString()).singleOrNull()

                var ledgertext=""
                ledgertext = "Shipment"
                ledger.ledger_type = MCLedgerTypes.PURCHASE_ENTRY.toString()
                MCLog.d("shipment-data",orderData?.let { toJson(it) } ?: "")
                ledger.order_amount = orderData?.billAmount
                customer?.prepareTotalOutStandingCredit(this@VendorPaymentActivity,object : DataBaseCallBack{
                    override fun onSuccess(responseData: Any?, successMsg: String?) {
                        val blance  =  toDoubleOr0(responseData?.toString())
                        // customer_info joins first and last name with no space between them.
                        ledger.customer_info = if (customer  != null && customer?.firstName != null)"${customer?.firstName}${customer?.lastName}" else null
                        ledger.ledger_text = ledgertext
                        ledger.refferenceId = orderData?.recordId.toString()
                        ledger.previous_blance = blance?.format()
                        ledger.order_amount = orderData?.billAmount
                        ledger.due_out = (blance +toDoubleOr0(orderData?.billAmount)).format()
                        CoroutineScope(Dispatchers.IO).launch {
                            (context as BaseActivity).db.cashLedgerDao().insertAll(ledger)
                            callBack.onSuccess("","")
                        }
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {

                    }

                })
            },{
                // nothing to do once the entry is queued
            })
        }
    }

     /**
      * Same gate as in PaymentActivity: from API 30 on, or with write permission granted, this
      * opens the payment receipt and finishes; otherwise it only requests storage permissions with
      * code 666.
      */
     fun printPaymentReceipt(orderData : SalesRecord?) {
        val hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(context, WebPaymentReciptPagePrintActivity::class.java)
            intent.putExtra("data", orderData as Serializable?)
            intent.putExtra("isInvoice",true)
            try {
                context.startActivity(intent)
                finish()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                ToastHelper.showToast(context, context.getString(R.string.text_no_pdf_viewvwe), Toast.LENGTH_SHORT)
            }
        } else {
            ActivityCompat.requestPermissions(context as BaseActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 666)
        }
    }
    private fun clearAllBox() {
    }

    private fun endSales() {
    }



     fun validate(): Boolean {
        return false
    }

}

/**
 * File-private show extension used on the info view in this activity.
 */
private fun View.show() {
    this.visibility = View.VISIBLE
}

private fun View.hide() {
    this.visibility = View.GONE
}

/*
 * Takes a one-off payment from a customer against the outstanding credit and passes it to an
 * allocation dialog and then a receipt print. onCreate reads the customer from the intent and
 * fills the screen through iniOrderPayment, which runs again after prepareTotalOutStandingCredit
 * succeeds. tobePaid, derived from the credit balance, prefills the amount field, and a text
 * watcher shows what would remain due. Sliding the confirm control builds a PaymentsRecord and
 * opens MCPendingInvoicesDialog. Its allocate action calls printPaymentReceipt, which either
 * starts the receipt screen or asks for storage permission, and onRequestPermissionsResult then
 * completes that path.
 */
package com.lorvilia.mobikul.pos.activity.paymentAlloc

import android.view.View
import com.lorvilia.mobikul.pos.utils.format
import android.Manifest
import android.annotation.SuppressLint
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galdetix.fitness.dialogs.MCPendingInvoicesDialog
import com.ncorti.slidetoact.SlideToActView
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebPaymentReciptPagePrintActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.model.CashDrawerItems
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.showDatePicker
import java.io.Serializable
import java.math.RoundingMode
import java.util.Calendar
import kotlin.math.absoluteValue

internal fun View.show() {
    this.visibility = View.VISIBLE
}

private fun View.hide() {
    this.visibility = View.GONE
}

/**
 * Zero returns the literal "0.00" without calling format. If format throws, the plain Double
 * string such as "12.5" is returned instead.
 */
fun Double.toFormatedString(): String {
    var str = "0.00"
    try {
        str = if (this == 0.0)
            "0.00"
        else
            this.format()
    } catch (e: Exception) {
        e.printStackTrace()
        str = "$this"
    }
    return str
}


fun String.toFormatedString(): String {
    return this.format()
}


@Suppress("SENSELESS_COMPARISON")
class OnetimePaymentActivity : BaseActivity() {
    var totalDue = 0.0
    var dataBaseController: DataBaseController? = null
    /**
     * Credit balance times muliplier, rounded to the configured decimal places. iniOrderPayment
     * sets it. It prefills the amount field and is the base for the remaining-due display.
     */
    var tobePaid: Double = 0.0
    var billAmount = 0.0
    var totalPaid = 0.0
    var totalCollected = 0.0
    var selectedCustomer: Customer? = null
    var selectedPaymentTyp: PaymentType? = null
    /**
     * Created on the first confirm slide, then reused by later slides and by
     * onRequestPermissionsResult, which prints this same record.
     */
    var paymentRecord: PaymentsRecord? = null

    var cashDrawerItems: CashDrawerItems? = null
    var cashDrawerItemsList: List<CashDrawerItems>? = null
    private val salesRcordDbo = DataBaseController.getInstanse()

    var selectedCurrency = "USD"

    var preferences: SharedPreferences? = null
    var cartData: CartModel? = null
    var orderData: OrderEntity? = null
    private var salesRecord: OrderEntity? = null

    private var isFromCheckout: Boolean = false
    var isReturn: Boolean = false
    var isEdit: Boolean = false

    private var currentTime: Calendar? = null
    var currentDue: Double = 0.0
    /**
     * Starts as Helper's current date and is replaced by the picker's dd-MMMM-yy result. It
     * reaches the record only when the record is first built.
     */
    var paymenDate: String = Helper.getCurrentDate()
    /**
     * Scales both the due amount and the typed amount. At 1.0 neither value changes.
     */
    var muliplier = 1.0
    private var datePicker: DatePickerDialog? = null
    var paymentsList: ArrayList<Payments> = ArrayList()
    var isViewCreated: Boolean = false
    var currentSalesid: Long = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pay)
        dataBaseController = DataBaseController.getInstanse()
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        selectedCurrency = preferences?.getString("selectedCurrency", "USD").toString()
        cartData = intent?.getSerializableExtra("cartData") as CartModel?
        orderData = intent?.getSerializableExtra("orderData") as OrderEntity?
        isReturn = intent?.getBooleanExtra("hasReturn", false) ?: false
        isEdit = intent?.getBooleanExtra("isEdit", false) ?: false
        findViewById<TextView>(R.id.customer_credit_label)?.apply { isSelected = true }
        setListeners()

        findViewById<TextView>(R.id.accounting_date)?.text = paymenDate
        findViewById<TextView>(R.id.accounting_date).setOnClickListener {
            showDatePicker(
                "dd-MMMM-yy"
            ) { date -> findViewById<TextView>(R.id.accounting_date)?.text = date
                paymenDate = date
            }
        }

        // Casting to a non-null Customer throws if the "data" extra is missing or is not a
        // Customer.
        selectedCustomer = intent.getSerializableExtra("data") as Customer
        requestDidStart()
        // iniOrderPayment runs at the end of onCreate using the balance the passed Customer
        // carries, and again from onSuccess after the outstanding credit is prepared. That second
        // run rewrites tobePaid and the amount field, replacing anything typed in between.
        selectedCustomer?.prepareTotalOutStandingCredit(this, object :
            DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                findViewById<TextView>(R.id.customer_credit_blance)?.text = selectedCustomer?.creditBalance?.let { it.format() } ?: "0.00"
                findViewById<TextView>(R.id.customer_credit_label)?.text = (getString(R.string.text_due)
                    ?.plus("(Max ")?.plus(selectedCustomer?.creditLimit ?: "0.00")?.plus(" $selectedCurrency)"))
                iniOrderPayment()
                requestDidFinish()
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                requestDidFinish()
            }
        })


        // The label is the due text followed by the limit and currency. A limit of 500 with USD
        // gives the due text then "(Max 500 USD)", and a null limit shows "0.00".
        findViewById<TextView>(R.id.customer_credit_label)?.text = (getString(R.string.text_due)
            ?.plus("(Max ")?.plus((selectedCustomer?.creditLimit ?: "0.00"))?.plus(" $selectedCurrency)"))

        iniOrderPayment()
    }



    private fun iniOrderPayment() {
        billAmount = selectedCustomer?.creditBalance?.toDouble()?: 0.0
        tobePaid = billAmount * muliplier

        // Going through the Double's string form makes rounding act on the printed digits. With
        // two decimal places and HALF_EVEN, 10.005 becomes 10.00 and 10.015 becomes 10.02. A null
        // credit balance yields 0.
        tobePaid = tobePaid.toString().toBigDecimal().setScale(
            AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN).toDouble()

        currentDue = tobePaid
        findViewById<TextView>(R.id.customer_name)?.text = selectedCustomer?.firstName?.let { "$it ${selectedCustomer?.lastName}" }
        findViewById<TextView>(R.id.customer_credit_blance)?.text = selectedCustomer?.creditBalance?.let { it.format() } ?: "0.00"
        findViewById<TextView>(R.id.customer_credit_label)?.text = (getString(R.string.text_due)
            ?.plus("(Max ")?.plus(selectedCustomer?.creditLimit ?: "0.00")?.plus(" $selectedCurrency)"))

        findViewById<TextView>(R.id.currency_description)?.text = selectedCurrency
        findViewById<TextView>(R.id.invoice_number)?.gone()

        currentTime = Calendar.getInstance()

        // With no payment types held by the application, selectedPaymentTyp stays null, and the !!
        // in doCheckoutPayment throws on confirm.
        PosApplication.paymentTypes?.let { setPaymentTypesAdapter(it)}
        findViewById<TextView>(R.id.info)?.show()
        Helper.shake(this, findViewById<TextView>(R.id.info))
        findViewById<TextView>(R.id.info).text = "Pay ${tobePaid.format()} $selectedCurrency"
        // The field receives the absolute value, so a negative tobePaid is prefilled as a positive
        // amount.
        findViewById<EditText>(R.id.payment_amount)?.setText(tobePaid.absoluteValue.format())
    }

    /**
     * The last type flagged isDefault wins, or index 0 when none is flagged. An empty list throws
     * at paymentTypes[selection]. selectedPaymentTyp is set directly so doCheckoutPayment finds a
     * value even before the spinner listener fires.
     */
    private fun setPaymentTypesAdapter(paymentTypes: List<PaymentType>) {
        val dataAdapter: ArrayAdapter<PaymentType> = ArrayAdapter<PaymentType>(this@OnetimePaymentActivity, android.R.layout.simple_spinner_item, paymentTypes)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.payment_type_spinner).adapter = dataAdapter
        var selection = 0
        paymentTypes.forEachIndexed { index, paymentType ->
            if (paymentType.isDefault){
                selection = index
            }
        }
        selectedPaymentTyp = paymentTypes[selection]
        findViewById<Spinner>(R.id.payment_type_spinner).setSelection(selection)
        findViewById<Spinner>(R.id.payment_type_spinner).onItemSelectedListener = object:
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
                selectedPaymentTyp = paymentTypes[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    fun setListeners() {

        findViewById<ImageView>(R.id.goBack)?.setOnClickListener {
            finish()
        }

        findViewById<SlideToActView>(R.id.confirm_button)?.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener{
            @SuppressLint("SetTextI18n")
            override fun onSlideComplete(view: SlideToActView) {
                doCheckoutPayment()
                // After the dialog opens, the field is reset to tobePaid's raw Double string, for
                // example "100.0", which makes the watcher show 0.00 due at multiplier 1. The
                // slider is reset so it can be slid again.
                findViewById<EditText>(R.id.payment_amount)?.setText(tobePaid.toString())
                findViewById<SlideToActView>(R.id.confirm_button)?.resetSlider()
            }
        }

        findViewById<TextView>(R.id.customer_name)?.setOnClickListener {

        }


        findViewById<TextView>(R.id.invoice_number)?.setOnClickListener {

        }


        findViewById<SlideToActView>(R.id.confirm_button)?.setOnClickListener {

        }


        findViewById<EditText>(R.id.payment_amount).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            // Due is tobePaid minus the typed amount times muliplier, rounded like tobePaid. With
            // tobePaid 100, typing 40 shows 60 and an empty field shows 100. Unparseable text such
            // as a lone "." lands in the catch and shows the full tobePaid.
            override fun afterTextChanged(editable: Editable) {
                try {
                    val balanceDue = if(editable.isNotEmpty()) {
                        tobePaid - (editable.toString().toDouble() * muliplier)
                    } else {
                        tobePaid - (muliplier * 0.0)
                    }
                    val toBigDecimal = balanceDue.toString().toBigDecimal().setScale(
                        AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN).toDouble()

                    findViewById<TextView>(R.id.dueAmount)?.text = toBigDecimal.toFormatedString()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    val balanceDue = tobePaid - (muliplier * 0.0)
                    val toBigDecimal = balanceDue.toString().toBigDecimal().setScale(
                        AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN).toDouble()
                    findViewById<TextView>(R.id.dueAmount)?.text = toBigDecimal.toFormatedString()
                }
            }
        })
    }

    private fun clearAllBox() {

    }

    private fun endSales() {

    }

    private fun doCheckoutPayment() {
        // Date, notes from reference_no, the date's long value and the customer id are filled only
        // when the record is created. Later slides keep those values and overwrite only the
        // amounts and record type.
        if(paymentRecord == null) {
            paymentRecord = PaymentsRecord()
            paymentRecord?.date = paymenDate
            paymentRecord?.notes = findViewById<EditText>(R.id.reference_no)?.text?.toString()
            paymentRecord?.dateLong = Helper.getLongFromDate(paymentRecord?.date!!)
            paymentRecord?.customerId = selectedCustomer?.customerId?.toString()
        }

        // If the amount field is empty or non-numeric, nothing is recorded. The
        // typed value is scaled by muliplier before it is stored.
        val amount = (findViewById<EditText>(R.id.payment_amount)?.text?.toString()?.toDoubleOrNull() ?: return) * muliplier
        paymentRecord?.paidAmount = amount.toString()
        paymentRecord?.billAmount = "0.0"
        // Due is the credit balance minus this payment, so 250 minus 100 gives 150 formatted. With
        // no credit balance it is 0 formatted.
        paymentRecord?.dueAmount = (selectedCustomer?.creditBalance?.toDouble()?.minus(amount) ?: 0.0).format()
        // Vendors get VENDOR_PAYMENT. Everyone else, including a null customer, gets
        // SALES_PAYMENT.
        paymentRecord?.recordType = if (selectedCustomer?.isVendor == true)
            PaymentRecordTypes.VENDOR_PAYMENT.toString() else PaymentRecordTypes.SALES_PAYMENT.toString()
        val mcPendingInvoicesDialog = MCPendingInvoicesDialog()
        mcPendingInvoicesDialog.setCallback(object : MCPendingInvoicesDialog.ActionCallBack{
            // Allocating prints the receipt, which closes this screen once the print screen starts
            // or, when storage permission is asked for, once it is answered.
            override fun onPressAllocate() {
                printPaymentReceipt(paymentRecord)
            }

            override fun onSelectInvoice(data: OrderEntity) {

            }

        })
        // The !! on customer, record and payment type throws if any of them is null. The dialog
        // receives the same PaymentsRecord instance that printPaymentReceipt later prints.
        mcPendingInvoicesDialog.setData(selectedCustomer!!, paymentRecord!!, selectedPaymentTyp!!)
        mcPendingInvoicesDialog.show(supportFragmentManager, "tag")
    }

    fun printPaymentReceipt(orderData: PaymentsRecord?) {
        val storagePermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // From API 30 on, the storage permission result is not required
        val permissionCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PackageManager.PERMISSION_GRANTED
        } else {
            storagePermission
        }
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // The record travels as a Serializable extra with isInvoice set to true. finish
            // follows startActivity, so going back from the receipt does not return here.
            val intent = Intent(context, WebPaymentReciptPagePrintActivity::class.java)
            intent.putExtra("data", orderData as Serializable?)
            intent.putExtra("isInvoice", true)
            try {
                context.startActivity(intent)
                finish()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                ToastHelper.showToast(
                    context,
                    context.getString(R.string.text_no_pdf_viewvwe),
                    Toast.LENGTH_SHORT
                )
            }
        } else {
            // When permission is missing, nothing is printed and this screen stays open while the
            // request is shown; onRequestPermissionsResult prints on a grant and closes on a refusal.
            ActivityCompat.requestPermissions(
                context as BaseActivity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                666
            )
        }
    }

    /**
     * Only the first result decides, which is the write permission since it is requested first. An
     * empty result array, as on an interrupted request, also closes the screen. The 666 must match
     * the code passed to requestPermissions.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 666) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) printPaymentReceipt(paymentRecord) else finish()
        }
    }

    fun validate(): Boolean {
        return false
    }
}

package com.gartevel.pos.payments

import android.view.View
import com.lorvilia.mobikul.pos.utils.format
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ncorti.slidetoact.SlideToActView
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.ViewOrderDetails
import com.lorvilia.mobikul.pos.activity.printPreviews.WebPaymentReciptPagePrintActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebReceiptPagePrintActivity
import com.lorvilia.mobikul.pos.constants.BundleConstants
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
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
import com.lorvilia.mobikul.pos.model.CashModel
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.showDatePicker
import com.lorvilia.mobikul.pos.utils.textValue
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import com.lorvilia.mobikul.pos.utils.toJson
import com.lorvilia.mobikul.pos.utils.MCLog
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

//region extension functions ---------------------------------------------------------------------
private fun View.show() {
    this.visibility = View.VISIBLE

}

@JvmName("showView")
private fun show(view: View) = view.show()

private fun View.hide() {
    this.visibility = View.GONE
}

fun Double.toFormatedString(): String {
    return try {
        // Zero returns "0.00" directly; any other value goes through format, and toString() is the
        // fallback if that throws.
        if (this == 0.0) "0.00" else this.format()
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }
}

fun String.toFormatedString(): String {
    return this.format()
}


class PaymentActivity : BaseActivity() {

    private var currentTime: Calendar? = null
    var orderData: OrderEntity? = null
    var cartData: CartModel? = null
    var paymentRecord: PaymentsRecord? = null
    var currentSalesid: Long = 0
    private var salesRecord: OrderEntity? = null
    var selectedPaymentTyp: PaymentType? = null
    var selectedCustomer: Customer? = null
    var cashDrawerItems: CashDrawerItems? = null
    private var datePicker: DatePickerDialog? = null
    var isViewCreated = false
    var preferences: SharedPreferences? = null
    var dataBaseController: DataBaseController? = null
    var isEdit = false
    var paymentsList = ArrayList<Payments>()
    var totalDue = 0.0
    var paid = 0.0
    private var salesRcordDbo: DataBaseController = DataBaseController.instanse
    var cashDrawerItemsList: List<CashDrawerItems>? = null
    private var isFromCheckout = false
    var isReturn = false
    var selectedCurrency = "USD"
    var billAmount = 0.0
    var tobePaid = 0.0
    var currentDue = 0.0
    var totalPaid = 0.0
    var paymenDate = Helper.getCurrentDate()
    var totalCollected = 0.0
    var muliplier = 1.0
    var allocatedFromAdvance = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pay)
        dataBaseController = DataBaseController.instanse
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        selectedCurrency = preferences?.getString("selectedCurrency", "USD") ?: "null"
        cartData = intent?.getSerializableExtra("cartData") as CartModel?
        orderData = intent?.getSerializableExtra("orderData") as OrderEntity?
        isReturn = intent?.getBooleanExtra("hasReturn", false) ?: false
        isEdit = intent?.getBooleanExtra("isEdit", false) ?: false


        // The customer id comes from the cart first, then from the order, then falls back to an
        // empty string.
        chooseCustomer(cartData?.customer?.customerId?.toString()
                ?: orderData?.cartData?.customer?.customerId?.toString() ?: "")

        findViewById<TextView?>(R.id.customer_credit_label)?.isSelected = true

        setListeners()

        findViewById<TextView?>(R.id.accounting_date)?.text = paymenDate
        findViewById<TextView>(R.id.accounting_date).setOnClickListener {
            showDatePicker("dd-MMMM-yy") { date ->
                paymenDate = date
                findViewById<TextView?>(R.id.accounting_date)?.text = date
            }
        }

        // This does nothing while selectedCustomer is still null. The credit balance is also
        // written in the lookup callback.
        selectedCustomer?.prepareTotalOutStandingCredit(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                findViewById<TextView?>(R.id.customer_credit_blance)?.let {
                    it.setText(selectedCustomer?.creditBalance?.format() ?: "0.00")
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
            }
        })


    }


    private fun chooseCustomer(customerID: String) {

        requestDidStart()
        DataBaseController.instanse.getCustomerbyId(this, customerID, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                requestDidFinish()
                responseData?.let {
                    selectedCustomer = it as Customer
                    findViewById<TextView?>(R.id.customer_acc_balance)?.let {
                        it.setText(selectedCustomer?.accountBalance?.format() ?: "0.00")

                    }
                    // Payment setup runs only after the customer lookup returns non-null data. If
                    // the lookup fails or finds no one, tobePaid stays 0. A cart means a new
                    // checkout; otherwise an existing order is being paid.
                    if (cartData != null) {
                        iniCheckoutPayment()
                    } else {
                        iniOrderPayment()
                    }

                    findViewById<TextView?>(R.id.customer_credit_blance)?.let {
                        it.setText(selectedCustomer?.creditBalance?.format() ?: "0.00")
                    }
                }


            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                requestDidFinish()
            }
        })
    }

    private fun openingBalance() {
        Helper.saveDummayOpeningBalance(this)
    }

    private fun iniCheckoutPayment() {

        if (isReturn) {
            // For a checkout return the multiplier stays 1.0, so amounts stay positive. The amount
            // field is locked, so the prefilled amount is the one used.
            muliplier = 1.0
            findViewById<EditText?>(R.id.payment_amount)?.isEnabled = false
        }

        findViewById<TextView?>(R.id.invoice_number)?.gone()

        if (isReturn) {

            // The return order is read back from its saved JSON. If nothing is saved, actualBill
            // is 0.
            val orderData = Prefs.getString("KEY_RETURN_ORDER", null)?.let {
                Gson().fromJson<OrderEntity>(it, TypeToken.get(OrderEntity::class.java).type)
            }
            var actualBill = orderData?.creditBalance?.toDouble() ?: 0.0
            var tobePaidAmont = cartData?.totals?.roundTotal?.toDouble() ?: 0.0
            billAmount = tobePaidAmont * muliplier
            var due = actualBill - billAmount
            if (due > 0) {
                tobePaid = 0.0
                currentDue = 0.0
            } else {
                tobePaid = Math.abs(due)
                currentDue = tobePaid
            }
            currentDue = billAmount
            tobePaid = billAmount


        } else {
            tobePaid = (cartData?.totals?.roundTotal?.toDouble() ?: 0.0) * muliplier
            billAmount = (cartData?.totals?.roundTotal?.toDouble() ?: 0.0) * muliplier
            // This must run after tobePaid holds the full bill and before the subtraction below.
            // For a bill of 100 and an account balance of 30, 30 is allocated and 70 is left to
            // pay.
            deductFromAdvance()
            tobePaid -= allocatedFromAdvance
            currentDue = tobePaid

        }

        findViewById<TextView?>(R.id.customer_name)?.apply {
            text = selectedCustomer?.firstName?.let { "$it ${selectedCustomer?.lastName}" }
        }
        findViewById<TextView?>(R.id.currency_description)?.setText(selectedCurrency)

        currentTime = Calendar.getInstance()
        PosApplication.paymentTypes?.let { list ->
            setPaymentTypesAdapter(list)
        }

        if (isReturn) {
            findViewById<TextView?>(R.id.info)?.let { show(it) }
            Helper.shake(this, findViewById<TextView>(R.id.info))
            // Returns show the magnitude, since tobePaid may be negative.
            findViewById<TextView>(R.id.info).setText("Return ${Math.abs(tobePaid).toFormatedString()} ${selectedCurrency}")
        } else {
            findViewById<TextView?>(R.id.info)?.let { show(it) }
            Helper.shake(this, findViewById<TextView>(R.id.info))
            findViewById<TextView>(R.id.info).setText("Pay ${tobePaid.toFormatedString()} ${selectedCurrency}")
        }




        //*****Initial payment amount
        findViewById<EditText?>(R.id.payment_amount)?.setText("${Math.abs(tobePaid).toFormatedString()}")
        //*****
        MCLog.d("payment-inf0", "$tobePaid ")


        if (intent?.getBooleanExtra("KEY_FAST_BILLING", false) == true) {
            doQucikCheckoutPayment()
        }
    }

    /**
     * Takes as much of the customer's account balance as covers tobePaid as it stands when called,
     * and lowers the in-memory balance by that amount. With a balance of 80 and tobePaid 50,
     * allocatedFromAdvance is 50 and the balance becomes "30.0". With a balance of 30, it is 30
     * and the balance becomes "0.0".
     */
    private fun deductFromAdvance() {
        val accountBalance = selectedCustomer?.accountBalance?.toDouble() ?: 0.0
        if (accountBalance >= tobePaid) {
            findViewById<TextView>(R.id.tv_from_account)?.setText("$tobePaid +")
            selectedCustomer?.accountBalance = (accountBalance - tobePaid).toString()
            allocatedFromAdvance = tobePaid
            MCLog.d("payment-inf0->", "$tobePaid , $allocatedFromAdvance")

        } else {
            selectedCustomer?.accountBalance = "0.0"
            findViewById<TextView>(R.id.tv_from_account)?.setText("$accountBalance +")
            allocatedFromAdvance = accountBalance
            MCLog.d("payment-inf0-<", "$tobePaid , $allocatedFromAdvance")

        }

    }


    private fun iniOrderPayment() {


        if (orderData?.isReturn == true) {
            // For a returned order every amount is negated, so a credit balance of 25 gives
            // tobePaid -25. The screen shows its magnitude as "Return 25.00".
            muliplier = -1.0
            findViewById<EditText?>(R.id.payment_amount)?.isEnabled = false

        } else {
            deductFromAdvance()
        }

        billAmount = ((orderData?.cartData?.totals?.roundTotal?.toDouble() ?: 0.0) * muliplier)
        tobePaid = ((orderData?.creditBalance?.toDouble() ?: 0.0) * muliplier)
        // Rounds to the configured decimal places before the advance is subtracted. It goes
        // through the string form, so 10.005 at two places becomes 10.00 under HALF_EVEN.
        tobePaid = BigDecimal(tobePaid.toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.instance), RoundingMode.HALF_EVEN).toDouble()
        tobePaid -= allocatedFromAdvance
        currentDue = tobePaid


        findViewById<TextView?>(R.id.customer_name)?.apply {
            text = selectedCustomer?.firstName?.let { "$it ${selectedCustomer?.lastName}" }
        }

        findViewById<TextView?>(R.id.customer_credit_blance)?.apply {
            setText(selectedCustomer?.creditBalance?.format() ?: "0.00")
        }

        findViewById<TextView?>(R.id.customer_credit_label)?.apply {
            setText(getString(R.string.text_due))

        }
        findViewById<TextView?>(R.id.currency_description)?.setText(selectedCurrency)

        // *******Invoice Number
        orderData?.let {
            val orderID = it.orderId
            findViewById<TextView?>(R.id.invoice_number)?.setText("${getString(R.string.reffernce_number)} $orderID")

        } ?: kotlin.run {
            findViewById<TextView?>(R.id.invoice_number)?.gone()
        }

        currentTime = Calendar.getInstance()
        PosApplication.paymentTypes?.let { list ->
            setPaymentTypesAdapter(list)
        }

        if (orderData?.isReturn == true) {
            findViewById<TextView?>(R.id.info)?.let { show(it) }
            Helper.shake(this, findViewById<TextView>(R.id.info))
            findViewById<TextView>(R.id.info).setText("Return ${Math.abs(tobePaid).toFormatedString()} ${selectedCurrency}")
        } else {
            findViewById<TextView?>(R.id.info)?.let { show(it) }
            Helper.shake(this, findViewById<TextView>(R.id.info))
            findViewById<TextView>(R.id.info).setText("Pay ${tobePaid.toFormatedString()} ${selectedCurrency}")
        }
        MCLog.d("payment-inf0", "$tobePaid , ${tobePaid - allocatedFromAdvance}")

        //*****Initial payment amount
        findViewById<EditText?>(R.id.payment_amount)?.setText("${Math.abs(tobePaid).toFormatedString()}")
        //*****
    }


    private fun setPaymentTypesAdapter(paymenType: List<PaymentType>) {
        // Credit payment types are not offered for returns
        val list = if (isReturn) paymenType.filter { !it.isCredit } else paymenType

        val adapter = ArrayAdapter<PaymentType?>(this, android.R.layout.simple_spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.payment_type_spinner).adapter = adapter
        var defaultPosition = 0
        // The default index is looked up in the unfiltered list. That only matches the spinner
        // because no filtering happens when this is not a return; returns always start at position
        // 0. A null isDefault throws.
        if (!isReturn)
            paymenType.forEachIndexed { index, element ->
                if (element.isDefault!!) {
                    defaultPosition = index
                }
            }
        findViewById<Spinner>(R.id.payment_type_spinner).setSelection(defaultPosition)
        findViewById<Spinner>(R.id.payment_type_spinner).apply {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // selectedPaymentTyp stays null until the spinner reports a selection. While
                    // it is null, no payment entry is collected.
                    selectedPaymentTyp = list[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }


        }
    }

    fun setListeners() {
        findViewById<ImageView?>(R.id.goBack)?.apply {
            setOnClickListener { finish() }
        }

        findViewById<SlideToActView?>(R.id.confirm_button)?.apply {
            onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    doCheckoutPayment()
                }
            }
        }

        findViewById<TextView?>(R.id.customer_name)?.setOnClickListener(View.OnClickListener {
        })


        findViewById<TextView?>(R.id.invoice_number)?.setOnClickListener(View.OnClickListener {
        })
        findViewById<SlideToActView?>(R.id.confirm_button)?.setOnClickListener(View.OnClickListener {
        })
        findViewById<EditText>(R.id.payment_amount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                try {
                    // An empty or non-numeric entry leaves due equal to the whole of tobePaid in
                    // magnitude.
                    var due = 00.0.times(muliplier)
                    if (s.length > 0) {
                        var paySting = s.toString()
                        var payAmount = paySting.toDouble().times(muliplier)

                        // Due is worked out from magnitudes, so the sign of muliplier does not
                        // change it. With tobePaid 50 and "20" typed, due shows 30.00.
                        val bigdue = BigDecimal((Math.abs(tobePaid) - Math.abs(payAmount)).toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.instance), RoundingMode.HALF_EVEN)
                        due = bigdue.toDouble()
                        findViewById<TextView?>(R.id.dueAmount)?.setText(due.toFormatedString())
                    } else {
                        var pay = 00.0.times(muliplier)
                        val bigdue = BigDecimal((Math.abs(tobePaid) - Math.abs(pay)).toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.instance), RoundingMode.HALF_EVEN)
                        due = bigdue.toDouble()
                        findViewById<TextView?>(R.id.dueAmount)?.setText(due.toFormatedString())
                    }
                } catch (ee: java.lang.NumberFormatException) {
                    ee.printStackTrace()
                    var pay = 00.0.times(muliplier)
                    val bigdue = BigDecimal((Math.abs(tobePaid) - Math.abs(pay)).toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.instance), RoundingMode.HALF_EVEN)
                    var due = bigdue.toDouble()
                    findViewById<TextView?>(R.id.dueAmount)?.setText(due.toFormatedString())
                }

            }
        })
    }

    private fun doCheckoutPayment() {
        // The record is created once and then reused across slides, so its date and customer are
        // those of the first slide.
        if (paymentRecord == null) {
            paymentRecord = PaymentsRecord()
            paymentRecord?.date = paymenDate
            paymentRecord?.dateLong = Helper.getLongFromDate(paymentRecord?.date!!)
            paymentRecord?.customerId = selectedCustomer?.customerId?.toString()
        }

        // *** collect payments ***
        selectedPaymentTyp?.let {
            // A credit type adds no Payments entry and leaves tobePaid as it is. A null isCredit
            // throws here.
            if (!it.isCredit!!) {
                val p = findViewById<EditText?>(R.id.payment_amount)?.text?.toString()
                paid = p.toDoubleOr0().times(muliplier)
                // The cash counted for this payment includes what was taken from the account
                // balance. With 70 typed and 30 allocated, cashCollected is 100.
                var cashCollected = (paid + allocatedFromAdvance)
                MCLog.d("Actual-piad", (cashCollected).toString())
                when (isReturn) {
                    true -> {
                        // Returns are settled in magnitudes, so paying 40 against a tobePaid of
                        // -40 or 40 leaves 0.
                        tobePaid = Math.abs(tobePaid) - Math.abs(paid)

                    }
                    false -> {
                        tobePaid -= paid
                    }
                }
                tobePaid = BigDecimal(tobePaid.toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.instance), RoundingMode.HALF_EVEN).toDouble()
                totalDue = tobePaid
                MCLog.d("tobe-piad", "$tobePaid".toString())

                val payment = Payments()
                payment.date = paymenDate
                payment.dateLong = Helper.getLongFromDate(paymentRecord?.date!!)
                // paidAmount leaves out change. With 70 left after a 30 advance and 75 typed,
                // cashCollected is 105, tobePaid becomes -5, paidAmount is 100, and changeDue is
                // 5.0.
                payment.paidAmount = if (tobePaid < 0) (cashCollected - Math.abs(tobePaid)).toString() else cashCollected.toString()
                payment.cashCollected = cashCollected.toString()
                payment.dueAmount = totalDue.toString()
                if (totalDue <= 0.0) {
                    payment.dueAmount = "0.0"
                    payment.changeDue = Math.abs(totalDue).toString()
                }
                payment.typeId = selectedPaymentTyp?.typeId.toString()
                payment.type = selectedPaymentTyp?.type
                paymentsList?.add(payment)

            }
        }


        paymentRecord?.let {

            if (isReturn) {
                it.dueAmount = "$tobePaid"
            } else {
                if (tobePaid >= 0) {
                    it.dueAmount = "$tobePaid"
                } else {
                    it.dueAmount = "0.0"
                }
            }
        }


        // Totals are rebuilt from every payment gathered so far, so part payments from earlier
        // slides still count.
        totalPaid = 0.0
        totalCollected = 0.0
        paymentsList?.forEach {
            totalPaid += it.paidAmount!!.toDouble()
            totalCollected += it.cashCollected!!.toDouble()
        }

        paymentRecord?.let {
            it.paidAmount = totalPaid.toString()
            it.billAmount = billAmount.toString()
            it.notes = findViewById<EditText?>(R.id.reference_no)?.textValue()

        }

        MCLog.d("payment-record", paymentRecord?.toJson() ?: "")
        // A balance left on a non-credit type resets the slider and saves nothing. A balance left
        // when the type is credit, or when no type is selected, is saved as credit. Zero or
        // negative is saved as paid.
        when {
            tobePaid > 0 && selectedPaymentTyp?.isCredit == false -> {
                var message = "You need pay ${tobePaid.toFormatedString()} ${selectedCurrency} or set as credit to checkout"
                ToastHelper.showToast(this@PaymentActivity, message)
                findViewById<TextView?>(R.id.info)?.let { show(it) }
                Helper.shake(this@PaymentActivity, findViewById<TextView>(R.id.info))
                findViewById<TextView>(R.id.info).setText(message)
                findViewById<SlideToActView?>(R.id.confirm_button)?.resetSlider()
                deductFromAdvance()

            }
            tobePaid > 0 -> {
                var message = "$${tobePaid.toFormatedString()} ${selectedCurrency} is set as credit"
                ToastHelper.showToast(this@PaymentActivity, message)
                findViewById<TextView?>(R.id.info)?.let { show(it) }
                Helper.shake(this@PaymentActivity, findViewById<TextView>(R.id.info))
                findViewById<TextView>(R.id.info).setText(message)
                findViewById<SlideToActView?>(R.id.confirm_button)?.resetSlider()
                cartData?.apply {
                    placeOrder(this)
                }
                orderData?.apply {
                    updateOrder(this)
                }

            }
            else -> {
                ToastHelper.showToast(this@PaymentActivity, " Payment Success")
                cartData?.apply {
                    placeOrder(this)
                }
                orderData?.apply {
                    updateOrder(this)
                }

            }
        }

        // Leaves the unformatted remaining amount in the field, so the next slide offers to pay
        // the rest by default.
        findViewById<EditText?>(R.id.payment_amount)?.setText("$tobePaid")
    }

    /**
     * This follows doCheckoutPayment but runs straight after setup when KEY_FAST_BILLING is set.
     * Here a negative tobePaid always stores dueAmount "0.0", returns included.
     */
    private fun doQucikCheckoutPayment() {
        if (paymentRecord == null) {
            paymentRecord = PaymentsRecord()
            paymentRecord?.date = paymenDate
            paymentRecord?.dateLong = Helper.getLongFromDate(paymentRecord?.date!!)
            paymentRecord?.customerId = selectedCustomer?.customerId?.toString()
        }

        // *** collect payments ***
        selectedPaymentTyp?.let {
            if (!it.isCredit!!) {
                val p = findViewById<EditText?>(R.id.payment_amount)?.text?.toString()
                paid = p.toDoubleOr0().times(muliplier)
                var cashCollected = (paid + allocatedFromAdvance)
                MCLog.d("Actual-piad", (cashCollected).toString())
                when (isReturn) {
                    true -> {
                        tobePaid = Math.abs(tobePaid) - Math.abs(paid)

                    }
                    false -> {
                        tobePaid -= paid
                    }
                }
                tobePaid = BigDecimal(tobePaid.toString()).setScale(AppSharedPref.getDecimalPintsInt(PosApplication.instance), RoundingMode.HALF_EVEN).toDouble()
                totalDue = tobePaid
                MCLog.d("tobe-piad", "$tobePaid".toString())

                val payment = Payments()
                payment.date = paymenDate
                payment.dateLong = Helper.getLongFromDate(paymentRecord?.date!!)
                payment.paidAmount = if (tobePaid < 0) (cashCollected - Math.abs(tobePaid)).toString() else cashCollected.toString()
                payment.cashCollected = cashCollected.toString()
                payment.dueAmount = totalDue.toString()
                if (totalDue <= 0.0) {
                    payment.dueAmount = "0.0"
                    payment.changeDue = Math.abs(totalDue).toString()
                }
                payment.typeId = selectedPaymentTyp?.typeId.toString()
                payment.type = selectedPaymentTyp?.type
                paymentsList?.add(payment)

            }
        }

        if (tobePaid >= 0) {
            paymentRecord?.let {
                it.dueAmount = "$tobePaid"
            }
        } else {
            paymentRecord?.let {
                it.dueAmount = "0.0"
            }
        }
        totalPaid = 0.0
        totalCollected = 0.0
        paymentsList?.forEach {
            totalPaid += it.paidAmount!!.toDouble()
            totalCollected += it.cashCollected!!.toDouble()
        }

        paymentRecord?.let {
            it.paidAmount = totalPaid.toString()
            it.billAmount = billAmount.toString()
            it.notes = findViewById<EditText?>(R.id.reference_no)?.textValue()

        }

        MCLog.d("payment-record", paymentRecord?.toJson() ?: "")
        when {
            tobePaid > 0 && selectedPaymentTyp?.isCredit == false -> {
                var message = "You need pay ${tobePaid.toFormatedString()} ${selectedCurrency} or set as credit to checkout"
                ToastHelper.showToast(this@PaymentActivity, message)
                findViewById<TextView?>(R.id.info)?.let { show(it) }
                Helper.shake(this@PaymentActivity, findViewById<TextView>(R.id.info))
                findViewById<TextView>(R.id.info).setText(message)
                findViewById<SlideToActView?>(R.id.confirm_button)?.resetSlider()
                deductFromAdvance()

            }
            tobePaid > 0 -> {
                var message = "$${tobePaid.toFormatedString()} ${selectedCurrency} is set as credit"
                ToastHelper.showToast(this@PaymentActivity, message)
                findViewById<TextView?>(R.id.info)?.let { show(it) }
                Helper.shake(this@PaymentActivity, findViewById<TextView>(R.id.info))
                findViewById<TextView>(R.id.info).setText(message)
                findViewById<SlideToActView?>(R.id.confirm_button)?.resetSlider()
                cartData?.apply {
                    placeOrder(this)
                }
                orderData?.apply {
                    updateOrder(this)
                }

            }
            else -> {
                ToastHelper.showToast(this@PaymentActivity, " Payment Success")
                cartData?.apply {
                    placeOrder(this)
                }
                orderData?.apply {
                    updateOrder(this)
                }

            }
        }

        findViewById<EditText?>(R.id.payment_amount)?.setText("$tobePaid")
    }

    /**
     * The totals' payment type is always stored as CASH, whatever type was chosen.
     */
    fun placeOrder(cartData: CartModel) {
        cashDrawerItemsList = ArrayList()
        cashDrawerItems = CashDrawerItems()
        var totals = cartData.totals
        totals.paymenType = BundleConstants.PaymentType.CASH

        val cashData = CashModel()
        cashData.tableNo = cartData.tableNo
        cashData.total = totals.roundTotal
        cashData.totalPurchaseCost = totals.totalPurchaseCost
        cashData.formatedTotal = Helper.currencyFormater(cashData.total?.toDouble()!!, context)

        cashData.collectedCash = Math.abs(totalCollected).toString()
        cashData.formattedCollectedCash = Helper.currencyFormater(cashData.collectedCash?.toDouble()!!, context)

        if (isReturn) {
            // Returns store the credit balance as a negative magnitude: a tobePaid of 25 or -25
            // both give "-25.0".
            cashData.creditBalance = "-${Math.abs(tobePaid).toString()}"
        } else {
            cashData.creditBalance = if (tobePaid > 0) "${Math.abs(tobePaid - allocatedFromAdvance).toString()}" else "0.0"
            cashData.changeDue = if (tobePaid < 0) "${Math.abs(tobePaid - allocatedFromAdvance).toString()}" else "0.0"

        }
        cashData.formattedChangeDue = Helper.currencyFormater(cashData.changeDue!!.toDouble(), context)
        cashData.paymentType = totals.paymenType.toString()
        // The edit-invoice flag is cleared once read here, so it applies to a single order.
        var isEdit: Boolean = Prefs.getBoolean("is_edit_invoice", false)
        if (isEdit) {
            Prefs.putBoolean("is_edit_invoice", false)
        }
        AppSharedPref.setReturnCartOperation(context, isReturn)
        // Stock is moved by the order's products, in the return direction for returns. The result
        // is not waited on.
        DataBaseController.instanse.updateStockQty(this, cartData.products, isReturn, isReturn, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {

            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
            }
        })
        val selectedCurrency = PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")

        val order = OrderEntity()
        order.cartData = cartData
        order.dinnigTable = cartData.tableNo
        order.cashData = cashData

        MCLog.d("ContentValues", "onCreate: ${cartData.totals.formatedSubTotal}")
        order.qty = cartData.totals.qty

        val currentDate = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        order.date = paymenDate
        // paymentRecord must already exist; the payment step creates it before this is reached,
        // and a null record throws here.
        order.dateLong = Helper.getLongFromDate(paymentRecord?.date!!)
        if (isReturn) {
            // This replaces the creditBalance set above, and order.creditBalance takes this value.
            cashData.creditBalance = "-${Math.abs(tobePaid).toString()}"
        } else {
            cashData.creditBalance = if (tobePaid > 0) Math.abs(tobePaid).toString() else "0.0"
        }
        order.creditBalance = cashData.creditBalance
        order.isReturn = isReturn
        if (isReturn) {
            order.refundedOrderId = AppSharedPref.getReturnOrderId(this@PaymentActivity)
        }
        val currentTimeStamp = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

        order.time = "" + currentTimeStamp.format(Date())

        val cashDrawerModel = CashDrawerModel()


        // When editing, the stored order id is reused so the saved order keeps its number. A
        // missing id gives 0.
        if (this@PaymentActivity.isEdit) {
            order.orderId = Prefs.getString("edit_order_id", null)?.toLong() ?: 0L

        }

        requestDidStart()
        DataBaseController.instanse.generateOrder(context as BaseActivity, order, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {

                requestDidFinish()

                // Printing and closing happen only when the save returns data, after the payment
                // record, account and ledger are saved. On failure the screen stays open.
                if (responseData != null) {
                    PlaceOrderCallback(order, this@PaymentActivity, cashDrawerModel, cashData).onSuccess(responseData, successMsg ?: "")
                }

            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                requestDidFinish()
                PlaceOrderCallback(order, this@PaymentActivity, cashDrawerModel, cashData).onFailure(errorCode, errorMsg ?: "")
            }
        }
        )

    }


    internal fun doCashFlow(date: String, cashDrawerModel: CashDrawerModel?, cashModel: CashModel?, order: OrderEntity, successMsg: String) {

        // Printing starts the receipt screen and finishes this one. Open ViewOrderDetails screens
        // are then closed too, so none shows the old order state.
        printInvoice(order)
        Helper.resetAllTransactionsFlags(context)

        PosApplication.activitys?.forEach {
            if (it.javaClass.canonicalName != null && it.javaClass.canonicalName == ViewOrderDetails::class.java.canonicalName) {
                it.finish()
            }
        }


    }

    fun validate(): Boolean {


        return false


    }

    fun updateOrder(orderData: OrderEntity) {

        MCLog.d("updated-order-payment", orderData.toJson())
        val cartData = orderData.cartData

        cashDrawerItemsList = ArrayList()
        cashDrawerItems = CashDrawerItems()
        var totals = cartData?.totals
        totals!!.paymenType = BundleConstants.PaymentType.CASH


        val cashData = orderData.cashData


        // Collected cash accumulates on the order: 40 already collected plus 60 now gives "100.0".
        // The order must already carry cashData.
        cashData?.collectedCash = (cashData?.collectedCash?.toDouble()!! + Math.abs(paymentRecord?.paidAmount?.toDouble() ?: 0.0)).toString()
        cashData.formattedCollectedCash = Helper.currencyFormater(cashData.collectedCash?.toDouble()!!, context)
        // Overpayment adds to any change already recorded; otherwise change is reset to "0.0".
        cashData.changeDue = if (tobePaid < 0) cashData.changeDue?.let { (it.toDouble() + Math.abs(tobePaid)).toString() } else "0.0"
        cashData.creditBalance = (tobePaid - allocatedFromAdvance).toString()
        cashData.formattedChangeDue = Helper.currencyFormater(cashData.changeDue!!.toDouble(), context)
        cashData.paymentType = totals.paymenType.toString()


        val cashModel = CashModel()
        cashModel.tableNo = cartData.tableNo
        cashModel.total = totals.roundTotal
        cashModel.totalPurchaseCost = totals.totalPurchaseCost
        cashModel.formatedTotal = Helper.currencyFormater(cashModel.total?.toDouble()!!, context)

        cashModel.collectedCash = Math.abs(paymentRecord?.paidAmount?.toDouble() ?: 0.0).toString()
        cashModel.formattedCollectedCash = Helper.currencyFormater(cashData.collectedCash?.toDouble()!!, context)
        cashModel.changeDue = if (tobePaid < 0) "${Math.abs(tobePaid).toString()}" else "0.0"
        cashModel.creditBalance = if (tobePaid > 0) "${Math.abs(tobePaid).toString()}" else "0.0"
        cashModel.formattedChangeDue = Helper.currencyFormater(cashData.changeDue!!.toDouble(), context)
        cashModel.paymentType = totals.paymenType.toString()

        val currentDate = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(Date())

        orderData!!.cashData = cashData

        MCLog.d("ContentValues", "onCreate: ${cartData.totals.formatedSubTotal}")
        // The order's credit balance is what is left after this payment, less
        // allocatedFromAdvance.
        orderData.creditBalance = (tobePaid - allocatedFromAdvance).toString()

        if (isReturn) {
            orderData.refundedOrderId = AppSharedPref.getReturnOrderId(this@PaymentActivity)
        }


        val cashDrawerModel = CashDrawerModel()
        requestDidStart()
        // On success the invoice is printed and open ViewOrderDetails screens are closed, as for a
        // new order.
        DataBaseController.instanse.updateOrder(context as BaseActivity, orderData, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {


                requestDidFinish()

                if (responseData != null) {
                    UpdateOrderCallback(orderData, this@PaymentActivity).onSuccess(responseData, successMsg ?: "")
                    Helper.resetAllTransactionsFlags(context)
                    PosApplication.activitys?.forEach {
                        if (it.javaClass.canonicalName != null && it.javaClass.canonicalName == ViewOrderDetails::class.java.canonicalName) {
                            it.finish()
                        }
                    }
                }


            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                requestDidFinish()
            }
        }
        )

    }

    fun printInvoice(orderData: OrderEntity) {

        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(context, WebReceiptPagePrintActivity::class.java)
        intent.putExtra("data", orderData as Serializable)
        intent.putExtra("isInvoice", true)
        try {
            context.startActivity(intent)
            // The cart screen is closed along with this one once the receipt screen starts.
            PosApplication.finishCartActivity()
            finish()
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
            ToastHelper.showToast(context, context.getString(R.string.text_no_pdf_viewvwe), Toast.LENGTH_SHORT)
        }
    }

    fun printPaymentReceipt(orderData: OrderEntity) {

        val permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // From API 30 on, the storage permission is not checked. On older versions without it,
        // permission is requested with code 666 and nothing is printed on this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || permissionCheck == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(context, WebPaymentReciptPagePrintActivity::class.java)
            intent.putExtra("data", orderData as Serializable)
            intent.putExtra("isInvoice", true)
            try {
                context.startActivity(intent)
                finish()
            } catch (anfe: ActivityNotFoundException) {
                anfe.printStackTrace()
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
}

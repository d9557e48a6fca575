/*
 * Writes cash-ledger rows for customer payments, sales and sale returns into the database held by
 * the calling BaseActivity, and keeps each customer's stored credit balance in step with those
 * rows. The payment methods look up the customer in the background and fill a CashLedger from the
 * PaymentsRecord. They then ask the customer for its total outstanding credit, and only inside
 * that callback adjust the balance, save the customer, insert the row and notify the caller. Sales
 * and returns skip the callback: they update the customer and insert the row directly on the
 * background step. Every caller's Context must be a BaseActivity, because each method casts it to
 * reach the database.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.util.Log
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import com.lorvilia.mobikul.pos.utils.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds no fields of its own; each method works only from its arguments and the database reached
 * through the context.
 */
class LedgerDbController {

    /**
     * Records a payment against a customer. On each normal path callBack runs once: after the
     * optional insert when the credit lookup succeeds, after a failed lookup, or from
     * onPostExecute when no single customer matches. The type argument is not read here.
     */
    fun onAddPayment(context: Context, data: PaymentsRecord, type: String = "", callBack: (() -> Unit)?) {
        CoroutineScope(Dispatchers.Main).launch {

            executeAsyncTask(doInBackground = {
                /*Customer ledger entry*/
                val db: AppDatabase = (context as BaseActivity).db
                val customer = db.customerDao()
                    .getCustomerById(data.customerId)

                val customerAccount = customer?.singleOrNull()
                val ledgerEntry = CashLedger()
                ledgerEntry.dateLong = data.dateLong
                ledgerEntry.timeStamp = Helper.getLongDatetime()


                if (data.recordType == PaymentRecordTypes.SALES_PAYMENT.toString() || data.recordType == PaymentRecordTypes.CUSTOMER_BULK_PAYMENT.toString()) {
                    ledgerEntry.cash_in = data.paidAmount
                    ledgerEntry.customer_advance = customerAccount?.accountBalance
                } else {
                    ledgerEntry.cash_out = data.paidAmount
                    ledgerEntry.customer_advance = customerAccount?.accountBalance
                }
                ledgerEntry.customer_id = customerAccount?.customerId.toString()
                ledgerEntry.ledger_text =
                    data.recordType + ":" + context.getString(R.string.text_party) + ":" + (customerAccount?.toString()
                        ?: "")
                ledgerEntry.customer_info =
                    customerAccount?.firstName?.let { customerAccount.firstName + " " + customerAccount.lastName }
                ledgerEntry.date = (data.date)
                ledgerEntry.refferenceId = data.recordId.toString()
                customerAccount?.prepareTotalOutStandingCredit(context, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any?, successMsg: String?) {
                        // The response is parsed from its string form, so a null or non-numeric
                        // response throws here, before the ledger write and before callBack.
                        val currentCredit = responseData.toString().toDouble()
                        Log.d("adpl-current-credit", "$currentCredit")

                        // Record types are matched by their stored names
                        when (data.recordType) {
                            "SALES_PAYIN" -> {
                                // Example: for a response of 500.0 and cash_in "200",
                                // previous_blance is "500.0" and creditBalance becomes 500.0 −
                                // 200.0 = "300.0", which is also stored as due_in.
                                ledgerEntry.previous_blance = responseData.toString()
                                customerAccount.creditBalance = ((currentCredit).minus(ledgerEntry.cash_in.toDoubleOr0())).toString()
                                // The customer is saved with the reduced balance before the ledger
                                // row is written, and no completion callback is passed.
                                DataBaseController.instanse.updateCustomer(context, customerAccount, null)
                                ledgerEntry.due_in = customerAccount.creditBalance.toString()
                                MCLog.d("adpl-updated-customer", customerAccount.toJson())
                                ledgerEntry.ledger_type = MCLedgerTypes.SALES_PAY_IN.toString()

                            }
                            "VENDOR_PAYOUT" -> {
                                // The payout is added back onto the current credit and then taken
                                // off again. With credit 500.0 and cash_out 200, previous_blance
                                // is "700.0" and creditBalance ends at "500.0", the value that was
                                // read.
                                ledgerEntry.previous_blance = responseData.toString().toDouble().plus(ledgerEntry.cash_out.toDoubleOr0()).toString()
                                customerAccount.creditBalance = (ledgerEntry.previous_blance?.toDouble()?.minus(ledgerEntry.cash_out.toDoubleOr0())).toString()
                                DataBaseController.instanse.updateCustomer(context, customerAccount, null)
                                ledgerEntry.due_out = customerAccount.creditBalance.toString()
                                ledgerEntry.ledger_type = MCLedgerTypes.WENDOR_PAY_OUT.toString()
                            }
                            "RETURN_PAYOUT" -> {
                                // Return payouts get a ledger type, but the check below keeps them
                                // from being inserted.
                                ledgerEntry.ledger_type = MCLedgerTypes.WENDOR_PAY_OUT.toString()
                            }
                            else -> {
                                ledgerEntry.ledger_type = ""
                            }
                        }
                        MCLog.d("ledger-entry", ledgerEntry.toJson())
                        // A row is inserted only when the record type is non-null, is not
                        // RETURN_PAYOUT, and the paid amount parses above zero. Before the insert,
                        // ledger_text is replaced by the payment notes.
                        if (data.recordType != null && data.recordType != "RETURN_PAYOUT") {
                            if (data.paidAmount.toDouble() > 0) {
                                ledgerEntry.ledger_text = data.notes
                                // The insert finishes before callBack runs below.
                                runBlocking(Dispatchers.IO) {
                                    db.cashLedgerDao()
                                        .insertAll(ledgerEntry)
                                }
                            }
                        }
                        callBack?.invoke()
                    }

                    // On a failed credit lookup, neither the customer nor the ledger is written,
                    // but the caller is still notified.
                    override fun onFailure(errorCode: Int, errorMsg: String?) {
                        callBack?.invoke()
                    }

                })
                customerAccount
            }, onPostExecute = {
                // With a customer, the credit callback above runs callBack once the ledger row is
                // written.
                if (it == null) callBack?.invoke()
            }, onPreExecute = {
            })
        }
    }
    /**
     * Follows the same lookup, credit-callback and insert sequence as onAddPayment, and its
     * callBack rules are the same. The two differ only in how the VENDOR_PAYOUT branch handles the
     * balance. isLaterPayment is not read.
     */
    fun onAddVendorPayment(context: Context, data: PaymentsRecord, isLaterPayment: Boolean, callBack: (() -> Unit)?) {
        CoroutineScope(Dispatchers.Main).launch {

            executeAsyncTask(doInBackground = {
                /*Customer ledger entry*/
                val db: AppDatabase = (context as BaseActivity).db
                val customer = db.customerDao()
                    .getCustomerById(data.customerId)

                val customerAccount = customer?.singleOrNull()
                val ledgerEntry = CashLedger()
                ledgerEntry.dateLong = data.dateLong
                ledgerEntry.timeStamp = Helper.getLongDatetime()
                ledgerEntry.ledger_text = data.notes


                if (data.recordType == PaymentRecordTypes.SALES_PAYMENT.toString() || data.recordType == PaymentRecordTypes.CUSTOMER_BULK_PAYMENT.toString()) {
                    ledgerEntry.cash_in = data.paidAmount
                    ledgerEntry.customer_advance = customerAccount?.accountBalance
                } else {
                    ledgerEntry.cash_out = data.paidAmount
                    ledgerEntry.customer_advance = customerAccount?.accountBalance
                }
                ledgerEntry.customer_id = customerAccount?.customerId.toString()
                ledgerEntry.ledger_text =
                    data.recordType + ":" + context.getString(R.string.text_party) + ":" + (customerAccount?.toString()
                        ?: "")
                ledgerEntry.customer_info =
                    customerAccount?.firstName?.let { customerAccount.firstName + " " + customerAccount.lastName }
                ledgerEntry.date = (data.date)
                ledgerEntry.refferenceId = data.recordId.toString()
                customerAccount?.prepareTotalOutStandingCredit(context, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any?, successMsg: String?) {
                        val currentCredit = responseData.toString().toDouble()
                        Log.d("adpl-current-credit", "$currentCredit")

                        // Record types are matched by their stored names
                        when (data.recordType) {
                            "SALES_PAYIN" -> {
                                ledgerEntry.previous_blance = responseData.toString()
                                customerAccount.creditBalance = ((currentCredit).minus(ledgerEntry.cash_in.toDoubleOr0())).toString()
                                DataBaseController.instanse.updateCustomer(context, customerAccount, null)
                                ledgerEntry.due_in = customerAccount.creditBalance.toString()
                                MCLog.d("adpl-updated-customer", customerAccount.toJson())
                                ledgerEntry.ledger_type = MCLedgerTypes.SALES_PAY_IN.toString()

                            }
                            "VENDOR_PAYOUT" -> {
                                // This branch leaves creditBalance as loaded before saving the
                                // customer. So due_out holds the stored balance, while
                                // previous_blance holds credit plus payout: for example, 500.0 and
                                // 200 give "700.0".
                                ledgerEntry.previous_blance = responseData.toString().toDouble().plus(ledgerEntry.cash_out.toDoubleOr0()).toString()
                                DataBaseController.instanse.updateCustomer(context, customerAccount, null)
                                ledgerEntry.due_out = customerAccount.creditBalance.toString()
                                ledgerEntry.ledger_type = MCLedgerTypes.WENDOR_PAY_OUT.toString()
                            }
                            "RETURN_PAYOUT" -> {
                                ledgerEntry.ledger_type = MCLedgerTypes.WENDOR_PAY_OUT.toString()
                            }
                            else -> {
                                ledgerEntry.ledger_type = ""
                            }
                        }
                        // The entry is logged whether or not it ends up being inserted.
                        MCLog.d("ledger-entry", ledgerEntry.toJson())
                        if (data.recordType != null && data.recordType != "RETURN_PAYOUT") {
                            if (data.paidAmount.toDouble() > 0) {
                                ledgerEntry.ledger_text = data.notes
                                runBlocking(Dispatchers.IO) {
                                    db.cashLedgerDao()
                                        .insertAll(ledgerEntry)
                                }
                            }
                        }
                        // callBack runs after the optional insert, whether or not a row was
                        // written.
                        callBack?.invoke()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {
                        callBack?.invoke()
                    }

                })
                customerAccount
            }, onPostExecute = {
                // With a customer, the credit callback above runs callBack once the ledger row is
                // written.
                if (it == null) callBack?.invoke()
            }, onPreExecute = {
            })
        }
    }

    fun onDeletePayment(data: PaymentsRecord) {


    }

    fun updateLedgerEntry(data: CashLedger) {

    }

    fun addAddLegerEntry(data: CashLedger?) {

    }

    fun deleteAddLegerEntry(data: CashLedger) {

    }


    fun onDeleteReturn(data: OrderEntity) {

    }

    fun onDeleteSales(data: OrderEntity) {

    }

    fun onEditSale(data: OrderEntity) {

    }

    /**
     * Records a new sale and raises the customer's credit by the sale total. It returns
     * immediately and offers no callback, so callers cannot tell when the write has finished.
     */
    fun createSale(context: Context, data: OrderEntity) {
        CoroutineScope(Dispatchers.Main).launch {

            executeAsyncTask(doInBackground = {
                val db: AppDatabase = (context as BaseActivity).db

                val customer = db.customerDao()
                    .getCustomerById(data.customerId.toString())

                val customerData = customer.singleOrNull()
                /*Sales ledger entry*/
                val ledgerEntry = CashLedger()
                ledgerEntry.dateLong = Helper.getLongFromDate(data.date)
                ledgerEntry.timeStamp = Helper.getLongDatetime()
                ledgerEntry.customer_id = data.customerId.toString()
                ledgerEntry.ledger_text = "New Sale"
                ledgerEntry.ledger_type = MCLedgerTypes.SALE_ENTRY.toString()
                ledgerEntry.order_amount = data.orderAmount
                ledgerEntry.previous_blance = customerData?.creditBalance
                MCLog.d("previous-due", customerData?.creditBalance ?: "")
                MCLog.d("ordercredit-due", data.creditBalance ?: "")
                // The sale total is added to the customer's outstanding credit
                val updatevalue = customerData?.creditBalance?.toDouble()?.plus(data.cashData.total.toDoubleOr0())
                customerData?.creditBalance = updatevalue?.toString()
                MCLog.d("custom-data", customerData?.toJson() ?: "")
                try {
                    // A failed customer update is only logged. The ledger row below is still
                    // inserted, carrying the new balance as due_in.
                    db?.customerDao()?.updateCustomer(customerData)
                } catch (e: Exception) {
                    MCLog.d("exception", e.localizedMessage)
                }
                ledgerEntry.customer_advance=(customerData?.accountBalance)
                ledgerEntry.due_in = customerData?.creditBalance
                ledgerEntry.customer_info = customerData?.firstName?.let { customerData.firstName + " " + customerData.lastName }
                ledgerEntry.refferenceId = data.orderId.toString()
                db.cashLedgerDao().insertAll(ledgerEntry)
            }, onPostExecute = {
            }, onPreExecute = {
            })
        }
    }

    /**
     * Records a sale return using balances supplied by the caller rather than computed here. The
     * entry is built on the calling thread. The passed customer object has its creditBalance
     * replaced by currentBal before being saved, so the caller sees that change too. The cashOut
     * argument is not read.
     */
    fun createReturn(
        context: Context,
        data: OrderEntity,
        customer: Customer,
        previousBal: String,
        currentBal: String,
        cashOut: String
    ) {
        val db: AppDatabase = (context as BaseActivity).db
        /*Sale return ledger entry*/
        val ledgerEntry = CashLedger()
        ledgerEntry.dateLong = Helper.getLongFromDate(data.date)
        ledgerEntry.timeStamp = Helper.getLongDatetime()
        ledgerEntry.customer_id = data.customerId.toString()
        ledgerEntry.ledger_text = "New Sale Return"
        ledgerEntry.ledger_type = MCLedgerTypes.SALE_RETURN_ENTRY.toString()
        ledgerEntry.order_amount = data.orderAmount
        // The whole order amount is booked as cash out, not the cashOut argument.
        ledgerEntry.cash_out = data.orderAmount
        ledgerEntry.previous_blance = previousBal
        // The customer's balance is taken as given, with no check against previousBal or the order
        // amount.
        customer.creditBalance = currentBal
        MCLog.d("custom-data", customer.toJson() ?: "")
        ledgerEntry.customer_advance = customer.accountBalance
        ledgerEntry.due_in = currentBal
        ledgerEntry.customer_info = customer.firstName?.let { customer.firstName + " " + customer.lastName }
        ledgerEntry.refferenceId = data.orderId.toString()
        // Only the customer save and the ledger insert run in the background step, with the same
        // log-and-continue handling as createSale.
        CoroutineScope(Dispatchers.Main).launch {

            executeAsyncTask(doInBackground = {
                try {
                    db?.customerDao()?.updateCustomer(customer)
                } catch (e: Exception) {
                    MCLog.d("exception", e.localizedMessage)
                }

                db.cashLedgerDao().insertAll(ledgerEntry)
            }, onPostExecute = {
            }, onPreExecute = {
            })
        }
    }

    /* Shipment controls*/

    fun onEditShipment(data: SalesRecord) {

    }

    fun onDeleteShipment(data: SalesRecord) {

    }

    fun createShipment(data: SalesRecord) {

    }

    /**
     * Holds one shared instance, created on first access through instanse and reused afterwards.
     * ledgerDbController is a public var, so assigning to it replaces the instance that later
     * calls receive.
     */
    companion object {
        var ledgerDbController: LedgerDbController? = null

        /**
         * Renaming the getter to getInstanseValue keeps its JVM name from clashing with the
         * getInstanse function below, which also gives Java callers a plain static accessor.
         */
        @JvmStatic
        @get:JvmName("getInstanseValue")
        val instanse: LedgerDbController
            get() {
                if (ledgerDbController == null) {
                    ledgerDbController = LedgerDbController()
                }
                return ledgerDbController!!
            }

        @JvmStatic
        fun getInstanse(): LedgerDbController = instanse
    }
}

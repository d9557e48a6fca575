/*
 * Writes a reversing ledger entry for a deleted payment, in the background on the caller's
 * coroutine scope. The customer's latest ledger entry is copied and given the recordId of a new
 * CashLedger. It is marked DELETE_ADJUST and takes the stored customer's balances and the current
 * dates. Its cash_in or cash_out is set from the paid amount according to the payment type.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

class CreateLegerForPaymentDeleteJob(private val ctx: Context, private val paymentRecord: PaymentsRecord) {

    fun execute(scope:CoroutineScope){
        // ctx must be a BaseActivity, because it is cast to one to reach the database.
        scope.executeAsyncTask(onPreExecute =  {
        }, doInBackground = {
            var ledger_type = ""
            ledger_type = MCLedgerTypes.SALES_PAY_IN.toString()
            ledger_type = MCLedgerTypes.SALE_ENTRY.toString()
            ledger_type = MCLedgerTypes.RETURN_PAYOUT.toString()
            ledger_type = MCLedgerTypes.SALE_RETURN_ENTRY.toString()

            val ledger_data = (ctx as BaseActivity).db.cashLedgerDao().getLastLedgerEntry(paymentRecord?.customerId.toString())
            var cashLedger = ledger_data
            val lastDueIn = cashLedger?.due_in
            var customer = (ctx as BaseActivity).db.customerDao().getCustomerById(paymentRecord.customerId?.toString())?.singleOrNull()


            //creating new ledger for reverse

            if (cashLedger != null) {
                // Every write is guarded by a null check, so a customer with no earlier ledger
                // entry gets no field changes.
                cashLedger.recordId = CashLedger().recordId
            }
            if (cashLedger != null) {
                cashLedger.ledger_type = MCLedgerTypes.DELETE_ADJUST.toString()
            }
            if (cashLedger != null) {
                cashLedger.ledger_text = "Reverse of "+paymentRecord.recordType
            }
            if (cashLedger != null) {
                // This holds the copied entry's due_in only for now; each payment branch below
                // replaces it.
                cashLedger.previous_blance = cashLedger.due_in
            }
            if (cashLedger != null) {
                // Example: a copied due_in of 80 and a customer creditBalance of 50 give due_in
                // 50, while previous_blance stays 80 for sales, bulk and return payments.
                cashLedger.due_in = customer?.creditBalance
            }
            if(paymentRecord.recordType.equals(PaymentRecordTypes.SALES_PAYMENT.toString()) || paymentRecord.recordType.equals(PaymentRecordTypes.CUSTOMER_BULK_PAYMENT.toString())) {
                // Sales and bulk customer payments are reversed as cash going out; a recordType
                // that matches no branch keeps the copied cash_in and cash_out.
                if (cashLedger != null) {
                    cashLedger.cash_out = paymentRecord.paidAmount
                }
                if (cashLedger != null) {
                    cashLedger.cash_in = "0.0"
                }
                if (cashLedger != null) {
                    // lastDueIn was read before due_in was overwritten, so it still holds the
                    // copied value.
                    cashLedger.previous_blance = lastDueIn
                }


            }else if(paymentRecord.recordType.equals(PaymentRecordTypes.RETURN_PAYMENT.toString())) {
                if (cashLedger != null) {
                    cashLedger.cash_in = paymentRecord.paidAmount
                }
                if (cashLedger != null) {
                    cashLedger.cash_out = "0.0"
                }
                if (cashLedger != null) {
                    cashLedger.previous_blance = lastDueIn
                }

            }else if(paymentRecord.recordType.equals(PaymentRecordTypes.VENDOR_PAYMENT.toString())) {
                if (cashLedger != null) {
                    cashLedger.cash_in = paymentRecord.paidAmount
                }
                if (cashLedger != null) {
                    cashLedger.cash_out = "0.0"
                }
                if (cashLedger != null) {
                    // due_out is never changed in this job, so this is the copied entry's due_out.
                    cashLedger.previous_blance = cashLedger.due_out
                }

            }
            if (cashLedger != null) {
                // A missing or non-unique customer row makes singleOrNull return null, which
                // leaves due_in and customer_advance null.
                cashLedger.customer_advance = customer?.accountBalance
            }
            if (cashLedger != null) {
                cashLedger.dateLong = Helper.getLongDatetime()
            }
            if (cashLedger != null) {
                cashLedger.date = Helper.getCurrentDate()
            }

            (ctx as BaseActivity).db.cashLedgerDao().insert(cashLedger)



        }, onPostExecute = {}
        )
    }

}

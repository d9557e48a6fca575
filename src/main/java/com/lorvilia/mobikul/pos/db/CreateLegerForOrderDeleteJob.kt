/*
 * Writes a reversing cash-ledger row for a deleted order, with the database work done in the
 * background on the caller's scope. The row starts from the customer's latest ledger entry, or
 * from a blank CashLedger if there is none. It takes the recordId of a newly built CashLedger
 * instead of the copied one. It is then marked DELETE_ADJUST, using the customer's current
 * balances and the order's collected cash.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

class CreateLegerForOrderDeleteJob(private val ctx: Context, private val orderEntity: OrderEntity) {

    fun execute(scope:CoroutineScope){
        // Only doInBackground does any work, and ctx must be a BaseActivity because it is cast to
        // one to reach the database; for example, a copied due_in of 40 and a creditBalance of 25
        // give previous_blance 40 and due_in 25.
        scope.executeAsyncTask(onPreExecute =  {
        }, doInBackground = {
            var ledger_type = ""
            ledger_type = MCLedgerTypes.SALES_PAY_IN.toString()
            ledger_type = MCLedgerTypes.SALE_ENTRY.toString()
            ledger_type = MCLedgerTypes.RETURN_PAYOUT.toString()
            ledger_type = MCLedgerTypes.SALE_RETURN_ENTRY.toString()

            val ledger_data = (ctx as BaseActivity).db.cashLedgerDao().getLastLedgerEntry(orderEntity?.customerId.toString())
            var cashLedger = ledger_data ?: CashLedger()
            cashLedger.recordId = CashLedger().recordId
            var customer = (ctx as BaseActivity).db.customerDao().getCustomerById(orderEntity.customerId?.toString())?.singleOrNull()
            if (customer == null) {
                // The customer saved in the order's cart is used when getCustomerById returns no
                // row or several, because singleOrNull then gives null.
                customer = orderEntity.cartData.customer
            }
            cashLedger.ledger_type = MCLedgerTypes.DELETE_ADJUST.toString()
            cashLedger.ledger_text = "Reverse of "+MCLedgerTypes.SALE_ENTRY
            cashLedger.previous_blance = cashLedger.due_in
            cashLedger.due_in = customer?.creditBalance
            cashLedger.cash_out = orderEntity.cashData.collectedCash
            cashLedger.cash_in = "0.0"
            cashLedger.customer_advance = customer?.accountBalance
            cashLedger.dateLong = Helper.getLongDatetime()
            cashLedger.date = Helper.getCurrentDate()
            cashLedger.customer_id = customer?.customerId.toString()
            cashLedger.customer_info = customer?.firstName?.plus(customer?.lastName)
            (ctx as BaseActivity).db.cashLedgerDao().insert(cashLedger)



        }, onPostExecute = {}
        )
    }

}

/*
 * Deletes a payment row, then removes its ledger entries keyed by the payment id as text, and
 * returns a fixed string to the caller.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.MCLog

class DeletePaymentTask(
    private val context: Context?,
    private val payments: Payments,
    private val controller: DataBaseController
) : () -> String {
    override fun invoke(): String {
        (context as BaseActivity).db
        (context as BaseActivity).db!!.paymentDao().delete(payments)

        // The type argument closes and reopens its quotes to add a second ledger type joined by
        // `or`, so it depends on how deleteLedgerEntry places it in its query text.
        controller.deleteLedgerEntry(context, payments.paymentId.toString(), "'${MCLedgerTypes.SALES_PAY_IN}' or ledger_type= '${MCLedgerTypes.WENDOR_PAY_OUT}'")
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

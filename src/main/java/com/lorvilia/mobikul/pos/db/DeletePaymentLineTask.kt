/*
 * Deletes every line tied to a payment record, then the ledger entries of each of its payments,
 * and returns a fixed string. The context must be a BaseActivity, whose db it uses.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.MCLog

class DeletePaymentLineTask(private val context: Context?,

                            private val data: PaymentsRecord, private val controller: DataBaseController) : () -> String {
    override fun invoke(): String {
        (context as BaseActivity).db.paymentDao().deleteRelatedLines(data.recordId.toString())
        data.payments?.forEach {
            // Ledger rows are matched by payment id. The quoted type argument is shaped to follow
            // a ledger_type= comparison and covers both types.
            controller.deleteLedgerEntry(context, it.paymentId.toString(), """'${MCLedgerTypes.SALES_PAY_IN}' or ledger_type= '${MCLedgerTypes.WENDOR_PAY_OUT}'""")
        }
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }


}

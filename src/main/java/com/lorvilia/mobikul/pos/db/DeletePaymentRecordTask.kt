/*
 * Removes a payment record with its dependents. Each payment row goes first, then ledger entries
 * of three types keyed by the record id, and the record itself last.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.MCLog

class DeletePaymentRecordTask(private val data: PaymentsRecord, private val controller: DataBaseController, private val context: Context?) : () -> String {
    override fun invoke(): String {
        data?.payments?.forEach {
            (context as BaseActivity).db.paymentDao().delete(it)
        }
        // The cast is repeated here because the loop's cast is skipped when payments is null or
        // empty.
        controller.deleteLedgerEntry(context as BaseActivity, data.recordId.toString(), """'${MCLedgerTypes.SALES_PAY_IN}' or ledger_type= '${MCLedgerTypes.WENDOR_PAY_OUT}'or ledger_type= '${MCLedgerTypes.RETURN_PAYOUT}' """)
        (context as BaseActivity).db.paymentsRecordDao().delete(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

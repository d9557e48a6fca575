/*
 * Background step that reads all payment records for one invoice and fills each record's payments,
 * storing the list in a shared Ref that the success step reads later.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class PaymentRecordsByInvoiceLoad(
    var data: Ref.ObjectRef<List<PaymentsRecord>>,
    val context: Context?,
    val invoice: String) : () -> String {

    override fun invoke(): String {
        // The cast fails unless context is a BaseActivity.
        data.element = (context as BaseActivity).db.paymentsRecordDao().getAllByInvoice(invoice)
        data.element?.forEach {
                // Payments are fetched per record, keyed by recordId as a string, so there is one
                // query per record.
                it.payments = (context as BaseActivity).db.paymentDao().getAllUnderRecord(it.recordId.toString())
            }
        MCLog.d("LOG","KillerTask is awesome")
        return "super"
    }

}

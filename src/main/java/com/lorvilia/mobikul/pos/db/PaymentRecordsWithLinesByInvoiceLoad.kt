/*
 * Background step that loads all payment records for an invoice and attaches each record's
 * payments. The list goes into a shared Ref for the success step to hand on.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class PaymentRecordsWithLinesByInvoiceLoad(
    var data: Ref.ObjectRef<List<PaymentsRecord>>,
    val context: Context?,
    val invoice: String) : () -> String {

    override fun invoke(): String {
        // The cast fails unless context is a BaseActivity.
        data.element = (context as BaseActivity).db.paymentsRecordDao().getAllByInvoice(invoice)
        data.element.forEach {
                // Each record gets its payments by recordId as a string, one query per record.
                it.payments = (context as BaseActivity).db.paymentDao().getAllUnderRecord(it.recordId.toString())
            }
        MCLog.d("LOG","KillerTask is awesome")
        return "super"
    }

}

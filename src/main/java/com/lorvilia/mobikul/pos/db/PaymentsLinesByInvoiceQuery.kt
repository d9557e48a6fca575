/*
 * Loads all payment rows of one invoice into the shared reference and, when there is at least one
 * row, copies the notes of the payment record matched by the last row's record id onto that row.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class PaymentsLinesByInvoiceQuery(val data: Ref.ObjectRef<List<Payments>>, val context: Context?, val invoiceid: String) : () -> String {
    override fun invoke(): String {
        data.element = (context as BaseActivity).db.paymentDao().getAllUnderInvoice(invoiceid)

        // The size check guards last(), which throws on an empty list; a null list counts as size
        // 0 and skips the lookup.
        if (data.element?.size?:0 > 0){
            // the last payment line takes the notes of its payment record
            (context as BaseActivity).db.paymentsRecordDao().getByRecordId(data.element?.last()?.paymentRecordId).apply {
                // Inside apply, notes is the looked-up record's field, assigned to the last row.
                data.element?.last()?.notes = notes
            }
        }
        MCLog.d("LOG", "KillerTask is awesome")

        return "super"
    }
}

/*
 * Background step that reads all payments under one payment record, keyed by paymentRecord, and
 * stores them in a shared Ref for the success step.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class PaymentsLoad(
    var data: Ref.ObjectRef<List<Payments>>,
    val context: Context?,
    val paymentRecord: String) : () -> String {

    override fun invoke(): String {
        // The cast fails unless context is a BaseActivity.
        data.element = (context as BaseActivity).db.paymentDao().getAllUnderRecord(paymentRecord)
        MCLog.d("LOG","KillerTask is awesome")
        return "super"
    }

}

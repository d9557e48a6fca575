/*
 * Background step that reads every payment type and stores the list in a shared Ref, which the
 * success step later passes on.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class PaymentTypesLoad(
    var data: Ref.ObjectRef<List<PaymentType>>,
    val context: Context?) : () -> String {

    override fun invoke(): String {
        // The cast fails unless context is a BaseActivity.
        data.element = (context as BaseActivity).db.paymentTypeDao().getAll()
        MCLog.d("LOG","KillerTask is awesome")
        return "super"
    }

}

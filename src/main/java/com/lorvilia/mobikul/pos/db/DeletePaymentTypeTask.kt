/*
 * Deletes one payment type through the BaseActivity's database and returns a fixed string. A
 * context that is not a BaseActivity makes the cast throw before anything is deleted.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.utils.MCLog

class DeletePaymentTypeTask(private val context: Context?,
                            private val data: PaymentType?) : () -> String {

    override fun invoke(): String {
        (context as BaseActivity).db.paymentTypeDao().delete(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }

}

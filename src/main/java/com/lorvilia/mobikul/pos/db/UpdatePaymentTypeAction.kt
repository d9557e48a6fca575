/*
 * Saves a payment type through the activity's DAO. When isDefault is true, it first calls
 * resetDefaults(false), so that reset runs before this record is written. It returns a fixed
 * string.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.utils.MCLog

internal class UpdatePaymentTypeAction(private val isDefault:Boolean,private val context: Context?,private val data: PaymentType): () -> String {
    override fun invoke(): String {

        if (isDefault) {
            (context as BaseActivity).db.paymentTypeDao().resetDefaults(false)
        }
        (context as BaseActivity).db.paymentTypeDao().updateRecord(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

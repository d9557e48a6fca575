/*
 * Inserts a payment type through the BaseActivity database and returns the fixed text "super".
 * When the new type is flagged default, resetDefaults(false) runs first, so the reset always
 * happens before the insert.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.utils.MCLog

class AddPaymentTypeTask(private val data: PaymentType?,private val context: Context?) : () -> String {
    override fun invoke(): String {
        if (data != null && data.isDefault) {
            (context as BaseActivity).db.paymentTypeDao().resetDefaults(false)
        }
        (context as BaseActivity).db.paymentTypeDao().insertAll(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

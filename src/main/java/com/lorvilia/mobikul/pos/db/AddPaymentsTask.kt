/*
 * Inserts the whole payments list in one DAO call through the BaseActivity database, so context
 * must be a BaseActivity, and returns the fixed text "super".
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.utils.MCLog

class AddPaymentsTask(private val context: Context?, private val data: List<Payments>) :
    () -> String {
    override fun invoke(): String {
        (context as BaseActivity).db.paymentDao().insertAll(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

/*
 * Deletes a single sale line through the BaseActivity's sales-lines DAO and returns a fixed
 * string. The context must be a BaseActivity or the cast throws.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.utils.MCLog

class DeleteSaleLineTask(private val context: Context?,
                         private val data: SalesLines?) : () -> String {

    override fun invoke(): String {
        (context as BaseActivity).db.salesLinesDao().delete(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }

}

/*
 * Deletes one sales record through the BaseActivity's sales-record DAO and returns a fixed string.
 * Its lines are not touched here.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLog

class DeleteSaleRecordTask(private val context: Context?,
                           private val data: SalesRecord?) : () -> String {

    override fun invoke(): String {
        (context as BaseActivity).db.salesRecordDao().delete(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }

}

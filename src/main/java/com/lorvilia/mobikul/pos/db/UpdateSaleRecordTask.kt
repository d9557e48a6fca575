/*
 * Saves each record through the sales-record DAO, logging after each one; a null list returns
 * null, otherwise Unit, and an empty or null list never reaches the cast.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLog

class UpdateSaleRecordTask(private val data: List<SalesRecord>?, private val context: Context?) : () -> Unit? {
    override fun invoke()
            = data?.forEach {
        (context as BaseActivity).db.salesRecordDao().updateRecord(it)
        MCLog.d("LOG", "KillerTask is awesome")
    }
}

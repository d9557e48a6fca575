/*
 * Inserts a record and then the lines it already holds. The inserted id goes into the shared
 * LongRef and the record, and each line's own id is reset before one batch insert.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class AddShipmnetRecordTask(private val id: Ref.LongRef,private val context: Context?, private val data: SalesRecord?) : () -> String {
    override fun invoke(): String {
        // The record is inserted first because its new id becomes each line's sale_id.
        id.element = (context as BaseActivity).db.salesRecordDao().insertAll(data)
        data?.recordId = id.element
        data?.salesLines?.forEach {
            // Resets the line's id to a new SalesLines default so the line is not stored under its
            // old id.
            it.recordId = SalesLines().recordId
            it.sale_id = id.element.toString()
        }
        (context as BaseActivity).db.salesLinesDao().insertAll(data?.salesLines)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

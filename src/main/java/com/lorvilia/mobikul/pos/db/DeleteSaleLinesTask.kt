/*
 * Empties a sales record by deleting all its lines, zeroing its totals and saving it, while
 * keeping the record row itself.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLog

class DeleteSaleLinesTask(private val context: Context?,
                          private val data: SalesRecord) : () -> String {

    override fun invoke(): String {
        (context as BaseActivity).db.salesLinesDao().deleteRelatedLines(data?.recordId?.toString())
        // Totals are stored as strings, so a record showing "3.0" items becomes "0.0" to match its
        // empty line list.
        data.total_items = "0.0"
        data.total_amount = "0.0"
        data.total_qty = "0.0"
        // The earlier cast smart-casts context, so db is reachable without casting again.
        context.db.salesRecordDao().updateRecord(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }

}

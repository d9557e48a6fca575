/*
 * Writes the held sales line through the sales-lines DAO, logs, and returns the fixed string
 * "super"; the context must be a BaseActivity or the cast throws.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.utils.MCLog

class UpdateSaleLinesTask(private val context: Context?, private val data: SalesLines) : () -> String {
    override fun invoke(): String {
        (context as BaseActivity).db.salesLinesDao().updateSalesLines(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

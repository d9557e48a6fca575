/*
 * Inserts the given sale lines with one DAO call on the database of the hosting BaseActivity, then
 * returns a fixed string; a context of any other type makes the cast throw.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.utils.MCLog

internal class AddSaleLinesTask(private val context: Context?, private val data: List<SalesLines>?) : () -> String {
    override fun invoke(): String {
        (context as BaseActivity).db.salesLinesDao().insertAll(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

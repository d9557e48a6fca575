/*
 * Hands the held SimpleSQLiteQuery to the expenses DAO's calculatePointsSummaryInternal, ignoring
 * any result, then logs and returns "super"; the context must be a BaseActivity or the cast
 * throws.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import androidx.sqlite.db.SimpleSQLiteQuery

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.utils.MCLog

class UpdateSqlSecTask(private val context: Context?, private val simpleSQLiteQuery: SimpleSQLiteQuery) : () -> String {
    override fun invoke(): String {
        (context as BaseActivity).db.expensesDao().calculatePointsSummaryInternal(simpleSQLiteQuery)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

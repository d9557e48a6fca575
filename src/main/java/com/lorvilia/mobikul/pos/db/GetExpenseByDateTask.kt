/*
 * Runs the given SimpleSQLiteQuery through the expenses DAO's calculatePointsSummaryInternal and
 * stores the resulting expense list in the shared data Ref; the query text comes wholly from the
 * caller.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import androidx.sqlite.db.SimpleSQLiteQuery

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.utils.MCLog

import kotlin.jvm.internal.Ref

class GetExpenseByDateTask(val data: Ref.ObjectRef<List<Expense>>,
                           val context: Context?,
                           val simpleSQLiteQuery: SimpleSQLiteQuery): () -> String
{
    override fun invoke(): String
    {
        // A null context fails with a NullPointerException before the cast.
        if (context ==null) {
            throw NullPointerException("null cannot be cast to non-null type com.lorvilia.mobikul.pos.activity.BaseActivity")
        }
        // The SQL and its arguments are fixed when the SimpleSQLiteQuery is built, so this task
        // cannot change them.
        data.element = (context as BaseActivity).db!!.expensesDao().calculatePointsSummaryInternal(simpleSQLiteQuery)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }

}

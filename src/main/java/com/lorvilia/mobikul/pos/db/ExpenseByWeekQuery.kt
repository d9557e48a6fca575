/*
 * Executes the raw SQL query for the week through the expense DAO and writes the rows into the
 * shared reference that ExpenseByWeekSuccess later hands on.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import androidx.sqlite.db.SimpleSQLiteQuery

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.utils.MCLog

import kotlin.jvm.internal.Ref

class ExpenseByWeekQuery(private val data: Ref.ObjectRef<List<Expense>>,
                        private val context: Context?, private val simpleSQLiteQuery: SimpleSQLiteQuery) : () -> String {

    override fun invoke(): String {

        // The context must be a BaseActivity, since a null or any other context makes the cast
        // throw.
        data.element =
            (context as BaseActivity).db.expensesDao()
                .calculatePointsSummaryInternal(simpleSQLiteQuery)
        MCLog.d("LOG", "KillerTask is awesome")
        // The success handler receives this marker string but never reads it.
        return "super"
    }

}

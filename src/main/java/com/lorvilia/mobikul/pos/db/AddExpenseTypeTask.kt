/*
 * Inserts one expense type through the BaseActivity database, so context must be a BaseActivity,
 * and returns the fixed text "super" rather than a row key.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.utils.MCLog

class AddExpenseTypeTask(private val context: Context?,private val data: ExpenseType) : () -> String {
    override fun invoke(): String {
        val db = (context as BaseActivity).db
        db.expenseTypeDao().insertAll(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

/*
 * Deletes one expense type through its DAO and returns a fixed string; unlike the expense task, it
 * removes no ledger entries.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.utils.MCLog

class DeleteExpenseTypeTask(
    private val context: Context?,
    private val expenseType: ExpenseType
) : () -> String {
    override fun invoke(): String {
        (context as BaseActivity).db!!.expenseTypeDao().delete(expenseType)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

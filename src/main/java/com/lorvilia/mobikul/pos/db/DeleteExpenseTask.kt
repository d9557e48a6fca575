/*
 * Deletes an expense row, then removes the cash-ledger entries keyed by that expense's id as text,
 * and returns a fixed string to its caller.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.utils.MCLog

class DeleteExpenseTask(private val context: Context?,private val expense : Expense) : () -> String {

    override fun invoke(): String {
        (context as BaseActivity).db!!.expensesDao().delete(expense)
        (context as BaseActivity).db!!.cashLedgerDao().deleteFromLedger(expense.expenseId.toString())
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

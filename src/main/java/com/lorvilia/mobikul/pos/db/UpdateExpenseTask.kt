/*
 * Background task that writes an edited expense's type, amount and date to the row with its
 * expense id, using the DAO from the context, which must be a BaseActivity.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.utils.MCLog

class UpdateExpenseTask (private val context: Context?,
                         private val data: Expense): () -> String {

    /**
     * type and amount must be non-null, or !! throws before the update. The fixed return string
     * carries no result.
     */
    override fun invoke(): String {
        (context as BaseActivity).db.expensesDao().updateExpense(
            data.type!!,data.amount!!,data.date, data.expenseId
        )
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

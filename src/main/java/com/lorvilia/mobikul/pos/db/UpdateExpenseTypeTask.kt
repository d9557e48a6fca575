/*
 * Background task that renames an expense type by id through the expense-type DAO. The context
 * must be a BaseActivity that holds the database.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.utils.MCLog

class UpdateExpenseTypeTask(private val context: Context?,
                            private val data: ExpenseType): () -> String {

    /**
     * type must be non-null, or !! throws before the update runs. The returned string is a fixed
     * marker, not a result.
     */
    override fun invoke(): String {
        (context as BaseActivity).db.expenseTypeDao().updateById(
            data.type!!,data.expenseTypeId
        )
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

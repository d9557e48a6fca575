/*
 * Loads the expenses for one date through getAllByDate into the shared data Ref, logs a fixed
 * debug line and returns a fixed string; the list reaches callers only through data.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.utils.MCLog

import kotlin.jvm.internal.Ref

class GetExpenseByDataTask(val data: Ref.ObjectRef<List<Expense>>,
                           val context: Context?,
                           val date: String): () -> String
{
    override fun invoke(): String
    {
        // Requires a non-null context that is a BaseActivity with its db set.
        if (context ==null) {
            throw NullPointerException("null cannot be cast to non-null type com.lorvilia.mobikul.pos.activity.BaseActivity")
        }
        data.element = (context as BaseActivity).db!!.expensesDao().getAllByDate(date)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }

}

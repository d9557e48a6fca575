/*
 * Loads the DAO's all list into the shared data Ref, logs a fixed debug line and returns a fixed
 * string.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.utils.MCLog

import kotlin.jvm.internal.Ref

class GetExpenseTask(val data: Ref.ObjectRef<List<Expense>>,val context: Context?): () -> String
{
    override fun invoke(): String
    {
        // A null context fails with a NullPointerException before the cast.
        if (context ==null) {
            throw NullPointerException("null cannot be cast to non-null type com.lorvilia.mobikul.pos.activity.BaseActivity")
        }
        // Overwrites any earlier list in data.
        data.element = (context as BaseActivity).db!!.expensesDao().all
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }

}

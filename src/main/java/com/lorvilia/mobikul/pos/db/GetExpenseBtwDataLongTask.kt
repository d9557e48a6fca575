/*
 * Queries expenses between d1 and date2.element and stores the list in the shared data Ref, where
 * a later success step can read it.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Expense

import kotlin.jvm.internal.Ref

class GetExpenseBtwDataLongTask(
    val data: Ref.ObjectRef<List<Expense>>,
    val context: Context?,
    val d1: String,
    val date2: Ref.ObjectRef<String>
): () -> String
{
    override fun invoke(): String
    {
        // A null context throws here rather than at the cast below.
        if (context ==null) {
            throw NullPointerException("null cannot be cast to non-null type com.lorvilia.mobikul.pos.activity.BaseActivity")
        }
        data.element = (context as BaseActivity).db!!.expensesDao().getAllBtwDate(d1, date2.element)

       return "super"
    }

}

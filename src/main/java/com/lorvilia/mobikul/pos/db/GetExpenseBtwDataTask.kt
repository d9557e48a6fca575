/*
 * Queries expenses between d1.element and d2.element and stores the list in the shared data Ref,
 * where a later success step can read it.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Expense

import kotlin.jvm.internal.Ref

class GetExpenseBtwDataTask(
    val data: Ref.ObjectRef<List<Expense>>,
    val context: Context?,
    val d1: Ref.ObjectRef<String>,
    val d2: Ref.ObjectRef<String>
): () -> String
{
    override fun invoke(): String
    {
        if (context ==null) {
            throw NullPointerException("null cannot be cast to non-null type com.lorvilia.mobikul.pos.activity.BaseActivity")
        }
        // Both bounds are read through their Refs when invoke runs, not when the task is built.
        data.element = (context as BaseActivity).db!!.expensesDao().getAllBtwDate(d1.element, d2.element)

       return "super"
    }

}

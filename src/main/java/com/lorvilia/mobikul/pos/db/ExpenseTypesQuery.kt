/*
 * Loads every expense type from the expense-type DAO into the shared reference, which
 * ExpenseTypesSuccess then passes to the callback. The context must be a BaseActivity.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.utils.MCLog

import kotlin.jvm.internal.Ref

class ExpenseTypesQuery(private val data: Ref.ObjectRef<List<ExpenseType>>, private val context: Context?) : () -> String {

    override fun invoke(): String {

        data.element =
            (context as BaseActivity).db.expenseTypeDao()
                .getAll()
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }

}

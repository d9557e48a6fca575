/*
 * Runs a date-range expense sum query and stores the list in a shared Ref box, which is this
 * loader's only output channel.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class ExpenseSumLoader(
    private val data: Ref.ObjectRef<List<Expense>>,
    private val context: Context?,
    private val startDate: String?,
    private val d2: String?
) : () -> String {
    override fun invoke(): String {
        // Context must be a BaseActivity, and a null or any other context throws here.
        data.element = (context as BaseActivity).db.expensesDao().getSumOfAllByDate(startDate, d2)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

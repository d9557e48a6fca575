/*
 * On success, passes the callback the expense list held in the shared Ref, read at call time so it
 * must already be filled, along with the saved-data message; the incoming string is ignored.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

internal class SumOfExpenseBtwDataSuccessCallback(private val callback: DataBaseCallBack?, private val expenses: Ref.ObjectRef<List<Expense>>, private val context: Context?) : (String) -> String {
    override fun invoke(p1: String): String {
        callback?.onSuccess(expenses.element, context?.getString(R.string.text_data_saved_msg))
        return ""
    }
}

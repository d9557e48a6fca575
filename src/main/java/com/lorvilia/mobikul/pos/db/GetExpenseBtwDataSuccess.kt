/*
 * Passes the expense list held in the shared data Ref to the callback with the text_data_saved_msg
 * string; the String argument is unused.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

import kotlin.jvm.internal.Ref

class GetExpenseBtwDataSuccess(val dataBaseCallBack: DataBaseCallBack?,
                               val data: Ref.ObjectRef<List<Expense>>,
                               val context: Context?): (String) -> Any
{
    override fun invoke(p1: String): Any
    {
        // With no context the message passed is null, and with no callback nothing happens.
        dataBaseCallBack?.onSuccess(
            data.element,
            context?.getString(R.string.text_data_saved_msg))
        return ""
    }
}

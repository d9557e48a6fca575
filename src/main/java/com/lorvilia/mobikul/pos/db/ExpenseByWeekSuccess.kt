/*
 * Runs after the weekly query and hands the expense list from the shared reference to the
 * callback, along with the saved-data message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

import kotlin.jvm.internal.Ref

class ExpenseByWeekSuccess(private val dataBaseCallBack: DataBaseCallBack?,
                        private val data: Ref.ObjectRef<List<Expense>>,
                        private val context: Context?) : (String) -> String {

    override fun invoke(result: String): String {
        // When the callback is null, the safe call skips delivery silently.
        dataBaseCallBack.let {
            it?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        }

        // This empty string is only a return value, and the data travels through the callback.
        return ""
    }
}

/*
 * Runs after the monthly query and passes the expense list held in the shared reference to the
 * callback, with the saved-data message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

import kotlin.jvm.internal.Ref

class ExpenseByMonthSuccess(private val dataBaseCallBack: DataBaseCallBack?,
                        private val data: Ref.ObjectRef<List<Expense>>,
                        private val context: Context?) : (String) -> String {

    override fun invoke(result: String): String {
        // Nothing is delivered when the callback is null, because the safe call skips it.
        dataBaseCallBack.let {
            it?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        }

        // The empty return carries no data, and results leave only through the callback.
        return ""
    }
}

/*
 * Runs after the expense-type query and gives the list stored in the shared reference to the
 * callback, with the saved-data message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

import kotlin.jvm.internal.Ref

class ExpenseTypesSuccess(private val dataBaseCallBack: DataBaseCallBack?,
                        private val data: Ref.ObjectRef<List<ExpenseType>>,
                        private val context: Context?) : (String) -> String {

    override fun invoke(result: String): String {
        // With a null callback the safe call does nothing, so the loaded types are discarded.
        dataBaseCallBack.let {
            it?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        }

        // The empty return value carries nothing, because data goes out only through the callback.
        return ""
    }
}

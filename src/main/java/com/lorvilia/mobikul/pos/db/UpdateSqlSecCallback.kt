/*
 * Ignores its input, sends null data with the saved-data message to the optional callback, and
 * returns ""; a null context gives a null message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class UpdateSqlSecCallback(private val dataBaseCallBack: DataBaseCallBack?, private val context: Context?) : (String) -> String {
    override fun invoke(it: String): String {
        dataBaseCallBack?.onSuccess(null, context?.getString(R.string.text_data_saved_msg))
        return ""
    }
}

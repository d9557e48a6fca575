/*
 * Success callback for inserting sale lines. It ignores the string result of the task, shows the
 * saved-data toast and reports success with a null payload.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class AddSaleLinesSuccessHandler(private val context: Context?, private val dataBaseCallBack: DataBaseCallBack?) : (String) -> Any {
    override fun invoke(it: String): Any {
        ToastHelper.showToast(context!!, context?.getString(R.string.text_data_saved_msg), 0)
        dataBaseCallBack?.onSuccess(null, "")
        return ""
    }
}

/*
 * Error handler for the return lookup: shows an error toast, reports failure to the callback with
 * code 0 and an empty message, then logs the exception.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

internal class GetReturnByOrderError(private val context: Context?, private val dataBaseCallBack: DataBaseCallBack?) : (Exception?) -> Unit {

    override fun invoke(p1: Exception?) {
        // Requires a non-null context: context!! throws before onFailure is reached.
        ToastHelper.showToast(context!!, context.getString(R.string.text_error), 0)
        if (dataBaseCallBack != null) {
            dataBaseCallBack.onFailure(0, "")
        }

        MCLog.d("LOG", p1.toString())
    }
}

/*
 * Handles a failed expense write: shows the localized error toast, reports failure to the optional
 * callback with code 0 and an empty message, then logs the exception text, which is "null" when no
 * exception is given.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

class AddExpenseError(private val context: Context?, private val dataBaseCallBack: DataBaseCallBack?) :
    (java.lang.Exception?) -> Unit {
    override fun invoke(e: java.lang.Exception?) {
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), Toast.LENGTH_SHORT)
        dataBaseCallBack?.onFailure(0, "")
        MCLog.d("LOG", e.toString())
    }
}

/*
 * Error callback for an expense-type update: shows the error-text toast on the given context and
 * logs the exception's string form.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

class ExpenseTypeUpdateErrorCallback(private val context: Context?) : (Exception?) -> Unit {

    override fun invoke(it: Exception?) {
        ToastHelper.showToast(context!!, context.getString(R.string.text_error),0)
        MCLog.d("LOG", it.toString())
    }
}

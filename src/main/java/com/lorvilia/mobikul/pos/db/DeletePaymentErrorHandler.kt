/*
 * Error handler for a payment delete; it prints the stack trace, passes null data to the
 * callback's onSuccess, shows an error toast and logs the exception.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

class DeletePaymentErrorHandler constructor(
    private val dataBaseCallBack: DataBaseCallBack?,
    private val context: Context?
) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        exception?.printStackTrace()
        dataBaseCallBack?.onSuccess(null, "")
        // A null context throws at `!!` after the callback has already run, so the log line is
        // skipped.
        ToastHelper.showToast(context!!, context.getString(R.string.text_error), Toast.LENGTH_SHORT)
        MCLog.d("LOG", exception.toString())
    }
}

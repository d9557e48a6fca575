/*
 * Error handler for clearing all sale lines: when invoked with the exception, it notifies the
 * callback, shows a short error toast and logs the exception's text.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

class DeleteAllSaleLinesErrorHandler constructor(
    private val dataBaseCallBack: DataBaseCallBack?,
    private val context: Context?
) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        // The callback is also notified on failure, with no data.
        dataBaseCallBack?.onSuccess(null, "")
        // The `!!` throws if context is null, which skips the toast and the log; the callback has
        // already been notified by then.
        ToastHelper.showToast(context!!, context.getString(R.string.text_error), Toast.LENGTH_SHORT)
        MCLog.d("LOG", exception.toString())
    }
}

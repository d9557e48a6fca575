/*
 * Error handler for an expense-type delete; it shows a short error toast through ToastHelper and
 * logs the exception text.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

class DeleteExpenseTypeErrorHandler constructor(
    private val context: Context?
) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        // A null context throws at `!!`, so the exception is not logged either.
        ToastHelper.showToast(context!!, context.getString(R.string.text_error), Toast.LENGTH_SHORT)
        MCLog.d("LOG", exception.toString())
    }
}

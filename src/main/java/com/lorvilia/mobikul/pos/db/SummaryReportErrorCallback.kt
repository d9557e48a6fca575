/*
 * Handles a failed summary report by toasting the generic error text and logging the exception;
 * unlike the expense-sum handler, the log call here runs even when context is null.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

internal class SummaryReportErrorCallback(private val context: Context?) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        ToastUtil.show(context, context?.getString(R.string.text_error))
        MCLog.d("LOG", p1.toString())
    }
}

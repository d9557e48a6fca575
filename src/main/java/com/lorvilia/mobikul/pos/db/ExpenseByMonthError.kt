/*
 * Shows a generic error toast and logs the exception text when a background expense-by-month query
 * fails.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class ExpenseByMonthError(private val context: Context?) : (Exception) -> Unit {

    override fun invoke(e: Exception) {

        ToastUtil.show(context, context?.getString(R.string.text_error) )
        MCLog.d("LOG", e.toString())
    }
}

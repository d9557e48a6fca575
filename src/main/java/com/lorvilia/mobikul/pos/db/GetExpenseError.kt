/*
 * Toasts the text_error string and logs the exception under LOG; unlike the other error handlers
 * it has no context check and returns Unit.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class GetExpenseError(val context: Context?): (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        ToastUtil.show(context, context?.getString(R.string.text_error))
        MCLog.d("LOG", p1.toString())
    }
}

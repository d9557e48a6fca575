/*
 * Error handler for an expense delete; it shows the error text through ToastUtil and logs the
 * exception.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class DeleteExpenseErrorHandler constructor(
    private val context: Context?
) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        // A null context is passed on as is, and `?.` then makes the message null too.
        ToastUtil.show(context, context?.getString(R.string.text_error))
        MCLog.d("LOG", exception.toString())
    }
}

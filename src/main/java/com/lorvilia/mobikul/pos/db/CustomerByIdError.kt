/*
 * Error handler for the customer-by-id lookup: when a context is present, shows a generic error
 * toast and logs the exception; it always returns an empty string.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

internal class CustomerByIdError(private val context: Context?) : Function1<Exception?, String> {
    override fun invoke(e: Exception?): String {
        if (context != null) {
            ToastUtil.show(context, context?.getString(R.string.text_error))
            MCLog.d("LOG", e.toString())
        }
        return ""
    }
}

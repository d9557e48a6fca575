/*
 * Handles a failed expense-sum run: with a non-null context it shows the generic error toast and
 * logs the exception, otherwise it does neither, and it always returns an empty string.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

internal class SumOfExpenseBtwDataErrorCallback(private val context: Context?) : (Exception) -> String {
    override fun invoke(e: Exception): String {
        context?.let {
            ToastUtil.show(context, it.getString(R.string.text_error))
            MCLog.d("LOG", e.toString())
        }
        return ""
    }
}

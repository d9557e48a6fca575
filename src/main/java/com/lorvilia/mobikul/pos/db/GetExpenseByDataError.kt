/*
 * Shows the text_error string as a toast and logs the exception under the plain LOG tag, only when
 * a context is set, then returns an empty string.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class GetExpenseByDataError(val context: Context?):(Exception) -> Any {
    override fun invoke(p1: Exception): Any {
        if(context!=null) {


            ToastUtil.show(context, context!!.getString(R.string.text_error))
            MCLog.d("LOG", p1.toString())
        }
        return ""
    }
}

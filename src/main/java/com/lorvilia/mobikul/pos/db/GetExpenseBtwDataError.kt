/*
 * Handles an exception by showing the text_error string as a toast and logging it, both only when
 * a context is set; the returned empty string carries no data.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class GetExpenseBtwDataError(val context: Context?):
        (Exception) -> Any {
    override fun invoke(p1: Exception): Any {
        if(context!=null) {


            ToastUtil.show(context, context!!.getString(R.string.text_error))
            MCLog.d("LOG+getExpenseBtwData", p1.toString())
        }
        return ""
    }
}

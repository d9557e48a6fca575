/*
 * Handles an exception the same way as GetExpenseBtwDataError, with the same toast and the same
 * LOG+getExpenseBtwData tag; with no context it does nothing.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class GetExpenseBtwDataLongError(val context: Context?):
        (Exception) -> Any {
    override fun invoke(p1: Exception): Any {
        if(context!=null) {


            ToastUtil.show(context, context!!.getString(R.string.text_error))
            MCLog.d("LOG+getExpenseBtwData", p1.toString())
        }
        // The empty string is returned whether or not a context is set.
        return ""
    }
}

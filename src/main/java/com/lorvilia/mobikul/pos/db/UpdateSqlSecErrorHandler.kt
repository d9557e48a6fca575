/*
 * Failure step after the query update: shows the error text through ToastUtil and logs the
 * exception, but tells no callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class UpdateSqlSecErrorHandler(private val context: Context?) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        ToastUtil.show(context, context?.getString(R.string.text_error))
        MCLog.d("LOG", e.toString())
    }
}

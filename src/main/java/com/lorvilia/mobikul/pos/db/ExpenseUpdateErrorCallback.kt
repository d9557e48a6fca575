/*
 * Error callback for an expense update: shows the error text through ToastUtil and logs the
 * exception's string form, which is "null" when none is given.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class ExpenseUpdateErrorCallback(private val context: Context?) : (Exception?) -> Unit {

    override fun invoke(it: Exception?) {
        ToastUtil.show(context, context?.getString(R.string.text_error))
        MCLog.d("LOG", it.toString())
    }
}

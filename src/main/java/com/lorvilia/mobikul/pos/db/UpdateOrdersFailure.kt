/*
 * On a failed batch order update, shows a generic error toast and logs the exception text, which
 * is "null" when none is passed.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

internal class UpdateOrdersFailure(private val context: Context?):(Exception?) -> Unit {
    override fun invoke(it: Exception?) {

        ToastUtil.show(context, context?.getString(R.string.text_error))
        MCLog.d("LOG", it.toString())
    }
}

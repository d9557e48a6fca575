/*
 * Success callback for an expense update: ignores its string argument and shows the
 * content-updated text through ToastUtil.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R

class ExpenseUpdatedCallback(private val context: Context?): (String) -> Unit {

    override fun invoke(it: String) {
        ToastUtil.show(context, context?.getString(R.string.content_updated))
    }
}

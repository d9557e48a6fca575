/*
 * Success handler for an expense delete; it ignores the returned string and shows the deleted
 * message through ToastUtil.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R

class DeleteExpenseSuccessHandler constructor(
    private val context: Context?
)  : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtil.show(context, context?.getString(R.string.text_deleted))
    }
}

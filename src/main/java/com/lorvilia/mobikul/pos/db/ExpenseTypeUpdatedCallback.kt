/*
 * Success callback for an expense-type update: ignores the string it is given and shows the
 * content-updated toast.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper

class ExpenseTypeUpdatedCallback(private val context: Context?): (String) -> Unit {

    override fun invoke(it: String) {
        ToastHelper.showToast(context!!,context.getString(R.string.content_updated),0)
    }
}

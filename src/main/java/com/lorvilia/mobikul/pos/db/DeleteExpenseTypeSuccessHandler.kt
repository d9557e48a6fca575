/*
 * Success handler for an expense-type delete that ignores the returned string and shows a short
 * deleted toast; a null context throws at `!!`.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper

class DeleteExpenseTypeSuccessHandler constructor(
    private val context: Context?
)  : (String) -> Unit {
    override fun invoke(it: String) {
        ToastHelper.showToast(context!!, context.getString(R.string.text_deleted), Toast.LENGTH_SHORT)
    }
}

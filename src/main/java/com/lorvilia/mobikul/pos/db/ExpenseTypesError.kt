/*
 * Shows an error toast through ToastHelper and logs the exception when the expense-type query
 * fails, and it throws if the context is null.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

class ExpenseTypesError(private val context: Context?) : (Exception) -> Unit {

    override fun invoke(e: Exception) {

        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), 0)
        MCLog.d("LOG", e.toString())
    }
}

/*
 * Shows a generic error toast and logs the exception's text, which reads "null" for a null
 * exception; a null context throws at the toast.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

internal class SaleRecordBetweenByIdError(private val context: Context?) : (Exception?) -> Unit {
    override fun invoke(it: Exception?) {
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), 0)
        MCLog.d("LOG", it.toString())
    }
}

/*
 * Error handler for the sales-line load: shows a generic error toast and logs the exception text.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

internal class GetSaleLineOfRecordError(private val context: Context?) : (Exception?) -> Unit {

    override fun invoke(it: Exception?) {
        // A null context makes context!! throw before anything is logged.
        ToastHelper.showToast(context!!, context.getString(R.string.text_error), 0)
        MCLog.d("LOG", it.toString())
    }
}

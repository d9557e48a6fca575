/*
 * Error handler for the sale-record load: shows the app's generic error text as a toast, then logs
 * the exception text under the "LOG" tag.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

internal class AllSaleRecordLineAndProductError(private val context: Context?) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), 0)
        MCLog.d("LOG", e.toString())
    }

}

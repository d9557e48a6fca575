/*
 * Error callback for a possibly null exception: shows the app's error string as a toast and logs
 * the exception's text under the LOG tag.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

class PaymentsLinesByInvoiceForBillPrintError(val context: Context?):(Exception?)->Unit {

    override fun invoke(it: Exception?) {
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), 0)
        MCLog.d("LOG", it.toString())
    }
}

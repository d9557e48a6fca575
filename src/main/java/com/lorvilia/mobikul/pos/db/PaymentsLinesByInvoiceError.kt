/*
 * Error callback that shows the app's error string as a toast, prints the exception's stack trace
 * when there is one, and logs its text.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

class PaymentsLinesByInvoiceError(val context: Context?):(Exception?)->Unit {

    override fun invoke(it: Exception?) {
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), 0)
        it?.printStackTrace()
        MCLog.d("LOG", it.toString())
    }
}

/*
 * Failure step for the invoice payment-records load. It shows a short error toast and logs the
 * exception's text under the LOG tag.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

class PaymentRecordsByInvoiceFailure(val context: Context?) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), Toast.LENGTH_SHORT)
        // A null exception is logged as the text "null".
        MCLog.d("LOG",e.toString())
    }

}

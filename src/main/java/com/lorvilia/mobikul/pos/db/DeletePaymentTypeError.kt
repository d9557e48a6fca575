/*
 * Handles a failed payment-type deletion. The callback gets onSuccess with null data and an empty
 * string, then an error toast is shown and the exception logged.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

class DeletePaymentTypeError(private val callback: DataBaseCallBack?,
                             private val context: Context?) : (Exception?) -> Unit {

    override fun invoke(e: Exception?) {
        callback?.onSuccess(null, "")
        ToastHelper.showToast(context!!, if (null != context) context.getString(R.string.text_error) else null, 0)
        // A null e is logged as "null".
        MCLog.d("LOG", e.toString())
    }
}

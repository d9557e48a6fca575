/*
 * Failure step for a sales-line update: shows the error text as a toast, reports code 0 with an
 * empty message, then logs the exception.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

class UpdateSaleLinesErrorHandler(private val context: Context?, private val dataBaseCallBack: DataBaseCallBack?) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        // A null context throws here, so neither the callback nor the log runs.
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), 0)
        dataBaseCallBack?.onFailure(0, "")
        MCLog.d("LOG", e.toString())
    }
}

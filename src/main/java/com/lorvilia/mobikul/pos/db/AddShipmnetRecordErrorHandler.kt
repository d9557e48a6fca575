/*
 * Failure callback for adding a shipment record. It shows the error text as a toast, reports the
 * failure to the optional callback and logs the exception.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

internal class AddShipmnetRecordErrorHandler(private val context: Context?, private val dataBaseCallBack: DataBaseCallBack?) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), 0)
        dataBaseCallBack?.onFailure(0, "")
        MCLog.d("LOG", e.toString())
    }
}

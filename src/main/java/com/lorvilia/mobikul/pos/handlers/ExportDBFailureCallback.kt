/*
 * Handles a failed export in a fixed order: notify the optional callback, close the shared
 * progress alert, toast a generic error, then log the exception.
 */
package com.lorvilia.mobikul.pos.handlers

import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

class ExportDBFailureCallback(private val callaback: DataBaseCallBack?, private val handler: OtherActivityHandler) : (Exception?) -> Unit {
    override fun invoke(it: Exception?) {
        callaback?.onFailure(10, "")
        SweetAlertBox.getInstance().dissmissSweetAlert()
        // handler.context!! throws on a null context, but only after the callback and alert
        // dismissal have already run.
        ToastHelper.showToast(handler.context!!, handler.context?.getString(R.string.text_error), Toast.LENGTH_SHORT)
        MCLog.d("LOG", it.toString())
    }

}

/*
 * Error handler for the payments-between-dates task that shows a short error toast and logs the
 * exception text.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

internal class PaymentsRecordsBetweenError(private val context: Context?) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        // The context must be non-null here because it is forced before the toast is built.
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), Toast.LENGTH_SHORT)
        MCLog.d("LOG", e.toString())
    }
}

/*
 * Shows a generic error toast and logs only the exception's cause, which reads "null" when absent;
 * a null context throws at the toast.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

internal class SaleRecordByIdError(private val context: Context?) : (Exception?) -> Unit {
    override fun invoke(it: Exception?) {
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), 0)
        MCLog.d("LOG", it?.cause.toString())
    }
}

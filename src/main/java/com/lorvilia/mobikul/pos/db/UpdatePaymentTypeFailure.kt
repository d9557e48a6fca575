/*
 * On a failed payment type update, shows a short error toast and logs the exception, and no
 * callback is notified. A null context throws at the non-null assertion.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

internal class UpdatePaymentTypeFailure(private val context: Context?):(Exception?) -> Unit {
    override fun invoke(it: Exception?) {

        ToastHelper.showToast(
            context!!,
            context?.getString(R.string.text_error),
            Toast.LENGTH_SHORT
        )
        MCLog.d("LOG", it.toString())
    }
}

/*
 * On a failed payment record update, shows a short error toast, reports failure to the optional
 * callback with code 0 and empty text, and logs the exception.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

internal class UpdatePaymentRecordFailure(private val context: Context?,private val back: DataBaseCallBack?):(Exception?) -> Unit {
    override fun invoke(it: Exception?) {

        // The context is asserted non-null here, so a null context throws before the callback is
        // reached.
        ToastHelper.showToast(
            context!!,
            context?.getString(R.string.text_error),
            Toast.LENGTH_SHORT
        )
        back?.onFailure(0, "")
        MCLog.d("LOG", it.toString())
    }
}

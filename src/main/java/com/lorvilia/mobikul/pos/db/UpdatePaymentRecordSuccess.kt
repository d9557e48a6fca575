/*
 * On a saved payment record, shows a short saved-data toast and notifies the optional callback.
 * The context must not be null.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class UpdatePaymentRecordSuccess(private val context: Context?,private val back: DataBaseCallBack?,private val data: PaymentsRecord):(String) -> Any {
    override fun invoke(it: String): Any {

        ToastHelper.showToast(
            context!!,
            context?.getString(R.string.text_data_saved_msg),
            Toast.LENGTH_SHORT
        )
        // The callback receives the saved record object itself rather than an id, together with an
        // empty message.
        back?.onSuccess(data,"")

        return ""
    }
}

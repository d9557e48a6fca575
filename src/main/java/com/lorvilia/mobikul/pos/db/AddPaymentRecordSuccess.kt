/*
 * Handles a completed payment-record write: shows the localized saved toast and hands the same
 * record object it receives, which may be null, to onSuccess with an empty message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class AddPaymentRecordSuccess(private val context: Context?, private val dataBaseCallBack: DataBaseCallBack?) :
    (PaymentsRecord?) -> Any {
    override fun invoke(record: PaymentsRecord?): Any {
        ToastHelper.showToast(context!!, context?.getString(R.string.text_data_saved_msg), Toast.LENGTH_SHORT)
        dataBaseCallBack?.onSuccess(record, "")
        return ""
    }
}

/*
 * Handles a finished payment-record deletion by passing the record back to the callback and
 * showing a deleted toast through ToastUtil rather than ToastHelper.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class DeletePaymentRecordSuccess(private val callback: DataBaseCallBack?,
                                 private val data: PaymentsRecord?,
                                 private val context: Context?) : (String) -> Unit {
    override fun invoke(it: String) {
        // The string argument is not read.
        callback?.onSuccess(data, "")
        ToastUtil.show(context!!, if (null != context) context.getString(R.string.text_deleted) else null, 0)
    }
}

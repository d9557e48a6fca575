/*
 * Success handler for a payment delete; it ignores the task's string, passes the deleted Payments
 * object to the callback's onSuccess, then shows a short deleted toast.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class DeletePaymentSuccessHandler constructor(
    private val dataBaseCallBack: DataBaseCallBack?,
    private val payments: Payments,
    private val context: Context?
) : (String) -> Unit {
    override fun invoke(it: String) {
        dataBaseCallBack?.onSuccess(payments, "")
        // A null context throws here, after the callback has been notified.
        ToastHelper.showToast(context!!, context.getString(R.string.text_deleted), Toast.LENGTH_SHORT)
    }
}

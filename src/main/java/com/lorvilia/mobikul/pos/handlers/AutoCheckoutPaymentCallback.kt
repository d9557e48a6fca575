/*
 * Handles the result of saving a payment record during auto checkout: on success the saved record
 * is passed on to the ledger, and failures are ignored.
 */
package com.lorvilia.mobikul.pos.handlers

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.LedgerDbController
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class AutoCheckoutPaymentCallback(private val handler: CartHandler) : DataBaseCallBack {
    override fun onSuccess(responseData: Any?, successMsg: String?) {
        val paymentRecord = responseData as PaymentsRecord
        // The handler's context is cast to BaseActivity, so it must be an activity context.
        LedgerDbController.instanse.onAddPayment(handler.context as BaseActivity, paymentRecord) {}
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {

    }

}

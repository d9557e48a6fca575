/*
 * Follows a successful order update by calling the activity's updatePaymentRecord with the stored
 * record and payment. On failure it calls requestDidFinish instead, so the payment record is not
 * updated.
 */
package com.lorvilia.mobikul.pos.payments

import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class UpdateOrderPaymentCallback(
    private val activity: ActivityPaymetnRecord, private val paymentRecord: PaymentsRecord,
    private val payment: Payments
) : DataBaseCallBack {

    override fun onSuccess(responseData: Any?, successMsg: String?) {
        activity.updatePaymentRecord(paymentRecord,payment)
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        activity.requestDidFinish()
    }
}

/*
 * On success it passes the record and payment it was built with to the activity's
 * updatePaymentRecord and ignores the response data. Failures are ignored, so the activity is not
 * notified.
 */
package com.lorvilia.mobikul.pos.payments

import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class ReversePaymentRecordCallback(
    private val activity: ActivityPaymetnRecord,
    private val paymentRecord: PaymentsRecord,
    private val payment: Payments
) : DataBaseCallBack {

    override fun onSuccess(responseData: Any?, successMsg: String?) {
        activity.updatePaymentRecord(paymentRecord, payment)
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {

    }
}

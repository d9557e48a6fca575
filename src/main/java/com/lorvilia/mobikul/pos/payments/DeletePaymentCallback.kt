/*
 * Runs after a single payment is deleted. It casts the result to Payments and passes it, with the
 * stored record, to the activity's reverseTransactions. Failures are ignored, so nothing is
 * reversed.
 */
package com.lorvilia.mobikul.pos.payments

import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class DeletePaymentCallback(
    private val activity: ActivityPaymetnRecord, private val
    paymentRecord: PaymentsRecord
) : DataBaseCallBack {
    override fun onSuccess(responseData: Any?, successMsg: String?) {
        val payment=(responseData as Payments)

        activity.reverseTransactions(payment, paymentRecord)
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
    }
}

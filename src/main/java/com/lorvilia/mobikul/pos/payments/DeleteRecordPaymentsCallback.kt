/*
 * Runs after a record is deleted. It casts the result to PaymentsRecord and calls
 * reverseTransactions once for each payment it contains, passing the constructor's record rather
 * than the returned one.
 */
package com.lorvilia.mobikul.pos.payments

import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class DeleteRecordPaymentsCallback(
    private val activity: ActivityPaymetnRecord, private val paymentRecord: PaymentsRecord
) : DataBaseCallBack {
    override fun onSuccess(responseData: Any?, successMsg: String?) {
        val data = responseData as PaymentsRecord

        // An empty payments list reverses nothing.
        data.payments.forEach {
            activity.reverseTransactions(payment = it,paymentRecord)
        }
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
    }

}

package com.lorvilia.mobikul.pos.payments

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Final step of a payment reversal: once the customer update succeeds, it writes the ledger entry
 * for the deleted payment.
 */
class ReverseLedgerCallback(private val paymentRecord: PaymentsRecord) : DataBaseCallBack {
    override fun onSuccess(responseData: Any?, successMsg: String?) {
        DataBaseController.getInstanse().createLegerForPaymentDelete(
            BaseActivity.context,
            paymentRecord, null
        )
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {

    }
}

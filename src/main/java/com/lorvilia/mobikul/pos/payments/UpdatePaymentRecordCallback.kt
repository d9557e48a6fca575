/*
 * Last step after a payment record update. It finishes the activity's request and recreates the
 * activity to reload the screen. On failure it only calls requestDidFinish.
 */
package com.lorvilia.mobikul.pos.payments

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class UpdatePaymentRecordCallback(
    private val paymentRecord: PaymentsRecord , private val activity: ActivityPaymetnRecord
) : DataBaseCallBack {

    override fun onSuccess(responseData: Any?, successMsg: String?) {
        // When the record held exactly one payment, its PaymentRecord row is deleted by raw SQL
        // keyed on recordId. A null payments list skips this step.
        if (paymentRecord.payments?.size==1){
            AppDatabase.getAppDatabase(BaseActivity.context).openHelper.writableDatabase.execSQL("DELETE FROM PaymentRecord WHERE recordId = "+paymentRecord.recordId)
        }
        activity.requestDidFinish()
        activity.recreate()
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        activity.requestDidFinish()
    }

}

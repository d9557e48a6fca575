/*
 * Finishes an order update once its payment record is saved. It adds a ledger entry for the saved
 * record, opens the order's payment receipt, clears the return-cart flag and the stored return
 * order id, shows the success text and finishes the activity. A failure only stops the progress
 * indicator, leaving the screen open.
 */
package com.gartevel.pos.payments

import android.widget.Toast
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.LedgerDbController
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.toJson

class UpdateOrderPaymentCallback(
    private val activity: PaymentActivity,
    private val order: OrderEntity
) : DataBaseCallBack {

    override fun onSuccess(responseData: Any?, successMsg: String?) {
        // responseData must be a PaymentsRecord; the cast throws on null or on any other type.
        val record = responseData as PaymentsRecord
        MCLog.d("updated-order-added-paymetn-payment", activity.paymentRecord?.toJson())
        LedgerDbController.getInstanse().onAddPayment(BaseActivity.context as BaseActivity, record) {
        }
        activity.requestDidFinish()
        activity.printPaymentReceipt(order)
        AppSharedPref.setReturnCart(BaseActivity.context, false)
        AppSharedPref.setReturnOrderId(BaseActivity.context, "")
        ToastHelper.showToast(BaseActivity.context, successMsg ?: "", Toast.LENGTH_SHORT)
        activity.finish()
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        activity.requestDidFinish()
    }
}

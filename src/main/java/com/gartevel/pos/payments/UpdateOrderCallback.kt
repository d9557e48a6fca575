/*
 * Continues an order update after the order is saved. It marks the app for refresh, ties the
 * activity's pending paymentRecord to the order id and types it as a sales or return payment
 * according to isReturn. It then attaches every collected Payments entry and saves the record with
 * the customer's credit balance, handing the follow-up to UpdateOrderPaymentCallback. A failure
 * only ends the progress indicator.
 */
package com.gartevel.pos.payments

import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class UpdateOrderCallback(private val order: OrderEntity, private val activity: PaymentActivity) :
    DataBaseCallBack {

    override fun onSuccess(responseData: Any, successMsg: String) {
        PosApplication.requiredRefresh = true
        val orderId = order.orderId
        activity.paymentRecord?.invoiceId = orderId.toString()
        activity.paymentRecord?.recordType =
            (if (!activity.isReturn) PaymentRecordTypes.SALES_PAYMENT else PaymentRecordTypes.RETURN_PAYMENT).toString()
        activity.paymentRecord?.payments = activity.paymentsList

        // update order payment record
        activity.dataBaseController?.addPaymentRecord(
            activity,
            activity.paymentRecord, activity.selectedCustomer?.creditBalance,
            UpdateOrderPaymentCallback(activity, order)
        )
    }


    override fun onFailure(errorCode: Int, errorMsg: String) {
        activity.requestDidFinish()
    }
}

/*
 * Handles the result of saving an order. On success it puts the new order id on the activity's
 * payment record, marks the record as a sales or return payment, attaches the activity's payment
 * list and asks the database controller to save the record. A PlaceOrderSuccessCallback carrying
 * the order, id, drawer and cash models is chained to that save. On failure it ends the activity's
 * request and shows a generic error toast.
 */
package com.gartevel.pos.payments

import android.widget.Toast
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.CashModel

class PlaceOrderCallback(
    private val order: OrderEntity,
    private val activity: PaymentActivity,
    private val cashDrawerModel: CashDrawerModel,
    private val cashModel: CashModel
) : DataBaseCallBack {

    override fun onSuccess(responseData: Any, successMsg: String) {
        PosApplication.requiredRefresh = true
        // The response must be the new order's id as a Long; any other type makes this cast throw.
        val orderId = responseData as Long
        order.orderId = orderId
        activity.paymentRecord?.is_seperated_payment = false
        activity.paymentRecord?.recordType =
            (if (!activity.isReturn) PaymentRecordTypes.SALES_PAYMENT else PaymentRecordTypes.RETURN_PAYMENT).toString()
        activity.paymentRecord?.invoiceId = orderId.toString()
        activity.paymentRecord?.payments = activity.paymentsList
        activity.dataBaseController?.addPaymentRecord(
            activity,
            activity.paymentRecord, activity.selectedCustomer?.creditBalance,
            PlaceOrderSuccessCallback(activity, order, orderId, cashDrawerModel, cashModel)
        )
    }

    /**
     * No payment record is written when the order save fails.
     */
    override fun onFailure(errorCode: Int, errorMsg: String) {
        activity.requestDidFinish()
        ToastHelper.showToast(activity, activity.getString(R.string.text_error), Toast.LENGTH_LONG)
    }
}

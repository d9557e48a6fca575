/*
 * Reverses a payment on its order. The amount added to the order's credit balance is taken out of
 * collected cash, and the formatted cash string is rebuilt. The order is then saved, with
 * UpdateOrderPaymentCallback updating the payment record next. On failure the activity's
 * requestDidFinish is called.
 */
package com.lorvilia.mobikul.pos.payments

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.absoluteDouble

class ReverseOrderCallback(
    private val reverseAmount: String?, private val activity: ActivityPaymetnRecord,
    private val paymentRecord: PaymentsRecord, val payment: Payments
) : DataBaseCallBack {

    override fun onSuccess(responseData: Any?, successMsg: String?) {
        val order = responseData as OrderEntity
        // A null order credit balance stays null and cashData copies that null, so the balance is
        // not raised. A null reverseAmount counts as 0.0 in both sums.
        order.creditBalance = order.creditBalance?.let {
            (it.absoluteDouble() + (reverseAmount?.absoluteDouble() ?: 0.0)).toString()
        }
        order.cashData.creditBalance =
            order.creditBalance
        order.cashData.collectedCash =
            (order.cashData.collectedCash.absoluteDouble() - (reverseAmount?.absoluteDouble() ?: 0.0)).toString()
        order.cashData.formattedCollectedCash = Helper.currencyFormater(order.cashData.collectedCash.toDouble(), BaseActivity.context)
        DataBaseController.getInstanse().updateOrder(
            BaseActivity.context,
            order, UpdateOrderPaymentCallback(activity,paymentRecord,payment)
        )
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        activity.requestDidFinish()
    }
}

/*
 * Finishes an edited sale order after it is stored. It records the returned id on the shared order
 * and clears return-cart state, stored cart order data and order data. Then it shows the message,
 * prints the invoice and resets transaction flags; failures are shown as a toast.
 */
package com.lorvilia.mobikul.pos.handlers

import android.widget.Toast
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class UpdateSaleOrderCallback(private val order: Ref.ObjectRef<OrderEntity>, private val handler: CartHandler) : DataBaseCallBack {
    override fun onSuccess(responseData: Any, successMsg: String) {
        // The id is parsed from the result's text, so a Long or a numeric String both work, e.g.
        // "17" becomes 17L.
        val orderId = responseData.toString().toLong()
        order.element.orderId = orderId
        AppSharedPref.setReturnCart(handler.context, false)
        AppSharedPref.setReturnOrderId(handler.context, "")
        ToastHelper.showToast(handler.context, successMsg, Toast.LENGTH_SHORT)
        AppSharedPref.deleteCartOrderData(handler.context)
        AppSharedPref.deleteOrderData(handler.context)
        handler.printInvoice(order.element)
        Helper.resetAllTransactionsFlags(handler.context)
    }

    override fun onFailure(errorCode: Int, errorMsg: String) {
        ToastHelper.showToast(handler.context, errorMsg, Toast.LENGTH_SHORT)
    }
}

/*
 * Finishes an auto-checkout sale once the order has been stored. With the new order id it fills in
 * and saves the payment record, then either links the refund to the returned order or asks for
 * storage permissions. After that it clears return-cart and cart state, shows the message, prints
 * the invoice and resets transaction flags. The payment record comes through a Ref, so the caller
 * and this callback share the same object.
 */
package com.lorvilia.mobikul.pos.handlers

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class AutoCheckoutSaleCallback(private val order: OrderEntity, private val handler: CartHandler, private val paymentRecord: Ref.ObjectRef<PaymentsRecord?>) : DataBaseCallBack {
    override fun onSuccess(responseData: Any, successMsg: String) {
        val orderId = responseData as Long
        order.orderId = orderId
        // The record type depends on the return-cart flag, which is read here before it is cleared
        // further down.
        if (AppSharedPref.isReturnCart(handler.context)) {
            paymentRecord.element?.recordType = PaymentRecordTypes.RETURN_PAYMENT.toString()
        } else {
            paymentRecord.element?.recordType = PaymentRecordTypes.SALES_PAYMENT.toString()
        }
        // The invoice id is the new order id as text, e.g. 42 becomes "42"; if the record is null
        // these assignments are skipped.
        paymentRecord.element?.invoiceId = "" + orderId
        paymentRecord.element?.payments = handler.paymentsList
        DataBaseController.instanse.addPaymentRecord(handler.context, paymentRecord.element, "0.0", AutoCheckoutPaymentCallback(handler))
        if (AppSharedPref.isReturnCart(handler.context)) {
            DataBaseController.instanse.updateRefundedOrderId(handler.context, AppSharedPref.getReturnOrderId(handler.context), orderId.toString(), AutoCheckoutRefundCallback())
        } else {
            try {
                // Permission is only requested here, and the method goes on without waiting for
                // the user's answer.
                if (ContextCompat.checkSelfPermission(handler.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(handler.context as BaseActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 666)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.localizedMessage
                MCLog.d("Error", e.localizedMessage)
            }
        }
        // Return-cart state is cleared only after both branches above have read it.
        AppSharedPref.setReturnCart(handler.context, false)
        AppSharedPref.setReturnOrderId(handler.context, "")
        ToastHelper.showToast(handler.context, successMsg, Toast.LENGTH_SHORT)
        // The stored cart is deleted before the invoice is printed from the order object.
        AppSharedPref.deleteCartData(handler.context)
        handler.printInvoiceTypeInvoice(order)
        Helper.resetAllTransactionsFlags(handler.context)
    }

    override fun onFailure(errorCode: Int, errorMsg: String) {
        MCLog.d("Error", errorMsg)
        ToastHelper.showToast(handler.context, errorMsg, Toast.LENGTH_SHORT)
    }
}

/*
 * Each action leads to another screen. Mailing reuses OrderFragmentHandler.sendInvoice, printing
 * opens WebReceiptPagePrintActivity with the order under "data" and isInvoice true, and home
 * returns to MainActivity.
 */
package com.lorvilia.mobikul.pos.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebReceiptPagePrintActivity
import com.lorvilia.mobikul.pos.db.entity.OrderEntity

/**
 * Actions of the order-placed screen: mail the invoice, print it, or go back to the sales home.
 */
class OrderPlacedHandler(private val context: Context) {

    fun mailInvoice(orderData: OrderEntity?) {
        OrderFragmentHandler(context).sendInvoice(orderData)
    }

    fun printInvoice(orderData: OrderEntity?) {
        val intent = Intent(context, WebReceiptPagePrintActivity::class.java)
        intent.putExtra("data", orderData)
        intent.putExtra("isInvoice", true)
        context.startActivity(intent)
    }

    fun goToHome() {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and closes the
        // screens above it; the finish call below requires an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
        (context as Activity).finish()
    }
}

/*
 * Fetches the order entity for one order id from the order DAO, possibly null. A context that is
 * not a BaseActivity, or a null database, makes it throw.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.OrderEntity

class InvoiceFromOrderLookup(private val context: Context, private val orderId: String) : () -> OrderEntity? {

    override fun invoke(): OrderEntity? {

        return (context as BaseActivity?)?.db!!.orderDao()
            .getInvoiceFromOrderId(orderId)
    }
}

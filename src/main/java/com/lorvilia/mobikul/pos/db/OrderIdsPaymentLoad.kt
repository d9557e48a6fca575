package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity

/**
 * Context must be a non-null BaseActivity; a null context throws at the database access.
 */
class OrderIdsPaymentLoad(val context: Context?,
                          val orderId: String) : () -> Unit? {
    override fun invoke(): Unit? {
        // The loaded orders are only walked through; the result is Unit when a list was found
        return (context as BaseActivity?)?.db!!.orderDao().loadByIds(orderId)?.forEach{
        }
    }
}

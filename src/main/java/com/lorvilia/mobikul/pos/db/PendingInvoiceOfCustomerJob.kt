/*
 * Runs a pending-invoice query for one customer through executeAsyncTask and passes the list to
 * the callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

internal fun pendingInvoiceOfCustomerJob(
    scope: CoroutineScope,
    context: Context?,
    customerId: String,
    dataBaseCallBack: DataBaseCallBack?
) {
    scope.executeAsyncTask(
        {},
        {
            (context as BaseActivity?)?.db!!.orderDao().getPendingInvoiceByCustomer(customerId) as ArrayList<OrderEntity>
        },
        {
            // The message is always empty.
            dataBaseCallBack?.onSuccess(it, "")
        })
}

/*
 * Deletes an order together with the return orders recorded against it, updating stock for each
 * return and using the order's customer for every delete.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.toJson

class DeleteOrderTask(private val context: Context?, private val orderId: String?, private val controller: DataBaseController ):()-> Unit{
    override fun invoke() {

        // A null orderId is looked up as -1; an orderId that is not numeric makes toLong throw.
        var findOrderById = (context as BaseActivity).db.orderDao().loadByIds(orderId?.toLong() ?: -1)
        var allReturnByInvoice = context.db.orderDao().getAllReturnByInvoice(orderId?.toString())
        MCLog.d("related-return",allReturnByInvoice.toJson())
        // The customer is null unless the query yields exactly one match, and it is reused for
        // every delete below.
        var customer = context.db.customerDao().getCustomerById(findOrderById.customerId.toString())?.singleOrNull()
        // Related return orders are deleted first, with their stock updated.
        for (item in allReturnByInvoice) {
            controller.doDeleteOrder(item, context, customer, item.orderId.toString())
            controller.updateStockQty(context, item.cartData.products, !item.isReturn, item.isReturn, null)
        }

        // The order is reloaded after its returns are gone, so doDeleteOrder gets its current row
        // rather than the one read before the loop.
        findOrderById = context.db.orderDao().loadByIds(orderId?.toLong() ?: -1)
        controller.doDeleteOrder(findOrderById, context,customer,orderId)
    }
}

/*
 * Work step of the sale-order report: it seeds the activity's purchase-report map with a
 * zero-order entry for each product name in the orders, taking stock from the product table, then
 * calls prepareSaleOrderReport.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.model.PurchaseReportModel

class SaleOrderReportWork(private val data: List<OrderEntity>, private val activity: StockReportPrintActivity) : () -> Unit {
    override fun invoke() {
        data.forEach { order ->
            order.cartData?.products?.forEach {
                val productData = (BaseActivity.context as BaseActivity).db.productDao().loadProductsByIds(it.pId)?.singleOrNull()
                // Only names not yet in the map are seeded, so repeated products keep their first
                // entry; if the map is null, the check is not false and nothing is inserted.
                if (activity.hashMapPurchaseReport?.containsKey(it?.productName.toString()) == false) {
                    activity.hashMapPurchaseReport?.put(it.productName, PurchaseReportModel().apply {
                        orderQty = "0.0"
                        stokQty = productData?.quantity ?: "0.0"
                    })
                }
            }
        }
        activity.prepareSaleOrderReport(data)
    }
}

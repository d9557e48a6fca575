/*
 * Starts the sale-order report in this scope by passing executeAsyncTask a no-op pre step, the
 * order aggregation work and the post step, in that order.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.prepareSaleOrderReportJob(data: List<OrderEntity>, activity: StockReportPrintActivity) {
    executeAsyncTask(
        SaleOrderReportPreExecute,
        SaleOrderReportWork(data, activity),
        SaleOrderReportPostExecute(activity)
    )
}

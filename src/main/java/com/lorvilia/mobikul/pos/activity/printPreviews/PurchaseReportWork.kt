/*
 * Work step that passes the sales records to the activity's preparePurchaseReport.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import com.lorvilia.mobikul.pos.db.entity.SalesRecord

private class PurchaseReportWork(private val activity: StockReportPrintActivity, private val data: List<SalesRecord>) : () -> Unit {
    override fun invoke() = activity.preparePurchaseReport(data)
}

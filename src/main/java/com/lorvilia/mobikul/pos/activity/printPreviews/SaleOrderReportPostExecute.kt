/*
 * Post step of the sale-order report: like the purchase one, it calls generatePurchaseReport, then
 * shows the progress bar.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import android.widget.ProgressBar
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.visible

class SaleOrderReportPostExecute(private val activity: StockReportPrintActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.generatePurchaseReport()
        activity.findViewById<ProgressBar>(R.id.progress_bar).visible()
    }
}

/*
 * Post step of the purchase report task: it calls generatePurchaseReport on the activity, then
 * makes the progress bar visible.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import android.widget.ProgressBar
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.visible

private class PurchaseReportPostExecute(private val activity: StockReportPrintActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.generatePurchaseReport()
        activity.findViewById<ProgressBar>(R.id.progress_bar).visible()
    }
}

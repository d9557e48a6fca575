/*
 * No-op pre step, passed first by prepareSaleOrderReportJob.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

object SaleOrderReportPreExecute : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}

/*
 * No-op pre step for the purchase report task; nothing needs preparing.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

private object PurchaseReportPreExecute : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}

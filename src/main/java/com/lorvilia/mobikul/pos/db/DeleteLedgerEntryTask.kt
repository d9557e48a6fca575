/*
 * Deletes ledger entries for refId through the controller, wrapping type in single quotes first;
 * for example, type SALES is passed as 'SALES'.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.activity.BaseActivity

class DeleteLedgerEntryTask constructor(
    private val controller: DataBaseController,
    private val activity: BaseActivity?,
    private val refId: String?,
    private val type: String
) : () -> Unit {
    override fun invoke() {
        controller.deleteLedgerEntry(activity, refId, "'$type'")
    }
}

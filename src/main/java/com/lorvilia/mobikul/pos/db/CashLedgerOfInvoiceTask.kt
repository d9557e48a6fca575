/*
 * Fetches the cash-ledger entries of one ledger type that belong to one reference id, through the
 * database held by the BaseActivity context.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.CashLedger

internal class CashLedgerOfInvoiceTask(
    private val ctx: Context?,
    private val refferenceID: String,
    private val ledgerType: String
) : () -> List<CashLedger> {
    override fun invoke(): List<CashLedger> {
        return (ctx as BaseActivity?)?.getDb()!!.cashLedgerDao().getAllByTypeUnderRefferenceId(refferenceID, ledgerType)
    }

}

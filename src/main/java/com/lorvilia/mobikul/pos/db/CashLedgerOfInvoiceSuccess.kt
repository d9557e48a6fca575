/*
 * Logs the ledger list as JSON under "QUERY_RESULT", then forwards it to the callback with an
 * empty message.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.toJson

internal class CashLedgerOfInvoiceSuccess(
    private val dataBaseCallBack: DataBaseCallBack?,
) : (List<CashLedger>) -> Unit {
    override fun invoke(it: List<CashLedger>) {
        MCLog.d("QUERY_RESULT", it.toJson())
        dataBaseCallBack?.onSuccess(it, "")
    }

}

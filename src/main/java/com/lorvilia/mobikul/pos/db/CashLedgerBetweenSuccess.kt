/*
 * Forwards the ledger list, which may be null, to the callback with an empty message.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class CashLedgerBetweenSuccess(private val dataBaseCallBack: DataBaseCallBack?) :
    (List<CashLedger>?) -> Unit {
    override fun invoke(it: List<CashLedger>?) {
        dataBaseCallBack?.onSuccess(it, "")
    }

}

/*
 * Empty step passed to executeAsyncTask for the ledger range query.
 */
package com.lorvilia.mobikul.pos.db

internal object CashLedgerBetweenNoop : () -> Unit {
    override fun invoke() {
    }
}

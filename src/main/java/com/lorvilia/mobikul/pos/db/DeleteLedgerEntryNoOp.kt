/*
 * Does nothing when invoked; it fills a slot that needs a no-argument function.
 */
package com.lorvilia.mobikul.pos.db

object DeleteLedgerEntryNoOp : () -> Unit {
    override fun invoke() = Unit
}

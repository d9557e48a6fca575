/*
 * Completion that takes the Unit result and does nothing with it.
 */
package com.lorvilia.mobikul.pos.db

object DeleteLedgerEntryCompletion : (Unit) -> Unit {
    override fun invoke(it: Unit) = Unit
}

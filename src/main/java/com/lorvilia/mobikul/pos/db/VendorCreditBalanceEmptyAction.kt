package com.lorvilia.mobikul.pos.db

/**
 * A shared no-op action; invoking it does nothing.
 */
internal object VendorCreditBalanceEmptyAction : () -> Unit {
    override fun invoke() {

    }
}

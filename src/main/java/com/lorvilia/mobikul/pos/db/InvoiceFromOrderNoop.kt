package com.lorvilia.mobikul.pos.db

/**
 * Do nothing before the query.
 */
object InvoiceFromOrderNoop : () -> Unit {
    /**
     * A single object is enough because it holds no state.
     */
    override fun invoke() {
    }
}

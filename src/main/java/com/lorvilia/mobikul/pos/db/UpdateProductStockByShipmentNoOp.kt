/*
 * A single stateless action that does nothing when invoked.
 */
package com.lorvilia.mobikul.pos.db

internal object UpdateProductStockByShipmentNoOp: () -> Unit {
    override fun invoke() {
    }
}

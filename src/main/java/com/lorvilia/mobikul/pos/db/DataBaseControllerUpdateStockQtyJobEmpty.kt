/*
 * Empty pre-step for the stock quantity update job; it does nothing.
 */
package com.lorvilia.mobikul.pos.db

object DataBaseControllerUpdateStockQtyJobEmpty: () -> Unit {
    override fun invoke() {}
}

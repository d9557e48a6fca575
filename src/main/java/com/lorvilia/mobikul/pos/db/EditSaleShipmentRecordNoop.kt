/*
 * Empty pre-execute step for the edit job; it does nothing.
 */
package com.lorvilia.mobikul.pos.db

internal object EditSaleShipmentRecordNoop : Function0<Unit> {
    override fun invoke() {

    }
}

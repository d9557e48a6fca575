/*
 * Empty pre-execute step for shipment deletion; it does nothing.
 */
package com.lorvilia.mobikul.pos.db

internal object DeleteShipmentRecordNoop : Function0<Unit> {
    override fun invoke() {

    }
}

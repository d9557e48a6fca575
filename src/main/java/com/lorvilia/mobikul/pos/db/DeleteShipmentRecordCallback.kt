/*
 * Post-execute step of shipment deletion: forwards the action's result, Unit or null, to the
 * callback with a fixed tag.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class DeleteShipmentRecordCallback(private val dataBaseCallBack: DataBaseCallBack?) :
    Function1<Unit?, Unit> {
    override fun invoke(unit: Unit?) {
        dataBaseCallBack?.onSuccess(unit, "Tag updated")
    }
}

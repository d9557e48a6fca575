/*
 * Post-execute step of the edit: passes the action's Unit result to the callback with a fixed tag.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class EditSaleShipmentRecordCallback(private val dataBaseCallBack: DataBaseCallBack?) :
    Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        dataBaseCallBack?.onSuccess(it, "Tag updated")
    }
}

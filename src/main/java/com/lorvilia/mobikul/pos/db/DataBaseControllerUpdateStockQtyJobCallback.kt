/*
 * Reports a finished stock quantity update to the optional database callback, with the message
 * "Tag updated", whatever value the task returned.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class DataBaseControllerUpdateStockQtyJobCallback(
    private val dataBaseCallBack: DataBaseCallBack?
): (Unit?) -> Unit {
    override fun invoke(p1: Unit?) {
        dataBaseCallBack?.onSuccess("", "Tag updated")
    }
}

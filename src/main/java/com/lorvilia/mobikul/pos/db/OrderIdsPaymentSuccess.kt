/*
 * Post-execute step that forwards the load's result, Unit or null, to onSuccess with an empty
 * message.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class OrderIdsPaymentSuccess(val dataBaseCallBack: DataBaseCallBack?) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        dataBaseCallBack?.onSuccess(unit, "")
    }

}

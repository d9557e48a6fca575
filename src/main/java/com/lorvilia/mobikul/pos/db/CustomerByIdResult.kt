/*
 * Forwards the customer, which may be null, to the callback's onSuccess with an empty message.
 * Nothing happens when the callback is null.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class CustomerByIdResult(private val dataBaseCallBack: DataBaseCallBack?) : (Customer?) -> Unit {
    override fun invoke(p1: Customer?) {
        dataBaseCallBack?.onSuccess(p1, "")
    }
}

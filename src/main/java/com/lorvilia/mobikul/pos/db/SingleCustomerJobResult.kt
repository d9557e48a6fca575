/*
 * Forwards the found customer, possibly null, to back with an empty message; a null back does
 * nothing.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class SingleCustomerJobResult(private val back: DataBaseCallBack?) :
    (Customer?) -> Unit {
    override fun invoke(it: Customer?) {
        back?.onSuccess(it, "")
    }
}

/*
 * Passes the balance string to onSuccess with an empty message, if a callback is set.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class CustomerCredBalanceResult(private val callBack: DataBaseCallBack?) : (String) -> Unit {
    override fun invoke(p1: String) {
        callBack?.onSuccess(p1, "")
    }
}

/*
 * Converts the numeric credit total to a Double and passes it to the callback with a fixed status
 * message.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class VendorCreditBalanceCallback(private val callback: DataBaseCallBack?) : (Number) -> Unit {
    override operator fun invoke(p1: Number) {
        val creditBalance = p1.toDouble()
        callback?.onSuccess(creditBalance, "Suceess")
    }


}

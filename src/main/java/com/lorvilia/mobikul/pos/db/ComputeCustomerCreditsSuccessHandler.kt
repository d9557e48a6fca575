/*
 * Success callback for computing credits. It passes Unit and a fixed message to the optional
 * callback.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class ComputeCustomerCreditsSuccessHandler(private val dataBaseCallBack: DataBaseCallBack?) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        dataBaseCallBack?.onSuccess(it, "Suceess")

    }
}

/*
 * Completion that forwards the Unit result and an empty string to the callback's onSuccess; a null
 * callback is skipped.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class DeleteOrderCompletion constructor(
    private val dataBaseCallBack: DataBaseCallBack?
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        dataBaseCallBack?.onSuccess(it, "")
    }
}

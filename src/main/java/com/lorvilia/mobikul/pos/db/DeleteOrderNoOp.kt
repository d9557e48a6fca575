/*
 * Does nothing; DeleteOrderJob passes it as the first step of executeAsyncTask.
 */
package com.lorvilia.mobikul.pos.db

object DeleteOrderNoOp : () -> Unit {
    override fun invoke() = Unit
}

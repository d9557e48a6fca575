/*
 * A no-op preparation step; invoking it does nothing at all.
 */
package com.lorvilia.mobikul.pos.db

object CustomerByIdPrepare : () -> Unit {
    override fun invoke() {
    }

}

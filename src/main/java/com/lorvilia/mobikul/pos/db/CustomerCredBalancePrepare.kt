/*
 * A no-op preparation step for the credit balance lookup.
 */
package com.lorvilia.mobikul.pos.db

object CustomerCredBalancePrepare : () -> Unit {
    override fun invoke() {
    }
}

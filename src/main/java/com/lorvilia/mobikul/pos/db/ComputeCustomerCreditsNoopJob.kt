/*
 * Job that does nothing when invoked.
 */
package com.lorvilia.mobikul.pos.db

internal object ComputeCustomerCreditsNoopJob : () -> Unit {
    override fun invoke() = performNothing()

    private fun performNothing() {
        //nothing
    }
}

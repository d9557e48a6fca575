/*
 * Empty pre-execute step for OrderIdsPaymentJob, where nothing needs preparing.
 */
package com.lorvilia.mobikul.pos.db

object OrderIdsPaymentNoop: () -> Unit {
    override fun invoke() {

    }
}

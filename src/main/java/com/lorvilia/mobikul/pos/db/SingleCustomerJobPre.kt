/*
 * A stateless no-op pre step, so one shared object serves every job.
 */
package com.lorvilia.mobikul.pos.db

internal object SingleCustomerJobPre : () -> Unit {
    override fun invoke() {}
}

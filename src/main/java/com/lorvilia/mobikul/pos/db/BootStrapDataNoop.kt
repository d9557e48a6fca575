/*
 * Empty step passed to executeAsyncTask for the startup data load.
 */
package com.lorvilia.mobikul.pos.db

internal object BootStrapDataNoop : () -> Unit {
    override fun invoke() {
    }

}

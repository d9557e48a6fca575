/*
 * Empty no-argument function object; invoking it has no effect.
 */
package com.lorvilia.mobikul.pos.db

internal object GenerateOrderNoop : Function0<Unit> {
    override fun invoke() {

    }
}

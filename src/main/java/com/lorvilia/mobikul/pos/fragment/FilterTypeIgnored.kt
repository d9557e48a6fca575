/*
 * Accepts any selected value and ignores it, as one shared stateless callback.
 */
package com.lorvilia.mobikul.pos.fragment

internal object FilterTypeIgnored : Function1<Any, Unit> {
    override fun invoke(selected: Any) {
        // no-op
    }
}

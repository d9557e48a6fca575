/*
 * Accepts any sort-order selection and ignores it, with no side effects.
 */
package com.lorvilia.mobikul.pos.fragment

internal object SortOrderNoOp : Function1<Any, Unit> {
    override fun invoke(selected: Any) {
        // no-op
    }
}

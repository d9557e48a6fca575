/*
 * Stores the selection's integer text under KEY_ORDER_SORT, then calls sortBy on the order adapter
 * if it is present.
 */
package com.lorvilia.mobikul.pos.fragment

import com.pixplicity.easyprefs.library.Prefs

internal class SortOrderSelected(private val fragment: SalesInvoiceFragment) :
    Function1<Any, Unit> {
    override fun invoke(selected: Any) {
        Prefs.putInt("KEY_ORDER_SORT", selected.toString().toInt())
        fragment.orderAdapter?.sortBy()
    }
}

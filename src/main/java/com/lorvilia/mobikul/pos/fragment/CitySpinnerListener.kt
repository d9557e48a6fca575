/*
 * Runs when a city is picked in the searchable spinner. It passes fliterOrders a text of the form
 * "city":"<label> with no closing quote, then calls filterByCustomer with the fragment's current
 * filterCustomer and the chosen label.
 */
package com.lorvilia.mobikul.pos.fragment

import com.leo.searchablespinner.interfaces.OnItemSelectListener
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData

internal class CitySpinnerListener(private val fragment: SalesInvoiceFragment) :
    OnItemSelectListener {
    override fun setOnItemSelectListener(
        position: Int,
        selectedString: KeyValueData
    ) {
        fragment.fliterOrders("\"city\":\"" + selectedString.label)
        fragment.filterByCustomer(fragment.filterCustomer, selectedString.label)
    }

    override fun setOnSaveItem(selectedString: String) {
        // no-op
    }
}

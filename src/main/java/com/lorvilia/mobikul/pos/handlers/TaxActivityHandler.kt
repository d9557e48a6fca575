package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import com.lorvilia.mobikul.pos.activity.TaxActivity
import com.lorvilia.mobikul.pos.db.entity.Tax
import com.lorvilia.mobikul.pos.fragment.AddTaxFragment

/**
 * Tax list actions: a new tax or a tapped row opens AddTaxFragment. The context must be a TaxActivity.
 */
class TaxActivityHandler(private val context: Context) {

    fun addTax() {
        openForm(context, (context as TaxActivity).binding.taxFl, AddTaxFragment(), Tax(), false)
    }

    fun editTaxRate(tax: Tax?) {
        openForm(context, (context as TaxActivity).binding.taxFl, AddTaxFragment(), tax, true)
    }
}

/*
 * Acts on a chosen filter type, matched case-insensitively on the value's text. "customer" opens
 * CustomerActivity through the fragment's result launcher. "city" shows a city spinner whose picks
 * go to CitySpinnerListener. "all" sets isAll, moves the from-date to the start of the year,
 * reloads orders and calls filterByCustomer with no customer or city. Any other value does
 * nothing.
 */
package com.lorvilia.mobikul.pos.fragment

import android.content.Intent
import com.leo.searchablespinner.SearchableSpinner
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.helper.Helper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class FilterTypeSelected(private val fragment: SalesInvoiceFragment) :
    Function1<Any, Unit> {
    override fun invoke(selected: Any) {
        when (selected.toString().lowercase()) {
            "customer" -> {
                val intent = Intent(fragment.context, CustomerActivity::class.java)
                intent.putExtra("choose_customer", "")
                fragment.startForResult.launch(intent)
            }
            "city" -> {
                SearchableSpinner(fragment.requireActivity()).apply {
                    setSpinnerListItems(fragment.allCities)
                    setOnItemSelectListener(CitySpinnerListener(fragment))
                    setSaveViewVisibility(SearchableSpinner.SpinnerView.GONE)
                    setNegativeButtonVisibility(SearchableSpinner.SpinnerView.VISIBLE)
                    setWindowTitle(fragment.getString(R.string.city))
                    show()
                }
            }
            "all" -> {
                fragment.isAll = true
                fragment.sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
                val calendar = Calendar.getInstance()
                // Setting day 1 and then month 0 turns today into January 1 of the current year,
                // which is stored in the dd-MMMM-yy form and shown as dd/MM/yyyy.
                calendar[Calendar.DAY_OF_MONTH] = 1
                calendar[Calendar.MONTH] = 0
                fragment.currentFromDate = fragment.sdf?.format(calendar.time)
                fragment.binding?.fromDate?.text =
                    Helper.convertDate("dd-MMMM-yy", "dd/MM/yyyy", fragment.currentFromDate!!)
                // currentToDate must already be set, or the !! throws here.
                fragment.getOrderData(fragment.currentFromDate!!, fragment.currentToDate!!)
                fragment.filterByCustomer(null, null, true)
            }
        }
    }
}

/*
 * Keeps the selection in the activity's currencies list, where after a tap exactly the tapped item
 * has isSelected set. Rates edited in config mode go into activity.rates and are stored at once as
 * the whole map's JSON through AppSharedPref.setCurrencyRate, whether or not the selection is
 * saved later. saveSelectedCurrency then copies the chosen currency's code, symbol and rate into
 * preferences and closes the screen.
 */
package com.lorvilia.mobikul.pos.handlers

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.preference.PreferenceManager
import com.lorvilia.mobikul.pos.activity.CurrencyActivity
import com.lorvilia.mobikul.pos.db.entity.Currency
import com.lorvilia.mobikul.pos.helper.AppSharedPref

/**
 * Currency screen actions. A tap selects a currency; in configuration mode ("currency_config")
 * it also asks for the currency's rate. Saving stores the selected code, symbol and rate where
 * Helper reads them when it formats prices. The context must be a CurrencyActivity.
 */
class CurrencyHandler(private val context: Context) {

    fun onSelectCurrency(currency: Currency?) {
        if (currency == null) return
        val activity = context as CurrencyActivity
        // Identity (===) flags only the tapped object, even if another entry has equal fields.
        activity.currencies.forEach { it.isSelected = it === currency }
        activity.binding.currencyRv.adapter?.notifyDataSetChanged()
        if (activity.isConfig) {
            val input = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                setText(currency.formatedRate)
            }
            AlertDialog.Builder(context).setTitle(currency.code).setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val rate = input.text.toString().toDoubleOrNull() ?: return@setPositiveButton
                    currency.formatedRate = rate.toString()
                    activity.rates[currency.code ?: ""] = rate.toString()
                    AppSharedPref.setCurrencyRate(context, activity.ratesJson())
                    // The list is redrawn so the row shows the new rate.
                    activity.binding.currencyRv.adapter?.notifyDataSetChanged()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    fun saveSelectedCurrency() {
        val activity = context as CurrencyActivity
        // With nothing selected, nothing is saved and the screen stays open.
        val currency = activity.currencies.firstOrNull { it.isSelected } ?: return
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("selectedCurrency", currency.code).apply()
        AppSharedPref.setSelectedCurrency(context, currency.code)
        // java.util.Currency.getInstance throws for a null code or one that is not an ISO 4217
        // code, so the selected code must be a valid one.
        AppSharedPref.setSelectedCurrencySymbol(context, java.util.Currency.getInstance(currency.code).symbol)
        // A missing or unparsable rate is saved as 1; for example, formatedRate "abc" gives 1f.
        AppSharedPref.setSelectedCurrencyRate(context, currency.formatedRate?.toFloatOrNull() ?: 1f)
        activity.finish()
    }
}

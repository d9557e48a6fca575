/*
 * Builds one row per currency that java.util.Currency reports as available and shows them in a
 * RecyclerView whose rows share the activity's CurrencyHandler. Stored rates arrive as JSON from
 * AppSharedPref and are parsed into a map from code to rate text; ratesJson serializes that same
 * map, so any change made to rates between loading and saving is what it returns. The row whose
 * code matches Helper.getCurrencyString is marked selected and scrolled into view. onCreate fills
 * currencies before it attaches the adapter, because the adapter reads that list directly.
 */
package com.lorvilia.mobikul.pos.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ActivityCurrencyBinding
import com.lorvilia.mobikul.pos.databinding.ItemsCurrencyBinding
import com.lorvilia.mobikul.pos.db.entity.Currency
import com.lorvilia.mobikul.pos.handlers.CurrencyHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper

/**
 * Lists the world's currencies with their stored rates (1 when none) and saves the one chosen.
 * With the "currency_config" extra a tap also sets the currency's rate.
 */
class CurrencyActivity : BaseActivity() {
    lateinit var binding: ActivityCurrencyBinding
    /**
     * Backing list for CurrencyAdapter, filled once in onCreate in currency-code order.
     */
    val currencies: MutableList<Currency> = ArrayList()
    /**
     * Maps a currency code to its rate as text, e.g. "EUR" to "0.92". It is parsed from the stored
     * JSON, and ratesJson writes it back.
     */
    var rates: MutableMap<String, String> = HashMap()
    /**
     * True when the start intent carries the "currency_config" extra; only the presence of the
     * extra counts, not its value.
     */
    var isConfig = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_currency)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.title_currency)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        isConfig = intent.hasExtra("currency_config")
        binding.handler = CurrencyHandler(this)
        // The stored JSON defaults to "{}", which gives an empty map. A stored JSON null makes
        // fromJson return null, and that falls back to a new HashMap.
        rates = Gson().fromJson<MutableMap<String, String>>(AppSharedPref.getCurrencyRate(this, "{}"),
            object : TypeToken<HashMap<String, String>>() {}.type) ?: HashMap()
        val selected = Helper.getCurrencyString(this)
        // Sorting by code gives a stable row order, because the platform returns a set with no
        // defined order.
        java.util.Currency.getAvailableCurrencies().sortedBy { it.currencyCode }.forEach {
            currencies.add(Currency().apply {
                code = it.currencyCode
                name = it.displayName
                // A currency with no stored rate shows "1.0" in its row, but the map is not
                // changed, so ratesJson still leaves that code out.
                formatedRate = rates[it.currencyCode] ?: "1.0"
                isSelected = it.currencyCode == selected
            })
        }
        binding.currencyRv.layoutManager = LinearLayoutManager(this)
        binding.currencyRv.adapter = CurrencyAdapter()
        // indexOfFirst gives -1 when no row matches the saved code; coerceAtLeast(0) turns that
        // into the top of the list.
        binding.currencyRv.scrollToPosition(currencies.indexOfFirst { it.isSelected }.coerceAtLeast(0))
    }

    /**
     * Serializes the whole rates map, including entries loaded from storage that no row touched.
     */
    fun ratesJson(): String = Gson().toJson(rates)

    /**
     * Hides the search and scan items when the base menu has them; the ?. calls skip any item that
     * is absent.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_item_search)?.isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up acts like Back, and every item is reported as handled, so none reaches the base
        // class.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /**
     * Binds each row to its Currency and to the activity's handler, so the row layout can pass
     * that item to the same CurrencyHandler.
     */
    inner class CurrencyAdapter : RecyclerView.Adapter<CurrencyAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemsCurrencyBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemsCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.data = currencies[position]
            holder.binding.handler = binding.handler
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = currencies.size
    }
}

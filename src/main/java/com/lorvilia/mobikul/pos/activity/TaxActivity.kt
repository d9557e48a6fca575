/*
 * Shows the stored taxes in a RecyclerView and reloads them from the database on request. onCreate
 * binds two handlers and an empty Tax to the layout, attaches TaxAdapter, then calls setTaxes.
 * setTaxes replaces the shared taxes list inside the database callback and refreshes the adapter.
 * Each row is bound to the same TaxActivityHandler as the screen, so row actions go through it.
 */
package com.lorvilia.mobikul.pos.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ActivityTaxBinding
import com.lorvilia.mobikul.pos.databinding.ItemTaxBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Tax
import com.lorvilia.mobikul.pos.handlers.AddTaxFragmentHandler
import com.lorvilia.mobikul.pos.handlers.TaxActivityHandler
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Tax list; a tax is added or edited in AddTaxFragment.
 */
class TaxActivity : BaseActivity() {
    lateinit var binding: ActivityTaxBinding
    /**
     * TaxAdapter reads this list directly, so any change to it needs a notify call on the adapter
     * before the rows match.
     */
    val taxes: MutableList<Tax> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tax)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.text_tax)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.handler = TaxActivityHandler(this)
        binding.handler2 = AddTaxFragmentHandler(this)
        binding.data = Tax()
        binding.taxRv.layoutManager = LinearLayoutManager(this)
        binding.taxRv.adapter = TaxAdapter()
        setTaxes()
    }

    /**
     * Asks the database for all taxes. On success the list is cleared and refilled rather than
     * merged, so calling this again never duplicates rows.
     */
    fun setTaxes() {
        DataBaseController.getInstanse().getTaxes(this, object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                taxes.clear()
                taxes.addAll(result as List<Tax>)
                binding.taxRv.adapter?.notifyDataSetChanged()
                // binding.visibility is false for an empty list and true when there is at least
                // one tax.
                binding.visibility = taxes.isNotEmpty()
            }

            override fun onFailure(code: Int, msg: String?) {
                // On failure the old list stays on screen and the message is toasted. A null msg
                // shows as the text null because of the string concatenation.
                ToastHelper.showToast(this@TaxActivity, "" + msg, Toast.LENGTH_SHORT)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The search and barcode-scan items are hidden if the menu has them. findItem returns null
        // otherwise, and the ?. then skips the call.
        menu.findItem(R.id.menu_item_search)?.isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as Back. Returning true marks every item as handled.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    inner class TaxAdapter : RecyclerView.Adapter<TaxAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemTaxBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.data = taxes[position]
            /**
             * Each row shares the activity's TaxActivityHandler rather than getting its own.
             */
            holder.binding.handler = binding.handler
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = taxes.size
    }
}

/*
 * Lists the stored Options in a RecyclerView and reloads them through setOptions. onCreate binds
 * one OptionHandler for both the screen and every row, together with a blank Options as the form's
 * data, and attaches the adapter before the first load. On success, setOptions refills the options
 * list in place and sets the binding's visibility flag. On failure the list is left as it was and
 * a toast shows the message.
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
import com.lorvilia.mobikul.pos.databinding.ActivityOptionsBinding
import com.lorvilia.mobikul.pos.databinding.ItemOptionBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.handlers.OptionHandler
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Product options (variants) and their values; an option is added or edited in AddOptionFragment.
 */
class OptionsActivity : BaseActivity() {
    lateinit var binding: ActivityOptionsBinding
    /**
     * The adapter reads this list directly; it is refilled in place and never replaced.
     */
    val options: MutableList<Options> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_options)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.title_options)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.handler = OptionHandler(this)
        // An empty Options for the layout's data variable before anything is entered.
        binding.data = Options()
        binding.optionRv.layoutManager = LinearLayoutManager(this)
        binding.optionRv.adapter = OptionAdapter()
        // Called after the adapter is attached, so the first result appears through
        // notifyDataSetChanged; call it again to reload.
        setOptions()
    }

    fun setOptions() {
        DataBaseController.getInstanse().getOptions(this, object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                // Clearing first means a reload does not append to the earlier rows, and an empty
                // result leaves zero rows.
                options.clear()
                options.addAll(result as List<Options>)
                // Redraws every row, because the whole list may have changed.
                binding.optionRv.adapter?.notifyDataSetChanged()
                // True only when at least one option is stored.
                binding.visibility = options.isNotEmpty()
            }

            override fun onFailure(code: Int, msg: String?) {
                // "" + msg turns a null message into the text "null".
                ToastHelper.showToast(this@OptionsActivity, "" + msg, Toast.LENGTH_SHORT)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Search and barcode scan are hidden here when the base menu has them.
        menu.findItem(R.id.menu_item_search)?.isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up acts like Back, and every item returns true.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemOptionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.data = options[position]
            /**
             * All rows share the single OptionHandler from onCreate.
             */
            holder.binding.handler = binding.handler
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = options.size
    }
}

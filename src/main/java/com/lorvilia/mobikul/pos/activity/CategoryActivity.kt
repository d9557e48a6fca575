/*
 * categories is the only list the adapter reads. setCategories clears and refills it from
 * DataBaseController and then notifies the adapter. It is public, so it can be run again after an
 * add, edit or delete to refresh the screen. Each row gets the same CategoryHandler as the screen,
 * and binding.data starts as an empty Category for the form handled by handler2.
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
import com.lorvilia.mobikul.pos.databinding.ActivityCategoryBinding
import com.lorvilia.mobikul.pos.databinding.ItemsCategoryBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.handlers.AddNEditCategoryHandler
import com.lorvilia.mobikul.pos.handlers.CategoryHandler
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Category list with add, edit, delete and CSV import; the form is AddCategoryFragment.
 */
class CategoryActivity : BaseActivity() {
    lateinit var binding: ActivityCategoryBinding
    val categories: MutableList<Category> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.category)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.handler = CategoryHandler(this)
        binding.handler2 = AddNEditCategoryHandler(this)
        binding.data = Category()
        binding.categoryRv.layoutManager = LinearLayoutManager(this)
        binding.categoryRv.adapter = CategoryAdapter()
        // Runs on every create, before the list loads.
        Helper.generatecsvTemplates()
        setCategories()
    }

    fun setCategories() {
        DataBaseController.getInstanse().getCategories(this, object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                categories.clear()
                // An unchecked cast: a result that is not a list throws here.
                categories.addAll(result as List<Category>)
                binding.categoryRv.adapter?.notifyDataSetChanged()
                binding.visibility = categories.isNotEmpty()
            }

            override fun onFailure(code: Int, msg: String?) {
                // The "" + msg concatenation shows "null" when there is no message.
                ToastHelper.showToast(this@CategoryActivity, "" + msg, Toast.LENGTH_SHORT)
            }
        })
    }

    /**
     * super inflates the shared menu with every item hidden; search and scan are hidden again
     * here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_item_search)?.isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so no item reaches super's handling.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemsCategoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemsCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.data = categories[position]
            /**
             * Rows share the screen's CategoryHandler, read from the binding at bind time.
             */
            holder.binding.handler = binding.handler
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = categories.size
    }
}

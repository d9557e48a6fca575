/*
 * Loads the products returned by getAllLowStockProducts and shows them through
 * LowStockProductAdapter, with a progress bar while the query runs. Each load builds a new adapter
 * from its result instead of updating an existing list, so the activity keeps no product list of
 * its own. Pull-to-refresh runs the same load again. The print button opens
 * InventrotyReportPrintActivity with is_lowstock set to true, and the order button opens
 * ShipmentCreateActivity with is_new set to true.
 */
package com.lorvilia.mobikul.pos.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.printPreviews.InventrotyReportPrintActivity
import com.lorvilia.mobikul.pos.activity.stock.ShipmentCreateActivity
import com.lorvilia.mobikul.pos.adapter.LowStockProductAdapter
import com.lorvilia.mobikul.pos.databinding.ActivityLowStockBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Products at or below their low-stock quantity, with the low-stock report and a shipment
 * prefilled with them.
 */
class LowStockActivity : BaseActivity() {
    lateinit var binding: ActivityLowStockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_low_stock)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.low_stock_products)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.lowStockProductRv.layoutManager = LinearLayoutManager(this)
        // The category strip is hidden on this screen.
        binding.categoryRvHome.visibility = View.GONE
        binding.prodSwipeRefresh.setOnRefreshListener {
            loadProducts()
            // The swipe spinner is cleared as soon as the load starts, not when it ends; the
            // progress bar shows the wait instead.
            binding.prodSwipeRefresh.isRefreshing = false
        }
        binding.printReport.setOnClickListener {
            startActivity(Intent(this, InventrotyReportPrintActivity::class.java).putExtra("is_lowstock", true))
        }
        binding.createStockOrder.setOnClickListener {
            startActivity(Intent(this, ShipmentCreateActivity::class.java).putExtra("is_new", true))
        }
        loadProducts()
    }

    fun loadProducts() {
        // Shown before the query starts and hidden in both callbacks, so it goes away after a
        // result and after an error alike.
        binding.progressBar.visibility = View.VISIBLE
        DataBaseController.getInstanse().getAllLowStockProducts(this, 0, object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                binding.progressBar.visibility = View.GONE
                val products = result as List<Product>
                // Each load attaches a new adapter built from this result, replacing the one from
                // any earlier load.
                binding.lowStockProductRv.adapter = LowStockProductAdapter(this@LowStockActivity, products, true)
                // False for an empty result and true otherwise.
                binding.visibility = products.isNotEmpty()
            }

            override fun onFailure(code: Int, msg: String?) {
                binding.progressBar.visibility = View.GONE
                // "" + msg turns a null message into the text "null".
                ToastHelper.showToast(this@LowStockActivity, "" + msg, Toast.LENGTH_SHORT)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Search and barcode scan are hidden on this screen when the base menu has them.
        menu.findItem(R.id.menu_item_search)?.isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up acts like Back, and every item returns true.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }
}

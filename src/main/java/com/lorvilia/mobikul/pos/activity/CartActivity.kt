/*
 * The cart lives as a serialized string in AppSharedPref. Edits to table, note, extras, lines or
 * customer all go through saveAndRefresh, which stores the changed CartModel and calls setupCart
 * to read it back and rebuild binding.data, the adapter and the totals. The screen keeps no other
 * copy, so anything not yet stored is lost on the next setupCart. CartHandler works on the same
 * binding for quantity, discount and checkout. The two switches write their state straight to
 * preferences on every change.
 */
package com.lorvilia.mobikul.pos.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.adapter.CartProductAdapter
import com.lorvilia.mobikul.pos.customviews.CustomDialodAddExtra
import com.lorvilia.mobikul.pos.customviews.CustomDialodAddNote
import com.lorvilia.mobikul.pos.databinding.ActivityCartBinding
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.handlers.CartHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.model.Tables
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.showDatePicker

/**
 * The cart: the lines of the stored cart with quantity, price and discount editing (CartHandler),
 * customer, salesman, table, note, extras, accounting date, hold, print, and checkout to payment.
 */
class CartActivity : BaseActivity() {

    /**
     * Set in onCreate; later code uses !! or safe calls on it.
     */
    var binding: ActivityCartBinding? = null
    private var adapter: CartProductAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart)
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // CartHandler gets this binding, so its changes and this screen's show on the same views.
        val handler = CartHandler(this, binding)
        binding!!.handler = handler
        binding!!.cartProductRv.layoutManager = LinearLayoutManager(this)
        binding!!.cartProductRv.isNestedScrollingEnabled = false
        // Quick checkout is kept in AppSharedPref, while customer auto-save uses the
        // "auto_save_customer" key in Prefs.
        binding!!.isQuickCheckout.isChecked = AppSharedPref.getEnableQuickCheckout(this)
        binding!!.isQuickCheckout.setOnCheckedChangeListener { _, checked -> AppSharedPref.setEnableQuicCheckout(this, checked) }
        binding!!.autSave.isChecked = Prefs.getBoolean("auto_save_customer", false)
        binding!!.autSave.setOnCheckedChangeListener { _, checked -> Prefs.putBoolean("auto_save_customer", checked) }
        // Both settings are read only on create, so a change made elsewhere shows the next time
        // the screen opens.
        binding!!.saleManLayout.visibility = if (AppSharedPref.getIsEnableSalesManName(this)) View.VISIBLE else View.GONE
        binding!!.selectedTable.visibility = if (AppSharedPref.getKeyResturentPosEnabled(this)) View.VISIBLE else View.GONE
        // The binding writes "Table: " + the table number on every rebind; until a table is chosen the view offers the choice.
        binding!!.addOnRebindCallback(object : OnRebindCallback<ActivityCartBinding>() {
            override fun onBound(b: ActivityCartBinding) { if (b.data?.tableNo == null) b.selectedTable.setText(R.string.text_select_table) }
        })
        binding!!.selectedTable.setOnClickListener {
            val dialog = MCChooseTableDialog()
            dialog.setCallback(object : MCChooseTableDialog.OnItemSelectCallaback {
                override fun onSelected(data: Any) {
                    // With no bound cart the chosen table is ignored.
                    val cart = binding!!.data ?: return
                    // The table's name is what gets stored as tableNo.
                    cart.tableNo = (data as Tables).tableName
                    saveAndRefresh(cart)
                }
            })
            dialog.show(supportFragmentManager, "MCChooseTableDialog")
        }
        binding!!.addNote.setOnClickListener {
            binding!!.data?.let { CustomDialodAddNote(this, it) { cart -> saveAndRefresh(cart) }.show() }
        }
        binding!!.addExtra.setOnClickListener {
            // Extras change the amounts, so totals are recomputed before storing; a note is stored
            // as is.
            binding!!.data?.let { CustomDialodAddExtra(this, it) { cart -> saveAndRefresh(Helper.recalcualculateCartTotals(cart)) }.show() }
        }
        // The date is kept in Prefs across carts and defaults to Helper's current date until one
        // is picked; picks use the day-full month-two-digit year pattern.
        binding!!.accountingDate.text = Prefs.getString("accounting_date", Helper.getCurrentDate())
        binding!!.accountingDate.setOnClickListener {
            showDatePicker("dd-MMMM-yy") { date ->
                Prefs.putString("accounting_date", date)
                binding!!.accountingDate.text = date
            }
        }
        binding!!.fastBilling.setOnClickListener {
            // Checks out the bound cart directly, without the older checkout screen.
            binding!!.data?.let { handler.proceedToCheckout(it) }
        }
        setupCart()
        // Runs after setupCart, so the cart is bound before the cash drawer check.
        handler.chackCashDrawer()
    }

    /** Rebinds the screen to the stored cart, with the default customer when none is chosen. */
    fun setupCart() {
        // A missing stored cart becomes an empty CartModel.
        val cart = Helper.fromStringToCartModel(AppSharedPref.getCartData(this)) ?: CartModel()
        // The default customer fills a cart with no customer or an empty first name. It is stored
        // only when the cart has lines, so an empty cart is never written here.
        if (cart.customer == null || cart.customer.firstName.isNullOrEmpty()) {
            PosApplication.defaultCustomer?.let { cart.customer = it }
            if (cart.products.isNotEmpty()) AppSharedPref.setCartData(this, Helper.fromCartModelToString(cart))
        }
        // Return mode is read from preferences and passed to both the binding and the adapter.
        val hasReturn = AppSharedPref.isReturnCart(this)
        binding!!.data = cart
        binding!!.hasReturn = hasReturn
        binding!!.salesman = AppSharedPref.getSalesMan(this)
        binding!!.visibility = cart.products.isNotEmpty()
        binding!!.printvisiblity = AppSharedPref.getEnableQuoteMode(this)
        binding!!.delete.visibility = if (cart.products.isNotEmpty()) View.VISIBLE else View.GONE
        binding!!.tvNote.text = cart.extraNotes ?: ""
        // Each setup makes a new adapter over the cart's own products list.
        adapter = CartProductAdapter(this, cart.products, hasReturn)
        binding!!.cartProductRv.adapter = adapter
        refreshCartSummary(cart)
    }

    fun refreshCartSummary(cart: CartModel?) {
        // Safe calls let this run with a null binding or cart.
        binding?.tvTotalQty?.text = cart?.totalQty
        binding?.tvTotalItems?.text = cart?.products?.size?.toString()
        binding?.tvSubtotal?.text = "${cart?.currencyCode} ${cart?.totals?.formatedSubTotal}"
        binding?.tvRoundTotal?.text = "${cart?.currencyCode} ${cart?.totals?.formatedRoundTotal}"
        binding?.tvTax?.text = "${cart?.currencyCode} ${cart?.totals?.formatedTax}"
        binding?.tvDiscountValue?.text = "${cart?.currencyCode} ${cart?.totals?.formatedDiscount}"
        binding?.tvDiscountitemsValue?.text = "${cart?.currencyCode} ${cart?.totals?.totalDiscountByProduct?.toString()?.format()}"
        // displayTotal wins when set; otherwise the rounded total is shown.
        binding?.tvTotal?.text = "${cart?.currencyCode} ${cart?.displayTotal ?: cart?.totals?.formatedRoundTotal}"
    }

    /** Removes the line of this product (same options) and recomputes the totals. */
    fun deleteIte(product: Product) {
        val cart = binding?.data ?: return
        val gson = Gson()
        // A line matches on pId and on its options serialized by Gson, compared ignoring case.
        // Every matching line is removed, while the same product with other options stays.
        cart.products = cart.products.filterNot {
            it.pId == product.pId && gson.toJson(it.options).equals(gson.toJson(product.options), ignoreCase = true)
        }.toMutableList()
        saveAndRefresh(Helper.recalcualculateCartTotals(cart))
    }

    /**
     * The store must come first, because setupCart reads the cart back from preferences.
     */
    private fun saveAndRefresh(cart: CartModel) {
        AppSharedPref.setCartData(this, Helper.fromCartModelToString(cart))
        setupCart()
    }

    /** Records today's opening balance when the cash drawer has no entry for today. */
    fun openingBalance() {
        Helper.saveDummayOpeningBalance(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read for every result, but applied only for request code 2 with a customer present.
        val customer = data?.extras?.getSerializable("customer") as Customer?
        if (requestCode == 2 && customer != null) {
            val cart = binding?.data ?: return
            cart.customer = customer
            saveAndRefresh(cart)
        }
    }

    /**
     * Does not call super, so menu_main is never inflated and this screen shows no shared items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

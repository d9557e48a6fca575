/*
 * Hosts one fragment at a time in main_frame, chosen from a four-item bottom navigation that the
 * code builds itself with ids NAV_HOME to NAV_MORE. showSection swaps in a new fragment with
 * commitNow, records the section key, keeps a reference to HomeFragment only while sales is shown,
 * and locks the category drawer in every other section. Search text, barcode scans and the
 * grid/list toggle are forwarded to that home reference, so they do nothing in other sections; a
 * category tap switches to home first. The options menu is rebuilt after each switch, so search,
 * scan and toggle get listeners only on sales.
 */
package com.lorvilia.mobikul.pos.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.integration.android.IntentIntegrator
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.adapter.DrawerAdapter
import com.lorvilia.mobikul.pos.databinding.ActivityMainBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.fragment.HoldFragment
import com.lorvilia.mobikul.pos.fragment.HomeFragment
import com.lorvilia.mobikul.pos.fragment.MoreFragment
import com.lorvilia.mobikul.pos.fragment.OrdersFragment
import com.lorvilia.mobikul.pos.fragment.SalesInvoiceFragment
import com.lorvilia.mobikul.pos.handlers.MainActivityHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.pixplicity.easyprefs.library.Prefs

/**
 * The sales screen: the product grid (home) with its category drawer, the invoices, the held carts
 * and the More menu, in a bottom navigation. The "menu" extra picks the first section;
 * KEY_IS_SALE_ORDER (extra) switches the home cart and the invoice list to sale orders.
 */
open class MainActivity : BaseActivity() {

    /** Font scales the app offers; the chosen one is kept in AppSharedPref. */
    enum class FontSize(val scale: Float) {
        /**
         * Each value is a scale factor relative to DEFAULT; for example, LARGE is 15% above it.
         */
        SMALL(0.85f), DEFAULT(1.0f), LARGE(1.15f), EXTRA_LARGE(1.3f)
    }

    /**
     * Nullable and set in onCreate. Methods that run from callbacks read it with ?. and do nothing
     * while it is unset.
     */
    var mMainBinding: ActivityMainBinding? = null
    /**
     * Set only while the sales section is shown and null otherwise, which turns the forwarded
     * search, scan and toggle calls into no-ops.
     */
    var home: HomeFragment? = null
    /**
     * Key of the section now shown; onCreateOptionsMenu and the Up handling check it.
     */
    private var section = MainDashActivity.msales
    /**
     * Cleared and refilled on each load, and loadCategories gives both drawer adapters this same
     * list.
     */
    private val categories: MutableList<Category> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the extra into Prefs before any fragment is created, so code that reads
        // KEY_IS_SALE_ORDER from Prefs sees this launch's value. A missing extra writes false.
        Prefs.putBoolean("KEY_IS_SALE_ORDER", intent.getBooleanExtra("KEY_IS_SALE_ORDER", false))
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mMainBinding = binding
        binding.mainActivityHandler = MainActivityHandler(this)
        binding.visibility = true
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.categoryRvDrawer.layoutManager = LinearLayoutManager(this)
        binding.categoryRvHome.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val nav = binding.navigation.menu
        // The navigation items are added in code with ids 1 to 4 and order 0 to 3; the when blocks
        // below map between these ids and the MainDashActivity keys.
        nav.add(Menu.NONE, NAV_HOME, 0, R.string.sales).setIcon(android.R.drawable.ic_menu_gallery)
        nav.add(Menu.NONE, NAV_ORDERS, 1, R.string.orders_fragment_title).setIcon(android.R.drawable.ic_menu_agenda)
        nav.add(Menu.NONE, NAV_HOLD, 2, R.string.text_hold_carts).setIcon(android.R.drawable.ic_menu_recent_history)
        nav.add(Menu.NONE, NAV_MORE, 3, R.string.text_more).setIcon(android.R.drawable.ic_menu_more)
        // The drawer adapters are set in the callback, not here.
        loadCategories()
        val first = intent.getStringExtra("menu") ?: MainDashActivity.msales
        // Set before the listener is attached, so this selection does not call showSection; the
        // explicit call below shows the first section once.
        binding.navigation.selectedItemId = when (first) {
            // mhistory has no tab of its own, so it highlights Orders.
            MainDashActivity.morder, MainDashActivity.mhistory -> NAV_ORDERS
            MainDashActivity.mhold -> NAV_HOLD
            MainDashActivity.mMore -> NAV_MORE
            else -> NAV_HOME
        }
        // From here on, each tab tap replaces the fragment. The Orders tab always opens the
        // invoice list (morder), not OrdersFragment.
        binding.navigation.setOnNavigationItemSelectedListener { item ->
            showSection(when (item.itemId) {
                NAV_ORDERS -> MainDashActivity.morder
                NAV_HOLD -> MainDashActivity.mhold
                NAV_MORE -> MainDashActivity.mMore
                else -> MainDashActivity.msales
            })
            // Returning true lets the tapped item show as selected.
            true
        }
        // Unlike the tab mapping above, this keeps mhistory, so the "menu" extra can open
        // OrdersFragment while Orders is highlighted. Any unknown value falls back to sales.
        showSection(when (first) {
            MainDashActivity.morder, MainDashActivity.mhistory, MainDashActivity.mhold, MainDashActivity.mMore -> first
            else -> MainDashActivity.msales
        })
    }

    /** Shows one section in the main frame. */
    fun showSection(key: String) {
        // Stored before the binding check, so the menu logic follows the key even when the binding
        // is not set yet.
        section = key
        val binding = mMainBinding ?: return
        // Each call creates a new fragment, so returning to a section starts it fresh; a new
        // HomeFragment is also stored in home.
        val fragment: Fragment = when (key) {
            MainDashActivity.morder -> SalesInvoiceFragment.newInstance()
            MainDashActivity.mhistory -> OrdersFragment.newInstance()
            MainDashActivity.mhold -> HoldFragment()
            MainDashActivity.mMore -> MoreFragment()
            else -> HomeFragment().also { home = it }
        }
        // Clears home for every other section, so calls forwarded to home stop once the grid has
        // been replaced.
        if (key != MainDashActivity.msales) home = null
        val isHome = key == MainDashActivity.msales
        // The horizontal category strip appears only on sales, and only when the is_home_category
        // preference is on (it defaults to true).
        binding.categoryRvHome.visibility = if (isHome && Prefs.getBoolean("is_home_category", true)) View.VISIBLE else View.GONE
        // Outside sales the drawer is locked closed, so it cannot be swiped open;
        // onOptionsItemSelected also opens it only on sales.
        binding.drawerLayout.setDrawerLockMode(if (isHome) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        setActionbarTitle(getString(when (key) {
            MainDashActivity.morder, MainDashActivity.mhistory -> R.string.orders_fragment_title
            MainDashActivity.mhold -> R.string.text_hold_carts
            MainDashActivity.mMore -> R.string.text_more
            else -> if (Prefs.getBoolean("KEY_IS_SALE_ORDER", false)) R.string.sales_order else R.string.sales
        }))
        // commitNow applies the replacement before returning, so the fragment is attached when the
        // menu is rebuilt. The tag is the class's simple name, which onActivityResult uses to find
        // OrdersFragment.
        supportFragmentManager.beginTransaction().replace(R.id.main_frame, fragment, fragment.javaClass.simpleName).commitNow()
        // Rebuilds the menu so onCreateOptionsMenu applies the rules for the new section.
        invalidateOptionsMenu()
    }

    /** The drawer and the strip above the grid list the categories shown in the drawer, "All" first. */
    fun loadCategories() {
        DataBaseController.getInstanse().getIncludedCategoryForDrawer(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                categories.clear()
                // The extra "All" entry uses cId -1; for example, 3 stored categories give 4
                // entries with "All" at index 0.
                categories.add(Category().apply {
                    cId = -1
                    categoryName = getString(R.string.all)
                })
                @Suppress("UNCHECKED_CAST")
                (responseData as? List<Category>)?.let { categories.addAll(it) }
                // Two adapters share the one categories list.
                mMainBinding?.categoryRvDrawer?.adapter = DrawerAdapter(this@MainActivity, categories)
                mMainBinding?.categoryRvHome?.adapter = DrawerAdapter(this@MainActivity, categories)
            }

            // Errors are ignored, which leaves whatever adapters were set before, or none on the
            // first load.
            override fun onFailure(errorCode: Int, errorMsg: String?) {}
        })
    }

    /** Called by MainActivityHandler when a category is tapped. */
    fun showCategorySelectedProducts(category: Category) {
        mMainBinding?.drawerLayout?.closeDrawer(GravityCompat.START)
        // In another section, selecting the Home tab goes through the listener to showSection and
        // its commitNow, so home is already set when the next line runs.
        if (home == null) mMainBinding?.navigation?.selectedItemId = NAV_HOME
        home?.showCategory(category)
    }

    fun showLoader() {
        // Uses the layout's menu view as a non-blocking loader; unlike the pair below, it does not
        // call requestDidStart.
        mMainBinding?.menu?.visibility = View.VISIBLE
    }

    fun hideLoader() {
        mMainBinding?.menu?.visibility = View.GONE
    }

    /**
     * These delegate to BaseActivity's requestDidStart and requestDidFinish.
     */
    fun showLoaderBlocking() = requestDidStart()

    fun hideLoaderBlocking() = requestDidFinish()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Other sections return right after super, so search, scan and toggle get no listeners
        // here.
        if (section != MainDashActivity.msales) return true
        val searchItem = menu.findItem(R.id.menu_item_search)
        searchItem?.isVisible = true
        (searchItem?.actionView as? SearchView)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false on submit leaves the SearchView's own handling in place; filtering
            // happens on every change instead.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is passed on as the empty string.
                home?.search(newText ?: "")
                return true
            }
        })
        menu.findItem(R.id.menu_item_scan_barcode)?.apply {
            isVisible = true
            setOnMenuItemClickListener {
                Helper.startBarcodeScanner(this@MainActivity)
                true
            }
        }
        menu.findItem(R.id.menu_item_toggle_view)?.apply {
            isVisible = true
            setOnMenuItemClickListener {
                // Flips the stored grid flag and redraws the current products so the new layout
                // shows without a reload. With no home nothing is redrawn, but the flag still
                // flips.
                AppSharedPref.setGridEnabled(this@MainActivity, !AppSharedPref.getGridEnabled(this@MainActivity))
                home?.showProducts(home?.products ?: ArrayList())
                true
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // On sales, Up opens the category drawer; in other sections the item goes to the base
        // class.
        if (item.itemId == android.R.id.home && section == MainDashActivity.msales) {
            mMainBinding?.drawerLayout?.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 brings back a chosen Customer. If the fragment tagged OrdersFragment is
        // not present, the cast gives null and nothing happens.
        if (requestCode == 2 && data != null) {
            // A missing or non-Customer extra ends handling here, without trying the barcode path.
            val customer = data.getSerializableExtra("customer") as? Customer ?: return
            (supportFragmentManager.findFragmentByTag(OrdersFragment::class.java.simpleName) as? OrdersFragment)?.filterByCustomer(customer)
            return
        }
        // Every other result is tried as a ZXing scan. parseActivityResult returns null for a
        // request code that is not the scanner's, and a cancelled scan has null contents.
        val scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (scan?.contents != null) home?.onBarcode(scan.contents)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val drawer = mMainBinding?.drawerLayout
        // Back first closes an open drawer; it reaches the default Back handling only when the
        // drawer is closed.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START)
        else super.onBackPressed()
    }

    companion object {
        /**
         * Item ids for the bottom navigation built in onCreate; they only need to differ from one
         * another.
         */
        const val NAV_HOME = 1
        const val NAV_ORDERS = 2
        const val NAV_HOLD = 3
        const val NAV_MORE = 4
    }
}

/*
 * Builds a new draft stock-order SalesRecord or reopens an existing one, then lists products from
 * DataBaseController through a StockOrderProductAdapter bound to that record, with a horizontal
 * category strip, a search box and a cart summary bar. onCreate picks create or open, and each
 * database callback stores the record before calling loadData, which sets the layout managers and
 * then runs loadProduct. The first successful product load builds the adapter and the category
 * list. The record is lateinit and is shared by every adapter instance, so nothing may build an
 * adapter before a database callback has set it. Search swaps in a new adapter over a separate
 * list and restores the full list when the query is cleared.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.pixplicity.easyprefs.library.Prefs
import com.thekhaeng.recyclerviewmargin.LayoutMarginDecoration
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.InventrotyReportPrintActivity
import com.lorvilia.mobikul.pos.adapter.DrawerAdapter
import com.lorvilia.mobikul.pos.databinding.ActivityStockOrderBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.expenses.utils.DateUtil
import com.lorvilia.mobikul.pos.handlers.MainActivityHandler
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.mapToCategory
import com.lorvilia.mobikul.pos.utils.visible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StockOrderActivity : BaseActivity() {

    lateinit var binding: ActivityStockOrderBinding
    var lowStockAdapter: StockOrderProductAdapter? = null
    var recordId: String? = null
    var searchProduct: MutableList<Product>? = null
    /**
     * One list instance is handed to the adapter, so reloads clear and refill it in place, and
     * notifyDataSetChanged then shows the new contents.
     */
    private var products: MutableList<Product>? = null
    private var searchView: SearchView? = null
    /**
     * Set only inside database callbacks, so the adapters and the cart button must not read it
     * until one of those callbacks has run.
     */
    lateinit var selectedStockRecord: SalesRecord
    var isStockOrder: Boolean = false
    private var categories: MutableList<Category>? = ArrayList()
    var drawerAdapter: DrawerAdapter? = null
    /**
     * Kept so that selectLastCat can tell a recreated activity from a fresh start.
     */
    var savedInstance: Bundle?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityPurchaseRecords.activityStack.add(this)
        savedInstance=savedInstanceState
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_order)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = "Purchase Order"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        products = ArrayList()
        // Without the "stock_order" extra no record is created or opened, recordId stays null, no
        // products load at start and refreshSummary does nothing.
        if (intent.hasExtra("stock_order")) {
            isStockOrder = true
            if (intent.hasExtra("is_new")) {
                createNewStockRecord()
            } else {
                openStockRecord()
            }
        }

        // The refresh spinner is cleared straight away rather than when the asynchronous load
        // ends; loadProduct shows progressBar for the load itself.
        binding.prodSwipeRefresh?.setOnRefreshListener {
            loadProduct()
            binding.prodSwipeRefresh?.isRefreshing = false
        }

        binding.printReport?.setOnClickListener {
            val intent = Intent(context, InventrotyReportPrintActivity::class.java)
            intent.putExtra("is_lowstock", true)
            context.startActivity(intent)
        }

        binding.cartViewPremium?.setOnClickListener{
            val intent = Intent(context, StockCartActivity::class.java)
            // Passes the id of whichever record is current when the button is tapped.
            intent.putExtra("record_id",selectedStockRecord.recordId.toString())
            context.startActivity(intent)
        }

        binding.swShowAll.setOnCheckedChangeListener { compoundButton, b ->

        }

    }

    /**
     * Re-reads the record whenever the activity comes back to the front, so the totals follow
     * changes saved while another screen was on top. When an existing record is opened, recordId
     * is already set here, so this read runs alongside the one in openStockRecord.
     */
    override fun onResume() {
        super.onResume()
        if (context != null) {
            refreshSummary()
        }

    }

    /**
     * Hides the cart bar when the record has no lines and shows it otherwise. It fills the item
     * count and total, prefixing the total with the "selectedCurrency" preference or "USD". For
     * example, a total of 12.5 with "EUR" saved shows as "EUR " followed by format(12.5). The bar
     * shakes only when there is at least one line.
     */
    fun updateSummryView(record: SalesRecord) {

        val defaultCurrency = PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")
        // In Kotlin the elvis operator binds tighter than == and >, so this reads as (size ?: 0)
        // == 0, and null salesLines count as zero lines.
        if (record.salesLines?.size ?: 0 == 0) {
            findViewById<RelativeLayout>(R.id.cartViewPremium)?.let { gone(it) }
        } else {
            findViewById<RelativeLayout>(R.id.cartViewPremium)?.let { visible(it) }
        }
        findViewById<TextView>(R.id.qtCount)?.text = record.total_items?.let { format(it) }
        findViewById<TextView>(R.id.tvTotalAmount)?.text = "$defaultCurrency ${record.total_amount?.let { format(it) }}"

        if (record.salesLines?.size ?: 0 > 0) {
            Helper.shake(this, findViewById<RelativeLayout>(R.id.cartViewPremium))
        }

    }

    /**
     * Fills the new record with "0" for the user, customer and sales-rep ids, stamps the current
     * time and saves it as a DRAFT STOCK_ORDER. Products load only after the save succeeds. On
     * failure only the spinner is hidden.
     */
    fun createNewStockRecord() {
        selectedStockRecord = SalesRecord()
        selectedStockRecord.userId = "0"
        selectedStockRecord.customerId = "0"
        selectedStockRecord.salesrep_id = "0"
        selectedStockRecord.time_stamp = Helper.getLongDatetime()
        selectedStockRecord.dateLong = Helper.getLongDatetime()
        selectedStockRecord.date = DateUtil.getCurrentDateTime()
        selectedStockRecord.record_type = RecordTypes.STOCK_ORDER.toString()
        selectedStockRecord.status = RecordStatus.DRAFT.toString()

        visible(binding.progressBar)
        DataBaseController.getInstanse().addSaleRecord(this, selectedStockRecord, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                // The saved object replaces the local one so that recordId takes the id assigned
                // when the record was stored.
                selectedStockRecord = responseData as SalesRecord
                recordId = selectedStockRecord.recordId.toString()
                gone(binding.progressBar)
                loadData()
                updateSummryView(selectedStockRecord)
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                gone(binding.progressBar)
            }
        })

    }

    /**
     * Updates only the summary bar; the product list and adapters keep their existing record
     * reference.
     */
    fun refreshSummary() {
        recordId?.let { record_id ->
            visible(binding.progressBar)
            DataBaseController.getInstanse().getSaleRecordById(this, record_id, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    selectedStockRecord = responseData as SalesRecord
                    gone(binding.progressBar)
                    updateSummryView(selectedStockRecord)
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    gone(binding.progressBar)
                }
            })
        }

    }

    /**
     * Requires the "record_id" extra, since the !! below throws if it is absent. On failure the
     * list loads only if an earlier callback had already set the record, which is never the case
     * on the first open.
     */
    fun openStockRecord() {
        recordId = intent.getStringExtra("record_id")
        visible(binding.progressBar)
        DataBaseController.getInstanse().getSaleRecordById(this, recordId!!, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                selectedStockRecord = responseData as SalesRecord
                gone(binding.progressBar)
                loadData()
                updateSummryView(selectedStockRecord)
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                gone(binding.progressBar)
                gone(binding.progressBar)
                if (::selectedStockRecord.isInitialized) {
                    loadData()
                    updateSummryView(selectedStockRecord)
                }
            }
        })
    }

    /**
     * Reads the id from the intent extra rather than from recordId, so it finds lines only for
     * records opened by id. On success the record's salesLines are replaced with the stored lines.
     */
    fun getOrderLines() {
        val recordId = intent.getStringExtra("record_id")
        DataBaseController.getInstanse().getSaleLineOfRecord(recordId!!, this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                selectedStockRecord.salesLines = ArrayList()
                selectedStockRecord.salesLines = responseData as List<SalesLines>
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                gone(binding.progressBar)
                updateSummryView(selectedStockRecord)
            }
        })
    }

    /**
     * The layout managers must be in place before loadProduct attaches an adapter.
     */
    fun loadData() {
        manageLayoutManager()
        loadProduct()
    }


    /**
     * Builds the category strip from the products. The background block clears the field, puts a
     * pseudo-category "All" with id -1 first, then appends every product's categories. Its last
     * expression, a copy de-duplicated by cId, is what reaches the adapter, while the field itself
     * keeps the duplicates. For example, products in categories [1,2] and [2] leave the field as
     * -1,1,2,2 and the strip as -1,1,2.
     */
    fun setCategories(products: List<Product>){
        CoroutineScope(Dispatchers.Main).launch {
            executeAsyncTask(onPreExecute = {

            }, doInBackground = {
                categories?.clear()
                if (categories != null) {
                    categories?.add(Category().apply { cId = -1;categoryName = getString(R.string.all) })
                }
                products.map { it ->
                    categories?.addAll(it.productCategories.mapToCategory())
                }
                categories?.distinctBy { it.cId }
            }, onPostExecute = {
                drawerAdapter = DrawerAdapter(this@StockOrderActivity, it)
                binding.categoryRvHome?.adapter = drawerAdapter
                binding.progressBar?.visibility = View.GONE
            })
        }
    }

    /**
     * An id of -1 is the "All" entry and reloads the full list. Any other id builds a SQL LIKE
     * pattern; for cId 7 it is %"cId":"7"%, so only JSON that stores the id as a quoted string
     * matches.
     */
    fun showCategorySelectedProducts(category: Category) {
        if(category.cId == -1){
            loadProduct()
            return
        }
        // Matches products whose stored category JSON contains this category id
        DataBaseController.getInstanse().getProdcutbyCategory(this@StockOrderActivity, """%"cId":"${category.cId}"%""", object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                // An empty result hides the list through the binding flag. Unlike loadProduct,
                // this path never touches the progress bar and ignores failures.
                if (!responseData.toString().equals("[]", ignoreCase = true)) {
                    // Old and new lists are compared by their toString text, so an identical
                    // result skips the refill and the redraw.
                    if (!products.toString().equals(responseData.toString(), ignoreCase = true)) {
                        if (products!!.size > 0) {
                            products!!.clear()
                        }
                        products!!.addAll(responseData as List<Product>)
                        supportActionBar!!.subtitle = "${products?.size} " + getString(R.string.products)
                        if (lowStockAdapter == null) {
                            lowStockAdapter = StockOrderProductAdapter(this@StockOrderActivity, products!!, selectedStockRecord!!)
                            binding.lowStockProductRv?.adapter = lowStockAdapter
                        } else {
                            lowStockAdapter!!.notifyDataSetChanged()
                        }
                    }
                    binding.setVisibility(true)
                } else {
                    binding.setVisibility(false)
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {}
        }, false)
    }
            /**
             * "cat_data" holds "<cId>_<number>" and defaults to "-1_0". A fresh start resets it. A
             * recreated activity looks up the category with that id in drawerAdapter and passes
             * the second number to MainActivityHandler. For example, "5_2" selects category 5 with
             * 2. singleOrNull yields null when no category or more than one matches, and then
             * nothing is selected.
             */
            fun selectLastCat() {
                if (savedInstance != null) {
                    val catData: List<String>? = Prefs.getString("cat_data", "-1_0")?.split("_")
                    val cate: Category? = drawerAdapter?.categories?.filter { it ->
                        it.cId == catData!![0].toInt()
                    }?.singleOrNull()
                    if (cate != null) {
                        MainActivityHandler(this).onClickCategory(cate, catData!![1].toInt())
                    }
                } else {
                    Prefs.putString("cat_data", "-1_0");
                }
            }


    /**
     * The layout managers are replaced on every call, but the margin decoration is added only
     * while none is present, so repeated calls do not stack margins.
     */
    private fun manageLayoutManager() {
        binding.lowStockProductRv.layoutManager = LinearLayoutManager(this)
        if (binding.lowStockProductRv.itemDecorationCount == 0) {
            binding.lowStockProductRv.addItemDecoration(LayoutMarginDecoration(1, 3))
        }
        binding.categoryRvHome?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun loadProduct() {
        visible(binding.progressBar)
        DataBaseController.getInstanse().getProducts(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, msg: String) {
                if (!responseData.toString().equals("[]", ignoreCase = true)) {
                    if (!products.toString().equals(responseData.toString(), ignoreCase = true)) {
                        if (products!!.size > 0) {
                            products!!.clear()
                        }

                        products!!.addAll(responseData as List<Product>)
                        // The adapter and the category strip are built only on the first non-empty
                        // load. Later loads refresh the shared list and subtitle but do not
                        // rebuild categories.
                        if (lowStockAdapter == null) {
                            lowStockAdapter = StockOrderProductAdapter(this@StockOrderActivity, products!!, selectedStockRecord!!)
                            binding.lowStockProductRv!!.adapter = lowStockAdapter
                            setCategories(products!!)
                            supportActionBar!!.subtitle = "${products?.size} " + getString(R.string.products)
                        } else {
                            supportActionBar!!.subtitle = "${products?.size} " + getString(R.string.products)
                            // After a search this notifies whichever adapter is current, which may
                            // be one built over the search results rather than over products.
                            lowStockAdapter!!.notifyDataSetChanged()
                        }
                    }
                    binding.setVisibility(true)
                } else {
                    // An empty table hides the list but leaves products and the adapter holding
                    // their earlier contents.
                    binding.setVisibility(false)
                }
                gone(binding.progressBar)
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                gone(binding.progressBar)
                ToastHelper.showToast(this@StockOrderActivity, "" + errorMsg, 0)
            }
        })
    }


    /**
     * Shows the search field already expanded and hides the barcode action.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        val mSearch = menu?.findItem(R.id.menu_item_search)
        mSearch?.isVisible = true
        val mbarcode = menu?.findItem(R.id.menu_item_scan_barcode)
        mbarcode?.isVisible = false
        val searchItem = menu?.findItem(R.id.menu_item_search)
        searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        searchItem?.isVisible = true
        searchItem?.expandActionView()
        searchView!!.queryHint = getString(R.string.search)
        val searchText = searchView!!.findViewById<View>(R.id.search_src_text) as EditText
        searchText.setHintTextColor(resources.getColor(R.color.colorAccent))
        searchView!!.maxWidth = Integer.MAX_VALUE
        searchProduct = ArrayList()
        searchView!!.setOnSearchClickListener {

        }
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A non-empty query is wrapped in % for a substring LIKE match; "pen" becomes "%pen%".
            // Each new result gets a fresh adapter over searchProduct. An empty query restores an
            // adapter over the full products list.
            override fun onQueryTextChange(newText: String): Boolean {
                var newText = newText
                if (newText.isNotEmpty()) {
                    newText = "%$newText%"
                    DataBaseController.getInstanse().getSearchData(this@StockOrderActivity, newText, object : DataBaseCallBack {
                        override fun onSuccess(responseData: Any, successMsg: String) {
                            // Identical results, compared by their text, keep the current adapter.
                            if (!searchProduct.toString().equals(responseData.toString(), ignoreCase = true)) {
                                if (searchProduct!!.size > 0) {
                                    searchProduct!!.clear()
                                }

                                searchProduct!!.addAll(responseData as List<Product>)
                                lowStockAdapter = StockOrderProductAdapter(this@StockOrderActivity, searchProduct
                                        ?: ArrayList(), selectedStockRecord!!)
                                binding.lowStockProductRv.adapter = lowStockAdapter
                            }

                        }

                        override fun onFailure(errorCode: Int, errorMsg: String) {

                        }
                    })
                } else {
                    // Clearing the query resets the layout managers before the full-list adapter
                    // is reattached.
                    manageLayoutManager()
                    searchProduct?.clear()
                    lowStockAdapter = StockOrderProductAdapter(this@StockOrderActivity, products
                            ?: ArrayList(), selectedStockRecord!!)
                    binding.lowStockProductRv.adapter = lowStockAdapter
                    return false
                }
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
        return true
    }

}

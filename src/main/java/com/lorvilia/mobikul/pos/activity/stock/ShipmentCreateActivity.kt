/*
 * Shows low-stock products that can be added to a draft stock-order record titled "Shipment", with
 * a summary bar and a cart shortcut for that record. onCreate either creates and saves a new draft
 * record or loads one by its "record_id" extra. Only after a record arrives through a
 * DataBaseController callback does loadData set up the lists and fetch products, so
 * selectedStockRecord must be set before any product adapter is built. The low-stock query and the
 * category filter both refill the same products list in place. That list is the one the single
 * StockOrderProductAdapter displays.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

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

class ShipmentCreateActivity : BaseActivity() {
    lateinit var binding: ActivityStockOrderBinding

    /**
     * Kept so selectLastCat can tell a recreated activity, which restores the last category, from
     * a fresh start, which resets it.
     */
    var savedInstance: Bundle? = null
    var drawerAdapter: DrawerAdapter? = null

    /**
     * Set only from createNewRecord or a successful openRecord; reading it before then throws
     * UninitializedPropertyAccessException, which is why openRecord's failure path checks
     * isInitialized.
     */
    lateinit var selectedStockRecord: SalesRecord

    /**
     * Rebuilt by setCategories, always starting with an "all" entry whose cId is -1.
     */
    var categories: MutableList<Category>? = ArrayList();

    var isStockOrder = false

    /**
     * Created once, on the first non-empty product result, and afterwards only notified, because
     * it holds the products list itself.
     */
    private var lowStockAdapter: StockOrderProductAdapter? = null

    /**
     * Shared by the low-stock and category queries and mutated in place (clear and addAll), never
     * reassigned once an adapter holds it.
     */
    private var products: MutableList<Product> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityPurchaseRecords.activityStack.add(this)
        savedInstance = savedInstanceState
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_order)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = "Shipment"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        products = java.util.ArrayList<Product>()

        isStockOrder = true

        // An "is_new" extra wins over "record_id"; without it openRecord requires a "record_id"
        // extra.
        if (intent.hasExtra("is_new")) createNewRecord() else openRecord()


        // The refresh spinner is cleared at once rather than when the query returns; the progress
        // bar covers the wait.
        binding.prodSwipeRefresh?.setOnRefreshListener {
            loadLowStockProduct()
            binding.prodSwipeRefresh?.isRefreshing = false
        }


        binding.printReport?.setOnClickListener {
            context.startActivity(Intent(context, InventrotyReportPrintActivity::class.java).apply {
                this.putExtra("is_lowstock", true)
            })
        }


        // Passes the record id as a string, so the record must already be initialized when the
        // pane is tapped.
        binding.cartViewPremium?.setOnClickListener {
            context.startActivity(Intent(context, StockCartActivity::class.java).apply {
                this.putExtra("record_id", selectedStockRecord.recordId.toString())
            })
        }


    }


    /**
     * Hides the cart pane when the record has no lines, with null lines counting as zero, and
     * otherwise shows and shakes it. The total is prefixed with the currency stored under
     * "selectedCurrency", defaulting to "USD"; with "EUR" stored, the text is "EUR " followed by
     * the formatted total.
     */
    fun updateSummryView(record: SalesRecord) {
        val currency =
            PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")
        // Elvis binds tighter than ==, so this reads as (size ?: 0) == 0.
        if (record.salesLines?.size ?: 0 == 0) this.findViewById<RelativeLayout>(R.id.cartViewPremium)?.gone() else this.findViewById<RelativeLayout>(
            R.id.cartViewPremium
        )?.visible()
        this.findViewById<TextView>(R.id.qtCount)?.text = record.total_items?.format()
        this.findViewById<TextView>(R.id.tvTotalAmount)?.text =
            "${currency + " " + record.total_amount?.format()}"
        if ((record.salesLines?.size ?: 0) > 0)
            Helper.shake(this, this.findViewById<RelativeLayout>(R.id.cartViewPremium))

    }


    /**
     * Builds a draft STOCK_ORDER record with "0" user, customer and sales rep ids and both
     * timestamps from Helper.getLongDatetime. It is assigned before saving so the field is
     * initialized even if the save fails. On success it is replaced by the record the callback
     * returns, which is the one later cart and adapter calls use.
     */
    fun createNewRecord() {
        val record = SalesRecord()
        record.userId = "0"
        record.customerId = "0"
        record.salesrep_id = "0"
        record.time_stamp = Helper.getLongDatetime()
        record.dateLong = Helper.getLongDatetime()
        record.record_type = RecordTypes.STOCK_ORDER.toString()
        record.status = RecordStatus.DRAFT.toString()


        selectedStockRecord = record




        binding.progressBar.visible()
        DataBaseController.getInstanse().addSaleRecord(
            this@ShipmentCreateActivity,
            selectedStockRecord,
            object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    selectedStockRecord = responseData as SalesRecord
                    binding.progressBar.gone()

                    loadData()
                    updateSummryView(selectedStockRecord)


                }

                // On failure the unsaved draft stays in selectedStockRecord, but no products or
                // summary are loaded.
                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    binding.progressBar.gone()
                }

            })


    }

    /**
     * Loads the record named by the "record_id" extra; the !! throws if the extra is missing, so
     * callers must always supply it when "is_new" is absent.
     */
    fun openRecord() {

        val recordId = intent.getStringExtra("record_id")
        binding.progressBar.visible()
        DataBaseController.getInstanse()
            .getSaleRecordById(this@ShipmentCreateActivity, recordId!!, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    selectedStockRecord = responseData as SalesRecord
                    binding.progressBar.gone()
                    loadData()
                    updateSummryView(selectedStockRecord)

                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {


                    binding.progressBar.gone()
                    binding.progressBar.gone()
                    // Products and summary are shown only if a record was assigned earlier;
                    // otherwise the screen stays empty.
                    if (::selectedStockRecord.isInitialized) {
                        loadData()
                        updateSummryView(selectedStockRecord)
                    }
                }

            })
    }

    /**
     * Replaces the record's salesLines with the lines stored for "record_id". A successful load
     * does not redraw the summary; only the failure path calls updateSummryView. It requires both
     * the extra and an initialized record.
     */
    fun getOrderLines() {
        val recordId = intent.getStringExtra("record_id")
        DataBaseController.getInstanse()
            .getSaleLineOfRecord(recordId!!, this@ShipmentCreateActivity, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    selectedStockRecord.salesLines = ArrayList()
                    selectedStockRecord.salesLines = responseData as MutableList<SalesLines>
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    binding.progressBar.gone()
                    updateSummryView(selectedStockRecord)
                }

            })
    }

    /**
     * Layout managers are set before loadLowStockProduct so the product list has one when its
     * adapter is attached.
     */
    fun loadData() {
        manageLayoutManager()
        loadLowStockProduct()

    }


    /**
     * The JvmName is needed because the categories property already generates a JVM setter
     * setCategories(List), and this function would otherwise erase to the same signature.
     */
    @JvmName("setCategoriesOf")
    fun setCategories(products: MutableList<Product>) {
        // The category list is assembled in doInBackground. onPostExecute then builds the drawer
        // adapter from the block's result and hides the progress bar.
        CoroutineScope(Dispatchers.Main).launch {
            executeAsyncTask(
                onPreExecute = {
                },
                doInBackground = {
                    categories?.clear()
                    val category = Category()
                    category.cId = -1
                    category.categoryName = this@ShipmentCreateActivity.getString(R.string.all)
                    categories?.add(category)
                    products.map { product ->
                        categories?.addAll(product.productCategories.mapToCategory())

                    }
                    // One entry per category id
                    categories?.distinctBy { it.cId }

                },
                onPostExecute = {
                    drawerAdapter =
                        DrawerAdapter(this@ShipmentCreateActivity, it)

                    binding.categoryRvHome.adapter = drawerAdapter
                    binding.progressBar.visibility = View.GONE

                }
            )
        }


    }

    /**
     * Shows the products of the given category; the "all" entry (id -1) reloads the low stock products.
     */
    fun showCategorySelectedProducts(category: Category) {
        if (category.cId == -1) {
            loadLowStockProduct()
            return
        }

        // The query is a LIKE pattern matching products whose stored category JSON contains the
        // id; cId 7 gives %"cId":"7"%.
        DataBaseController.getInstanse().getProdcutbyCategory(this@ShipmentCreateActivity,
            "%\"cId\":\"${category.cId}\"%",
            object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    // An empty result hides the list through the binding's visibility variable but
                    // leaves the previous products in place.
                    if (responseData.toString()
                            .equals("[]", ignoreCase = true).not()
                    ) {
                        // Lists whose string forms match, ignoring case, count as unchanged, and
                        // nothing is redrawn.
                        if (products.toString()
                                .equals(responseData.toString(), ignoreCase = true).not()
                        ) {

                            if (products.size > 0)
                                products.clear()
                            products.addAll(
                                responseData as MutableList<Product>
                            )


                            supportActionBar!!.subtitle =
                                "${products.size} ${this@ShipmentCreateActivity.getString(R.string.products)}"

                            // The adapter can still be missing here if the low-stock query never
                            // returned products; it is then created with the current record.
                            if (lowStockAdapter == null) {
                                lowStockAdapter =
                                    StockOrderProductAdapter(
                                        this@ShipmentCreateActivity,
                                        products,
                                        selectedStockRecord
                                    )
                                binding.lowStockProductRv?.adapter = lowStockAdapter
                            } else {
                                lowStockAdapter!!.notifyDataSetChanged()
                            }
                        }
                        binding.visibility = true
                    } else {
                        binding.visibility = false
                    }
                }

                // Failures are ignored: no message is shown and the product list is left as it
                // was.
                override fun onFailure(errorCode: Int, errorMsg: String) {}
            },true)
    }


    /**
     * Reads "cat_data" as "id_position". For example, "12_3" selects the category with cId 12 at
     * position 3, and the default "-1_0" selects "all" at position 0.
     */
    fun selectLastCat() {

        if (savedInstance != null) {
            val lastSelectedCategoryIdWithPosition =
                Prefs.getString("cat_data", "-1_0")?.split("_")
            // Nothing happens when no category, or more than one, has that id; a malformed stored
            // value makes toInt throw NumberFormatException.
            drawerAdapter?.categories
                ?.filter { category ->
                    category.cId == lastSelectedCategoryIdWithPosition!![0].toInt()
                }
                ?.singleOrNull()
                ?.let {
                    MainActivityHandler(this).onClickCategory(
                        it,
                        lastSelectedCategoryIdWithPosition!![1]?.toInt()

                    )
                }
        } else {
            // A fresh start resets the remembered selection to "all" at position 0.
            Prefs.putString("cat_data", "-1_0")
        }

    }

    /**
     * Products scroll vertically and categories horizontally. Each call adds another margin
     * decoration to the product list.
     */
    private fun manageLayoutManager() {
        binding.lowStockProductRv.layoutManager =
            LinearLayoutManager(this@ShipmentCreateActivity)
        binding.lowStockProductRv.addItemDecoration(LayoutMarginDecoration(1, 3))

        binding.categoryRvHome.layoutManager =
            LinearLayoutManager(this@ShipmentCreateActivity, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Method to load all low stock products from database.
     */
    private fun loadLowStockProduct() {
        binding.progressBar.visible()
        // Shares its refresh rules with showCategorySelectedProducts. An empty result hides the
        // list, an unchanged result is skipped, and anything else refills the shared list in
        // place.
        DataBaseController.getInstanse().getAllLowStockProducts(this@ShipmentCreateActivity,5,object:DataBaseCallBack{
            override fun onSuccess(responseData: Any, msg: String) {
                if (responseData.toString()
                        .equals("[]", true).not()
                ) {
                    if (products.toString()
                            .equals(responseData.toString(), true).not()
                    ) {
                        if (products.size > 0)
                            products.clear()
                        products.addAll(responseData as MutableList<Product>)
                        // Categories are built only when the adapter is first created, so later
                        // refreshes keep the existing category strip.
                        if (lowStockAdapter == null) {
                            lowStockAdapter = StockOrderProductAdapter(
                                this@ShipmentCreateActivity,
                                products,
                                selectedStockRecord
                            )
                            binding.lowStockProductRv.adapter = lowStockAdapter
                          setCategories(products)

                            supportActionBar!!.subtitle =
                                "${products.size} ${this@ShipmentCreateActivity.getString(R.string.products)}"


                        } else {
                            supportActionBar!!.subtitle =
                                "${products.size} ${this@ShipmentCreateActivity.getString(R.string.products)}"
                            lowStockAdapter!!.notifyDataSetChanged()
                        }
                    }

                    binding.visibility = true
                } else {
                    binding.visibility = false
                }
                // The progress bar is hidden on every successful response, including empty and
                // unchanged ones.
                binding.progressBar.gone()
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                binding.progressBar.gone()
                ToastHelper.showToast(this@ShipmentCreateActivity, "" + errorMsg, Toast.LENGTH_SHORT)
            }

        })
    }

    /**
     * The search and barcode items must already be in the menu, which here can only come from the
     * super call; findItem would otherwise return null and setting isVisible would throw.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_item_search).isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode).isVisible = false

        return true
    }


}

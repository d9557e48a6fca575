/*
 * Shows the product catalogue with a horizontal category strip, a search box, barcode scanning, a
 * print menu and the total stock value at purchase cost and at sale price. Every load goes through
 * a DataBaseController callback that refills the one shared `products` list in place, then either
 * creates ProductAdapter or notifies it, and then recomputes the stock totals. Category, search
 * and "All" reloads all write into that same list, so the last callback to arrive decides what is
 * shown. onActivityResult sends camera, gallery and scanner results either into an attached
 * AddProductFragment or into a barcode lookup.
 */
package com.lorvilia.mobikul.pos.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.zxing.integration.android.IntentIntegrator
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.skydoves.powermenu.PowerMenuItem
import com.thekhaeng.recyclerviewmargin.LayoutMarginDecoration
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.printPreviews.StockReportPrintActivity
import com.lorvilia.mobikul.pos.adapter.DrawerAdapter
import com.lorvilia.mobikul.pos.adapter.ProductAdapter
import com.lorvilia.mobikul.pos.databinding.ActivityProductBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.fragment.AddProductFragment
import com.lorvilia.mobikul.pos.handlers.MainActivityHandler
import com.lorvilia.mobikul.pos.handlers.ProductHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.showPopupMenu
import com.lorvilia.mobikul.pos.utils.visible
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * ProductAdapter is built around the `products` instance, so loads clear and refill that list
 * instead of assigning a new one, and notifyDataSetChanged then shows the new rows.
 */
class ProductActivity : BaseActivity() {
    lateinit var binding: ActivityProductBinding

    var products: MutableList<Product>? = null
    var productAdapter: ProductAdapter? = null
    var drawerAdapter: DrawerAdapter? = null
    var barCodeItem: MenuItem? = null
    var searchItem: MenuItem? = null
    private var searchView: SearchView? = null
    /**
     * Set by showCategorySelectedProducts to the last category it was asked to show.
     */
    var selectedCategory: Category? = null
    /**
     * Non-null only when the activity was recreated, which lets selectLastCat restore the stored
     * category rather than reset it.
     */
    var savedInstance: Bundle? = null
    /**
     * After a non-empty load, the first entry is always the synthetic "All" category with cId -1.
     */
    private var categories: MutableList<Category>? = ArrayList()

    @JvmField
    val CAMERA_REQUEST = 100
    @JvmField
    val GALLERY_REQUEST = 101
    private val BARCODE_READER_REQUEST_CODE = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstance = savedInstanceState
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = getString(R.string.products)
        val mContext: Context = this@ProductActivity
        // This Product is binding.data, and onActivityResult refreshes it with notifyChange after
        // setting its barcode or after saving an image under its pId.
        val product = Product(mContext)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.handler = ProductHandler(mContext)
        products = ArrayList<Product>()
        binding.data = product
        binding.visibility = true
        binding.icPrint?.visible()
        binding.productRv.addItemDecoration(LayoutMarginDecoration(1, 5))
        binding.categoryRvHome.layoutManager = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL, false
        )
        // Each call fills its part of the screen only when its database callback fires.
        setCategories()
        setProduct()

        Helper.generatecsvTemplates()

        // Pull to refresh reloads every product whatever category is selected, and the spinner is
        // cleared right after the request is made rather than from the callback.
        binding.prodSwipeRefresh.setOnRefreshListener {
            setProduct()
            binding.prodSwipeRefresh?.isRefreshing = false
        }

        binding.icPrint?.setOnClickListener { it ->
            val list = mutableListOf<PowerMenuItem>().apply {
                add(PowerMenuItem("Product Detail", false))
                add(PowerMenuItem("Product price", false))
            }
            showPopupMenu(it, list as MutableList<PowerMenuItem>) { position, item, menu ->

                when (position) {
                    0 -> {
                        context.startActivity(Intent(context, StockReportPrintActivity::class.java).apply {
                            // The list goes to the print screen through the static
                            // PosApplication.products and not through the intent, so it is the
                            // adapter's current list, whether filtered or searched, or null if no
                            // adapter exists yet.
                            PosApplication.products = productAdapter?.products
                        })

                    }

                    1 -> {
                        context.startActivity(Intent(context, StockReportPrintActivity::class.java).apply {
                            PosApplication.products = productAdapter?.products
                            // The only difference between the two menu entries is this is_price
                            // extra.
                            putExtra("is_price", true)
                        })
                    }
                }
                menu.dismiss()
            }


        }


    }

    fun setCategories() {
        DataBaseController.getInstanse().getIncludedCategoryForDrawer(this, object : DataBaseCallBack {
            override fun onSuccess(response: Any, successMsg: String) {
                // A reload is skipped when the new list prints the same as the current one. Both
                // lists start as "[]", so an empty first result adds no "All" entry and creates no
                // adapter.
                if (!categories.toString().equals(response.toString(), true)) {

                    if (categories!!.size > 0) {
                        categories!!.clear()
                    }

                    // "All" is inserted at index 0 with cId -1, the id that
                    // showCategorySelectedProducts treats as "no filter".
                    categories?.add(Category().apply {
                        cId = -1
                        categoryName = getString(R.string.all)
                    })


                    categories!!.addAll(response as List<Category>)
                    if (drawerAdapter == null) {
                        drawerAdapter = DrawerAdapter(this@ProductActivity, categories)
                        binding.categoryRvHome.adapter = drawerAdapter
                    } else {
                        drawerAdapter!!.notifyDataSetChanged()
                    }

                    // The saved category is restored only when the category list has actually
                    // changed.
                    selectLastCat()
                }
            }

            override fun onFailure(errorCode: Int, message: String) {
                ToastHelper.showToast(this@ProductActivity, "" + message, Toast.LENGTH_SHORT)
            }

        })

    }

    fun selectLastCat() {
        if (savedInstance != null) {
            // The preference is stored as "<cId>_<number>". For example, "7_3" selects the
            // category whose cId is 7 and passes 3 to onClickCategory.
            val catdata = Prefs.getString("cat_data", "-1_0")?.split("_")
            // singleOrNull means nothing is selected when no category, or more than one, has that
            // id.
            drawerAdapter?.categories?.filter { it.cId == catdata!![0].toInt() }
                    ?.singleOrNull()
                    ?.apply {
                        MainActivityHandler(this@ProductActivity).onClickCategory(this, catdata!![1]?.toInt())
                    }

        } else {
            // A fresh start resets the stored choice to "All" with 0.
            Prefs.putString("cat_data", "-1_0")

        }
    }

    override fun onAttachFragment(fragment: Fragment) {

        // Collapse the search view and hide the toolbar actions while the add product screen is attached
        searchView?.also {
            // Runs only after onCreateOptionsMenu has set searchView and searchItem. barCodeItem
            // is set in that same method, which the !! below depends on.
            searchItem?.also { searchItem ->
                searchView?.isIconified = true
                searchView?.onActionViewCollapsed()
                when (fragment) {
                    is AddProductFragment -> {
                        searchItem.isVisible = false
                        barCodeItem!!.isVisible = false
                    }
                    else -> {
                    }
                }
            }
        }

    }

    /**
     * Shows again the menu items that onAttachFragment hid, under the same guard that the menu has
     * been created.
     */
    override fun onResume() {
        super.onResume()
        searchView?.also { searchView ->
            searchItem?.also { searchItem ->
                searchItem.isVisible = true
                barCodeItem!!.isVisible = true
                if (binding.icPrint != null) binding.icPrint?.visible()
                if (binding.importCsv != null) binding.importCsv?.gone()
            }
        }

    }

    fun setProduct() {
        DataBaseController.getInstanse().getProducts(this, object : DataBaseCallBack {
            override fun onSuccess(response: Any, successMsg: String) {
                // An empty result is detected by its string form "[]".
                val size = response.toString().equals("[]", true)
                if (!size) {
                    if (!products.toString().equals(response.toString(), true)) {

                        if (products!!.size > 0) {
                            products!!.clear()
                        }
                        products!!.addAll(response as MutableList<Product>)
                        // For example, 12 loaded rows show the subtitle "12 " followed by the
                        // products string.
                        supportActionBar!!.subtitle = products?.size.toString() + " " + getString(R.string.products)
                        if (productAdapter == null) {
                            productAdapter = ProductAdapter(this@ProductActivity, products!!)
                            binding.productRv.adapter = productAdapter
                        } else {
                            productAdapter!!.notifyDataSetChanged()
                        }
                        recalcStockValue()
                    }
                    binding.visibility = true
                } else {
                    // An empty result only hides the list. The old products and adapter stay as
                    // they were.
                    binding.visibility = false
                }
                // The progress bar is hidden only on success, not in onFailure.
                binding.progressBar?.visibility = View.GONE
            }

            override fun onFailure(errorCode: Int, message: String) {
                ToastUtil.show(this@ProductActivity, "" + message, Toast.LENGTH_SHORT)
            }

        })
    }

    /**
     * Sums cost × quantity and price × quantity, with null fields counting as 0. For example, cost
     * 2.5, price 3 and quantity 4 add 10.0 and 12.0. Any exception leaves both labels unchanged.
     */
    fun recalcStockValue() {
        try {
            var stkpur = 0.0
            var stksale = 0.0

            products?.map { product ->
                stkpur += (product.purchaseCost?.toDouble() ?: 0.0) * (product.quantity?.toDouble() ?: 0.0)
                stksale += (product.price?.toDouble() ?: 0.0) * (product.quantity?.toDouble() ?: 0.0)
            }

            binding.tvStockValuePurcase?.text = format(stkpur)
            binding.tvStockValueSales?.text = format(stksale)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds a BigDecimal from the double's string and rounds it HALF_EVEN to the configured
     * number of decimal places, then returns its toString. With 2 places, 10.125 becomes "10.12".
     */
    fun format(value: Double): String {
        var decimal = BigDecimal.ZERO
        return try {
            decimal = BigDecimal(value.toString())
            val format: DecimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            format.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            format.roundingMode = RoundingMode.HALF_EVEN
            decimal = decimal.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
            if (Prefs.getBoolean("is_3d", false)) {
                format.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                decimal = decimal.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
            }
            decimal?.toString() ?: "0.0"

        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            decimal?.toString() ?: "0.0"
        }
    }

    /**
     * Camera, gallery and scanner results are checked one after another, and the scanner check
     * runs for any result that carries data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // The camera bitmap comes from the "data" extra. It is saved under the current product's
        // pId as file name, or a random number while a new product has no pId yet.
        if (requestCode == CAMERA_REQUEST && data != null && data.extras != null) {

            // Without an output URI, the camera app returns only a thumbnail Bitmap in the "data"
            // extra.
            val b = data.extras?.get("data") as Bitmap

            var uri = Helper.saveToInternalStorage(this, b, "${binding.data?.pId?.takeIf { it != 0 } ?: Helper.getRandomInt()}")
            // The saved image URI goes to the fragment's own product binding, while notifyChange
            // is called on the activity's product.
            val dialog = mSupportFragmentManager.findFragmentByTag("AddProductFragment")

            (dialog as AddProductFragment).binding?.data?.run {
                image = uri.toString()
            }
            synchronized(binding.data!!) {
                binding.data?.notifyChange()
            }


        }
        // The gallery content URI is decoded through MediaStore and saved the same way as a camera
        // image. Any failure is only logged.
        if (requestCode == GALLERY_REQUEST && data != null && data.data != null) {
            val uri: Uri = data.data!!

            try {
                val b = MediaStore.Images.Media.getBitmap(contentResolver, uri)

                var uri = Helper.saveToInternalStorage(this, b, "${binding.data?.pId?.takeIf { it != 0 } ?: Helper.getRandomInt()}")
                val dialog = mSupportFragmentManager.findFragmentByTag("AddProductFragment")

                (dialog as AddProductFragment).binding?.data?.run {
                    image = uri.toString()
                }
                synchronized(binding.data!!) {
                    binding.data?.notifyChange()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.localizedMessage
                MCLog.d("Error", e.localizedMessage)
            }

            Runnable {

            }
        }


        if (data != null) {
            // IntentIntegrator returns null when the request code is not the scanner's, so camera
            // and gallery results fall to the else branch below.
            val intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (intentResult?.getContents() != null) {

                val barcodeData: String? = intentResult.getContents()
                val dialog = mSupportFragmentManager.findFragmentByTag("AddProductFragment")
                // When no add-product dialog is open, the scanned code is looked up and the
                // matching product is opened through the handler. An unknown code shows the
                // no_products toast.
                if (dialog == null) {
                    DataBaseController
                            .getInstanse().getProductByBarcode(this, intentResult.contents, object : DataBaseCallBack {
                                override fun onSuccess(response: Any?, successMsg: String?) {
                                    binding.handler?.onClickProduct(response as Product)


                                }

                                override fun onFailure(errorCode: Int, message: String?) {
                                    ToastUtil.show(this@ProductActivity, getString(R.string.no_products))

                                }
                            })
                } else {
                    // When the dialog is open, the code goes to the dialog's product, to the
                    // activity's product and to setBarcode.
                    dialog as AddProductFragment
                    dialog.binding?.data?.barCode = intentResult.getContents()
                    binding.data?.barCode = intentResult.getContents()

                    barcodeData?.let {
                        dialog.setBarcode(it)
                    }
                    synchronized(binding.data!!) {
                        binding.data?.notifyChange()
                    }
                }
            } else {
                // Logs a scan with no contents, turning resultCode into a status name with
                // CommonStatusCodes.
                MCLog.d("BaseActivity", getString(R.string.barcode_error_format) + CommonStatusCodes.getStatusCodeString(resultCode))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        searchItem = menu.findItem(R.id.menu_item_search)
        searchView = MenuItemCompat.getActionView(
                searchItem
        ) as SearchView
        searchItem?.isVisible = true
        // The search field opens expanded as soon as the menu is created, and the full-width
        // maxWidth lets it fill the toolbar.
        searchItem?.expandActionView()
        searchView!!.queryHint = getString(R.string.search)
        (searchView!!.findViewById<View>(R.id.search_src_text) as EditText).setHintTextColor(resources.getColor(R.color.colorAccent))
        searchView!!.maxWidth = Int.MAX_VALUE

        if (products == null) products = java.util.ArrayList<Product>()


        searchView!!.setOnSearchClickListener {

        }
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Each keystroke runs a LIKE query, so "tea" becomes "%tea%". Clearing the text
            // reloads all products, not the selected category.
            override fun onQueryTextChange(newText: String): Boolean {
                if (newText.isNotEmpty()) {
                    val query = "%$newText%"
                    DataBaseController.getInstanse().getSearchData(this@ProductActivity, query, object : DataBaseCallBack {
                        override fun onSuccess(response: Any, successMsg: String) {
                            if (!products.toString().equals(response.toString(), true)) {
                                if ((products?.size ?: 0) > 0) {
                                    products?.clear()
                                }
                                products?.addAll(response as List<Product>)
                                // Search results get a new vertical layout manager and a new
                                // adapter each time. They do not update the subtitle or the stock
                                // totals, and a failure is ignored.
                                binding.productRv.layoutManager = LinearLayoutManager(this@ProductActivity)
                                productAdapter = ProductAdapter(this@ProductActivity, products!!)
                                binding.productRv.adapter = productAdapter
                            }

                        }

                        override fun onFailure(errorCode: Int, message: String) {

                        }

                    })
                } else
                    setProduct()
                // Returning false leaves the SearchView's default handling in place.
                return false
            }
        })


        barCodeItem = menu.findItem(R.id.menu_item_scan_barcode)
        // Returning false lets the menu go on with its normal item handling after the scanner
        // starts.
        barCodeItem?.setOnMenuItemClickListener {
            Helper.startBarcodeScanner(this@ProductActivity)
            false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // Up navigation acts as back, and every item is reported as handled.
            android.R.id.home -> onBackPressed()
        }
        return true
    }


    fun showCategorySelectedProducts(category: Category) {
        selectedCategory = category
        // cId -1 is the "All" entry, which reloads the whole list.
        if (category.cId == -1) {
            setProduct()
        } else {

            DataBaseController.getInstanse().getProdcutbyCategory(
                    this,
                    "%\"cId\":\"${category.cId}\"%",
                    object : DataBaseCallBack {
                        override fun onSuccess(response: Any, successMsg: String) {
                            val size = response.toString().equals("[]", true)
                            if (!size) {
                                if (!products.toString().equals(response.toString(), true)) {
                                    if (products!!.size > 0) {
                                        products!!.clear()
                                    }
                                    products!!.addAll(response as MutableList<Product>)
                                    supportActionBar!!.subtitle = products?.size.toString() + " " + getString(R.string.products)
                                    if (productAdapter == null) {
                                        productAdapter = ProductAdapter(this@ProductActivity, products!!)
                                        binding.productRv?.adapter = productAdapter
                                    } else {
                                        productAdapter!!.notifyDataSetChanged()
                                    }
                                    recalcStockValue()
                                }
                                binding.visibility = true
                            } else {
                                // An empty category hides the list without clearing it or touching
                                // the progress bar, and failures are ignored.
                                binding.visibility = false
                            }
                        }

                        override fun onFailure(errorCode: Int, message: String) {

                        }

                    })
        }


    }
}

/*
 * Shows a stored sales record as a purchase cart, lets the user remove lines, and finally marks
 * the record completed and opens a receipt print screen. onCreate reads preference flags, binds
 * the layout, registers the activity in ActivityPurchaseRecords.activityStack and calls
 * openStockRecord, which loads the record named by the "record_id" extra. On a first load the
 * record's customer is fetched (falling back to PosApplication.defaultVendor), the totals are
 * drawn, and setupCart prepares the toolbar, ads, salesman fields and the line adapter. deleteIte
 * and completOrder both save through DataBaseController.updateSaleRecord: the first reloads with
 * isRefresh so the chosen customer is kept, and the second finishes every activity on the shared
 * stack.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebOrderReciptPagePrintActivity
import com.lorvilia.mobikul.pos.databinding.ActivityStockCartBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.interfaces.RecyclerClick_Listener
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.model.Tables
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.RecyclerTouchListener
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.visible
import java.text.DecimalFormat

class StockCartActivity : BaseActivity() {
    private var isEditInvoice: Boolean = false

    /**
     * Customer chosen for the cart; it comes from the database lookup, the default vendor or a
     * Customer returned through onActivityResult, and is kept in step with binding.customerData.
     */
    var selectedCustomer: Customer? = null
    var selectedTable: Tables? = null
    /**
     * Filled asynchronously by openStockRecord; reading it before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedStockRecord: SalesRecord
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEditInvoice = Prefs.getBoolean("is_edit_invoice", false)
        // Clears the "is_vendor" flag each time this screen is created.
        Prefs.putBoolean("is_vendor",false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_cart)
        // Registered so completOrder can finish this screen together with the other stacked
        // purchase screens.
        ActivityPurchaseRecords.activityStack.add(this)
        // When the new-customer name field gains focus, the root scroll view moves to its bottom;
        // post defers this until the pending layout pass has run.
        binding.newCustomName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

                findViewById<NestedScrollView>(R.id.rootScroll).post {
                    findViewById<NestedScrollView>(R.id.rootScroll).smoothScrollTo(0, findViewById<NestedScrollView>(R.id.rootScroll).height)
                }
            }
        }
        binding.proceed?.setOnClickListener{
            completOrder()
        }

        openStockRecord()

    }



    /**
     * With isRefresh set to true the customer lookup is skipped, so a reload after deleteIte keeps
     * the current customer. The "record_id" extra must be present, because the !! throws
     * NullPointerException when it is absent.
     */
    fun openStockRecord(isRefresh: Boolean = false) {
        val recordId = intent.getStringExtra("record_id")
        requestDidStart()
        DataBaseController.getInstanse().getSaleRecordById(this, recordId!!, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                selectedStockRecord = responseData as SalesRecord
                if (!isRefresh) getCustomer()
                updateSummryView(selectedStockRecord)
                // setupCart runs after every successful load, including refreshes, so the toolbar,
                // listeners and adapter are set up again each time.
                setupCart()
                requestDidFinish()

            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                requestDidFinish()
                // Redraws the previous totals only when an earlier load succeeded; the
                // isInitialized check keeps the unset lateinit record from being read.
                if (::selectedStockRecord.isInitialized) updateSummryView(selectedStockRecord)
            }

        })
    }
    private var cartData: CartModel? = null
    fun getCustomer() {

        val recordId = intent.getStringExtra("record_id")
        binding.progressBar.visible()
        // A null customerId is sent as "-1"; a null response then falls back to the default
        // vendor.
        DataBaseController.getInstanse().getCustomerbyId(this, selectedStockRecord.customerId?.toString() ?:"-1", object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                binding.progressBar.gone()
                if(responseData==null) {
                    chooseDefaultCustomer()
                } else {
                    selectedCustomer = responseData as Customer
                    binding.setCustomerData(selectedCustomer)

                    // The record holds the customer object taken from the binding, so later saves
                    // carry it.
                    selectedStockRecord.customer = binding.customerData
                }

            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                binding.progressBar.gone()
            }

        })
    }
    /**
     * Draws the summary straight from the record's stored totals, each prefixed with the
     * "selectedCurrency" preference, which defaults to "USD". For example, a record with three
     * lines shows "3" under items and "USD " before each amount.
     */
    fun updateSummryView(record: SalesRecord) {
        // A fresh handler is bound on every call, so it always holds the current binding.
        binding.setHandler(StockCartHandler(this, binding))
        adapter?.notifyDataSetChanged()
        val currencyCode = PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")

        findViewById<TextView>(R.id.tvTotalQty)?.text = record.total_qty?.format()
        // The item count is the number of lines, while the quantity field shows the record's
        // total_qty.
        findViewById<TextView>(R.id.tvTotalItems)?.text = record.salesLines?.size?.toString()

        findViewById<TextView>(R.id.tvSubTotal)?.text = "${currencyCode} ${record.sub_total?.format()}"

        findViewById<TextView>(R.id.tvTaxAmount)?.text = "${currencyCode} ${record.total_tax?.format()}"
        findViewById<TextView>(R.id.tvDiscount)?.text = "${currencyCode} ${format(record.total_discount)}"

        findViewById<TextView>(R.id.tvGrantTotal)?.text = "${currencyCode} ${record.total_amount?.format()}"

    }

    fun setupCart() {
        MobileAds.initialize(this)
        {}

        // Registers a test device id, so ad requests from that device are served test ads.
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("8A41A13CC4329DACDB3CB73FBDCC27"))
            .build()
        MobileAds.setRequestConfiguration(configuration)

        var adRequest: AdRequest
        // Only in demo mode, "checkout_count" is incremented on each setup, starting from 1 when
        // unset; the first run therefore stores 2.
        if (Prefs.getBoolean("is_demo",false)) {

        if (Prefs.getInt("checkout_count",1) >= 20) {
            Prefs.getInt("checkout_count",1) % 5
        }
        Prefs.putInt("checkout_count",Prefs.getInt("checkout_count",1) + 1)
        adRequest = AdRequest.Builder().build()

    }

    adRequest = AdRequest.Builder().build()

        val lIsMoreThanOnEndState = AppSharedPref.isReturnCart(context)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = getString(R.string.text_purchase_cart)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        implementRecyclerViewClickListeners()
        // Quote-mode print visibility is applied here only when a printer is attached; the check
        // further down sets it to true whenever quote mode is on.
        if(PosApplication.getInstance().getPrinter()!= null){

            val pvisibility = AppSharedPref.getEnableQuoteMode(applicationContext)
            binding.setPrintvisiblity(pvisibility)
            binding.notifyChange()

        }
        // The salesman section is shown or hidden from the stored setting on every setup.
        val isEnableSalesMan = AppSharedPref.getIsEnableSalesManName(context)
        if (isEnableSalesMan) {

            binding.saleManLayout.visibility = View.VISIBLE
        }else{

            binding.saleManLayout.visibility = View.GONE
        }
        val pvisibility = AppSharedPref.getEnableQuoteMode(context)
        if(pvisibility){
            binding.setPrintvisiblity(true)
        }
        binding.setSalesman(AppSharedPref.getSalesMan(this))
        setCartProducts()
        // The checkbox reflects "auto_save_customer" and writes each change back to the
        // preference.
        binding.autSave.isChecked = Prefs.getBoolean("auto_save_customer",false)
        binding.autSave?.setOnCheckedChangeListener { compoundButton, b ->
            Prefs.putBoolean("auto_save_customer",b)
        }
    }

    /**
     * Returns true only when active network info exists and reports itself both connected and
     * available.
     */
    fun isOnline(): Boolean {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)as ConnectivityManager;
        val netInfo = cm.activeNetworkInfo
        return netInfo != null && netInfo.isConnected && netInfo.isAvailable
    }
    /**
     * An extension on AppCompatActivity that shows a progress dialog while an interstitial ad
     * loads. The dialog is dismissed in both the failure and the success callback.
     */
    fun AppCompatActivity.openAdds() {

        MobileAds.initialize(this)
        {}
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("8A41A13CC4329DACDB3CB73FBDCC27"))
            .build()
        MobileAds.setRequestConfiguration(configuration);

        var mInterstitialAd: InterstitialAd? = null

        SweetAlertBox.getInstance().showProgressDialog(this, getString(R.string.text_ad_loading), getString(R.string.remove_ads))
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, getString(R.string.ad_interstitial), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    MCLog.d("BaseActivity", adError.message)
                    mInterstitialAd = null
                    SweetAlertBox.getInstance().dissmissSweetAlert();
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The ad is shown on the enclosing StockCartActivity, not on the extension
                    // receiver.
                    mInterstitialAd?.show(this@StockCartActivity)
                    SweetAlertBox.getInstance().dissmissSweetAlert();
                }
            })

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both the binding and selectedCustomer end up pointing to PosApplication.defaultVendor.
     */
    private fun chooseDefaultCustomer() {
        binding.customerData = PosApplication.defaultVendor
        selectedCustomer = binding.customerData
    }

    /**
     * Removes the cart lines matching the given product and saves the recalculated record.
     */
fun deleteIte(product: Product) {
    // A line is removed when its product_id equals product.pId and either its options are empty or
    // "[]" (ignoring case), or they equal the Gson JSON of product.options (ignoring case). For
    // example, a line with product_id "7" and options "[]" is removed for any product with pId 7,
    // whatever that product's options are. A product_id that is not numeric makes toInt throw
    // NumberFormatException.
    selectedStockRecord.salesLines.removeIf { (it.product_options?.length == 0 || it.product_options?.equals("[]",true) == true) && product.pId == it.product_id?.toInt() ||
            product.pId == it.product_id?.toInt() &&  Gson().toJson(product.options).equals(it.product_options,true)}
    // Totals are recalculated before saving, so the stored record matches its remaining lines.
    selectedStockRecord = Helper.recalculateRecordTotals(selectedStockRecord)
    DataBaseController.getInstanse().updateSaleRecord(this,selectedStockRecord ,  object : DataBaseCallBack {
        override fun onSuccess(responseData: Any?, successMsg: String?) {
            // Reloads without the customer lookup, so the chosen customer survives the refresh.
            openStockRecord(
                true
            )


        }

        override fun onFailure(errorCode: Int, errorMsg: String?) {
        }

    })

}

    override fun onBackPressed() {
        super.onBackPressed()
    }
    /**
     * Copies the salesman and customer from the binding into the record and stores it as
     * COMPLETED. The name is "first last" and is null when firstName is null.
     */
    fun completOrder(){
        val customerData = binding.customerData

        selectedStockRecord.salesrep_id = binding.salesman

        selectedStockRecord.customerId = customerData?.customerId?.toString()
        selectedStockRecord.customerName = customerData?.firstName?.let { "$it ${customerData?.lastName}" }



        selectedStockRecord.status = RecordStatus.COMPLETED.toString()
        DataBaseController.getInstanse().updateSaleRecord(this,selectedStockRecord ,  object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {

                // finish only takes effect after this callback returns, so the print screen still
                // starts from this activity.
                finish()
                val printerIntent = Intent(this@StockCartActivity, WebOrderReciptPagePrintActivity::class.java)
                printerIntent.putExtra("record_id", selectedStockRecord.recordId.toString())
                startActivity(printerIntent)
                // The stack includes this activity, which was added in onCreate; clearing it
                // afterwards stops the static list from holding finished screens.
                ActivityPurchaseRecords.activityStack?.forEach {
                    it.finish()
                }
                ActivityPurchaseRecords.activityStack?.clear()
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
            }

        })

    }

    /**
     * Hides the search and barcode items that the base class menu provides.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_item_search).isVisible = false

        menu.findItem(R.id.menu_item_scan_barcode).isVisible = false

        return true
    }
    /**
     * An adapter is created only when the record has at least one line; otherwise the visibility
     * flag switches to the empty state. Nested scrolling is turned off so the list scrolls with
     * the outer NestedScrollView.
     */
    fun setCartProducts() {
        PreferenceManager.getDefaultSharedPreferences(context)
        binding.setData(selectedStockRecord)
        if (selectedStockRecord != null && selectedStockRecord.salesLines.size > 0) {
            adapter = StockCartProductAdapter(this, selectedStockRecord.salesLines, binding)
            binding.cartProductRv.adapter = adapter
            binding.cartProductRv.isNestedScrollingEnabled = false
            binding.setVisibility(true)
        } else {
            binding.setVisibility(false)
        }
    }
    private var adapter: StockCartProductAdapter? = null
    private var cartProductList: List<SalesLines>? = null
    private var df: DecimalFormat? = null
    private var grandTotal: Double = 0.0
    private var mActionMode: ActionMode? = null
    lateinit var binding: ActivityStockCartBinding
    /**
     * Read once, when the activity object is constructed, from the "edit_order_id" preference.
     */
    val invoiceId = Prefs.getString("edit_order_id",null)

    private fun implementRecyclerViewClickListeners() {
        binding.cartProductRv.addOnItemTouchListener(RecyclerTouchListener(this, binding.cartProductRv, object : RecyclerClick_Listener {
            override fun onClick(view: View, position: Int) {
            }

            override fun onLongClick(view: View, position: Int) {
            }
        }))
    }



    /**
     * A returned "customer" extra replaces the current selection; a result whose extras lack that
     * key sets the customer to null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null) {
            if (data.extras != null) {
                val bundle = data.extras
                val  mCustomer = bundle!!.getSerializable("customer") as Customer?
                binding.setCustomerData(mCustomer)
                selectedCustomer = mCustomer
            }
        }
    }


    /**
     * The home button acts like back, and every item selection is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }



}

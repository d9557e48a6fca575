/*
 * Shows a stored sales record as a shipment cart and hands it on to vendor payment. The record id
 * comes from the launching intent. openStockRecord loads it through DataBaseController, and its
 * callback drives everything else: the customer lookup (first load only), the summary totals, the
 * cart list and the add-on extras. Every method that touches selectedStockRecord relies on that
 * first load having succeeded. The activity registers itself in
 * ActivityPurchaseRecords.activityStack, and makeOrderPayment finishes and clears that whole stack
 * once the record has been saved as a draft.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.content.Intent
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import com.gartevel.pos.payments.VendorPaymentActivity
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.RealPathUtil
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.ImageZoomActivity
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
import com.lorvilia.mobikul.pos.utils.RecyclerTouchListener
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.showChooseImageDialog
import com.lorvilia.mobikul.pos.utils.visible
import java.io.Serializable
import java.text.DecimalFormat

/**
 * Cart screen for one sales record; the edits made here (customer, salesman, add-ons, deleted
 * lines, attachments) are written back with DataBaseController.updateSaleRecord.
 */
class ShipmentCartActivity : BaseActivity() {


    lateinit var binding: ActivityStockCartBinding
    var selectedTable: Tables? = null
    var selectedCustomer: Customer? = null
    /**
     * Assigned only in openStockRecord's success callback, so reading it before the first
     * successful load throws UninitializedPropertyAccessException.
     */
    lateinit var selectedStockRecord: SalesRecord
    private var cartData: CartModel? = null
    private var cartProductList: List<SalesLines>? = null
    private var adapter: StockCartProductAdapter? = null
    private var mActionMode: ActionMode? = null
    private var isEditInvoice = false
    private var grandTotal = 0.0
    /**
     * Read from Prefs once, when the activity object is constructed, not on each load.
     */
    val invoiceId: String? = Prefs.getString("edit_order_id", null)
    private var df: DecimalFormat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stack lets makeOrderPayment close every purchase-flow screen together after payment
        // starts.
        ActivityPurchaseRecords.activityStack.add(this)
        isEditInvoice = Prefs.getBoolean("is_edit_invoice", false)
        Prefs.putBoolean("is_vendor", false)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_cart)
        findViewById<TextView>(R.id.chanageName).gone()
        findViewById<TextView>(R.id.customer)?.isEnabled = false
        findViewById<ImageView>(R.id.delete).gone()
        ActivityPurchaseRecords.activityStack.add(this)


        // post defers the scroll until after the pending layout pass, so height reflects the
        // layout at the time the field takes focus.
        binding.newCustomName.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                findViewById<NestedScrollView>(R.id.rootScroll).post(Runnable {
                    findViewById<NestedScrollView>(R.id.rootScroll)
                        .smoothScrollTo(0, findViewById<NestedScrollView>(R.id.rootScroll).height)
                })
            }
        }
        binding.proceed.setOnClickListener {
            makeOrderPayment()

        }
        // isRefresh is false here, so this first load also fetches the record's customer.
        openStockRecord(false)
    }

    /**
     * Loads the record named by the "record_id" extra; the !! throws if the extra is missing.
     * Refresh calls pass true so the customer already bound to the screen is not fetched again.
     */
    fun openStockRecord(isRefresh: Boolean = false) {
        val recordId = intent.getStringExtra("record_id")
        binding.progressBar.visible()
        DataBaseController.getInstanse()
            .getSaleRecordById(this, recordId!!, object : DataBaseCallBack {
                override fun onSuccess(responceData: Any?, SuccessMsg: String) {


                    selectedStockRecord = responceData as SalesRecord
                    // Every load, refreshes included, resets each line's confirmed quantity to its
                    // ordered quantity, so confirm_qty values held only in memory are replaced.
                    selectedStockRecord.salesLines.forEach { it.confirm_qty = it.quantity }
                    if (!isRefresh)
                        getCustomer()
                    updateSummryView(selectedStockRecord)
                    // setupCart runs on every successful load, so refreshes also advance the demo
                    // checkout counter inside it.
                    setupCart()
                    addExtraLogic()
                    binding.progressBar.gone()


                }

                override fun onFailure(errorCode: Int, ErrorMsg: String) {
                    binding.progressBar.gone()
                    // On a failed first load the record was never set, so the summary is only
                    // redrawn when an earlier load succeeded.
                    if (::selectedStockRecord.isInitialized) updateSummryView(selectedStockRecord)

                }

            })


    }

    /**
     * Looks up the record's customer id, passing an empty string when the record has none.
     */
    fun getCustomer() {
        intent.getStringExtra("record_id")

        requestDidStart()

        DataBaseController.getInstanse().getCustomerbyId(this, selectedStockRecord.customerId?.toString() ?: "", object : DataBaseCallBack {
            override fun onSuccess(responceData: Any?, SuccessMsg: String?) {
                requestDidFinish()

                // A null result falls back to the default vendor; a failure leaves
                // binding.customerData unchanged.
                if (responceData == null) {
                    chooseDefaultCustomer()
                    return
                }
                selectedCustomer = responceData as Customer
                binding.customerData = selectedCustomer
                // Keeps the record's customer object the same as the one bound to the screen.
                selectedStockRecord.customer = binding.customerData
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                requestDidFinish()

            }
        })
    }

    /**
     * Redraws attachment controls, the handler and all totals from the record. The currency prefix
     * comes from default shared preferences and falls back to "USD", e.g. "USD " followed by the
     * formatted sub_total.
     */
    fun updateSummryView(record: SalesRecord) {
        manageAttachment(record)


        binding.setHandler(StockCartHandler(this, binding))
        adapter?.notifyDataSetChanged()
        val currency = PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")

        findViewById<TextView>(R.id.tvTotalQty)?.setText(record.total_qty?.format())
        // Item count is the number of sales lines, while the quantity field above shows total_qty.
        findViewById<TextView>(R.id.tvTotalItems)?.setText(record.salesLines?.size?.toString())
        findViewById<TextView>(R.id.tvSubTotal)?.setText(currency + " " + record.sub_total?.format())
        findViewById<TextView>(R.id.tvTaxAmount)?.setText(currency + " " + record.total_tax?.format())
        findViewById<TextView>(R.id.tvDiscount)?.setText(currency + " " + format(record.total_discount))
        findViewById<TextView>(R.id.tvGrantTotal)?.setText(currency + " " + record.total_amount?.format())

    }

    /**
     * Rebinds the attachment controls each time it is called; the click listeners are replaced,
     * not stacked.
     */
    private fun manageAttachment(record: SalesRecord) {
        if ((record.attachments?.size ?: 0) > 0) {
            binding.icViewAttchament.visible()
            binding.icViewAttchament.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        } else {
            binding.icViewAttchament.gone()
        }
        binding.addAttachment.setOnClickListener {
            // The picked image comes back through onActivityResult.
            showChooseImageDialog {
                ImagePicker.with(this)
                    .crop()
                    .provider(it)
                    .start()
            }
        }
        binding.icViewAttchament.setOnClickListener {
            // Checked again at click time because the link's visibility was set from the record
            // passed in at bind time.
            if ((record.attachments?.size ?: 0) > 0) {
                val intent = Intent(this, ImageZoomActivity::class.java)
                intent.putExtra("record", record as Serializable)
                startActivity(intent)
            }

        }
    }

    fun setupCart() {

        MobileAds.initialize(this) { }

        // Test device ids only affect how ad requests are served on matching devices.
        val testDeviceIds = listOf("8A41A13CC4329DACDB3CB73FBDCC27")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        // In demo mode the counter starts at 1 and goes up by one per cart load; an ad opens when
        // the count is at least 20 and divisible by 5, so at 20, 25, 30 and so on.
        if ( Prefs.getBoolean("is_demo", false)) {
            if (Prefs.getInt("checkout_count", 1) >= 20 && Prefs.getInt("checkout_count", 1) % 5 == 0) {
                openAdds()
            }
            Prefs.putInt("checkout_count", Prefs.getInt("checkout_count", 1) + 1)
        }
        val adRequest = AdRequest.Builder().build()
        val returnCart: Boolean = AppSharedPref.isReturnCart(context)


        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setTitle(getString(R.string.text_shipment_cart))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.delete.gone()
        implementRecyclerViewClickListeners()



        // With a printer attached, print controls follow quote mode; the check below also turns
        // them on in quote mode without a printer, so quote mode off with a printer hides them.
        if (PosApplication.getInstance().printer != null) {
            binding.printvisiblity = AppSharedPref.getEnableQuoteMode(applicationContext)
            binding.notifyChange()
        }
        val isEnableSalesman = AppSharedPref.getIsEnableSalesManName(context)
        if (isEnableSalesman) binding.saleManLayout.visibility =
            View.VISIBLE else binding.saleManLayout.visibility = View.GONE
        if (AppSharedPref.getEnableQuoteMode(context)) {
            binding.printvisiblity = true
        }


        binding.salesman = AppSharedPref.getSalesMan(context)



        // Must run after the record is loaded, since it binds selectedStockRecord directly.
        setCartProducts()

        // The checkbox state is persisted on every toggle and restored on each cart load.
        binding.autSave.isChecked = Prefs.getBoolean("auto_save_customer", false)
        binding.autSave.setOnCheckedChangeListener { compundButton, b ->
            Prefs.putBoolean("auto_save_customer", b)
        }
    }


    /**
     * True only when an active network exists and reports both connected and available.
     */
    val isOnline: Boolean
        get() {
            val cm = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            return netInfo != null && netInfo.isConnected && netInfo.isAvailable
        }


    /**
     * Shows a loading dialog while an interstitial loads from the ad unit in resources; the dialog
     * is dismissed whether the load succeeds or fails, and a loaded ad is shown at once.
     */
    fun AppCompatActivity.openAdds() {

        MobileAds.initialize(this) { }

        val testDeviceIds = listOf("8A41A13CC4329DACDB3CB73FBDCC27")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        var mInterstitialAd: InterstitialAd? = null
        SweetAlertBox.getInstance().showProgressDialog(this, getString(R.string.text_ad_loading), getString(R.string.remove_ads))

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, getString(R.string.ad_interstitial), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                MCLog.d("BaseActivity", adError.message)
                mInterstitialAd = null
                SweetAlertBox.getInstance().dissmissSweetAlert()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                mInterstitialAd?.show(this@ShipmentCartActivity)
                SweetAlertBox.getInstance().dissmissSweetAlert()
            }
        })


    }

    /**
     * Used when the customer lookup returns nothing.
     */
    private fun chooseDefaultCustomer() {

        binding.customerData = PosApplication.defaultVendor
        selectedCustomer = binding.customerData
    }


    fun deleteIte(product: Product) {
        // A line matches when its product id matches and it either has no options or the same options as the product
        selectedStockRecord.salesLines.removeIf {
            ( product.pId == it.product_id?.toInt()) && (it.product_options?.isEmpty() == true || it.product_options?.equals("[]", true) == true || Gson().toJson(product.options).equals(it.product_options, true))
        }
        // Totals are recomputed before saving so the stored record matches its remaining lines.
        selectedStockRecord = (Helper.recalculateRecordTotals(selectedStockRecord))

        // After the save the record is reloaded as a refresh; if the save fails, the in-memory
        // record already lacks the removed lines but the screen is not redrawn.
        DataBaseController.getInstanse().updateSaleRecord(this, selectedStockRecord, object : DataBaseCallBack {
            override fun onSuccess(responceData: Any?, SuccessMsg: String?) {
                openStockRecord(true)
            }

            override fun onFailure(errorCode: Int, ErrorMsg: String) {

            }
        })


    }

    /**
     * Binds the record and creates the adapter only when there are lines; an empty record hides
     * the list through binding.visibility.
     */
    fun setCartProducts() {
        PreferenceManager.getDefaultSharedPreferences(context)

        binding.data = selectedStockRecord
        if (selectedStockRecord.salesLines.size > 0) {

            // The adapter gets the record's own line list, not a copy, so removals from salesLines
            // show up after notifyDataSetChanged.
            adapter = StockCartProductAdapter(this, selectedStockRecord.salesLines, binding)
            adapter?.isFromShipmentCart = true
            binding.cartProductRv.adapter = adapter
            binding.cartProductRv.isNestedScrollingEnabled = false
            binding.visibility = true
        } else {
            binding.visibility = false
        }

    }

    private fun implementRecyclerViewClickListeners() {


        // Both callbacks are empty, so taps and long presses on rows do nothing here.
        binding.cartProductRv.addOnItemTouchListener(RecyclerTouchListener(this, binding.cartProductRv, object : RecyclerClick_Listener {
            override fun onClick(view: View, position: Int) {}
            override fun onLongClick(view: View, position: Int) {}
        }))
    }

    /**
     * Every menu item returns true; only the home button has an action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()


    }

    override fun onResume() {
        super.onResume()
        // ImageZoomActivity sets this static flag when an image is deleted, so returning here
        // reloads the record to drop the removed attachment; the flag is not reset in this class.
        if (ImageZoomActivity.isImageDelete) {
            openStockRecord(true)
        }
    }

    /**
     * Copies the bound customer and salesman onto the record and marks it DRAFT before saving. The
     * name is built only when firstName exists, e.g. "Ana" and "Ruiz" give "Ana Ruiz". On success
     * this screen and every activity in the purchase stack are finished, and VendorPaymentActivity
     * opens with the record id; on failure the user stays here.
     */
    fun makeOrderPayment() {
        val customer = binding.customerData
        selectedStockRecord.salesrep_id = binding.salesman
        selectedStockRecord.customerId = customer?.customerId?.toString()
        selectedStockRecord.customerName = customer?.firstName?.let { it + " " + customer?.lastName }
        selectedStockRecord.status = RecordStatus.DRAFT.toString()
        DataBaseController.getInstanse().updateSaleRecord(this, selectedStockRecord, object : DataBaseCallBack {
            override fun onSuccess(responceData: Any?, SuccessMsg: String?) {
                finish()
                val intent = Intent(this@ShipmentCartActivity, VendorPaymentActivity::class.java)
                intent.putExtra("record_id", "${selectedStockRecord.recordId}")
                startActivity(intent)
                ActivityPurchaseRecords.activityStack?.forEach {
                    it.finish()
                }
                ActivityPurchaseRecords.activityStack?.clear()
            }

            override fun onFailure(errorCode: Int, ErrorMsg: String) {}
        })
    }

    fun addAttchmentLogic() {


    }

    /**
     * Shows the extra and attachment controls. When the dialog reports an accountable add-on, its
     * value is added to the string total_amount, e.g. "100.0" plus "15" gives "115.0"; the list is
     * then redrawn.
     */
    fun addExtraLogic() {
        findViewById<TextView>(R.id.addExtra)?.visible()
        findViewById<TextView>(R.id.addAttachment)?.visible()
        findViewById<LinearLayout>(R.id.shipmentExtraLayout).visible()
        findViewById<TextView>(R.id.addExtra)?.setOnClickListener {
            DialogAddExtraInShipment(this, selectedStockRecord) { view, newAddOn ->
                if (newAddOn.isAccountable == true) {
                    selectedStockRecord.total_amount =
                        selectedStockRecord.total_amount?.toDouble()?.plus(newAddOn.value?.toDouble() ?: 0.0)?.toString()
                }

                manageExtraLayout()
            }.show()
        }
        manageExtraLayout()
    }

    /**
     * Rebuilds the add-on rows from add_ons, tagging each close icon with its add-on id. Totals
     * changed here stay in memory until makeOrderPayment saves the record.
     */
    fun manageExtraLayout() {
        findViewById<LinearLayout>(R.id.exraLayout)?.removeAllViews()
        selectedStockRecord.add_ons?.forEach { addons ->
            val view = LayoutInflater.from(this).inflate(R.layout.add_on, null)
            view?.findViewById<AppCompatImageView>(R.id.closeImg)?.tag = addons.id
            view?.findViewById<TextView>(R.id.tvName)?.setText(addons.name)
            view?.findViewById<TextView>(R.id.tvDiscountValue)?.setText(Helper.getCurrencyCode() + " " + addons.value)
            view?.findViewById<AppCompatImageView>(R.id.closeImg)?.setOnClickListener { view ->

                // Iterate over a copy, the matching add-on is removed from the list
                selectedStockRecord.add_ons?.toList()?.forEach { adons ->
                    if (adons.id?.equals(view.tag?.toString())!!) {
                        // Reverses the earlier addition: an accountable add-on of 15 turns "115.0"
                        // back into "100.0"; non-accountable add-ons leave the total unchanged.
                        if (adons.isAccountable == true) {
                            selectedStockRecord.total_amount =
                                selectedStockRecord.total_amount?.toDouble()?.minus(adons.value?.toDouble() ?: 0.0)?.toString()
                        }
                        selectedStockRecord.add_ons?.remove(adons)
                        // Rebuilding the rows drops the closed add-on's row and redraws the
                        // summary.
                        manageExtraLayout()
                    }
                }
                updateSummryView(selectedStockRecord)
            }
            findViewById<LinearLayout>(R.id.exraLayout)?.addView(view)

        }
        // Each rebuild ends by redrawing the totals, so any change to total_amount appears right
        // away.
        updateSummryView(selectedStockRecord)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_item_search).setVisible(false)
        menu.findItem(R.id.menu_item_scan_barcode).setVisible(false)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result is treated as a picked image: its real path is copied to internal storage
        // and the stored path is appended, with an empty string used when the copy has no path.
        if (resultCode == RESULT_OK) {
            val path = RealPathUtil.getRealPath(this, data?.data)
            val arrayList: MutableList<String> = selectedStockRecord.attachments ?: ArrayList()
            arrayList.add(Helper.saveAttachmentToInternalStorage(this, path).path ?: "")
            selectedStockRecord.attachments = arrayList
            // Saved with no callback, so the attachment controls below refresh without waiting for
            // the write.
            DataBaseController.getInstanse().updateSaleRecord(this, selectedStockRecord, null)


            manageAttachment(selectedStockRecord)
        }

    }


}

package com.lorvilia.mobikul.pos.activity.printPreviews

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.hd.viewcapture.ViewCapture
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrint
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrinter
import com.lorvilia.mobikul.pos.async.AsyncUsbEscPosPrint
import com.lorvilia.mobikul.pos.customviews.CustomDialodSubscribeMsg
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class WebReceiptPagePrintActivity : BaseActivity() {
    private var dialog: ProgressDialog? = null
    private var generatedBitmap: Bitmap? = null
    var isA4Gcc : Boolean = false
    private var isDemo = false
    lateinit var oderEntity: OrderEntity
    var selectedCustomer: Customer? = null
    private var totalQty = 0.0
    var userInfo: Administrator? = null
    private var webView: WebView? = null
    var invPrefi : String = ""
    private var adCount = 1
    private var qrcode_data = ""
    private var barcode_data = ""
    private var sellerInof = "Invalid-format"
    private var taxNo = "Invalid-format"
    private val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"

    // Prints the receipt over USB once the user has granted access to the printer device.
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (ACTION_USB_PERMISSION == action) {
                // Locks on the receiver object, so overlapping permission broadcasts start their
                // print jobs one at a time.
                synchronized(this) {
                    val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
                    val usbDevice: UsbDevice? = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                    // Printing only starts when the user granted permission and the intent carries
                    // the device; a refusal or missing device does nothing.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) && usbManager != null && usbDevice != null) {
                        AsyncUsbEscPosPrint(context, object : AsyncEscPosPrint.OnPrintFinished() {
                            override fun onError(asyncEscPosPrinter: AsyncEscPosPrinter?, codeException: Int) {}

                            override fun onSuccess(asyncEscPosPrinter: AsyncEscPosPrinter?) {}
                        }).execute(getAsyncEscPosPrinter(UsbConnection(usbManager, usbDevice)))
                    }
                }
            }
        }
    }
    private var paymentLabel = ""

    @SuppressLint("SetJavaScriptEnabled", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Must run before setContentView inflates the WebView, because the whole-document draw
            // mode has to be enabled before any WebView exists; otherwise a capture only holds the
            // visible part of the receipt.
            WebView.enableSlowWholeDocumentDraw()
        }
        setContentView(R.layout.activity_web_view)
        isA4Gcc = AppSharedPref.isA4GCCTemplate(this)
        invPrefi = Prefs.getString("inv-prefix", "")
        webView = findViewById(R.id.webview1)
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false
        webView?.settings?.apply {
            builtInZoomControls = true
            setSupportZoom(true)
            domStorageEnabled = true
        }
        // Ads only load in demo mode, limited to the listed test device.
        if (Prefs.getBoolean("is_demo", false)) {
            MobileAds.initialize(this) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("8A41A13CC4329DACDB3CB73FBDCC27"))
                .build()
            MobileAds.setRequestConfiguration(configuration)
            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(R.id.ad_view)?.visibility = View.VISIBLE
            findViewById<AdView>(R.id.ad_view)?.loadAd(adRequest)
        }
        if (Prefs.getBoolean("is_demo", false)) {
            CustomDialodSubscribeMsg(this).show((context as BaseActivity).supportFragmentManager, "Dlog")
        }

        webView!!.setInitialScale(getScale())

        webView!!.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Keeps link navigation inside this WebView instead of handing the URL to another
                // app.
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                runOnUiThread {
                    getDialog()?.dismiss()
                    // Runs after every page load, including links followed inside the view, so
                    // each finished page hides the progress dialog and opens the print dialog
                    // again.
                    webView?.loadUrl("javascript:window.print()")
                }
            }
        }
        findViewById<ImageView>(R.id.printReceipt)?.setOnClickListener {
            ToastUtil.show(this, "Printing...")
            if (Prefs.getBoolean("is_demo", false)) {
                openAdds(this)
                // The count defaults to 1, so the first demo print stores 2.
                Prefs.putInt("print_count", Prefs.getInt("print_count", 1) + 1)
            }
            // Text printing sends the order itself; otherwise the rendered page is captured as an
            // image.
            if (AppSharedPref.getTextPrinting(this))
                printInvoice(oderEntity)
            else {
                captureView(ViewCapture.with(webView!!))
            }
        }
        findViewById<ImageView>(R.id.sendWhtsap)?.setOnClickListener {
            val b = captureView(ViewCapture.with(webView!!), true)
            // From Android 11 (R) the shared URI comes from the captured bitmap and is null if
            // capture failed; older versions point at the fixed pos_bill.png file.
            val uri: Uri? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (b != null)
                        writeAndShare(b, false)
                    else null
                } else
                    Uri.parse(getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png")
            sendWhatssapp(uri?.toString())
        }
        // The "data" extra must be an OrderEntity; if it is missing, the non-null cast throws and
        // the screen cannot open.
        val receivedEntity = intent?.extras?.getSerializable("data") as OrderEntity
        oderEntity = receivedEntity
        val enableSortItemsInreceipt = AppSharedPref.getenableSortItemsInreceipt(this)
        // Sorts the product list in place by name, so every later use of this order sees the
        // sorted list.
        if (enableSortItemsInreceipt) {
            val productLastData1 = oderEntity?.cartData
            val sortedList = productLastData1?.products
            if ((sortedList != null) && (sortedList.size > 1)) sortedList.sortBy { it.name }
        }
        // The callback's order replaces the received one; a non-null order customerId overrides
        // the id stored on the cart customer.
        getPaymentRaws(oderEntity) {
            oderEntity = it
            if (oderEntity?.cartData?.customer != null) {
                oderEntity?.cartData!!.customer.customerId =
                    oderEntity?.customerId ?: oderEntity?.cartData!!.customer.customerId
            }
            // The cart customer is used until the database lookup returns a Customer; a failed
            // lookup keeps it.
            selectedCustomer = it.cartData.customer
            DataBaseController.instanse.getCustomerbyId(
                this,
                oderEntity?.cartData?.customer?.customerId.toString() ?: "-1",
                object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any?, successMsg: String?) {
                        if (responseData is Customer) selectedCustomer = responseData
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {}
                }
            )
        }
        findViewById<ImageView>(R.id.fab)?.setOnClickListener {
            val b = captureView(ViewCapture.with(webView!!), true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (b != null) writeAndShare(b)
            } else {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/jpeg"
                shareIntent.putExtra(Intent.EXTRA_TEXT, "pos_bill")
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(
                        getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png"
                    )
                )
                Helper.startFileShareIntent(
                    context,
                    getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png"
                )
            }
            if (Prefs.getBoolean("is_demo", false)) {
                openAdds(this)
                Prefs.putInt("print_count", Prefs.getInt("print_count", 1) + 1)
            }
        }
        findViewById<ImageView>(R.id.cancel)?.setOnClickListener {
            finish()
        }
        // Passes the current order, quantity, customer and user info so the template screen can
        // render the same receipt.
        findViewById<ImageView>(R.id.settings)?.setOnClickListener {
            val intent = Intent(context, InvoiceTemplatesActivity::class.java)
            intent.putExtra("data", oderEntity)
            intent.putExtra("totalQty", totalQty)
            intent.putExtra("customer", selectedCustomer)
            intent.putExtra("userInfo", userInfo)
            context.startActivity(intent)
        }
    }

}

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
import com.lorvilia.mobikul.pos.activity.TicketTemplateMethodActivity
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
import android.content.ContentValues
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.hd.viewcapture.CaptureType
import com.calnedor.hang.rtprinter.utils.PrinterType
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForSendWhatsapp
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.utils.MCLog
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import java.util.UUID
import android.preference.PreferenceManager
import android.util.Base64
import com.blacksoft.zakat_qr_code.tag.InvoiceDate
import com.blacksoft.zakat_qr_code.tag.InvoiceTaxAmount
import com.blacksoft.zakat_qr_code.tag.InvoiceTotalAmount
import com.blacksoft.zakat_qr_code.tag.QRBarcodeEncoder
import com.blacksoft.zakat_qr_code.tag.Seller
import com.blacksoft.zakat_qr_code.tag.TaxNumber
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.model.Addons
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import java.io.ByteArrayOutputStream
import android.text.TextUtils
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import android.util.Log
import java.util.Locale
import android.graphics.Color
import android.os.StrictMode
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.EnumMap
import com.pelvilin.escpos.PosPrinter
import com.pelvilin.escpos.PosPrinter60mm
import com.pelvilin.escpos.PosPrinter80mm
import com.pelvilin.escpos.Ticket
import com.pelvilin.escpos.TicketBuilder
import com.lorvilia.mobikul.pos.utils.ceil
import java.io.IOException
import com.lorvilia.mobikul.pos.db.entity.Product
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.IntentFilter
import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections
import com.dantsu.escposprinter.textparser.PrinterTextParserImg
import com.lorvilia.mobikul.pos.db.entity.LedgerEntry
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.absolute

class WebReceiptPagePrintActivity : BaseActivity() {
    /**
     * Progress dialog that every builder creates and shows at its start. onPageFinished dismisses
     * it once the loaded receipt page has rendered, so it stays up for the whole build and load.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Last bitmap that captureView took from the web view. getAsyncEscPosPrinter scales and prints
     * this bitmap for USB printers, and printUsb refuses it when it is taller than 3945 pixels. It
     * stays null until the first capture.
     */
    private var generatedBitmap: Bitmap? = null
    /**
     * Set in onCreate from the A4 GCC template preference. generateWebViewInvoice_A4 reads it to
     * pick English-locale resource strings and fixed bilingual labels in place of strings in the
     * current language.
     */
    var isA4Gcc : Boolean = false
    /**
     * While this is true, printInvoice and printInvoiceWhtsap put a demo title on the ticket in
     * place of the company name.
     */
    private var isDemo = false
    /**
     * The order on screen. onCreate assigns it from the intent extra, and getPaymentRaws then
     * replaces it with the entity it returns. It must be set before resolveSubheader or either
     * preparePaymentLines runs, because those read this field rather than a parameter.
     */
    lateinit var oderEntity: OrderEntity
    /**
     * Customer whose creditBalance the payment table prints. It is first taken from the cart and
     * is replaced by the database record when the customer lookup in onCreate succeeds.
     */
    var selectedCustomer: Customer? = null
    /**
     * Sum of line quantities. Each builder adds to it while walking the products and prints it in
     * the totals row, and the settings button passes it on. Nothing resets it, so a second build
     * in the same activity adds on top of the first.
     */
    private var totalQty = 0.0
    /**
     * Admin record that supplies company name, contact, logo uri, footer and extras.
     * gnerateHtmlInvoice sets it before calling a builder, and the builders read it with !!, so
     * none may run before it has loaded.
     */
    var userInfo: Administrator? = null
    /**
     * Receipt view. It is read with !! in the click handlers, so those require setContentView to
     * have found webview1.
     */
    private var webView: WebView? = null
    /**
     * Invoice number prefix from the inv-prefix preference, empty by default. The builders put it
     * in front of the order number on invoices only, never on plain orders.
     */
    var invPrefi : String = ""
    private var adCount = 1
    /**
     * Text that goes into the receipt QR code. Builders append the QR preference text and order
     * lines to it, or replace it with the TLV encoding, and generateQrCodeAttach or
     * generateQrSamll then turn it into the image.
     */
    private var qrcode_data = ""
    /**
     * Order-number text for the CODABAR barcode that generateWebViewInvoice_2 draws when isBarcode
     * is set. The code only appends to it.
     */
    private var barcode_data = ""
    /**
     * Seller part of the QR preference text, the part before the first underscore, which is passed
     * to the TLV encoder. The builders overwrite this initial value before they use it.
     */
    private var sellerInof = "Invalid-format"
    /**
     * Tax-number part of the QR preference text, the part after the first underscore, which is
     * passed to the TLV encoder. It becomes Invalid when the text has no second part.
     */
    private var taxNo = "Invalid-format"
    /**
     * Action shared by the permission PendingIntent in printUsb and the IntentFilter that
     * usbReceiver is registered with. Both must use the same text for the permission result to
     * reach the receiver.
     */
    private val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"

    // Prints the receipt over USB once the user has granted access to the printer device.
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Ignores any other action. When the permission is granted and the intent carries the
        // device, it builds the bitmap printer from generatedBitmap over a USB connection and runs
        // the asynchronous print. A refusal or a missing device does nothing.
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (ACTION_USB_PERMISSION == action) {
                synchronized(this) {
                    val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
                    val usbDevice: UsbDevice? = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) && usbManager != null && usbDevice != null) {
                        // Both callbacks are empty, so the user gets neither a print error nor a
                        // success message from this path.
                        AsyncUsbEscPosPrint(context, object : AsyncEscPosPrint.OnPrintFinished() {
                            override fun onError(asyncEscPosPrinter: AsyncEscPosPrinter?, codeException: Int) {}

                            override fun onSuccess(asyncEscPosPrinter: AsyncEscPosPrinter?) {}
                        }).execute(getAsyncEscPosPrinter(UsbConnection(usbManager, usbDevice)))
                    }
                }
            }
        }
    }
    /**
     * Payment types joined by commas, or the credit label when there are none, built by
     * getPaymentRaws. The builders print it after the payment-method caption, so it has to be
     * filled before any builder runs.
     */
    private var paymentLabel = ""

    /**
     * Sets up the web view and the buttons, then starts the chain that builds the receipt:
     * getPaymentRaws, then the customer lookup, then gnerateHtmlInvoice. The order extra named
     * data is read with a plain cast, so starting this screen without it throws.
     */
    @SuppressLint("SetJavaScriptEnabled", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the web view draw the whole document rather than only its visible part, which
        // captureView needs to get a full-length bitmap. It has to run before any WebView is
        // created, which is why it comes before setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        setContentView(R.layout.activity_web_view)
        isA4Gcc = AppSharedPref.isA4GCCTemplate(this)
        invPrefi = Prefs.getString("inv-prefix", "")
        webView = findViewById(R.id.webview1)
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false
        // Zoom stays available for the on-screen preview. The scroll bars are hidden, and the
        // template pages may use DOM storage.
        webView?.settings?.apply {
            builtInZoomControls = true
            setSupportZoom(true)
            domStorageEnabled = true
        }
        // Demo mode shows the banner ad. The request configuration marks the listed device as a
        // test device, and the ad view is made visible before loading.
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
        // Demo mode also opens the subscription message dialog each time this screen is created.
        if (Prefs.getBoolean("is_demo", false)) {
            CustomDialodSubscribeMsg(this).show((context as BaseActivity).supportFragmentManager, "Dlog")
        }

        // Sets the starting scale from the display width before any page loads; see getScale for
        // how the value is worked out.
        webView!!.setInitialScale(getScale())

        // Every builder ends with loadDataWithBaseURL, so this client sees each receipt page load
        // and fires onPageFinished for it.
        webView!!.webViewClient = object : WebViewClient() {
            // Keeps any link navigation inside this web view instead of passing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // After the receipt has loaded, the dialog is closed and window.print() is run in the
            // page on the UI thread.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                runOnUiThread {
                    dialog?.dismiss()
                    webView?.loadUrl("javascript:window.print()")
                }
            }
        }
        // Print button. In demo mode it may show an interstitial and counts the print. With text
        // printing on it prints the plain ticket from printInvoice; otherwise captureView takes a
        // snapshot of the page and sends it to a printer.
        findViewById<ImageView>(R.id.print_receipt)?.setOnClickListener {
            ToastUtil.show(this, "Printing...")
            if (Prefs.getBoolean("is_demo", false)) {
                openAdds(this)
                // print_count starts at 1 when unset, so the first counted print stores 2.
                // openAdds reads the count before this increment, so a print is judged by the
                // previous count.
                Prefs.putInt("print_count", Prefs.getInt("print_count", 1) + 1)
            }
            // Text printing does not use the web page at all: the ticket is rebuilt from
            // oderEntity.
            if (AppSharedPref.getTextPrinting(this))
                printInvoice(oderEntity)
            else {
                captureView(ViewCapture.with(webView!!))
            }
        }
        // Send button. captureView with isShare true saves the PNG but prints nothing. On Android
        // 11 and later the bitmap gets a new MediaStore entry whose uri is passed on; earlier
        // versions pass the path of the saved PNG.
        findViewById<ImageView>(R.id.send_whtsap)?.setOnClickListener {
            val b = captureView(ViewCapture.with(webView!!), true)
            val uri: Uri? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (b != null)
                        // With isShare false, writeAndShare only creates the entry and returns its
                        // uri: it writes no bitmap data and opens no share sheet.
                        writeAndShare(b, false)
                    else null
                } else
                    Uri.parse(getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png")
            sendWhatssapp(uri?.toString())
        }
        // This is a plain cast, not a safe one, so a missing or different extra throws here before
        // any builder runs.
        val receivedEntity = intent?.extras?.getSerializable("data") as OrderEntity
        oderEntity = receivedEntity
        // With sorting on, the cart's products are sorted by name in place before any builder
        // reads them. Every template and both text tickets therefore list them in that order.
        // Lists of fewer than two items are left as they are.
        val enableSortItemsInreceipt = AppSharedPref.getenableSortItemsInreceipt(this)
        if (enableSortItemsInreceipt) {
            val productLastData1 = oderEntity?.cartData
            val sortedList = productLastData1?.products
            if ((sortedList != null) && (sortedList.size > 1)) sortedList.sortBy { it.productName }
        }
        // The receipt is built only after the payment rows arrive, because the builders read
        // paymentLabel and oderEntity.paymentLines. getPaymentRaws also calls back on failure, so
        // a receipt is still built without payment data.
        getPaymentRaws(oderEntity) {
            oderEntity = it
            // Copies the order's customerId onto the cart customer, so the lookup below and the
            // printed receipt use the order's customer. The cart's own id stays when the order has
            // none.
            if (oderEntity?.cartData?.customer != null) {
                oderEntity?.cartData!!.customer.customerId =
                    oderEntity?.customerId ?: oderEntity?.cartData!!.customer.customerId
            }
            // Uses the cart customer right away, so selectedCustomer is set even if the database
            // lookup fails.
            selectedCustomer = it.cartData.customer
            // Looks up the full customer record; on success it replaces selectedCustomer, whose
            // credit balance the payment table prints. gnerateHtmlInvoice is called from this
            // block, not from the lookup's onSuccess.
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
            // The receipt is built only here, so a failed getPaymentRaws still reaches it through
            // its onFailure callback.
            gnerateHtmlInvoice()
        }
        // Share button. It captures without printing. On Android 11 and later, writeAndShare
        // writes a JPEG to MediaStore and opens the share chooser; earlier versions share the
        // saved PNG by its file path. Demo mode counts this like a print.
        findViewById<ImageView>(R.id.fab)?.setOnClickListener {
            val b = captureView(ViewCapture.with(webView!!), true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (b != null) writeAndShare(b)
            } else {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/png"
                shareIntent.putExtra(Intent.EXTRA_TEXT, "pos_bill")
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(
                        getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png"
                    )
                )
                // Shares the PNG that captureView has just written into the mc-pos folder of the
                // app's external files directory.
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
        // Opens the template settings screen and passes the current order, the accumulated
        // totalQty, the customer and the admin record.
        findViewById<ImageView>(R.id.settings)?.setOnClickListener {
            val intent = Intent(context, TicketTemplateMethodActivity::class.java)
            intent.putExtra("data", oderEntity)
            intent.putExtra("totalQty", totalQty)
            intent.putExtra("customer", selectedCustomer)
            intent.putExtra("userInfo", userInfo)
            context.startActivity(intent)
        }
    }


    // Loads the admin data, then builds the invoice with the template chosen in the preferences.
    fun gnerateHtmlInvoice() {
        DataBaseController.getInstanse().getAdminData(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                userInfo = responseData as Administrator
                // The first preference that matches wins, so the order of these checks decides the
                // template when more than one is set. template_1 and template_2 both use
                // generateWebViewInvoice_2 and differ only in the barcode flag. A4 and A4 GCC both
                // use generateWebViewInvoice_A4, and template_3 and the fallback both use
                // generateWebViewInvoice_1.
                if (AppSharedPref.istemplate_0(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_GCC")
                    generateWebViewInvoice_GCC(oderEntity)
                } else if (AppSharedPref.istemplate_1(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_2_false")

                    generateWebViewInvoice_2(oderEntity, false)
                } else if (AppSharedPref.isTemplate_2(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_2true")

                    generateWebViewInvoice_2(oderEntity, true)
                } else if (AppSharedPref.istemplate_3(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_1")

                    generateWebViewInvoice_1(oderEntity)
                } else if (AppSharedPref.istemplate_4(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_4")

                    generateWebViewInvoice_4(oderEntity)
                } else if (AppSharedPref.isTicketTemplate(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_ticket")

                    generateWebViewInvoice_ticket(oderEntity)
                } else if (AppSharedPref.isA4Template(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_A4")

                    generateWebViewInvoice_A4(oderEntity)
                } else if (AppSharedPref.isA4GCCTemplate(context)) {
                    MCLog.d("inv-tyepe", "isA4GCCTemplate")

                    generateWebViewInvoice_A4(oderEntity)
                } else if (AppSharedPref.isDetailedPosTempl(context)) {
                    MCLog.d("inv-tyepe", "isDetailedPosTempl")

                    generateWebViewInvoice_pos_detailed(oderEntity)
                } else {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_1")

                    generateWebViewInvoice_1(oderEntity)
                }
            }

            // When the admin data fails to load, no builder runs: the web view stays empty and
            // only a toast with the error text appears.
            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtil.show(this@WebReceiptPagePrintActivity, "" + errorMsg, Toast.LENGTH_SHORT)
            }
        })
    }

    // Shows an interstitial ad on every even print count once 20 prints are reached.
    fun openAdds(activity: AppCompatActivity) {
        // Worked through: counts 20 and 22 open an ad, while 19 and 21 do not. Below 20 no ad is
        // shown at all.
        if (Prefs.getInt("print_count", 1) >= 20) {
            if (Prefs.getInt("print_count", 1) % 2 == 0) {
                MobileAds.initialize(this) {}

                val configuration = RequestConfiguration.Builder().setTestDeviceIds(listOf("8A41A13CC4329DACDB3CB73FBDCC27")).build()
                MobileAds.setRequestConfiguration(configuration)
                var mInterstitialAd1: InterstitialAd? = null


                // The loading dialog is closed in both the failure and the loaded callback, so the
                // ad request never leaves it open after an answer arrives.
                SweetAlertBox.getInstance().showProgressDialog(this, getString(R.string.text_ad_loading),
                        getString(R.string.remove_ads))
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(this, getString(R.string.ad_interstitial), adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                adError.toString().let { MCLog.d("InterstitialAd", it) }
                                mInterstitialAd1 = null
                                SweetAlertBox.getInstance().hideProgressDialog()
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                MCLog.d("InterstitialAd", "Ad was loaded.")
                                mInterstitialAd1 = interstitialAd
                                SweetAlertBox.getInstance().hideProgressDialog()
                                // The ad is shown over this activity as soon as it loads.
                                mInterstitialAd1!!.show(this@WebReceiptPagePrintActivity)
                            }
                        })
            }
        }
    }


    /**
     * Opens the send dialog with a message made of the company name, invoice number and grand
     * total, each wrapped in asterisks, and with the customer's contact number or an empty string.
     * msg carries the uri or path of the receipt image.
     */
    fun sendWhatssapp(msg: String?) {
        CustomDialogClassForSendWhatsapp(this, msg, "*" + userInfo?.companyName + "*\n*" + getString(R.string.text_invoice_no) + "* *" + oderEntity?.cartData?.oderNumber + "*\n*" + getString(R.string.grand_total) + ' ' + oderEntity?.cashData?.formatedTotal + '*', oderEntity?.cartData?.customer?.contactNumber
                ?: "").apply {
            show()
            // Widens the dialog to the full screen width after show(), because the window only
            // exists once the dialog is shown.
            this.window!!.apply {
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = params as WindowManager.LayoutParams
            }
        }
    }

    /**
     * Starting web view scale in percent, from the display width in pixels using integer division.
     * A 1080-pixel-wide display gives 1080 / 200 = 5, then 500; a 720-pixel display gives 3, then
     * 300. Widths under 200 give 0, which the web view treats as its default scale.
     */
    private fun getScale(): Int {
            val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val width = display.width
            return width / 200 * 100
        }

    /**
     * Takes a snapshot of the web view through the capture helper. Unless isShare is set, it also
     * prints the bitmap: A4 templates go to the system print service, a printer of USB type goes
     * through printUsb, and any other printer goes through hsPrint. In every case it then saves
     * the bitmap as pos_bill.png for the share paths to read. It returns the bitmap, or null when
     * the capture yields none.
     */
    private fun captureView(captureType: CaptureType<*>, isShare: Boolean = false): Bitmap? {
        val bm = captureType.bitmap
        if (bm != null) {
            generatedBitmap = bm


            if (!isShare) {
                // This reads only the plain A4 preference. An A4 GCC receipt, although built by
                // generateWebViewInvoice_A4, takes the printer branch.
                val translation = AppSharedPref.isA4Template(applicationContext)
                if (translation) createWebPrintJob(webView!!)
                else {
                    // printerType is compared with null-safe calls, so a missing printer counts as
                    // not USB and falls through to hsPrint.
                    val printer = PosApplication.getInstance().printer
                    val isUsb = printer?.printerType?.equals(PrinterType.USB) == true
                    if (isUsb)
                        printUsb()
                    else
                        hsPrint(bm)
                }
            }
            // The mc-pos folder is not created here. If it is absent, FileOutputStream throws and
            // the error is only printed; the bitmap is still returned.
            try {
                val stre = FileOutputStream("${getExternalFilesDir(null)?.path}/mc-pos/pos_bill.png")
                bm.compress(Bitmap.CompressFormat.PNG, 100, stre)
                stre.close()
                File("${getExternalFilesDir(null)?.path}/mc-pos/pos_bill.png")
            } catch (e: java.lang.Exception) {
                println("-----error--$e")
            }
            return bm
        }
        return null
    }


    /**
     * Creates a JPEG entry with a random name under the Downloads MC-POS folder in MediaStore, and
     * stores its uri in the lst_ur preference so the next call can delete it. With isShare true it
     * writes the bitmap at quality 100 and opens a chooser that grants read access to the uri. The
     * callers only reach this on Android 11 and later, where RELATIVE_PATH is supported.
     */
    fun writeAndShare(bmp: Bitmap, isShare: Boolean = true): Uri {
        val resolver = context.contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "inv_" + UUID.randomUUID() + ".jpg")
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/MC-POS")

        // Removes the image saved by the previous call before inserting a new one.
        val lst = Prefs.getString("lst_ur", null)
        if (lst != null) {
            try {
                resolver.delete(Uri.parse(lst), null)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        }
        // A null insert result throws here through !!, before the preference is updated, so the
        // stored uri still points at the previous entry.
        val uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)!!
        Prefs.putString("lst_ur", uri.toString())
        // Without sharing, the new entry holds no image data; only its uri goes back to the
        // caller.
        if (!isShare) return uri

        try {
            val imageOutStream = resolver.openOutputStream(Objects.requireNonNull(uri))!!
            bmp.compress(Bitmap.CompressFormat.JPEG, 100,
                    imageOutStream)
            Objects.requireNonNull(imageOutStream).close()
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/jpeg"
            share.putExtra(Intent.EXTRA_TEXT,"")
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri.toString()))
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share Image"))
            ToastUtil.show(context, "Image Saved", Toast.LENGTH_SHORT)
        } catch (e: Exception) {
            ToastUtil.show(context, "Image Not Not  Saved: \n $e", Toast.LENGTH_SHORT)
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
        return uri
    }

    /**
     * Hands the web view's current page to the platform print service as a job named after the
     * app, with default attributes, so the user picks the printer and paper in the system dialog.
     * The print manager comes from originalContext rather than from this activity.
     */
    private fun createWebPrintJob(webView: WebView) {

        val printManager = originalContext
                .getSystemService(Context.PRINT_SERVICE) as PrintManager?
                ?: throw NullPointerException("null cannot be cast to non-null type android.print.PrintManager")

        val jobName = "${getString(R.string.app_name)} Soft Copy"

        val printAdapter: PrintDocumentAdapter?
        printAdapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.createPrintDocumentAdapter(jobName)
        } else
            webView.createPrintDocumentAdapter()
        val builder = PrintAttributes.Builder()

        printManager.print(jobName, printAdapter!!,
                builder.build())

    }


    // Builds the HTML receipt for an order: fills the template with company, order, item,
    // total, payment and QR details, then loads the result into the web view.
    fun generateWebViewInvoice_1(orderEntity: OrderEntity) {

        // The dialog is created here and shown on the UI thread; onPageFinished closes it after
        // the loadDataWithBaseURL call at the end.
        dialog = ProgressDialog(this)
        dialog?.setMessage(getString(R.string.loading))
        runOnUiThread {
            dialog?.show()
        }
        var html_content: String = ""


        // Reads the whole index.html asset into a buffer sized by available() and turns it into
        // one string for the replacements below.
        val ims = getApplication().getAssets().open("index.html")
        val buffer = ByteArray(ims.available())
        ims.read(buffer)
        ims.close()
        html_content = (String(buffer))
        // setFontSize has to run before any placeholder is filled, because its minimal-info
        // removals match raw placeholders such as #address#<br>.
        html_content = setFontSize(html_content)
        // Arabic and Urdu switch to the right-to-left stylesheet and mark the page as rtl. Both
        // replacements need the exact link and html tag text of the template; if that text
        // differs, nothing changes.
        if (AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ar" || AppSharedPref.getLang(
                BaseActivity.getContext(),
                "en"
            ) == "ur"
        ) {
            html_content = html_content.replace(
                "<link rel=\"stylesheet\" href=\"style.css\">",
                "<link rel=\"stylesheet\" href=\"style_ar.css\">"
            )
            html_content = html_content.replace(
                "<html lang=\"en\">",
                "<html lang=\"ar\" dir=\"rtl\">"
            )
        }

        val company_name: String
        // A company name that is empty or only spaces removes the whole bold company line, rather
        // than leaving an empty line in the header.
        if (userInfo!!.companyName?.trim() == "") {
            company_name = html_content.replace(
                "<b><span class=\"large\">#company#</span></b><br>", "")
        } else if (userInfo!!.companyName?.trim()?.isEmpty()!!) {
            company_name = html_content.replace(
                "<b><span class=\"large\">#company#</span></b><br>", "")
        } else {
            company_name = html_content.replace("#company#", userInfo!!.companyName)
        }

        var str = company_name
        // Fills the subheader from the admin extras according to the kind of order; see
        // resolveSubheader.
        var str2 = resolveSubheader(company_name)

        // str, str2 and email each hold the next stage of the same page text. Every replace works
        // on the previous result, so dropping a stage would also drop the substitutions made in
        // it.
        str = str2.replace("#address#", userInfo!!.companyAddress)
        val contact = userInfo!!.companyMobile
        str2 = str.replace("#contact#", contact)

        val _email = userInfo!!.companyEmail
        var email = str2.replace("#email#", _email)


        var orderDetailsText = ""
        // isInvoice comes from the launching intent. It decides both the header block and whether
        // a QR code is attached further down.
        val isInvoice = intent.getBooleanExtra("isInvoice", false)

        if (isInvoice) {

            val currencyStr = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("selectedCurrency", "USD")

            // Invoice header: return orders get the return-invoice caption. Payment method,
            // currency (from the selectedCurrency preference, USD by default), reference number
            // and the prefixed invoice number fill their placeholders.
            orderDetailsText =
                email.replace(
                    "#text_order_details#",
                    if (orderEntity.isReturn) getString(R.string.text_return_invoice_no) else getString(
                        R.string.invoice_details
                    )
                )
            orderDetailsText =
                orderDetailsText.replace(
                    "#text_payment_method#",
                    getString(R.string.payment_methods) + ":" + paymentLabel
                )

            orderDetailsText =
                orderDetailsText.replace(
                    "#text_currency#",
                    getString(R.string.text_currrency_) + ":" + currencyStr
                )
            orderDetailsText =
                orderDetailsText.replace(
                    "#text_order_ref#", getString(R.string.reffernce_number)
                            + orderEntity.orderId
                )

            orderDetailsText =
                orderDetailsText.replace(
                    "#text_order_id#", getString(R.string.text_invoice_no)
                            + invPrefi + "" + orderEntity.cartData?.oderNumber
                )

            // With payment-info printing on, preparePaymentLines either fills the payment table or
            // removes the block for the default customer. With it off, the same three markup
            // pieces are removed here.
            val isEnabledPaymentInfoPrint =
                AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)
            if (isEnabledPaymentInfoPrint) {
                orderDetailsText = preparePaymentLines(orderDetailsText, orderEntity)
            } else {
                orderDetailsText = orderDetailsText.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                orderDetailsText = orderDetailsText.replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
                orderDetailsText = orderDetailsText.replace("<div class=\"topborder bottom\"></div>","")
            }

        } else {
            // Order path, which is not an invoice: no payment method, currency or payment block,
            // and the order id is shown without the invoice prefix.
            email = email.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
            email = email.replace(
                "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                ""
            )
            orderDetailsText =
                email.replace("#text_order_details#", getString(R.string.order_details))
            orderDetailsText = orderDetailsText.replace("#text_payment_method#", "")
            // The currency removal includes the two spaces and the <br> in front of the
            // placeholder, so the empty line goes as well.
            orderDetailsText = orderDetailsText.replace("  <br>#text_currency#", "")
            orderDetailsText = orderDetailsText.replace(
                "#text_order_ref#", getString(R.string.reffernce_number) + orderEntity.orderId
            )
            orderDetailsText =
                orderDetailsText.replace(
                    "#text_order_id#",
                    getString(R.string.order_id) + orderEntity.cartData!!.oderNumber
                )

            orderDetailsText =
                orderDetailsText.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
            orderDetailsText =
                orderDetailsText.replace(
                    "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                    ""
                )
            orderDetailsText = orderDetailsText.replace("<div class=\"topborder bottom\"></div>","")
        }

        val tableNo: String
        val isTableSelected =
            AppSharedPref.getKeyResturentPosEnabled(this)
        // In restaurant mode the table number fills #text_table#; otherwise the placeholder is
        // removed together with its preceding <br>.
        if (isTableSelected) {
            tableNo = orderDetailsText.replace(
                "#text_table#",
                getString(R.string.selected_table_s) + " " + orderEntity.cartData!!.tableNo
            )
        } else {
            tableNo = orderDetailsText.replace("<br>#text_table#", "")
        }

        val customerInfo: String
        val isPrintCustomerPrint =
            AppSharedPref.getIsEnablePrintCustomerInfo(this)
        // Names, address and VAT number are HTML-escaped because they are user-entered text. The
        // VAT line is added only when the trimmed number is non-empty. The customer is read with
        // !!, so a cart without a customer throws here.
        if (isPrintCustomerPrint) {
            val isVendor = orderEntity.cartData!!.customer!!.isVendor
            val secondName = orderEntity.cartData?.customer?.lastName ?: ""
            val location = orderEntity.cartData?.customer?.addressLine ?: ""
            val vatNumber =
                if (orderEntity.cartData?.customer?.extras?.vatNumber?.trim()
                        ?.isNotEmpty() != true
                ) ""
                else "</br>" + getString(R.string.customer_text_tax_num) + ":" + escapeHtml(orderEntity.cartData?.customer?.extras?.vatNumber)
            customerInfo = tableNo.replace(
                "#text_customer_info#",
                getString(R.string.customer) + ":" + escapeHtml(orderEntity.cartData!!.customer!!.firstName) + " " + escapeHtml(secondName) + " " + escapeHtml(location) + vatNumber

            )
        } else {
            customerInfo = tableNo.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }

        val salesmanWebview: String
        // The salesman name comes from the preference and is appended after its caption; with the
        // option off the whole paragraph is removed.
        val isSalesManPrint = AppSharedPref.getIsEnableSalesManName(this)
        if (isSalesManPrint) {
            salesmanWebview = customerInfo.replace(
                "#text_salesman_info#",
                getString(R.string.selected_sales_man) + AppSharedPref.getSalesMan(
                    this
                )
            )
        } else {
            salesmanWebview = customerInfo.replace(
                "<p class=\"left\">#text_salesman_info#</p>",
                ""
            )
        }

        // The stored date is converted from the dd-MMMM-yy pattern to dd/MM/yyyy and followed by
        // the weekday and time.
        var date_ = salesmanWebview.replace(
            "#text_date#",
            getString(R.string.order_date) + Helper.convertDate(
                "dd-MMMM-yy",
                "dd/MM/yyyy", orderEntity.date
            ) + " " + orderEntity.daayOfweek + " " + orderEntity.time
        )

        // The logo uri from the admin record is loaded, re-encoded as PNG and put into the page as
        // base64, so the page needs no file access. Any failure, including a missing uri, removes
        // the logo img tag instead.
        try {
            val bitmap =
                MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    Uri.parse(userInfo?.image)
                )
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                byteArrayOutputStream
            )
            val byteArray = byteArrayOutputStream.toByteArray()
            val encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)
            date_ = date_.replace("#logoB64#", encoded)
        } catch (e: Exception) {
            date_ = date_.replace(
                "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
                ""
            )

        }

        // tempvar counts the rows, so only the first item row gets the top-border class.
        var tempvar = 0
        var items =
            ("  <thead>\n" +
                    "                    <tr>\n" +
                    "                        <th class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                    "                        <th class=\"quantity\">" + getString(R.string.print_bill_qty) + "</th>\n" +
                    "                        <th class=\"price\">" + getString(R.string.price) + "</th>\n" +
                    "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                    "                    </tr> \n" +
                    "\t\t\t\t\t\n" +
                    "                </thead> \n" +
                    "                <tbody>\n" +
                    "\t\t\t\t\t</hr>\n")
        // Each product row shows the escaped name with the selected, added-to-cart options
        // appended as -Option:Value, then the quantity (the return quantity for returns), the unit
        // rate and the line subtotal. For example, Tea with Size set to Large prints as
        // Tea-Size:Large.
        for (product in orderEntity.cartData!!.products) {
            tempvar = tempvar + 1
            var class_name = ""
            if (tempvar == 1) {
                class_name = " class=\"topborder\""
            }
            // The rate is worked out from the line subtotal, not from the product price: a
            // subtotal of 30 over a quantity of 3 gives 10.
            val rate =
                product.cartProductSubtotal.toDouble() / (if (orderEntity.isReturn) product.returnCartQty
                else product.cartQty).toDouble()
            val name = StringBuilder()
            name.append(product.productName)
            val options: ArrayList<Options> = ArrayList<Options>()
            for (op in product.options) {
                if (op.isSelected) {
                    for (v in op.optionValues) {
                        if (v.isAddToCart) {
                            name.append("-" + op.optionName + ":" + v.optionValueName)

                        }
                    }
                }
            }
            // Adds this line's quantity to the shared totalQty field that the totals row prints
            // below.
            totalQty += (if (orderEntity.isReturn) product.returnCartQty else product.cartQty).toDoubleOr0()
            items += "" +
                    "                    <tr" + class_name + ">\n" +
                    "                        <td class=\"description\">" + "" + escapeHtml(name) + "</td>\n" +
                    "                        <td class=\"quantity\">" + "" + (if (orderEntity.isReturn) product.returnCartQty else product.cartQty) + "</td>\n" +
                    "                        <td class=\"price\">" + rate.format() + "</td>\n" +

                    "                        <td class=\"amt\">" +
                    (product.cartProductSubtotal.toDouble().format()) + "" + "</td>\n" +
                    "                    </tr>\n"

        }

        // Totals block: total quantity and number of items side by side, then the subtotal. The
        // tax and discount rows that follow appear only for values above zero.
        items += "" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\" colspan=\"2\" style=\"text-align:left\"><span >" +
                "" + getString(R.string.totl_qty) + ": " + totalQty.format() + "</span></td>\n" +
                "<td class=\"description\" colspan=\"2\"  style=\"text-align:right\"><span >" +
                "" + getString(R.string.text_total_items) + ": " + orderEntity.cartData!!.products.size + "</span></td>\n" +
                "                    </tr>\n" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                "" + getString(R.string.print_bill_subtotal) + "</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" +
                "" + (orderEntity.cartData!!.totals!!.subTotal?.toDouble()?.format()) + "</sapn></td>\n" +
                "                    </tr>\n"

        // The tax row uses the custom tax name preference as its label and appears only when tax
        // is above zero.
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0.0f) > 0) {

            items += "       <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                    "" + AppSharedPref.getCustomTaxName(this) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" +
                    "" + (orderEntity.cartData!!.totals!!.tax?.toDouble()?.format()) + "</span></td>\n" +
                    "                    </tr>\n"
            // GST carts show the tax split in half between SGST and CGST: a tax of 18 prints 9 and
            // 9.
            if (orderEntity.cartData?.isGstIn == true) {
                items += """       <tr >
                        <td colspan="4"> <table style="width:100%"><tr style="width:100%;text-align: end;"><td style="width:25%;font-size: 6px" >SGST</td><td style="width:25%;font-size: 6px">${(orderEntity.cartData!!.totals!!.tax?.toDouble()!! / 2).format()}</td><td style="width:25%;font-size: 6px">CGST</td><td style="width:25%;font-size: 6px">${(orderEntity.cartData!!.totals!!.tax?.toDouble()!! / 2).format()}</td></tr></table></td></tr>
"""

            }

        }





        // Item discounts and the order-level discount get separate rows, each shown only when it
        // is above zero.
        if ((orderEntity.cartData?.totals?.totalDiscountByProduct ?: 0.0f) > 0) {

            items += "" +
                    "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                    "" + getString(R.string.print_bill_discount_item) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" +
                    "" + (orderEntity.cartData!!.totals!!.totalDiscountByProduct.toDouble().format()) + "</span></td>\n" +
                    "                    </tr>\n"

        }
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0.0f) > 0) {

            items += "" +
                    "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                    "" + getString(R.string.print_bill_discount) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" +
                    "" + (orderEntity.cartData!!.totals!!.discount?.toDouble()?.format()) + "</span></td>\n" +
                    "                    </tr>\n"

        }


        // The grand total comes before the add-on charges; the payable row after them shows the
        // rounded total.
        items += "" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                "" + getString(R.string.print_bill_granttotal) + "</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" +
                "" + (orderEntity.cartData!!.totals!!.grandTotal?.toDouble()?.format()) + "</span></td>\n" +
                "                    </tr>\n"


        // Add-on charges follow the grand total, one row per add-on with its name and value. The
        // names are inserted without escaping here.
        val addons: List<Addons>? = orderEntity.cartData?.addons
        if (addons != null) {
            for (addon in addons) {
                items += "<tr class=\"topborder\">\n" +
                        "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                        "" + addon.name + "</span></td>\n" +
                        "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" +
                        "" + (addon.value?.toDouble()?.format()) + "</span></td>\n" +
                        "                    </tr>\n"
            }

        }

        // The last row shows the custom payable label and the cart's rounded total text, which
        // already includes the currency, then closes the tbody.
        items += "" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                "" + AppSharedPref.getCustomPayableName(applicationContext) + "</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" +
                "" + orderEntity.cartData!!.roundTotalWithCurrency + "</span></td>\n" +
                "                    </tr>\n" +
                "                </tbody>"


        // A QR code is attached only to invoices that have the QR preference on; otherwise the QR
        // img tag is removed.
        if (AppSharedPref.isAttachQR(applicationContext) == true && isInvoice) {

            // The whole preference text starts the plain QR text, and it is also split on
            // underscores below: for the text A_B the seller is A and the tax number is B. A text
            // with no underscore leaves the tax number as Invalid.
            qrcode_data += AppSharedPref.getQrData(this)



            // Extracting the content from string
            sellerInof = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(0) ?: "Invalid"

            // Extracting the content from string
            taxNo = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(1) ?: "Invalid"

            // The plain QR text then gets party name, invoice number, rounded total, and date with
            // time, one per line.
            qrcode_data += "\n" + getString(R.string.text_party) + orderEntity.cartData!!.customer!!.firstName + orderEntity.cartData!!.customer!!.lastName
            qrcode_data += "\n" + getString(R.string.text_invoice_no) + orderEntity.cartData?.oderNumber
            qrcode_data += "\n" + getString(R.string.print_bill_total) + orderEntity.cartData!!.totals!!.formatedRoundTotal
            qrcode_data += "\n" + getString(R.string.label_date) + orderEntity.date + " " + orderEntity.time + "\n"


            // With TLV encoding enabled, the QR data is replaced by the encoded seller,
            // tax number, date, total and tax fields
            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
                if (sellerInof.isEmpty()) sellerInof = "Invalid"
                if (taxNo.isEmpty()) taxNo = "Invalid"

                // The date passed to the encoder is converted from the stored dd-MMMM-yy hh:mm a
                // pattern to the yyyy-MM-dd'T'HH:mm:ss'Z' pattern. Empty seller or tax parts have
                // already been replaced by Invalid.
                val tl: String = QRBarcodeEncoder.encode(
                    Seller(sellerInof),
                    TaxNumber(taxNo),
                    InvoiceDate(
                        Helper.convertDate(
                            "dd-MMMM-yy hh:mm a",
                            "yyyy-MM-dd'T'HH:mm:ss'Z'", orderEntity.date + " " + orderEntity.time
                        )
                    ),
                    InvoiceTotalAmount(orderEntity.cartData!!.totals!!.formatedRoundTotal),
                    InvoiceTaxAmount(orderEntity.cartData!!.totals!!.tax.format())
                )


                qrcode_data = tl
            }

            // generateQrCodeAttach reads qrcode_data, so the field has to hold its final text
            // before this call.
            date_ = generateQrCodeAttach(date_)
        } else {
            date_ = date_.replace(
                "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", ""
            )
        }



        // #receipt-body# takes the whole table built above, from the header row to the closing
        // tbody.
        date_ = date_.replace("#receipt-body#", items)
        var notesReplace = date_
        val notes: String? = orderEntity.cartData?.extraNotes

        // Notes are escaped; without notes the entire notes table is removed, not only the
        // placeholder.
        if (notes != null) {
            notesReplace = date_.replace("#notes#", escapeHtml(notes))
        } else
            notesReplace = date_.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")

        // printFooter is read with !!, so a null footer throws and the page is never loaded. The
        // #website# placeholder is always blanked.
        val footer_msg = notesReplace.replace("#footer_msg#", userInfo?.printFooter!!)
        val html_content_final = footer_msg.replace("#website#", "")
        Helper.log("html", html_content_final)

        // Load data into WebView
        webView?.loadDataWithBaseURL(
            "file:///android_asset/",
            html_content_final,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Builds the detailed receipt from index.html and loads it into the web view. Each item gets
     * its own nested table of two rows: description with MRP and unit first, then quantity, price,
     * discount, an optional tax column and amount. The header, customer, QR, notes and footer
     * steps match generateWebViewInvoice_1. The price shown is the special price when one is set,
     * and the per-line tax comes from getTaxRate.
     */
    fun generateWebViewInvoice_pos_detailed(orderEntity: OrderEntity) {
        val context: Context = this
        dialog = ProgressDialog(this).apply { setMessage(getString(R.string.loading)) }
        runOnUiThread { dialog?.show() }
        val inputStream = application.assets.open("index.html")
        val bytes = ByteArray(inputStream.available())
        inputStream.read(bytes)
        inputStream.close()
        var invoiceHtml: String = String(bytes, Charsets.UTF_8)
        invoiceHtml = setFontSize(invoiceHtml)

        // Arabic and Urdu get the same right-to-left stylesheet and rtl html tag as in the other
        // 58/80 builders.
        if (AppSharedPref.getLang(BaseActivity.getContext(), "en").equals("ar") || AppSharedPref.getLang(BaseActivity.getContext(), "en").equals("ur")) {
            invoiceHtml = invoiceHtml.replace("<link rel=\"stylesheet\" href=\"style.css\">",
                    "<link rel=\"stylesheet\" href=\"style_ar.css\">")
            invoiceHtml = invoiceHtml.replace("<html lang=\"en\">",
                    "<html lang=\"ar\" dir=\"rtl\">")
        }

        // A blank company name drops the whole company line from the header
        if (userInfo!!.companyName?.trim()?.equals("") != true && !userInfo!!.companyName?.trim()?.isEmpty()!!) {
            invoiceHtml = invoiceHtml.replace("#company#", userInfo!!.companyName)
        } else {
            invoiceHtml = invoiceHtml.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        }
        invoiceHtml = resolveSubheader(invoiceHtml)

        invoiceHtml = invoiceHtml.replace("#address#", userInfo!!.companyAddress)
        invoiceHtml = invoiceHtml.replace("#contact#", userInfo!!.companyMobile)
        invoiceHtml = invoiceHtml.replace("#email#", userInfo!!.companyEmail)
        var invoiceLabel: String? = null;
        // The when yields the new page text. The invoice branch fills the invoice captions and the
        // payment block; the else branch fills the order captions and removes all payment markup.
        invoiceHtml = when {
            intent.getBooleanExtra("isInvoice", false) -> {
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                val selectedCurrency = pref.getString("selectedCurrency", "USD");
                invoiceLabel =  getString(if (orderEntity.isReturn) R.string.text_return_invoice_no else R.string.invoice_details);
                val parsedInvoiceHtml = invoiceHtml.replace("#text_order_details#", invoiceLabel);
                val paymentMethodLabel = getString(R.string.payment_methods) + ":" + paymentLabel;
                val paymentMethodsParsed = parsedInvoiceHtml.replace("#text_payment_method#", paymentMethodLabel);
                val currencyLable = getString(R.string.text_currrency_) + ":" + selectedCurrency
                val parsedCurrencyHtml = paymentMethodsParsed.replace("#text_currency#", currencyLable)
                val referenceNo = getString(R.string.reffernce_number) + orderEntity.orderId
                val parsedRefHtml=parsedCurrencyHtml.replace("#text_order_ref#", referenceNo);
                val orderIDs = getString(R.string.text_invoice_no) + invPrefi + orderEntity?.cartData?.oderNumber
                val replacedPaymentsInfo = parsedRefHtml.replace("#text_order_id#", orderIDs)
                // This if is the last expression of the branch, so whichever of its two texts it
                // produces becomes invoiceHtml.
                if (AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)) {
                      preparePaymentLines(replacedPaymentsInfo, orderEntity)
                } else {
                    replacedPaymentsInfo.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                            .replace("<p class=\"left\">#payment_type#<br>" +
                                    "#paid_amount#<br>#change_due#</p>", "")
                            .replace("<div class=\"topborder bottom\"></div>", "")

                }

            }
            else -> {
                invoiceLabel = getString(R.string.order_details);
                val parsedInvoiceHtml = invoiceHtml.replace("<p class=\"left\"><b>" +
                        "#payment_info#</b></p>", "")
                        .replace("<p class=\"left\">#payment_type#<br>#paid_amount#" +
                        "<br>#change_due#</p>", "");

                val parsedInvoiceLabel=parsedInvoiceHtml.replace("#text_order_details#", invoiceLabel);
                val paymentMethods = parsedInvoiceLabel.replace("#text_payment_method#", "");
                val currucy = paymentMethods.replace("  <br>#text_currency#","");
                val referenceNo = getString(R.string.reffernce_number) + orderEntity.orderId
                val simpleInvoiceHtml = currucy.replace("#text_order_ref#", referenceNo)
                val referenceNoData = getString(R.string.reffernce_number) + orderEntity.orderId
                val simpleRefInvoiceHtml = simpleInvoiceHtml.replace("#text_order_ref#", referenceNoData)
                val orderIDs =getString(R.string.order_id) + orderEntity.cartData.oderNumber
                val transInfoInvoiceHtml =simpleRefInvoiceHtml.replace("#text_order_id#", orderIDs)
                // This chained result is the else branch's value and replaces invoiceHtml.
                transInfoInvoiceHtml .replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                        .replace("<p class=\"left\">#payment_type#<br>" +
                                "#paid_amount#<br>#change_due#</p>", "")
                        .replace("<div class=\"topborder bottom\"></div>", "")
            }
        }

        when {
            // Restaurant mode puts the table number after its caption; otherwise the placeholder
            // goes together with its preceding <br>.
            AppSharedPref.getKeyResturentPosEnabled(context) ->
                invoiceHtml = invoiceHtml.replace("#text_table#",
                        getString(R.string.selected_table_s) + " " + orderEntity.cartData.tableNo)
            else ->
                invoiceHtml = invoiceHtml.replace("<br>#text_table#", "")

        }

        // The customer line escapes first name, last name and address. The tax-number line is
        // added only when the trimmed VAT number is non-empty.
        if (AppSharedPref.getIsEnablePrintCustomerInfo(context))
        {
            var vendor: Any? = orderEntity.cartData.customer.isVendor;
            var customerLastName = orderEntity?.cartData?.customer?.lastName
                ?: ""
            var customerAddressLine = orderEntity?.cartData?.customer?.addressLine
                ?: "";
            var taxInfo = "";
            var taxNo = orderEntity?.cartData?.customer?.extras?.vatNumber
            if (taxNo != null && taxNo.trim().isNotEmpty()) {
                taxInfo = "</br>"+getString(R.string.customer_text_tax_num) + ":" + escapeHtml(taxNo)
            }
            invoiceHtml = invoiceHtml.replace("#text_customer_info#",
                (getString(R.string.customer) + ":"
                        + escapeHtml(orderEntity.cartData.customer.firstName) + " "
                        + escapeHtml(customerLastName) +" "+
                        escapeHtml(customerAddressLine) +taxInfo))
            } else {
            invoiceHtml = invoiceHtml.replace("<p class=\"left\">#text_customer_info#</p>", "")
            }

         if(AppSharedPref.getIsEnableSalesManName(context)) {


             invoiceHtml = invoiceHtml.replace("#text_salesman_info#",
                 getString(R.string.selected_sales_man)+
                         AppSharedPref.getSalesMan(context))
         }
         else {
             invoiceHtml = invoiceHtml.replace("<p class=\"left\">#text_salesman_info#</p>",
                 "")
         }

        invoiceHtml = invoiceHtml.replace("#text_date#", getString(R.string.order_date)+ Helper.convertDate("dd-MMMM-yy", "dd/MM/yyyy", orderEntity.date) + " " +
                orderEntity.daayOfweek +" "+ orderEntity.time)
        // As in the other builders, the logo becomes inline base64 PNG, and any failure removes
        // the logo img tag.
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver,
                    Uri.parse(userInfo?.image))
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            val logoBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
            invoiceHtml = invoiceHtml.replace("#logoB64#", logoBase64)
        } catch (e: Exception) {
            invoiceHtml = invoiceHtml.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px " +
                    "height=45px alt=\"Logo\"></center>", "")
        }

        // The tax column is only shown when the order carries tax
        var productHtmlLayout = "\n" +
                "<thead>\n" +
                "                    <tr>\n"+"<table style=\"border-top: 0px solid black;\">\n"+ "<tr>"+
                "                        <th colspan=\""+(if ((orderEntity.cartData.totals.tax?.toDouble() ?: 0.0)>0) 3 else 2) +"\" class=\"description\">${getString(R.string.print_bill_item) + " " + getString(R.string.text_description)}</th>\n" +
                "                        <th  class=\"price\" >${getString(R.string.mrp_maximum_retail_price)}</th>\n" +
                "                        <th class=\"amt\" >${getString(R.string.units)}</th>\n"+"</tr>\n"+"<tr>\n" +
                "                        <th class=\"price\" >${getString(R.string.print_bill_qty)}</th>\n" +
                "                        <th class=\"price\" >${getString(R.string.price)}</th>\n" +
                "                        <th class=\"price\" >${getString(R.string.discount_short)}</th>\n"+


                (if ((orderEntity.cartData.totals.tax?.toDouble() ?: 0.0) > 0) {
                    "                        <th class=\"price\" >${getString(R.string.text_tax)}</th>\n"

                } else "") +
                "                        <th class=\"amt\"  >${getString(R.string.text_print_amount)}</th>\n" +
                "         </tr>\n" + "</table>\n" + "                    </tr> \n" +
                "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n\t\t\t\t\t</hr>\n"

        // idx counts products so only the first row opens with the top-border class.
        var idx = 0
        orderEntity.cartData.products.forEach { product ->
            idx++
            val totalPrice = product.cartProductSubtotal.toDouble()
            // The price column shows the special price when one is set, otherwise the regular
            // price, rather than a rate worked out from the subtotal.
            var price = product.price.toDouble()
            if (product.specialPrice.isNotEmpty()) {
                price = product.specialPrice?.toDouble() ?: 0.0
            }
            // The product name is escaped, but the description after it is inserted as is. Option
            // names and values are escaped as they are appended.
            var desc: String = escapeHtml(product.productName) + " " + product.description.orEmpty()
            // getTaxRate gives this line's tax amount for the ordered or returned quantity; it
            // fills the tax column.
            var taxDetails = getTaxRate(product, orderEntity.isReturn)
            product.options.forEach loop@{ options ->
                if (options.isSelected) {
                    options.optionValues.forEach out@{ values ->
                        if (values.isAddToCart) {
                            desc += "-${escapeHtml(options.optionName)}:${escapeHtml(values.optionValueName)}";
                        }

                    }
                }
            }
            totalQty += when {
                orderEntity.isReturn -> product.returnCartQty.toDoubleOr0()
                else -> product.cartQty.toDoubleOr0()
            }
            // Each row repeats the header layout. Description spans 3 columns with tax and 2
            // without, so together with MRP and unit the first line has 5 or 4 cells. That matches
            // quantity, price, discount, the optional tax and amount on the second line.
            productHtmlLayout += when {
                idx == 1 -> {"                    <tr class=\"topborder\">\n"}
                else -> {"                    <tr>\n"}
            } + " <table>\n"+"<tr>\n"+ "                       <td  class=\"description\" colspan=\""+(if ((orderEntity.cartData.totals.tax?.toDouble() ?: 0.0)>0) 3 else 2) +"\">$desc</td>\n" +
                    "                        <td  class=\"price\">${product.mrp?.format() ?: "0.0"}</td>" +
                    "                        <td  class=\"amt\">${DataConverter().fromStringToExtras(product.extras).unit
                            ?: getString(R.string.piece)}</td>\n</tr>\n"+"<tr>\n" +
                    "                        <td  class=\"price\">${when {
                        orderEntity.isReturn -> product.returnCartQty
                        else -> product.cartQty
                    }}</td>\n" +
                    "                        <td  class=\"price\">${price.format()}</td>\n" +
                    "                        <td  class=\"price\">${product.discount.toDouble().format()}</td>\n"+
                    (if ((orderEntity.cartData.totals.tax?.toDouble() ?: 0.0) > 0) "                        <td  class=\"price\">${taxDetails.format()}</td>\n" else "") +
                    "                        <td  class=\"amt\">${totalPrice.format()}</td>\n" +
                    "                    </tr>\n"+"</table>\n" + "</tr>\n"
        }
        // The totals open a new table, which is closed after the payable row.
        productHtmlLayout += "\n<table>" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\" colspan=\"2\" style=\"text-align:left\">" +
                "<span >${getString(R.string.totl_qty) + ": " + totalQty.format()}</span></td>\n" +
                "<td class=\"description\" colspan=\"2\"  style=\"text-align:right\">" +
                "<span >${getString(R.string.text_total_items) + ": " + orderEntity.cartData.products.size}</span></td>\n" +
                "                    </tr>\n"

        productHtmlLayout += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_subtotal)}</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.subTotal?.let { it.toDouble().format() }}</sapn></td>\n" +
                "                    </tr>\n"
        // The tax row and the GST split below it appear only when tax is above zero.
        if ((orderEntity?.cartData?.totals?.tax?.toFloat() ?: 0.0f) > 0) {
            productHtmlLayout += "       <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomTaxName(context)}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.tax?.let { it.toDouble().format() }}</span></td>\n" +
                    "                    </tr>\n"
            if(orderEntity?.cartData?.isGstIn == true){
                // The tax total is split evenly between SGST and CGST
                productHtmlLayout += "       <tr >\n" +
                        "                        <td colspan=\"4\"> <table style=\"width:100%\"><tr style=\"width:100%;text-align: end;\"><td style=\"width:25%;font-size: 6px\" >SGST</td><td style=\"width:25%;font-size: 6px\">${orderEntity.cartData.totals.tax?.toDouble()!!.div(2).format()}</td><td style=\"width:25%;font-size: 6px\">CGST</td><td style=\"width:25%;font-size: 6px\">${orderEntity.cartData.totals.tax?.toDouble()!!.div(2).format()}</td></tr></table></td></tr>\n"
            }
        }
        if ((orderEntity?.cartData?.totals?.totalDiscountByProduct?.toFloat() ?: 0.0f) > 0) {
            productHtmlLayout += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_discount_item)}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${orderEntity.cartData.totals.totalDiscountByProduct.toDouble().format()}</span></td>\n" +
                    "                    </tr>\n"
        }
        if ((orderEntity?.cartData?.totals?.discount?.toFloat() ?: 0.0f) > 0) {
            productHtmlLayout += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_discount)}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${orderEntity.cartData.totals.discount?.let { it.toDouble().format() }}</span></td>\n" +
                    "                    </tr>\n"
        }
        productHtmlLayout += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_granttotal)}</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.grandTotal?.let { it.toDouble().format() }}</span></td>\n" +
                "                    </tr>\n"
        // Add-on rows follow the grand total; their names are not escaped.
        orderEntity.cartData?.addons?.forEach {
            productHtmlLayout += "<tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${it.name}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${it.value?.let { it.toDouble().format() }}</span></td>\n" +
                    "                    </tr>\n"
        }
        productHtmlLayout += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomPayableName(applicationContext)}</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.roundTotalWithCurrency}</span></td>\n" +
                "                    </tr>\n" +
                "</table>\n                " +
                "</tbody>"

        // QR handling is the same as in generateWebViewInvoice_1: invoices with the preference on
        // get a code built from qrcode_data, and others lose the QR tag.
        if (AppSharedPref.isAttachQR(applicationContext) && intent.getBooleanExtra("isInvoice", false)) {
                qrcode_data = qrcode_data + AppSharedPref.getQrData(this@WebReceiptPagePrintActivity);
                sellerInof = AppSharedPref.getQrData(this@WebReceiptPagePrintActivity)?.split("_")?.getOrNull(0) ?: "Invalid"
            taxNo = AppSharedPref.getQrData(this@WebReceiptPagePrintActivity)?.split("_")?.getOrNull(1) ?: "Invalid"
            qrcode_data += "\n" + getString(R.string.text_party) + orderEntity.cartData.customer.firstName + orderEntity.cartData.customer.lastName
            qrcode_data += "\n" + getString(R.string.text_invoice_no) + orderEntity?.cartData?.oderNumber
            qrcode_data += "\n" + getString(R.string.print_bill_total) + orderEntity.cartData.totals.formatedRoundTotal
            qrcode_data += "\n" + getString(R.string.label_date) + orderEntity.date +" "+orderEntity.time + "\n"
            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
                if (sellerInof.isEmpty())
                    sellerInof = "Invalid";
                if (taxNo.isEmpty())
                    taxNo = "Invalid";


                qrcode_data = QRBarcodeEncoder.encode(Seller(sellerInof),
                    TaxNumber(taxNo),
                    InvoiceDate(Helper.convertDate(
                        "dd-MMMM-yy hh:mm a", "yyyy-MM-dd'T'HH:mm:ss'Z'", orderEntity.date + " " + orderEntity.time)),
                    InvoiceTotalAmount(
                        orderEntity.cartData.totals.formatedRoundTotal
                    ),
                    InvoiceTaxAmount(orderEntity.cartData.totals.tax.format())
                )
            }

            invoiceHtml = generateQrCodeAttach(invoiceHtml)
        } else {
            invoiceHtml = invoiceHtml.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")
        }

        invoiceHtml = invoiceHtml.replace("#receipt-body#", productHtmlLayout)
        when {
            // Escaped notes replace the placeholder; without notes the notes table is removed.
            orderEntity?.cartData?.extraNotes != null -> invoiceHtml = invoiceHtml.replace("#notes#", escapeHtml(orderEntity?.cartData?.extraNotes!!))
            else -> invoiceHtml = invoiceHtml.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
        }

        invoiceHtml = invoiceHtml.replace("#footer_msg#",userInfo?.printFooter!!)
        invoiceHtml = invoiceHtml.replace("#website#","")
        Helper.log("html",invoiceHtml)

        // The asset base URL lets relative links in the page, such as the stylesheet, resolve from
        // the app assets.
        webView?.loadDataWithBaseURL("file:///android_asset/", invoiceHtml, "text/html", "UTF-8", null)

    }

    /**
     * Calls toString and then TextUtils.htmlEncode, which escapes <, >, & and quotes. A null value
     * therefore prints as the text null.
     */
    private fun escapeHtml(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Fills the payment block of a page. For the default customer (isDefault equal to 1) the block
     * and its divider are removed. Otherwise #payment_type# takes the payment table from the list
     * overload and the caption is filled in. The table is built from oderEntity.paymentLines, the
     * field set by getPaymentRaws, not from the orderEntity argument.
     */
    private fun preparePaymentLines(replacedPaymentsInfo: String,
                                    orderEntity: OrderEntity): String {
        var invoiceHtml1 = replacedPaymentsInfo;
        if (orderEntity.cartData.customer.isDefault == 1) {
            invoiceHtml1 = invoiceHtml1.replace("<p class=\"left\"><b>" +
                    "#payment_info#</b></p>", "")
                    .replace("<p class=\"left\">#payment_type#<br>" +
                            "#paid_amount#<br>#change_due#</p>", "")
                    .replace("<div class=\"topborder bottom\"></div>", "")
        } else {
            // The three placeholders are folded into #payment_type# first. The later #paid_amount#
            // and #change_due# replacements then only catch copies found elsewhere in the page.
            invoiceHtml1 = invoiceHtml1.replace("#payment_type#<br>" +
                    "#paid_amount#<br>#change_due#", "#payment_type#")
            invoiceHtml1 = invoiceHtml1.replace("#payment_info#", getString(R.string.text_payment_info))
            invoiceHtml1 = invoiceHtml1.replace("#payment_type#",
                    preparePaymentLines(oderEntity.paymentLines))
            invoiceHtml1 = invoiceHtml1
                    .replace("#paid_amount#", "")
            invoiceHtml1 = invoiceHtml1.replace("#change_due#","")
        }
        return invoiceHtml1
    }


    /**
     * Builds the receipt HTML for the order from the asset template and loads it into the web view.
     * @param orderEntity the OrderEntity.
     */
    fun generateWebViewInvoice_GCC(orderEntity: OrderEntity) {
        // The dialog is shown on the UI thread; onPageFinished closes it after the page loads.
        dialog = ProgressDialog(this@WebReceiptPagePrintActivity)
                .apply { setMessage(getString(R.string.loading)) }
        runOnUiThread { dialog?.show() }
        val wview = webView
        val is3 = application.assets.open("index.html")
        val size = is3.available()
        val buffer = ByteArray(size)
        is3.read(buffer)
        is3.close()
        var s = String(buffer)
        val fontSize = setFontSize(s)
        s = fontSize;
        // The company line stays only for a non-null name that is non-empty after trimming;
        // otherwise the whole bold line is removed.
        s = if (userInfo!!.companyName != null && userInfo!!.companyName!!.trim() != "") {
            if (!userInfo!!.companyName!!.trim().isEmpty()) {
                s.replace("#company#", userInfo!!.companyName!!)
            } else
                s.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        } else {
            s.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        }
        s = resolveSubheader(s)
        s = s.replace("#address#", userInfo!!.companyAddress!!)
        s = s.replace("#contact#", userInfo!!.companyMobile!!)
        s = s.replace("#email#", userInfo!!.companyEmail!!)

        // Captions in this template are fixed English-and-Arabic strings rather than resources, so
        // they stay the same whatever the app language is.
        val isInvoice = intent.getBooleanExtra("isInvoice", false)
        if (isInvoice) {
            s = if (orderEntity.isReturn)
                s.replace("#text_order_details#", "Return Invoice:إرجاع الفاتورة")
            else
                s.replace("#text_order_details#", "Invoice Details/تفاصيل الفاتورة")

            // The payment label from getPaymentRaws follows the bilingual payment-type caption.
            s = s.replace("#text_payment_method#", "Payment Type:نوع الدفع:" + this.paymentLabel)


            val currency =
                PreferenceManager.getDefaultSharedPreferences(this@WebReceiptPagePrintActivity)
                    .getString("selectedCurrency", "USD")
            s = s.replace("#text_currency#", "Currency:عملة:$currency")

            s = s.replace(
                "#text_order_ref#",
                getString(R.string.reffernce_number) + orderEntity.orderId
            )

            s = s.replace("#text_order_id#", "Inv No:رقم الفاتورة :" + invPrefi + orderEntity.cartData?.oderNumber)

            s = if (AppSharedPref.getIsEnabledPaymentInfoPrint(
                    applicationContext
                )
            ) {
                preparePaymentLines(s, orderEntity)
            } else {
                s.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                    .replace(
                        "<p class=\"left\">" +
                                "#payment_type#<br>" +
                                "#paid_amount#<br>" +
                                "#change_due#</p>", ""
                    )
                    .replace(
                        "<div class=\"topborder bottom\"></div>"
                        ,""
                    )
            }

        } else {
            s = s.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                .replace(
                    "<p class=\"left\">" +
                            "#payment_type#<br>" +
                            "#paid_amount#<br>" +
                            "#change_due#</p>", ""
                )
                .replace("#text_order_details#", "Order Details</br>تفاصيل الطلب")

            s = s.replace("#text_payment_method#", "")

            s = s.replace("  <br>#text_currency#", "")

            s = s.replace(
                "#text_order_ref#",
                getString(R.string.reffernce_number) + orderEntity.orderId
            )

            s = s.replace(
                "#text_order_id#",
                "<span>Id رقم الطلب </span>:" + orderEntity.cartData?.oderNumber
            )
                .replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                .replace(
                    "<p class=\"left\">" +
                            "#payment_type#<br>" +
                            "#paid_amount#<br>" +
                            "#change_due#</p>", ""
                )
                .replace("<div class=\"topborder bottom\"></div>", "")
        }

        // Restaurant mode adds the table number after a bilingual caption; otherwise the
        // placeholder and its <br> are removed.
        if (AppSharedPref.getKeyResturentPosEnabled(this)) {
            s = s.replace(
                "#text_table#",
                "Selected Table/الجدول المختار" + orderEntity.cartData!!.tableNo
            )
        } else {
            s = s.replace("<br>#text_table#", "")
        }

        // The customer text escapes name and address. A VAT line is added when the number is
        // non-empty; unlike the other builders, it is not trimmed before that check.
        if (AppSharedPref.getIsEnablePrintCustomerInfo(this)) {
            val custText =
                ("Customer:عميل :" + escapeHtml(orderEntity.cartData!!.customer!!.firstName) + " " +
                        escapeHtml(orderEntity.cartData?.customer?.lastName) + " " +
                        "" + escapeHtml(orderEntity.cartData?.customer?.addressLine) +
                        (orderEntity.cartData!!.customer!!.extras?.vatNumber?.run {
                            if (this.isNotEmpty())
                                "</br>" +
                                        getString(R.string.customer_text_tax_num) +
                                        ": " + escapeHtml(this)
                            else
                                ""
                        } ?: ""))
            s = s.replace("#text_customer_info#", custText)
        } else {
            s = s.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }

        if (AppSharedPref.getIsEnableSalesManName(this))
            s = s.replace(
                "#text_salesman_info#",
                "Sales Rep:مندوب مبيعات :" + AppSharedPref.getSalesMan(this)
            )
        else
            s = s.replace("<p class=\"left\">#text_salesman_info#</p>", "")


        // The date line here omits the weekday that the other templates print.
        s = s.replace(
            "#text_date#",
            "Date :" + Helper.convertDate(
                "dd-MMMM-yy",
                "dd/MM/yyyy", orderEntity.date
            ) + " " + orderEntity.time
        )

        try {
            val bmp = MediaStore.Images.Media.getBitmap(
                this@WebReceiptPagePrintActivity.contentResolver,
                Uri.parse(userInfo?.image)
            )
            val baos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val imgData = baos.toByteArray()
            s = s.replace(
                "#logoB64#",
                Base64.encodeToString(imgData, Base64.DEFAULT)
            )
        } catch (e: Exception) {
            // no usable logo: drop the logo image tag
            s = s.replace(
                "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
                ""
            )
        }

        // Column headers have fixed bilingual labels for item, quantity, price and amount.
        var template = "  <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">Item</br>العنصر</th>\n" +
                "                        <th class=\"quantity\">Qty</br>الكمية</th>\n" +
                "                        <th class=\"price\">Price</br>السعر</th>\n" +
                "                        <th class=\"amt\">Amt</br>مقدار</th>\n" +
                "                    </tr> \n" +
                "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n" +
                "\t\t\t\t\t</hr>\n"
        val products = orderEntity.cartData!!.products
        var count = 0
        for (products_cart in products!!) {
            count++
            val totalCartProductSubtotal = products_cart.cartProductSubtotal!!.toDouble()

            // The unit price is the line subtotal divided by the ordered or returned quantity: 25
            // over 5 gives 5.
            val pricePerUnit =
                products_cart.cartProductSubtotal!!.toDouble() / (if (orderEntity.isReturn) products_cart.returnCartQty else products_cart.cartQty).toDoubleOr0()

            var prod_name: String? = products_cart.productName

            // selected options that were added to the cart are appended to the product name
            for (option in products_cart.options!!) {
                if (option.isSelected) {
                    for (value in option.optionValues!!) {
                        if (value.isAddToCart) {
                            prod_name = prod_name + "-" + option.optionName + ":" + value.optionValueName
                        }
                    }
                }
            }

            totalQty += if (orderEntity.isReturn)
                products_cart.returnCartQty.toDoubleOr0()
            else
                products_cart.cartQty.toDoubleOr0()

            // Only the first product row carries the top-border class.
            val newItem = if (count == 1) "                    <tr class=\"topborder\">\n" else "                    <tr>\n"
            template = template + "$newItem                        <td class=\"description\">${escapeHtml(prod_name)}</td>\n" +
                    "                        <td class=\"quantity\">${if (orderEntity.isReturn) products_cart.returnCartQty else products_cart.cartQty}</td>\n" +
                    "                        <td class=\"price\">${pricePerUnit.format()}</td>\n" +
                    "                        <td class=\"amt\">${totalCartProductSubtotal.format()}</td>\n" +
                    "                    </tr>\n"
        }

        template = template + "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\" colspan=\"2\" style=\"text-align:left\"><span >Total QTY</br>إجمالي الكمية: ${totalQty.format()}</span></td>\n" +
                "<td class=\"description\" colspan=\"2\"  style=\"text-align:right\"><span >Total Items</br>إجمالي العناصر:  ${products.size}</span></td>\n" +
                "                    </tr>\n"
        template =
            template + "                    <tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">Sub Total</br>المجموع الفرعي</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData!!.totals!!.subTotal?.toDouble()?.format()}</sapn></td>\n                    </tr>\n"


        // The tax row uses the custom tax name and appears only when tax is above zero; GST carts
        // also get the half-and-half split.
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0f) > 0f) {
            template =
                template + "                    <tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomTaxName(this)}</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData!!.totals!!.tax?.toDouble()?.format()}</span></td>\n                    </tr>\n"
            if (orderEntity.cartData?.isGstIn == true) {
                // the tax is split evenly between SGST and CGST
                template =
                    template + "       <tr >\n" +
                            "                        <td colspan=\"4\"> <table style=\"width:100%\"><tr style=\"width:100%;text-align: end;\"><td style=\"width:25%;font-size: 6px\" >SGST</td><td style=\"width:25%;font-size: 6px\">${orderEntity.cartData!!.totals!!.tax!!.toDouble().div(2).format()}</td><td style=\"width:25%;font-size: 6px\">CGST</td><td style=\"width:25%;font-size: 6px\">${orderEntity.cartData!!.totals!!.tax!!.toDouble().div(2).format()}</td></tr></table></td></tr>\n"
            }
        }

        if ((orderEntity.cartData?.totals?.totalDiscountByProduct ?: 0f) > 0f) {
            template =
                template + "                    <tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_discount_item)}</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${orderEntity.cartData!!.totals!!.totalDiscountByProduct.toDouble().format()}</span></td>\n                    </tr>\n"

        }

        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0f) > 0f) {
            template =
                template + "                    <tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">Discount</br>خصم</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${orderEntity.cartData!!.totals!!.discount?.toDouble()?.format()}</span></td>\n                    </tr>\n"

        }

        template =
            template + "                    <tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">Grand Total</br>المجموع الإجمالي</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData!!.totals!!.grandTotal?.toDouble()?.format()}</span></td>\n                    </tr>\n"

        // Add-on names are escaped in this template before they go into the page.
        orderEntity.cartData?.let { cartModel ->

            cartModel.addons?.let { addons ->
                for (addon in addons) {
                    template =
                        template + "<tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${escapeHtml(addon.name)}</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${addon.value?.toDouble()?.format()}</span></td>\n                    </tr>\n"

                }
            }
        }

        template =
            template + "                    <tr class=\"topborder\">\n                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomPayableName(applicationContext)}</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData!!.roundTotalWithCurrency}</span></td>\n                    </tr>\n                </tbody>"


        // generate QR code and add to tag
        if (AppSharedPref.isAttachQR(applicationContext) && isInvoice) {

            // The plain QR text uses the customer-name caption, then invoice number, rounded total
            // and date; TLV encoding replaces it as a whole.
            qrcode_data += AppSharedPref.getQrData(this)

            sellerInof = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(0) ?: "Invalid"

            taxNo = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(1) ?: "Invalid"

            qrcode_data += "\n" + getString(R.string.customer_name) +
                    "${orderEntity.cartData!!.customer!!.firstName + orderEntity.cartData!!.customer!!.lastName}"


            qrcode_data += "\n${getString(R.string.text_invoice_no)}${orderEntity.cartData?.oderNumber}"

            qrcode_data += "\n${getString(R.string.print_bill_total)}${orderEntity.cartData!!.totals!!.formatedRoundTotal}"

            qrcode_data += "\n${getString(R.string.label_date)}" + orderEntity.date + " " + orderEntity.time + "\n"

            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {

                sellerInof = if (sellerInof.isEmpty()) "Invalid" else sellerInof

                taxNo = if (taxNo.isEmpty()) "Invalid" else taxNo

                val invoiceTA =
                    InvoiceTaxAmount(orderEntity.cartData!!.totals!!.tax?.format())

                qrcode_data = QRBarcodeEncoder.encode(
                    Seller(sellerInof),
                    TaxNumber(taxNo),
                    InvoiceDate(
                        Helper.convertDate(
                            "dd-MMMM-yy hh:mm a",
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            orderEntity.date + " " + orderEntity.time
                        )
                    ),
                    InvoiceTotalAmount(orderEntity.cartData!!.totals!!.formatedRoundTotal),
                    invoiceTA
                )

            }

            // The QR image is sized by generateQrCodeAttach for the paper type before the body is
            // inserted.
            s = generateQrCodeAttach(s)

        } else {
            s =
                s.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")
        }
        s = s.replace("#receipt-body#", template)


        s = if (orderEntity.cartData?.extraNotes != null)
            s.replace("#notes#", escapeHtml(orderEntity.cartData?.extraNotes ?: ""))
        else
            s.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")


        // printFooter is read with !!, so a null footer throws before the page loads.
        s = s.replace("#footer_msg#", userInfo!!.printFooter)
        s = s.replace("#website#", "")
        Helper.log("html", s)
        wview?.loadDataWithBaseURL("file:///android_asset/", s, "text/html", "UTF-8", null)
    }


    /**
     * Builds the receipt HTML for the order from the bundled template and loads it into the web view.
     */
    fun generateWebViewInvoice_4(orderEntity: OrderEntity) {
        // Unlike the other builders, this one uses the large stylesheet and splits each product
        // over two table rows.
        val context: Context = this
        dialog = ProgressDialog(context).apply {
            setMessage(getString(R.string.loading))
        }
        runOnUiThread { dialog?.show() }
        val textView = webView
        val `is` = application.assets.open("index.html")
        val size = `is`.available()
        val buffer = ByteArray(size)
        `is`.read(buffer)
        `is`.close()
        var html: String = String(buffer)
        html = setFontSize(html)
        // The larger stylesheet is always used here: style_big.css, or style_big_ar.css with the
        // rtl tag for Arabic and Urdu.
        html = if (AppSharedPref.getLang(BaseActivity.getContext(), "en") != "ar" && AppSharedPref.getLang(
                BaseActivity.getContext(),
                "en"
            ) != "ur"
        ) {
            html.replace(
                """<link rel="stylesheet" href="style.css">""",
                """<link rel="stylesheet" href="style_big.css">"""
            )
        } else {
            html.replace(
                """<link rel="stylesheet" href="style.css">""",
                """<link rel="stylesheet" href="style_big_ar.css">"""
            ).replace("""<html lang="en">""", """<html lang="ar" dir="rtl">""")
        }
        // A null companyName throws here through !!; a blank one removes the company line.
        html = if (!userInfo!!.companyName.equals("") && !userInfo!!.companyName!!.trim()
                .isEmpty()
        ) html.replace("#company#", userInfo!!.companyName!!) else html.replace(
            "<b><span class=\"large\">#company#</span></b><br>",
            ""
        )

        html = resolveSubheader(html).replace("#address#", userInfo!!.companyAddress!!)
            .replace("#contact#", userInfo!!.companyMobile!!)
            .replace("#email#", userInfo!!.companyEmail!!)

        val isInvoice = intent.getBooleanExtra("isInvoice", false)

        // The invoice header puts a colon between the invoice caption and the prefixed number; the
        // order header puts a space between the order caption and the unprefixed number.
        html = if (isInvoice) {
            val currency = PreferenceManager.getDefaultSharedPreferences(context).getString(
                "selectedCurrency",
                "USD"
            )
            val textOrderDetails = if (orderEntity.isReturn) {
                getString(R.string.text_return_invoice_no)
            } else {
                getString(R.string.invoice_details)
            }
            val payMethod = getString(R.string.payment_methods) + ":" + paymentLabel
            val currencyLabel = getString(R.string.text_currrency_) + ":" + currency

            html.replace("#text_order_details#", textOrderDetails)
                .replace("#text_payment_method#", payMethod)
                .replace("#text_currency#", currencyLabel)
                .replace("#text_order_ref#",getString(R.string.reffernce_number) + orderEntity.orderId)
                .replace("#text_order_id#",getString(R.string.text_invoice_no) + ":" + invPrefi+orderEntity.cartData?.oderNumber)
                .let {
                    val printIsEnabled = AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)
                    if (printIsEnabled)
                        preparePaymentLines(it,orderEntity)
                    else
                        it.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                            .replace(
                                "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                                ""
                            )
                            .replace("<div class=\"topborder bottom\"></div>", "")
                }
        } else {
            html.replace("#text_order_details#", getString(R.string.order_details))
                .replace("#text_payment_method#", "")
                .replace("  <br>#text_currency#", "")
                .replace("#text_order_ref#",
                    getString(R.string.reffernce_number) + orderEntity.orderId
                )
                .replace("#text_order_id#", getString(R.string.order_id)+ " " + orderEntity.cartData!!.oderNumber)
                .replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                .replace(
                    "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                    ""
                )
                .replace("<div class=\"topborder bottom\"></div>", "")
        }
        /*
        *For text Table
        * */
        val isResturentPos = AppSharedPref.getKeyResturentPosEnabled(context)
        // Restaurant mode fills the table placeholder; otherwise it is removed with its <br>.
        html = if (isResturentPos)
            html.replace(
                "#text_table#",
                getString(R.string.selected_table_s) + " " + orderEntity.cartData!!.tableNo
            )
        else
            html.replace("<br>#text_table#", "")

        /**
         * Print Customer Info
         */
        html = if (AppSharedPref.getIsEnablePrintCustomerInfo(context)) {
            val lastName=if (orderEntity.cartData?.customer?.lastName!=null)orderEntity.cartData?.customer?.lastName else ""
            val addressLine=if (orderEntity.cartData?.customer?.addressLine!=null)orderEntity.cartData?.customer?.addressLine else ""
            val extraVat=if (orderEntity.cartData!=null && orderEntity.cartData?.customer!=null
               && orderEntity.cartData?.customer?.extras!=null && orderEntity.cartData?.customer?.extras?.vatNumber!=null
                &&orderEntity.cartData?.customer?.extras?.vatNumber!!.trim().toString().isNotEmpty() ) "</br>"+getString(R.string.customer_text_tax_num)+":"+TextUtils.htmlEncode("${orderEntity.cartData?.customer?.extras?.vatNumber}") else ""
            // First name, last name and address are escaped together as one string. The VAT line
            // is added only when the trimmed number is non-empty.
            html.replace(
                "#text_customer_info#",
                "${getString(R.string.customer)}:" + TextUtils.htmlEncode("${orderEntity.cartData!!.customer!!.firstName} $lastName $addressLine")+extraVat
            )
        }
        else
            html.replace("<p class=\"left\">#text_customer_info#</p>", "")

        /*
        *For salesman name
        * */

            html = if (AppSharedPref.getIsEnableSalesManName(context)) {

                val salesManName = AppSharedPref.getSalesMan(context)

                html.replace("#text_salesman_info#", getString(R.string.selected_sales_man) +salesManName)
            }
            else
                html.replace("<p class=\"left\">#text_salesman_info#</p>", "")

        /*
         * date time
         * */
        html = html.replace("#text_date#", getString(R.string.order_date) + Helper.convertDate("dd-MMMM-yy","dd/MM/yyyy",orderEntity.date!!)+ " " + orderEntity.daayOfweek + " " + orderEntity.time)
        /*
         * logo
         * */
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            html =
                html.replace("#logoB64#", Base64.encodeToString(byteArray, Base64.DEFAULT))
        } catch (e: Exception) {
            // No usable logo: drop the logo image from the template
            html =
                html.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>" ,"")
        }

        /*
         * receipt body
         * */
        var s =
            "  <thead>\n" +
                    "                    <tr>\n" +
                    "                        <th  colspan=\"3\"  class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                    "                    </tr> \n" +
                    "                    <tr>\n" +
                    "                        <th class=\"quantity\">" + getString(R.string.print_bill_qty) + "X" + getString(R.string.price) + "</th>\n" +
                    "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                    "                    </tr> \n" +
                    "\t\t\t\t\t\n" +
                    "                </thead> \n" +
                    "                <tbody>\n" +
                    "\t\t\t\t\t</hr>\n"

        // For Arabic and Urdu the second header cell reads price X quantity instead of quantity X
        // price.
        if (AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ar" || AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ur") {
            s =
                "  <thead>\n" +
                        "                    <tr>\n" +
                        "                        <th colspan=\"3\"  class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                        "                    </tr> \n" +
                        "                    <tr>\n" +
                        "                        <th class=\"quantity\">" + getString(R.string.price) + "X" + getString(R.string.print_bill_qty) + "</th>\n" +
                        "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                        "                    </tr> \n" +
                        "\t\t\t\t\t\n" +
                        "                </thead> \n" +
                        "                <tbody>\n" +
                        "\t\t\t\t\t</hr>\n"
        }


        // Each product takes two table rows: the escaped name across three columns, then quantity
        // X unit price beside the line amount. Return lines print the return quantity without the
        // X.
        for ((id1, product) in orderEntity.cartData!!.products.withIndex()) {


            val totalPriceData: Double = product.cartProductSubtotal!!.toDouble()
            // The unit price is the line subtotal divided by the quantity: 12 over 4 gives 3.
            val price: Double =
                product.cartProductSubtotal!!.toDouble() / (if (orderEntity.isReturn)
                    product.returnCartQty
                else
                    product.cartQty
                    ).toDoubleOr0()


            var prodName = product.productName

            for (options in product.options) {
                if (options.isSelected) {
                    for (optionValue in options.optionValues) {
                        if (optionValue.isAddToCart) prodName += "-" + options.optionName + ":" + optionValue.optionValueName
                    }
                }
            }
            totalQty += (if (orderEntity.isReturn) product.returnCartQty else product.cartQty).toDoubleOr0()

            s += ((if (id1 == 0) "                    <tr class=\"topborder\">\n" else "                    <tr>\n") +
                    "                        <td colspan=\"3\" class=\"description\">" + TextUtils.htmlEncode("$prodName") + "</td></tr>\n" +
                    "                        <tr><td class=\"quantity\">" + (if (orderEntity.isReturn) product.returnCartQty else (product.cartQty + "X")) + "  " + price.format() + "</td>\n" +
                    "                        <td class=\"amt\">" + totalPriceData.format() + "</td></tr>\n                    </tr>\n")
        }


        // The quantity and item-count rows each span four columns, one per line.
        s += "                    <tr class=\"topborder\"  >\n" +
                "                        <td class=\"description\" colspan=\"4\" style=\"text-align:left\"><span >" + getString(R.string.totl_qty) + ": " + totalQty.format() + "</span></td>" +
                "     </tr>\n" +
                "<tr class=\"topborder\"  >\n" +
                "<td class=\"description\" colspan=\"4\" style=\"text-align:left\"><span >" + getString(R.string.text_total_items) + ": " + orderEntity.cartData!!.products.size + "</span></td>\n" +
                "                    </tr>\n"
        // Total rows use colspan 1 for the label and 2 for the amount, matching the three columns
        // of the item rows.
        s += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_subtotal) + "</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData!!.totals!!.subTotal?.toDouble()?.format() + "</sapn></td>\n" +
                "                    </tr>\n"

        // The tax row and the GST halves appear only when tax is above zero.
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0.0f) > 0) {
            s += ("                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + AppSharedPref.getCustomTaxName(
                context
            ) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData!!.totals!!.tax?.toDouble()?.format() + "</span></td>\n" +
                    "                    </tr>\n")

            if (orderEntity.cartData?.isGstIn==true) {
                s += "       <tr >\n" +
                        "                        <td colspan=\"4\"> <table style=\"width:100%\"><tr style=\"width:100%;text-align: end;\"><td style=\"width:25%;font-size: 6px\" >SGST</td><td style=\"width:25%;font-size: 6px\">" + (orderEntity.cartData!!.totals!!.tax?.toDouble()!! / 2).format() + "</td><td style=\"width:25%;font-size: 6px\">CGST</td><td style=\"width:25%;font-size: 6px\">" + (orderEntity.cartData!!.totals!!.tax?.toDouble()!! / 2).format() + "</td></tr></table></td></tr>\n"
            }
        }


        if ((orderEntity.cartData?.totals?.totalDiscountByProduct ?: 0.0f) > 0) {
            s += ("                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_discount_item) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + orderEntity.cartData!!.totals!!.totalDiscountByProduct.toDouble().format() + "</span></td>\n" +
                    "                    </tr>\n")
        }
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0.0f) > 0) {
            s += ("                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_discount) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + orderEntity.cartData!!.totals!!.discount?.toDouble()?.format() + "</span></td>\n" +
                    "                    </tr>\n")
        }

        //for addOns
        orderEntity.cartData?.addons?.forEach { charges ->
            s += "<tr class=\"topborder\">\n" +
                    "                        <td class=\"description big-font\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + charges.name + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" + charges.value?.toDouble()?.format() + "</span></td>\n" +
                    "                    </tr>\n"
        }
        // The payable row shows the rounded total text, then the tbody is closed.
        s += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + AppSharedPref.getCustomPayableName(applicationContext) + "</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData!!.roundTotalWithCurrency + "</span></td>\n" +
                "                    </tr>\n"

        s += "                </tbody>"
        /**
         * Print QR-barcode
         */

        if (AppSharedPref.isAttachQR(applicationContext) && isInvoice) {

            /*default qr code*/
            qrcode_data += AppSharedPref.getQrData(context)
            // The seller and tax number come from the parts of the QR preference text on either
            // side of the first underscore; a missing part becomes Invalid.
            sellerInof = AppSharedPref.getQrData(context)?.split("_")?.getOrNull(0)
                ?: "Invalid"
            taxNo = AppSharedPref.getQrData(context)?.split("_")?.getOrNull(1)
                ?: "Invalid"
            qrcode_data += "\n" + getString(R.string.customer_name) + orderEntity.cartData!!.customer!!.firstName + orderEntity.cartData!!.customer!!.lastName
            qrcode_data += "\n" + getString(R.string.text_invoice_no)+orderEntity.cartData?.oderNumber

            qrcode_data += "\n" + getString(R.string.print_bill_total) + orderEntity.cartData!!.totals!!.formatedRoundTotal

            qrcode_data += "\n" + getString(R.string.label_date) + orderEntity.date + " " + orderEntity.time + "\n"

            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
                if (sellerInof.isEmpty()) {
                    sellerInof = "Invalid"
                }
                if (taxNo.isEmpty()) {
                    taxNo = "Invalid"
                }
                qrcode_data = QRBarcodeEncoder.encode(
                    Seller(sellerInof),
                    TaxNumber(taxNo),
                    InvoiceDate(Helper.convertDate("dd-MMMM-yy hh:mm a","yyyy-MM-dd'T'HH:mm:ss'Z'",orderEntity.date + " " + orderEntity.time)
                    ),
                    InvoiceTotalAmount(orderEntity.cartData!!.totals!!.formatedRoundTotal),
                    InvoiceTaxAmount(orderEntity.cartData!!.totals!!.tax!!.format())
                )
            }

            // generateQrCodeAttach turns the final qrcode_data into the image and sizes it for the
            // paper type.
            html = generateQrCodeAttach(html)

        } else
            html =
                html.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")



        html = html.replace("#receipt-body#", s)

        /**
         * Print order note
         */
        html = if (orderEntity.cartData?.extraNotes != null) {
            html.replace("#notes#", TextUtils.htmlEncode(orderEntity.cartData?.extraNotes!!))
        } else {
            html.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>","")
        }

        /**
         * footer msg
         */
        html = html.replace("#footer_msg#", userInfo?.printFooter!!)
            .replace("#website#", "")

        Helper.log("html",html)

        // The page is loaded only when the web view exists; otherwise the dialog stays open.
        if (textView != null) {
            textView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        }
    }

    // Builds the receipt HTML for an order from the ticket template and loads it into the web view.
    fun generateWebViewInvoice_ticket(orderEntity: OrderEntity) {
        val context: Context = this
       dialog =  ProgressDialog(context)
        // The dialog cannot be cancelled, so it stays until onPageFinished closes it; errors while
        // showing it are only printed.
        dialog!!.setMessage(getString(R.string.loading))
        runOnUiThread {
           try {
               dialog!!.show();
               dialog!!.setCancelable(false);
           } catch (e: Exception) {
               e.printStackTrace()
           }
       }

       // The ticket template is index_ticket.html, and setFontSizeWithBorder always switches on
       // full cell borders for it.
       val inputStream = application.assets.open("index_ticket.html")
       val size = inputStream.available()
       val buffer = ByteArray(size)
       inputStream.read(buffer)
       inputStream.close()
       val htmlTemplate = setFontSizeWithBorder(String(buffer))
       // Arabic and Urdu get the large right-to-left stylesheet; other languages get
       // style_big.css.
       var mchangedHtml = if (AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ar" ||
               AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ur") {
           val dataAfterChangingB64 = htmlTemplate.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_big_ar.css\">")
           dataAfterChangingB64.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
       } else {
           htmlTemplate.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_big.css\">")
       }
       val isInvoice = intent.getBooleanExtra("isInvoice", false)


           // A name that is empty after trimming removes the bold company line; otherwise the name
           // fills the placeholder.
           mchangedHtml = if (userInfo!!.companyName?.trim().toString() != "" && userInfo!!.companyName?.trim().toString().length != 0){
               mchangedHtml.replace("#company#", userInfo!!.companyName)

           }else{
           mchangedHtml.replace("<b><span class=\"large\">#company#</span></b><br>", "")

          }

       mchangedHtml =   resolveSubheader(mchangedHtml)

           mchangedHtml = mchangedHtml.replace("#address#", userInfo!!.companyAddress)
               .replace("#contact#", userInfo!!.companyMobile)
               .replace("#email#", userInfo!!.companyEmail)




       // Invoices label the number with Ticket: and the prefix, and fill the payment block or
       // remove it as the other builders do.
       mchangedHtml = if(isInvoice){
           val defaultCurrncy =
               PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")

           mchangedHtml.replace("#text_order_details#", getString(if (orderEntity.isReturn) R.string.text_return_invoice_no else R.string.invoice_details))
               .replace("#text_payment_method#", getString(R.string.payment_methods) + ":" + paymentLabel)
               .replace("#text_currency#",getString(R.string.text_currrency_) + ":" + defaultCurrncy)
               .replace("#text_order_ref#", getString(R.string.reffernce_number) + orderEntity.orderId)

               .replace("#text_order_id#", "Ticket:" + invPrefi + orderEntity.cartData?.oderNumber)
               .let {
                   if (AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)) {
                       preparePaymentLines(it, orderEntity)
                   } else {
                       // Disable payment info
                       it.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                           .replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
                           .replace("<div class=\"topborder bottom\"></div>", "")
                   }
               }
       }else{
           mchangedHtml.replace("#text_order_details#", getString(R.string.order_details))
               .replace("#text_payment_method#", "")
               .replace("  <br>#text_currency#", "")
               .replace("#text_order_ref#", getString(R.string.reffernce_number) + orderEntity.orderId)
               .replace("#text_order_id#", getString(R.string.order_id) + " " + orderEntity.cartData!!.oderNumber)
              .replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
              .replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
              .replace("<div class=\"topborder bottom\"></div>", "")
       }
        val getKeyResturentPosEnabled = AppSharedPref.getKeyResturentPosEnabled(context)
        mchangedHtml = if (getKeyResturentPosEnabled) {
            mchangedHtml.replace("#text_table#", getString(R.string.selected_table_s) + " " + orderEntity.cartData!!.tableNo)
        }else{
            mchangedHtml.replace("<br>#text_table#", "")
        }


        //print customer info in invoice
        mchangedHtml = if(AppSharedPref.getIsEnablePrintCustomerInfo(context)){
            val last =  TextUtils.htmlEncode((orderEntity.cartData?.customer?.lastName ?:"").toString())
            val address =  TextUtils.htmlEncode((orderEntity.cartData?.customer?.addressLine ?:"").toString())
            val tax = if (!orderEntity.cartData?.customer?.extras?.vatNumber?.trim().isNullOrEmpty()) "</br>" +getString(R.string.customer_text_tax_num)+":"+TextUtils.htmlEncode(orderEntity.cartData?.customer?.extras?.vatNumber.toString()) else ""
            mchangedHtml.replace("#text_customer_info#", getString(R.string.customer) +
                                                       ":" +TextUtils.htmlEncode(orderEntity.cartData!!.customer!!.firstName.toString()) + " " + last  + " " +address +tax)
        } else {
            mchangedHtml.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }

        mchangedHtml = if(AppSharedPref.getIsEnableSalesManName(context)) {
            mchangedHtml.replace("#text_salesman_info#",getString(R.string.selected_sales_man) + AppSharedPref.getSalesMan(context))
        }else {
            mchangedHtml.replace("<p class=\"left\">#text_salesman_info#</p>","")
        }


       // The date here uses a two-digit year, dd/MM/yy, and omits the weekday.
       mchangedHtml = mchangedHtml.replace("#text_date#",getString(R.string.order_date) + Helper.convertDate("dd-MMMM-yy","dd/MM/yy",orderEntity.date!!) + " " + orderEntity.time)

       //attach logo
       try{
           val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
           val outputStream = ByteArrayOutputStream()
           bitmap.compress(Bitmap.CompressFormat.PNG,100, outputStream)
           val byteArray = outputStream.toByteArray()
           val logoB64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
           mchangedHtml = mchangedHtml.replace("#logoB64#", logoB64)
       }catch (e: Exception){
           mchangedHtml = mchangedHtml.replace("""<center><img src="data:image/png;base64,#logoB64#" width=130px height=45px alt="Logo"></center>""", "")
       }

       var i = 0
       var productlist = ""
       for (product in orderEntity.cartData!!.products!!) {
           i++
        val prodPrice = product.cartProductSubtotal.toDouble()
        // The unit price is the line subtotal divided by the quantity: 18 over 3 gives 6.
        val subTotalOfOne = product.cartProductSubtotal.toDouble().div(if(orderEntity.isReturn) product.returnCartQty.toDoubleOr0() else product.cartQty.toDoubleOr0())
        var productName = product.productName


        for (option in product.options) {
            if (option.isSelected) {
                for (optionValue in option.optionValues) {
                    if (optionValue.isAddToCart) {
                        productName = productName + "-" + option.optionName + ":" + optionValue.optionValueName
                    }
                }
            }
        }
        totalQty += if(orderEntity.isReturn) product.returnCartQty.toDoubleOr0() else product.cartQty.toDoubleOr0()

        // Only the first product gets the extra opening <tr>. Each product prints a name row and
        // then a quantity X price row with its amount.
        val productTitle = if(i==1) "                    <tr >\n" else ""
        val productHtml = productTitle + "                        <td colspan=\"3\" class=\"description\">"+ TextUtils.htmlEncode(productName.toString()) + "</td></tr>\n" +
            productTitle + "                        <tr><td class=\"quantity\">" + (if(orderEntity.isReturn) product.returnCartQty else product.cartQty + "X") + "  " + subTotalOfOne.format() + "</td>\n" +
            "                        <td class=\"amt\">" + prodPrice.format() + "</td></tr>\n"
            productlist += productHtml
       }
        // The ticket shows no subtotal, tax or discount rows, only the payable total prefixed by
        // the selectedCurrency code.
        val topTotal = "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" style=\"font-size:12px;padding:3px 0px 3px 0px\" ><span style=\"font-size:12px\" >"+PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")+" "+orderEntity.cartData!!.roundTotalWithCurrency+"</span></td>\n" +
                "                    </tr>\n" +
                "                </tbody>"
       productlist += topTotal


       // Tickets use the 60-pixel QR image from generateQrSamll; they still need an invoice and
       // the QR preference.
       mchangedHtml = if (AppSharedPref.isAttachQR(applicationContext) && isInvoice) {
           qrcode_data += AppSharedPref.getQrData(context)
           sellerInof = AppSharedPref.getQrData(context)?.split("_")?.getOrNull(0) ?:"Invalid"
           taxNo = AppSharedPref.getQrData(context)?.split("_")?.getOrNull(1)?:"Invalid"
           qrcode_data += "\n" + getString(R.string.customer_name)+ orderEntity.cartData!!.customer!!.firstName + orderEntity.cartData!!.customer!!.lastName
           qrcode_data += "\n" + getString(R.string.text_invoice_no) + orderEntity.cartData!!.oderNumber
           qrcode_data += "\n" + getString(R.string.print_bill_total) + orderEntity.cartData!!.totals!!.formatedRoundTotal
           qrcode_data += "\n" + getString(R.string.label_date) + orderEntity.date + " " + orderEntity.time + "\n"
           if( AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
               if (sellerInof.isEmpty()) sellerInof = "Invalid"
               if (taxNo.isEmpty()) taxNo = "Invalid"
               qrcode_data = QRBarcodeEncoder.encode(Seller(sellerInof), TaxNumber(taxNo), InvoiceDate(Helper.convertDate("dd-MMMM-yy hh:mm a", "yyyy-MM-dd'T'HH:mm:ss'Z'", orderEntity.date + " " + orderEntity.time)), InvoiceTotalAmount( orderEntity.cartData!!.totals!!.formatedRoundTotal), InvoiceTaxAmount(orderEntity.cartData!!.totals!!.tax.format()))
           }
           generateQrSamll(mchangedHtml)
       } else {
           mchangedHtml.replace("""<center><img src="data:image/png;base64,#qrB64#" width=80px height=80px alt=""></center>""", "")

       }
       mchangedHtml = mchangedHtml.replace("#receipt-body#", productlist)

        if (orderEntity.cartData?.extraNotes != null ){
        mchangedHtml = mchangedHtml.replace("#notes#", TextUtils.htmlEncode(orderEntity.cartData!!.extraNotes!!))
        } else {
                    mchangedHtml = mchangedHtml.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
        }
        // printFooter is read with !!, so a null footer throws here.
        mchangedHtml = mchangedHtml.replace("#footer_msg#", userInfo?.printFooter!!)
       if (orderEntity.cartData?.extraNotes != null ){
           mchangedHtml = mchangedHtml.replace("#notes#", TextUtils.htmlEncode(orderEntity.cartData!!.extraNotes!!))
       } else {
           mchangedHtml = mchangedHtml.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
       }
       mchangedHtml = mchangedHtml.replace("#website#", "")
       Helper.log("html", mchangedHtml)
       webView?.apply {
           loadDataWithBaseURL(
               "file:///android_asset/",
               mchangedHtml,
               "text/html",
               "UTF-8",
               null
           )
       }
   }



    // Fills the A4 invoice template with the order data and loads it into the web view.
    fun generateWebViewInvoice_A4(orderEntity: OrderEntity) {
        dialog = ProgressDialog(this).apply { setMessage(getString(R.string.loading)) }
        dialog?.apply { runOnUiThread { dialog?.show() } }
        var currentLanguage = webView
        // Reads a4index.html, which has its own placeholders, such as #ban#, #table_body#,
        // #for-label#, #sign-label# and the _ar set, as well as the shared ones.
        val bytes = application.getAssets().open("a4index.html").let{ instream ->
            val buffer = ByteArray(instream.available())
            instream.read(buffer)
            instream.close()
            buffer
        }
        var finalHtml: String? = String(bytes)
        var language: String? = AppSharedPref.getLang(getContext(),"en")

        var imageString1:String? = null

        if (language == "ar" || language == "ur") {

        }


        // A saved header image (the header preference) becomes a full-width banner. Without one,
        // the banner placeholder is removed and the header2 block is unhidden, with the logo put
        // in or its img tag removed when it cannot be read.
        var src = Prefs.getString("header",null as String?)
        if(src!=null)
        {
            try {
            val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.parse(src))
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val b = baos.toByteArray()

            imageString1 = Base64.encodeToString(b, Base64.DEFAULT)

            finalHtml = finalHtml?.replace("#ban#", "<img src=\"data:image/png;base64,$imageString1\" width=100% height=200px alt=\"head\">")
            } catch (e: Exception) {
                finalHtml = finalHtml?.replace("#ban#", "")
            }
        }
        else {
            finalHtml = finalHtml?.replace("#ban#", "")
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.parse(userInfo?.image))
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val b = baos.toByteArray()

                imageString1 = Base64.encodeToString(b, Base64.DEFAULT)
                finalHtml = finalHtml?.replace("#logoB64#", imageString1)
                finalHtml = finalHtml?.replace("    <div id=\"header2\" hidden>", "   <div id=\"header2\">")
            } catch (e: Exception) {
                finalHtml = finalHtml?.replace("    <div id=\"header2\" hidden>", "   <div id=\"header2\">")
                finalHtml = finalHtml?.replace("<img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\">","")

            }
        }

        // The name replacement is computed first but kept only when the trimmed name is non-empty;
        // a blank name removes the <h1> that holds the placeholder. A null name throws through !!.
        finalHtml?.replace("#company#", userInfo!!.companyName!!)?.let{
            if (userInfo!!.companyName.trim().isEmpty())
                finalHtml = finalHtml?.replace("<h1>#company#</h1>","")
            else
                finalHtml=it
        }
        finalHtml = finalHtml?.let { resolveSubheader(it) }
        finalHtml = finalHtml!!.replace("#address#", userInfo!!.companyAddress!!)
        finalHtml= finalHtml!!.replace("#contact#", userInfo!!.companyMobile!!)
        finalHtml = finalHtml!!.replace("#email#", userInfo!!.companyEmail!!)
        var x = 0
        var productString = ""
        var subTotal : String

        var tax = ""
        // The GCC variant unhides the Arabic project block and fills its _ar placeholders with
        // fixed Arabic captions next to the values.
        if (AppSharedPref.isA4GCCTemplate(this@WebReceiptPagePrintActivity)) {

            var isInvoice = intent.getBooleanExtra("isInvoice", false)
            finalHtml =  finalHtml!!.replace(
                "    <div id=\"project-ar\" style=\"margin:10px\" hidden>",
                "    <div id=\"project-ar\" style=\"margin:10px\" >")?:""


            var sharedPref = PreferenceManager.getDefaultSharedPreferences(this@WebReceiptPagePrintActivity)
            val currency = sharedPref.getString("selectedCurrency","USD")

            if (isInvoice) {
                finalHtml = finalHtml!!.replace(
                    "#text_order_details_ar#",
                     if (orderEntity.isReturn)"إرجاع الفاتورة"
                    else   "تفاصيل الفاتورة"
                )?:""


                finalHtml = finalHtml!!.replace(
                    "#text_payment_method_ar#",              ":"+"طريقة الدفع او السداد"
                )?:""
                finalHtml = finalHtml!!.replace("#payment_method_ar#", ":"+this.paymentLabel)!!
                finalHtml = finalHtml!!.replace("#text_currency_ar#",":"+"عملة")

                finalHtml = finalHtml!!.replace("#currency_ar#", currency.toString())
                // The Arabic block shows the prefixed invoice number for invoices and the plain
                // order number, after a colon, for orders.
                var orderWithPrefix = this.invPrefi + orderEntity.cartData.oderNumber

                finalHtml = finalHtml!!.replace("#text_order_id_ar#","رقم الفاتورة ")
                finalHtml = finalHtml!!.replace("#order_id_ar#", orderWithPrefix)!!


                AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)
            } else {
                finalHtml = finalHtml!!.replace("#text_currency_ar#",":"+"عملة"
                )?:""
                finalHtml = finalHtml!!.replace("#currency_ar#", currency.toString())

                finalHtml = finalHtml!!.replace(
                    "#text_order_details_ar#",
                    "تفاصيل الطلب"
                )

                // Orders remove the Arabic payment-method span pair, since no payment label is
                // shown for them.
                finalHtml = finalHtml!!.replace("<span>#payment_method_ar#</span><span>#text_payment_method_ar#</span>", "")


                finalHtml = finalHtml!!.replace("#text_order_id_ar#",  "رقم الطلب :")

                finalHtml = finalHtml!!.replace("#order_id_ar#", ":" + orderEntity.cartData.oderNumber)
            }
            val keyResturentPosEnabled = AppSharedPref.getKeyResturentPosEnabled(this@WebReceiptPagePrintActivity)
            if (keyResturentPosEnabled) {
                finalHtml = finalHtml!!.replace(
                    "#text_table_ar#",
                    "الجدول المختار"
                )!!

                finalHtml = finalHtml!!.replace("#table_ar#", orderEntity.cartData.tableNo.toString())
            } else {
                // Without restaurant mode, the whole Arabic table line is removed.
                finalHtml = finalHtml!!.replace("  <div><span>#table_ar#</span> <span>#text_table_ar#</span></div>", "")
            }
            val isEnablePrintCustomerInfo = AppSharedPref.getIsEnablePrintCustomerInfo(this@WebReceiptPagePrintActivity)
            if (isEnablePrintCustomerInfo) {

                finalHtml = finalHtml!!.replace("#text_customer_info_ar#", "عميل")


                // Name and address are escaped as one string and followed by a line break; the tax
                // number is escaped separately.
                finalHtml = finalHtml!!.replace(
                    "#customer_info_ar#",
                    escapeHtml(orderEntity.cartData.customer.firstName + " " + orderEntity.cartData?.customer?.lastName + " " + orderEntity.cartData?.customer?.addressLine) + "</br>"
                )
                finalHtml =finalHtml!!.replace("#text_customer_tax_info_ar#","الرقم الضريبي")
                finalHtml = finalHtml!!.replace("#customer_tax_info_ar#", escapeHtml(orderEntity.cartData.customer.extras?.vatNumber))
            } else {
                finalHtml =  finalHtml!!.replace("<span>#customer_info_ar#</span> <span>#text_customer_info_ar#</span>","").replace("<span>#customer_tax_info_ar#</span> <span>#text_customer_tax_info_ar#</span>","")
            }

            val isEnableSalesManName = AppSharedPref.getIsEnableSalesManName(this)
            if (isEnableSalesManName) {
                finalHtml = finalHtml!!.replace(
                    "#salesman_info_ar#",
                    AppSharedPref.getSalesMan(this).toString()
                )
                finalHtml = finalHtml!!.replace("#text_salesman_info_ar#", "مندوب مبيعات ")
            }else{
                finalHtml = finalHtml!!.replace("<span>#salesman_info_ar#</span><span>#text_salesman_info_ar#</span>","")
            }
            finalHtml = finalHtml!!.replace("#text_date_ar#", ": تاريخ")
            // The Arabic date uses the same dd/MM/yyyy conversion, plus weekday and time.
            var date = orderEntity.date
            date =
                Helper.convertDate("dd-MMMM-yy", "dd/MM/yyyy", date) + " " + orderEntity.daayOfweek + " " + orderEntity.time

            finalHtml = finalHtml!!.replace("#date_ar#", date)

        }


        // English block: with isA4Gcc the captions come from English-locale resources through
        // Helper.getLocaleStringResource, otherwise from the current locale.
        var isInvoice = intent.getBooleanExtra("isInvoice", false)
        if (isInvoice) {
            finalHtml = finalHtml!!.replace("#text_order_details#", (if (orderEntity.isReturn) if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                R.string.return_summary,this@WebReceiptPagePrintActivity
            ) else "${this.getString(R.string.return_summary)}" else if (this.isA4Gcc) Helper.getLocaleStringResource(
                Locale("en"),R.string.invoice_details,this@WebReceiptPagePrintActivity) else "${this.getString(R.string.invoice_details)}")!!)!!
            var sharedPref = PreferenceManager.getDefaultSharedPreferences(this@WebReceiptPagePrintActivity)
            val currency = sharedPref.getString("selectedCurrency","USD")
            finalHtml =  finalHtml!!.replace(
                "#text_payment_method#",
                "${if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                    R.string.payment_methods,this@WebReceiptPagePrintActivity) else "${this.getString(
                    R.string.payment_methods)}"}" + ":" + this.paymentLabel)!!.replace("#text_currency#","${if (this.isA4Gcc) Helper.getLocaleStringResource(
                Locale("en"),R.string.text_currrency_,this@WebReceiptPagePrintActivity) else this.getString(
                R.string.text_currrency_)}:${currency}")

            finalHtml = finalHtml!!.replace(    "#text_order_ref#", this.getString(R.string.reffernce_number)+orderEntity.orderId)!!
            finalHtml = finalHtml!!.replace("#text_order_id#",  ("${if (this.isA4Gcc) Helper?.getLocaleStringResource(Locale("en"), R.string.text_invoice_no, this@WebReceiptPagePrintActivity) else this.getString(
                R.string.text_invoice_no)}"+ ":"+this.invPrefi)+orderEntity.cartData.oderNumber)
            AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)

        } else {
            finalHtml = finalHtml!!.replace("#text_order_details#", (if (orderEntity.isReturn) if (this.isA4Gcc) Helper?.getLocaleStringResource(Locale("en"),
                R.string.return_order,this@WebReceiptPagePrintActivity) else "${this.getString(
                R.string.return_order)}" else if (this.isA4Gcc) Helper?.getLocaleStringResource(Locale("en"),
                R.string.order_details,this@WebReceiptPagePrintActivity) else "${this.getString(
                R.string.order_details)}") ?: "")!!

            finalHtml = finalHtml!!.replace("<div>#text_payment_method#</div>", "")
            finalHtml = finalHtml!!.replace(" <div>#text_currency#</div>", "")

            finalHtml =     finalHtml!!.replace("#text_order_ref#", this.getString(R.string.reffernce_number)+orderEntity.orderId)
            finalHtml =     finalHtml!!.replace("#text_order_id#",  this.getString(R.string.order_id)+" "+orderEntity.cartData.oderNumber)

        }
        val keyResturentPosEnabled = AppSharedPref.getKeyResturentPosEnabled(this@WebReceiptPagePrintActivity)
        if (keyResturentPosEnabled) {
            // Here selected_table_s is used as a format string with the table number as its
            // argument, while the other templates append the number after it.
            finalHtml = finalHtml!!.replace(
                "#text_table#",
                String.format(
                    this.getString(R.string.selected_table_s),
                    orderEntity.cartData.tableNo
                )
            )!!
        } else {
            finalHtml =  finalHtml!!.replace("<div>#text_table#</div>", "")
        }
        val isEnablePrintCustomerInfo = AppSharedPref.getIsEnablePrintCustomerInfo(this@WebReceiptPagePrintActivity)
        if (isEnablePrintCustomerInfo) {
            // Customer info always adds a tax-number line here, with an empty value when the
            // customer has none.
            finalHtml = finalHtml!!.replace(
                "#text_customer_info#", "${"${if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                    R.string.customer,this@WebReceiptPagePrintActivity) else "${this.getString(
                    R.string.customer)}"}: "}${escapeHtml(orderEntity.cartData.customer.firstName + " " + orderEntity.cartData?.customer?.lastName + " " + orderEntity.cartData?.customer?.addressLine)}" + "</br> "+"${if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                    R.string.customer_text_tax_num,this@WebReceiptPagePrintActivity) else "${this.getString(
                    R.string.customer_text_tax_num)}"}${":"}" + escapeHtml(orderEntity.cartData.customer.extras?.vatNumber ?: "")
            )
        } else {
            finalHtml =  finalHtml!!.replace("<div>#text_customer_info#</div>", "")
        }

        val isEnableSalesManName = AppSharedPref.getIsEnableSalesManName(this@WebReceiptPagePrintActivity)
        finalHtml = if (isEnableSalesManName) {
            finalHtml!!.replace(
                "#text_salesman_info#",
                "${if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                    R.string.selected_sales_man,this@WebReceiptPagePrintActivity) else "${this.getString(
                    R.string.selected_sales_man)}"}" + AppSharedPref.getSalesMan(
                    this@WebReceiptPagePrintActivity
                ) + ""
            )!!
        } else {
            finalHtml!!.replace("<div>#text_salesman_info#</div>", "")
        }
        finalHtml = finalHtml!!.replace(
            "#text_date#",
            "${if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                R.string.order_date,this@WebReceiptPagePrintActivity) else "${this.getString(
                R.string.order_date)}"}" + Helper.convertDate(
                "dd-MMMM-yy",
                "dd/MM/yyyy",
                orderEntity.date
            ) + " " + orderEntity.daayOfweek + " " + orderEntity.time
        )!!

        // Column headers are fixed bilingual labels for GCC and resource strings otherwise; the
        // tax header is the custom tax name in both.
        if (AppSharedPref.isA4GCCTemplate(this@WebReceiptPagePrintActivity)) {
            finalHtml =  finalHtml!!.replace("#item#", "Item<br/>" + "غرض")!!.replace("#mrp#", "MRP</br>" +"س.ب.أ")
                .replace("#price#", "Price</br>" + "السعر")
                .replace("#unit#", "Unit</br>" + "وحدة")
                .replace("#qty#", "Qty</br>" + "الكمي")
                .replace("#tax#", "${AppSharedPref.getCustomTaxName(this@WebReceiptPagePrintActivity)}")
                .replace("#total#", "Total</br>" + "المجموع")
        } else {
            finalHtml = finalHtml!!.replace("#item#", "${this.getString(R.string.print_bill_item)}")!!
                .replace("#mrp#", this.getString(R.string.mrp_maximum_retail_price))
                .replace("#price#", "${this.getString(R.string.price)}")
                .replace("#unit#", "${this.getString(R.string.text_unit_label)}")
                .replace("#qty#", "${this.getString(R.string.print_bill_qty)}")
                .replace("#tax#", "${AppSharedPref.getCustomTaxName(this@WebReceiptPagePrintActivity)}")
                .replace("#total#", "${this.getString(R.string.print_bill_total)}")
        }


        // Each product row carries a running number x in front of the description, then quantity,
        // unit, MRP, unit price, line tax and total.
        for (product in orderEntity.cartData.products) {
            var tax = ""

            x++
            val total = product.cartProductSubtotal!!.toDouble()
            // The unit price is the subtotal divided by the ordered or returned quantity: 90 over
            // 3 gives 30.
            val price = product.cartProductSubtotal!!.toDouble()/(if (orderEntity.isReturn)product.returnCartQty else product.cartQty).toDoubleOr0()
            // The description is the name, a space and the product description; each selected
            // option goes on its own line as Option:Value.
            var desc = StringBuilder().append(product.productName).append(" ").append(product.description ?: "").toString()

            for (option in product.options) {
                if (option.isSelected) {
                    for (value in option.optionValues) {
                        if (value.isAddToCart) {
                            desc = StringBuilder().append(desc).append("\n").append(option.optionName)
                                .append(":").append(value.optionValueName).append("").toString()
                        }
                    }
                }
            }
            this.totalQty =this.totalQty+ (if (orderEntity.isReturn)product.returnCartQty else product.cartQty).toDoubleOr0()
            // GST carts add the product's HSN/SAC code under the description.
            if(orderEntity.cartData?.isGstIn == true)
                tax+= "</br>&nbsp&nbsp HSN/SAC ${product.hsncode}"


              // tax_percent holds the line tax amount from getTaxRate. The tax column prints it,
              // and the total column prints subtotal plus it: 200 and 20 give 220.
              val tax_percent =getTaxRate(product,orderEntity.isReturn)

            productString += "     <tr>\n" +
                    "            <td colspan=\"2\" class=\"desc\">$x ${escapeHtml(desc)} " + tax +"" +
                    "            </td>\n" +
                    "            <td class=\"qty\">${(if (orderEntity.isReturn)product.returnCartQty else product.cartQty)}</td>\n" +
                    "            <td class=\"qty\">${DataConverter().fromStringToExtras(product.extras).unit}</td>\n" +
                    "            <td class=\"unit\">${product.mrp?.format() ?: "0.0"  }" +
                    "            <td class=\"unit\">${format(price)}" +
                    "            <td class=\"unit\">${format(tax_percent)}" +

                    "            <td class=\"total\">" + format((total + tax_percent)) +   "</td>\n" +
                    "        </tr>\n"
        }

        val totalItem = "${if (this.isA4Gcc) "" else this.getString(
            R.string.text_total_items)}"+"${orderEntity.cartData.products.size}"

        val qty = "${if (this.isA4Gcc) "" else this.getString(
            R.string.totl_qty)}" + "${format(this.totalQty)}"
        subTotal=""
        // Summary rows span 7 label columns plus 1 amount column, the 8 columns of the item table.
        subTotal += "            <td colspan=\"7\" class=\"subtotal total\">${if (this.isA4Gcc) "Sub Total/المجموع الفرعي" else this.getString(R.string.print_bill_subtotal)}</td>\n" +
                "            <td class=\"subtotal total\">${orderEntity.cartData?.totals?.subTotal?.let{ format(it.toDouble()) }}</td>\n" +
                "        </tr>\n"

        orderEntity.cartData?.addons?.let {
            for(addon in it)  {
                subTotal+="<tr>\n" +
                        "            <td colspan=\"7\" class=\"subtotal total\">${addon.name}</td>\n" +
                        "            <td class=\"subtotal total\">${addon.value?.let{ format(it.toDouble()) }}</td>\n" +
                        "        </tr>\n"
            }
        }

        var bodyHtml: String = productString+subTotal
        val gst: Float = if (orderEntity.cartData?.totals?.tax != null) orderEntity.cartData?.totals?.tax!!.toFloat() else 0.0f
        // With GST, the SGST/CGST table takes 4 columns and the tax label shrinks from 7 to 3, so
        // the row still spans 4 + 3 + 1 = 8 columns. Without GST it is 7 + 1.
        if (gst > 0.0f) {
            var colSpan = 7
            tax="  <tr>\n"
            if( orderEntity.cartData?.isGstIn == true) {
                val gstTotal =  orderEntity.cartData?.totals?.tax.toString()
                var sgst =gstTotal.toDouble()/2.0
                var cgst =gstTotal.toDouble()/2.0

                tax+="                        <td  class=\"subtotal total\" colspan=\"4\"> <table style=\"width:100%\"><tr style=\"width:100%;text-align: end;\">" +
                        "<td style=\"width:25%;\" >SGST</td><td style=\"width:25%;\">${format(sgst)}</td>" +
                        "<td style=\"width:25%;\">CGST</td><td style=\"width:25%;\">${format(cgst)}</td>" +
                        "</tr></table></td>"
                colSpan = 3
            }

            tax+="            <td class=\"subtotal total\" colspan=\"$colSpan\">${ AppSharedPref.getCustomTaxName(getContext())}</td>\n" +
                    "            <td class=\"subtotal total\">${orderEntity.cartData?.totals?.tax?.let{ format(it.toDouble()) }}</td>\n"
            tax += "</tr>"
            bodyHtml += tax
        }
        val discountByProduct = if (orderEntity.cartData?.totals?.totalDiscountByProduct != null) orderEntity.cartData?.totals?.totalDiscountByProduct!!.toFloat() else 0.0f
        if (discountByProduct > 0.0f) {
            bodyHtml += " <tr>\n" +
                    "            <td  class=\"subtotal total\" colspan=\"7\">${if (this.isA4Gcc)"Discount on Item/خصم على العناصر" else this.getString(R.string.print_bill_discount_item)}</td>\n" +
                    "            <td class=\"subtotal total\">${format(orderEntity.cartData?.totals?.totalDiscountByProduct!!.toDouble())}</td>\n" +
                    "        </tr>\n"
        }
        val discount = if (orderEntity.cartData?.totals?.discount != null) orderEntity.cartData?.totals?.discount!!.toFloat() else 0.0f
        if (discount > 0.0f) {
            bodyHtml += " <tr>\n" +
                    "            <td  class=\"subtotal total\" colspan=\"7\">${ if (this.isA4Gcc) "Discount/خصم" else this.getString(R.string.print_bill_discount)}</td>\n" +
                    "            <td class=\"subtotal total\">${orderEntity.cartData?.totals?.discount?.let{ format(it.toDouble()) }}</td>\n" +
                    "        </tr>\n"
        }
        bodyHtml += "  <tr>\n" +
                "            <td colspan=\"7\"  class=\"subtotal total\"><b>" + AppSharedPref.getCustomPayableName(BaseActivity.getContext()) + "</b></td>\n" +
                "            <td  class=\"subtotal total\"><b>${orderEntity.cartData!!.roundTotalWithCurrency} </b></td>\n" +"       </tr>\n"
        // The match includes the two spaces in front of #table_body#, so the template must contain
        // exactly that text.
        finalHtml =  finalHtml!!.replace("  #table_body#", bodyHtml)

        if (AppSharedPref.isAttachQR(applicationContext) && isInvoice) {
            qrcode_data += AppSharedPref.getQrData(this)
            sellerInof = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(0) ?: "Invalid"
            taxNo = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(1) ?: "Invalid"
            qrcode_data += "\n" + "${this.getString(R.string.customer_name)}${orderEntity.cartData!!.customer.firstName+orderEntity.cartData!!.customer.lastName}";
            qrcode_data += "\n" + "${this.getString(R.string.text_invoice_no)}${orderEntity.cartData!!.oderNumber}";
            qrcode_data += "\n" + "${this.getString(R.string.print_bill_total)}${orderEntity.cartData!!.totals!!.formatedRoundTotal}";
            qrcode_data += "\n" + "${this.getString(R.string.label_date)}${orderEntity.date}${" " + orderEntity.time}" + "\n";

            if(AppSharedPref.isTLVEncodingEnabled(applicationContext)){
                if(sellerInof.isEmpty()){
                    sellerInof = "Invalid"
                }

                if(taxNo.isEmpty()){
                    taxNo = "Invalid"
                }

                val sellerName= Seller(sellerInof)
                val vatNumber= TaxNumber(taxNo)
                val invoiceDate=InvoiceDate(Helper?.convertDate("dd-MMMM-yy hh:mm a", "yyyy-MM-dd'T'HH:mm:ss'Z'", orderEntity.date +" "+orderEntity?.time))

                val invoiceTotalAmount=InvoiceTotalAmount(orderEntity.cartData!!.totals!!.formatedRoundTotal)
                val invoiceVatAmount=InvoiceTaxAmount((orderEntity.cartData!!.totals!!.tax)?.format()!!)
                qrcode_data = QRBarcodeEncoder.encode(
                    sellerName,
                    vatNumber,
                    invoiceDate,
                    invoiceTotalAmount,
                    invoiceVatAmount
                )
            }

            // For invoices with QR on, the hidden QR div is shown and the image is sized for A4
            // through isA4 true.
            finalHtml =  finalHtml!!.replace(
                "   <div id=\"qr\" style=\"margin:10px\" hidden>",
                "<div id=\"qr\" style=\"margin:10px\">"
            )
            finalHtml =generateQrCodeAttach(finalHtml!!,true)
        } else {
            finalHtml =  finalHtml!!.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")
        }
        // The footer signature labels are fixed English text for GCC and resource strings
        // otherwise, both followed by the company name.
        val forTxt = if (this.isA4Gcc) "For:${this.userInfo?.companyName}" else "${this.getString(R.string.text_for)}${this.userInfo?.companyName}"
        val autorize_sign = "${if (this.isA4Gcc) "Authorized Signatory" else this.getString(R.string.text_autorize_siign)}"
        finalHtml = finalHtml!!.replace("#footer_msg#", this.userInfo?.printFooter!!)!!.replace("#for-label#", forTxt).replace("#sign-label#", autorize_sign)
        if (orderEntity.cartData?.extraNotes != null) {
            finalHtml = finalHtml!!.replace("#notes#", escapeHtml(orderEntity.cartData?.extraNotes!!))
        } else {
            finalHtml =  finalHtml!!.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
        }

        finalHtml = finalHtml!!.replace("#footer_msg#", this.userInfo?.printFooter!!)

        Helper.log("html", finalHtml!!)
        currentLanguage?.loadDataWithBaseURL("file:///android_asset/", finalHtml!!, "text/html", "UTF-8", null)

    }

    /**
     * Logs text in 3000-character chunks, calling itself on the rest: 7000 characters give entries
     * of 3000, 3000 and 1000.
     */
    fun logLargeString(str: String) {
        if (str.length > 3000) {
            Log.i("BaseActivity", str.substring(0, 3000))
            logLargeString(str.substring(3000))
        } else {
            Log.i("BaseActivity", str)
        }
    }


    /**
     * Fills the receipt HTML template with company, order, customer, tax, totals and
     * barcode data and loads it into the receipt web view.
     */
    fun generateWebViewInvoice_2(orderEntity: OrderEntity, isBarcode: Boolean) {
        // The dialog shows Wait.. and is closed by onPageFinished once the page loads.
        dialog = ProgressDialog(this).apply {
            setMessage("Wait..")
        }
        runOnUiThread {
            dialog?.show()
        }
        // This template reads index_2.html, whose body has a quantity X item column instead of
        // separate quantity and item columns.
        var buffer = application.assets.open("index_2.html").let { inputStream ->
            ByteArray(inputStream.available()).also { byteArr ->
                inputStream.read(byteArr)
                inputStream.close()
            }
        }
        var htmlBodyTemplate: String = String(buffer, Charsets.UTF_8)
        htmlBodyTemplate = setFontSize(htmlBodyTemplate)
        if ((AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ar") || (AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ur")) {
            htmlBodyTemplate = htmlBodyTemplate.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_ar.css\">")
            htmlBodyTemplate = htmlBodyTemplate.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }
        // A blank company name removes the whole bold company line; otherwise the name fills it.
        if (userInfo!!.companyName?.trim().toString() == "") {
            htmlBodyTemplate = htmlBodyTemplate.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        } else {
            if (userInfo!!.companyName!!.trim().length != 0)
                htmlBodyTemplate = htmlBodyTemplate.replace("#company#", userInfo!!.companyName)
            else
                htmlBodyTemplate = htmlBodyTemplate.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        }
        htmlBodyTemplate = resolveSubheader(htmlBodyTemplate)
        htmlBodyTemplate = htmlBodyTemplate.replace("#address#", userInfo!!.companyAddress)
        htmlBodyTemplate = htmlBodyTemplate.replace("#contact#", userInfo!!.companyMobile)
        htmlBodyTemplate = htmlBodyTemplate.replace("#email#", userInfo!!.companyEmail)
        if (intent.getBooleanExtra("isInvoice", false)) {
            val currencySymbol = PreferenceManager.getDefaultSharedPreferences(this).getString("selectedCurrency", "USD")
            val invoiceText = if (orderEntity.isReturn) R.string.text_return_invoice_no else R.string.invoice_details
            htmlBodyTemplate = htmlBodyTemplate.replace("#text_order_details#", getString(invoiceText))
                    .replace("#text_payment_method#", "${getString(R.string.payment_methods)}:${paymentLabel}")
                    .replace("#text_currency#", "${getString(R.string.text_currrency_)}:$currencySymbol")
                    .replace("#text_order_ref#", getString(R.string.reffernce_number) + orderEntity.orderId)
                    .replace("#text_order_id#", getString(R.string.text_invoice_no) + ":" + invPrefi + orderEntity.cartData?.oderNumber)
            if (AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)) {
                // Print the payment info in the order print
                htmlBodyTemplate = preparePaymentLines(htmlBodyTemplate, orderEntity)
            } else {
                htmlBodyTemplate = htmlBodyTemplate.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                htmlBodyTemplate = htmlBodyTemplate.replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
                htmlBodyTemplate = htmlBodyTemplate.replace("<div class=\"topborder bottom\"></div>", "")
            }
        } else {
            htmlBodyTemplate = htmlBodyTemplate
                    .replace("#text_order_details#", getString(R.string.order_details))
                    .replace("#text_payment_method#", "")
                    .replace("  <br>#text_currency#", "")
                    .replace("#text_order_ref#", getString(R.string.reffernce_number) + orderEntity.orderId)
                    .replace("#text_order_id#", "${getString(R.string.order_id)} " + orderEntity.cartData.oderNumber)
                    .replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                    .replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
                    .replace("<div class=\"topborder bottom\"></div>", "")
        }
        htmlBodyTemplate = if (AppSharedPref.getKeyResturentPosEnabled(this)) {
            htmlBodyTemplate.replace("#text_table#", "${getString(R.string.selected_table_s)} ${orderEntity.cartData.tableNo}")
        } else {
            htmlBodyTemplate.replace("<br>#text_table#", "")
        }
        // The tax-number line is added when the VAT number is non-null and non-empty; it is not
        // trimmed first.
        htmlBodyTemplate = if (AppSharedPref.getIsEnablePrintCustomerInfo(this)) {
            var taxNoTXT = ""
            if (!orderEntity.cartData.customer.extras?.vatNumber.isNullOrEmpty()) {
                taxNoTXT = "</br>${getString(R.string.customer_text_tax_num)}:${htmlText(orderEntity.cartData.customer.extras?.vatNumber)}"
            }
            htmlBodyTemplate.replace("#text_customer_info#", "${getString(R.string.customer)}: ${htmlText(orderEntity.cartData.customer.firstName)} ${htmlText(orderEntity.cartData?.customer?.lastName ?: "")} " + "${htmlText(orderEntity.cartData?.customer?.addressLine ?: "")}${taxNoTXT}")
        } else {
            htmlBodyTemplate.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }
        htmlBodyTemplate = if (AppSharedPref.getIsEnableSalesManName(this)) {
            htmlBodyTemplate.replace("#text_salesman_info#", "${getString(R.string.selected_sales_man)}${AppSharedPref.getSalesMan(this)}")
        } else {
            htmlBodyTemplate.replace("<p class=\"left\">#text_salesman_info#</p>", "")
        }
        htmlBodyTemplate = htmlBodyTemplate.replace(
            "#text_date#",
            getString(R.string.order_date) + Helper.convertDate("dd-MMMM-yy", "dd/MM/yyyy", orderEntity.date) + " " + orderEntity.daayOfweek + " " + orderEntity.time
        )
        // For invoices, the order number is appended to barcode_data and the QR text is prepared
        // whatever the attach-QR preference says; isBarcode later decides which of the two is
        // drawn. Other orders lose the code image here.
        if (intent.getBooleanExtra("isInvoice", false)) {
            barcode_data += "" + orderEntity.cartData?.oderNumber
            qrcode_data += AppSharedPref.getQrData(this)
            sellerInof = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(0) ?: "Invalid"
            taxNo = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(1) ?: "Invalid"
            qrcode_data += "\n" + "${getString(R.string.customer_name)}" + "${orderEntity.cartData.customer.firstName}${orderEntity.cartData.customer.lastName}"
            qrcode_data += "\n" + "${getString(R.string.text_invoice_no)}" + orderEntity.cartData?.oderNumber
            qrcode_data += "\n" + "${getString(R.string.print_bill_total)}" + orderEntity.cartData.totals.formatedRoundTotal
            // The plain QR date here includes the weekday between date and time.
            qrcode_data += "\n" + "${getString(R.string.label_date)}" + "${orderEntity.date + " " + orderEntity.daayOfweek + " " + orderEntity.time}" + "\n"
            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
                if (sellerInof.isEmpty()) sellerInof = "Invalid"
                if (taxNo.isEmpty()) taxNo = "Invalid"
                val seller = Seller(sellerInof)
                val number = TaxNumber(taxNo)
                val date = InvoiceDate(
                    Helper.convertDate(
                        "dd-MMMM-yy hh:mm a",
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        orderEntity.date + " " + orderEntity.time
                    )
                )
                val totalAmount = InvoiceTotalAmount(orderEntity.cartData.totals.formatedRoundTotal)
                val taxAmount = InvoiceTaxAmount(orderEntity.cartData.totals.tax.format())
                qrcode_data = QRBarcodeEncoder.encode(seller, number, date, totalAmount, taxAmount)
            }
        } else {
            htmlBodyTemplate = htmlBodyTemplate.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")
        }
        try {
            var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val b = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, b)
            b.toByteArray().let { byteArr ->
                Base64.encodeToString(byteArr, Base64.DEFAULT).let { logoB64 ->
                    htmlBodyTemplate = htmlBodyTemplate.replace("#logoB64#", logoB64)
                }
            }

        } catch (e: Exception) {
            htmlBodyTemplate = htmlBodyTemplate.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>", "")

        }
        // The body is built inside kotlin.run, and its last expression is the string that replaces
        // #receipt-body#.
        htmlBodyTemplate = htmlBodyTemplate.replace(
            "#receipt-body#", "" +
                    "  <thead>\n" +
                    "                    <tr>\n" +
                    "                        <th class=\"description_big\">${getString(R.string.text_qty_x_item)}</th>\n" +
                    "                        <th class=\"price\">${getString(R.string.price)}</th>\n" +
                    "                        <th class=\"amt\">${getString(R.string.text_print_amount)}</th>\n" +
                    "                    </tr> \n" +
                    "\t\t\t\t\t\n" +
                    "                </thead> \n" +
                    "                <tbody>\n" +
                    "\t\t\t\t\t</hr>\n" +
                    "" + kotlin.run {
                var prductHTML = ""
                var i = 0
                orderEntity.cartData.products.forEach { cartProduct ->
                    i++
                    val productTotal = cartProduct.cartProductSubtotal.toDouble()
                    // The unit price is the subtotal over the quantity: 40 over 8 gives 5.
                    val productUnitPrice =
                        cartProduct.cartProductSubtotal.toDouble() / (if (orderEntity.isReturn) cartProduct.returnCartQty else cartProduct.cartQty).toDoubleOr0()
                    var productName = "${cartProduct?.productName}"
                    val attributeSelectedValueList = arrayListOf<String>()
                    cartProduct.options.forEach { opt ->
                        if (opt.isSelected!!) {
                            opt.optionValues.forEach { ov ->
                                if (ov.isAddToCart!!) {
                                    productName += "-${opt.optionName}:${ov.optionValueName}"
                                }
                            }
                        }

                    }
                    totalQty += (if (orderEntity.isReturn) cartProduct.returnCartQty else cartProduct.cartQty).toDoubleOr0()
                    prductHTML += "" +
                            if (i == 1) {
                                "                    <tr class=\"topborder\">\n"
                            } else {
                                "                    <tr>\n"
                            } +
                            "                        <td class=\"description_big\">${if (orderEntity.isReturn) cartProduct.returnCartQty else cartProduct.cartQty}X ${htmlText(productName)}</td>\n" +
                            "                        <td class=\"price\">${productUnitPrice.format()}</td>\n" +
                            "                        <td class=\"amt\">${productTotal.format()}</td>\n" +
                            "                    </tr>\n"
                }
                // The totals row puts total quantity on the left and the item count, spanning two
                // columns, on the right.
                prductHTML += "" +
                        "                    <tr class=\"topborder\">\n" +
                        "                        <td class=\"description\"  style=\"text-align:left\"><span >${getString(R.string.totl_qty)}: ${totalQty.format()}</span></td>\n" +
                        "<td class=\"description\" colspan=\"2\"  style=\"text-align:right\"><span >${getString(R.string.text_total_items)}: ${orderEntity.cartData.products.size}</span></td>\n" +
                        "                    </tr>\n"
                // The run block's result is this expression: the rows so far, then subtotal, the
                // tax row with its optional GST halves, the two discount rows, add-ons and the
                // payable row.
                prductHTML + "" +
                        "                    <tr class=\"topborder\">\n" +
                        "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_subtotal)}</span></td>\n" +
                        "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" + "${orderEntity.cartData.totals.subTotal?.let { it.toDouble().format() }}</sapn></td>\n" +
                        "                    </tr>\n" +
                        if (orderEntity.cartData?.totals?.tax?.toFloat() ?: 0F > 0F) {
                            "                    <tr class=\"topborder\">\n" +
                                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomTaxName(this)}</span></td>\n" +
                                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.tax?.let { it.toDouble().format() }}</span></td>\n" +
                                    "                    </tr>\n" +
                                    if (orderEntity.cartData?.isGstIn == true) {
                                        "       <tr >\n" +
                                                "                        <td colspan=\"4\"> <table style=\"width:100%\"><tr style=\"width:100%;text-align: end;\">" +
                                                "<td style=\"width:25%;font-size: 6px\" >SGST</td>" +
                                                "<td style=\"width:25%;font-size: 6px\">${(orderEntity.cartData.totals.tax?.toDouble()!!/2).format()}</td>" +
                                                "<td style=\"width:25%;font-size: 6px\">CGST</td>" +
                                                "<td style=\"width:25%;font-size: 6px\">${(orderEntity.cartData.totals.tax?.toDouble()!!/2).format()}</td>" +
                                                "</tr></table></td></tr>\n"
                                    } else {
                                        ""
                                    }
                        } else {
                            ""
                        } +
                        if (orderEntity.cartData?.totals?.totalDiscountByProduct ?: 0F > 0F) {
                            "                    <tr class=\"topborder\">\n" +
                                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_discount_item)}</span></td>\n" +
                                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${(orderEntity?.cartData?.totals?.totalDiscountByProduct?.toDouble() ?: 0.00).format()}</span></td>\n" +
                                    "                    </tr>\n"
                        } else {
                            ""
                        } +
                        if (orderEntity.cartData?.totals?.discount?.toFloat() ?: 0F > 0F) {
                            "                    <tr class=\"topborder\">\n" +
                                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_discount)}</span></td>\n" +
                                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + "" + "${orderEntity.cartData.totals.discount?.let { it.toDouble().format() }}" + "</span></td>\n" +
                                    "                    </tr>\n"
                        } else {
                            ""
                        } +
                        (orderEntity.cartData?.addons?.joinToString("") { addon ->
                            "<tr class=\"topborder\">\n" +
                                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">${htmlText(addon.name)}</span></td>\n" +
                                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${addon?.value?.let { it.toDouble().format() }}</span></td>\n" +
                                    "                    </tr>\n"
                        } ?: "") +
                        "                    <tr class=\"topborder\">\n" +
                        "                        <td class=\"description big-font\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomPayableName(applicationContext)}</span></td>\n" +
                        "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.roundTotalWithCurrency}</span></td>\n" +
                        "                    </tr>\n" +
                        "                </tbody>"
            }
        )
        // Barcode mode draws a CODABAR image of barcode_data into the QR img tag, and any failure
        // removes the tag. Otherwise the QR image from qrcode_data is attached.
        if (isBarcode) {
            try {
                var bitmap = genrateBarcode(barcode_data)
                val b = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, b)
                var byteArr = b.toByteArray()
                val qrB64 = Base64.encodeToString(byteArr, Base64.DEFAULT)
                // The size swap to 200 by 20 must come before the #qrB64# replacement, because it
                // matches the tag text that still holds the placeholder.
                htmlBodyTemplate = htmlBodyTemplate.replace(
                    "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>",
                    "<center><img src=\"data:image/png;base64,#qrB64#\"  width=200px height=20px alt=\"\"></center>"
                )
                htmlBodyTemplate = htmlBodyTemplate.replace("#qrB64#", qrB64)
            } catch (e: Exception) {
                htmlBodyTemplate = htmlBodyTemplate.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")
            }
        } else {
            htmlBodyTemplate = generateQrCodeAttach(htmlBodyTemplate!!)
        }
        // printFooter is read with !!; notes are escaped, or the notes table is removed when there
        // are none.
        htmlBodyTemplate = htmlBodyTemplate.replace("#footer_msg#", userInfo?.printFooter!!)
        orderEntity.cartData?.extraNotes?.let {
            htmlBodyTemplate = htmlBodyTemplate.replace("#notes#", htmlText(it))
        } ?: kotlin.run {
            htmlBodyTemplate = htmlBodyTemplate.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
        }
        htmlBodyTemplate = htmlBodyTemplate.replace("#website#", "")
        Helper.log("html", htmlBodyTemplate)
        webView?.loadDataWithBaseURL("file:///android_asset/", htmlBodyTemplate, "text/html", "UTF-8", null)
    }

    /**
     * Same as escapeHtml: toString and then TextUtils.htmlEncode, so null prints as the text null.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Fills #subheader# with a title from the admin extras chosen by the kind of order: return
     * orders take retunr_invoice_title, orders take order_title, and anything else takes
     * invoice_title. An empty title removes the placeholder together with its <br>, and a null
     * title throws through !!. It reads the oderEntity field, so that field must be assigned
     * first.
     */
    private fun resolveSubheader(str: String): String {
        val retunrInvoiceTitle = when {
            oderEntity!!.isReturn -> DataConverter().fromStringToAdminExtras(userInfo?.extras).retunr_invoice_title
            oderEntity!!.isOrder -> DataConverter().fromStringToAdminExtras(userInfo?.extras)!!.order_title
            !oderEntity!!.isOrder && !oderEntity!!.isReturn -> DataConverter().fromStringToAdminExtras(userInfo?.extras).invoice_title
            else -> ""
        }

        return if (retunrInvoiceTitle!!.isEmpty()) {
            str.replace("#subheader#<br>", "")
        } else str.replace("#subheader#", retunrInvoiceTitle)
    }

    /**
     * Replaces the template's default CSS rule start with sizes from the preferences:
     * print_font_size 10 and print_height_size 12 give *{font-size:10px;line-height:12px;. The
     * height is parsed with toInt, so a non-numeric value throws. With table borders on, the
     * top-only borders become full 1px borders. Minimal-info mode removes header lines by matching
     * raw placeholders, which is why every builder calls this before filling them.
     */
    private fun setFontSize(str: String): String {
        var str1 = str.replace(
            "*{font-size:8px;line-height:8px;",
            "*{font-size:" + Prefs.getString("print_font_size", "8") + "px;line-height:" +
                    Prefs.getString("print_height_size", "8")?.toInt()?.minus(0) + "px;"
        )
        if (Prefs.getBoolean("is_table_border_enabled", false)) {
            str1 = str1.replace("<div class=\"topborder 1\"></div>", "")
                .replace("border-top: 0px solid black;", "border: 1px solid black;")
        }
        if (AppSharedPref.getIsEnableMinimalInfoBll(this) == true) {
            str1 = str1.replace("<p class=\"centered\"><b><span class=\"large\">#company#</span></b><br>", "")
            str1 = str1.replace("#subheader#<br>", "")
            str1 = str1.replace("#address#<br>", "")
            str1 = str1.replace("#email#<br>", "")
            str1 = str1.replace("#contact#</p>", "")
            str1 = str1.replace("<br>#text_currency#", "")
            str1 = str1.replace("<br>#text_payment_method#", "")
            return str1
        }
        return str1
    }

    /**
     * Same as setFontSize except that full borders are always switched on, and minimal-info mode
     * removes #contact#<br> where setFontSize removes #contact#</p>.
     */
    private fun setFontSizeWithBorder(str: String): String {
        var str1 = str.replace(
            "*{font-size:8px;line-height:8px;",
            "*{font-size:" + Prefs.getString("print_font_size", "8") + "px;line-height:" + Prefs.getString("print_height_size", "8")?.toInt()?.plus(0) + "px;"
        )
            .replace("<div class=\"topborder 1\"></div>", "")
            .replace("border-top: 0px solid black;", "border: 1px solid black;")
        if (AppSharedPref.getIsEnableMinimalInfoBll(this) == true) {
            str1 = str1.replace("<b><span class=\"large\">#company#</span></b><br>", "")
            str1 = str1.replace("#subheader#<br>", "")
            str1 = str1.replace("#email#<br>", "")
            str1 = str1.replace("#address#<br>", "")
            str1 = str1.replace("#contact#<br>", "")
            str1 = str1.replace("<br>#text_currency#", "")
            str1 = str1.replace("<br>#text_payment_method#", "")
            return str1
        }
        return str1
    }

    /**
     * Encodes qrcode_data as a QR bitmap and puts it into the page as base64 at #qrB64#. For
     * paperType 0 the 80-pixel image grows to 100 pixels, or to 120 when isA4 is set; other paper
     * types keep 80. A null bitmap writes nothing to the stream, so the placeholder becomes an
     * empty string. An exception leads to the catch, which removes the img tag matching its
     * pattern.
     */
    private fun generateQrCodeAttach(str: String, isA4: Boolean = false): String {
        var str1 = ""
        var str2 = str
        try {
            val generateQrAR = generateQrAR(qrcode_data)
            val byteArrayOutputStream = ByteArrayOutputStream()
            generateQrAR?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val encodeToString =
                Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            val paperType: Int = PosApplication.getInstance().paperType
            if (paperType == 0 && !isA4) {
                str2 = str2.replace(
                    "#qrB64#\" width=80px height=80px",
                    "#qrB64#\" width=100px height=100px"
                )
            }
            if (paperType == 0 && isA4) {
                str2 = str2.replace(
                    "#qrB64#\" width=80px height=80px",
                    "#qrB64#\" width=120px height=120px"
                )
            }
            str1 = str2.replace("#qrB64#", encodeToString)
        } catch (unused: Exception) {
            str1 = str2.replace(
                "<center><img src=\"data:image/png;base64,#qrB64#\"  width=80px height=80px alt=\"\"></center>",
                ""
            )
        }
        return str1
    }

    /**
     * Same as generateQrCodeAttach, but it always shrinks the image to 60 pixels whatever the
     * paper type; the ticket template uses it.
     */
    private fun generateQrSamll(str: String): String {
        var str1 = ""
        var str2 = str
        try {
            val generateQrAR = generateQrAR(qrcode_data)
            val byteArrayOutputStream = ByteArrayOutputStream()
            generateQrAR?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val encodeToString =
                Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            PosApplication.getInstance().paperType
            str2 =
                str2.replace("#qrB64#\" width=80px height=80px", "#qrB64#\" width=60px height=60px")
            str1 = str2.replace("#qrB64#", encodeToString)
        } catch (unused: Exception) {
            str1 = str2.replace(
                "<center><img src=\"data:image/png;base64,#qrB64#\"  width=80px height=80px alt=\"\"></center>",
                ""
            )
        }
        return str1
    }


    /**
     * Connects the application's network printer and prints the bitmap for the current paper type.
     * The permissive thread policy stops StrictMode from rejecting network I/O on the calling
     * thread, which here is the UI thread of the click handler. The policy stays on that thread
     * after this call.
     */
    fun hsPrint(btimap: Bitmap) {
        PosApplication.getInstance().connectNw()
        val paperType = PosApplication.getInstance().paperType
        val policy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        val instance = PosApplication.getInstance()
        instance?.hsPrint(btimap, paperType)
    }

    /**
     * CODABAR barcode of the given text, 200 by 50 pixels, or 320 by 80 when paperType is 0. Each
     * matrix bit becomes a black or white pixel of an RGB_565 bitmap. A WriterException returns
     * null; other exceptions reach the caller.
     */
    fun genrateBarcode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        return try {
            val paperType = PosApplication.getInstance().paperType
            var width = 200
            var height = 50
            if (paperType == 0) {
                width = 320
                height = 80
            }
            val bitMatrix = multiFormatWriter.encode(
                qrcodeData,
                BarcodeFormat.CODABAR, width, height
            )
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (i in 0 until width) {
                //width
                for (j in 0 until height) {
                    //height
                    bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                }
            }
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            null
        }
    }

    /**
     * Plain 150 by 150 QR code built pixel by pixel like genrateBarcode, with no encoding hints;
     * it returns null on a WriterException.
     */
    fun generateQrCode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val bitMatrix: BitMatrix
        return try {
            val width = 150
            val height = 150
            bitMatrix = QRCodeWriter().encode(qrcodeData, BarcodeFormat.QR_CODE, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (i in 0 until width) {
                //width
                for (j in 0 until height) {
                    //height
                    bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                }
            }
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            null
        }
    }

    /**
     * The QR code the receipts use: 250 by 250 with the UTF-8 character set hint, so Arabic and
     * other non-Latin text is encoded as UTF-8. It has a one-module margin and the lowest error
     * correction level, and BarcodeEncoder renders it. It returns null on a WriterException.
     */
    fun generateQrAR(qr: String): Bitmap? {
        try {
            PosApplication.getInstance().paperType
            val matrixQRSlip = MultiFormatWriter()
            val hintMap: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
            hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hintMap[EncodeHintType.MARGIN] = 1
            hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
            val matrix = matrixQRSlip
                .encode(qr, BarcodeFormat.QR_CODE, 250, 250, hintMap)
            return BarcodeEncoder().createBitmap(matrix)
        } catch (e: WriterException) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            return null
        }
    }

    /**
     * Rounds to the number of decimal places set in the app preferences using HALF_EVEN and
     * returns the BigDecimal's text. With 2 places, 2.345 gives 2.34, 2.355 gives 2.36 and 5.0
     * gives 5.00. A value that BigDecimal cannot parse, such as NaN or Infinity, throws inside the
     * try, so the untouched zero is returned as 0.
     */
    fun format(value: Double): String {
        var bg = BigDecimal.ZERO
        try {
            bg = BigDecimal(value.toString())
            val nf: DecimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            nf.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            nf.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            nf.roundingMode = RoundingMode.HALF_EVEN
            bg = bg.setScale(
                AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()),
                RoundingMode.HALF_EVEN
            )
            if (Prefs.getBoolean("is_3d", false)) {
                nf.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                bg = bg.setScale(
                    AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()),
                    RoundingMode.HALF_EVEN
                )
            }
            return bg.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
        }
        return bg?.toString() ?: "0.0"
    }


    // Builds the receipt for an order; returns its preview text for sharing, or prints it.
    fun printInvoiceWhtsap(orderEntity: OrderEntity, isWhtsap: Boolean): String {
        try {
            // The 60mm printer is the default and paperType 1 picks 80mm. Sharing always uses
            // 80mm, so the preview text has the wider layout.
            val paperType = PosApplication.getInstance().paperType
            var posPrinter: PosPrinter = PosPrinter60mm(this)
            if (paperType == 1) {
                posPrinter = PosPrinter80mm(this)
            }
            if (isWhtsap) {
                posPrinter = PosPrinter80mm(this)
            }
            val isInvoice = intent.getBooleanExtra("isInvoice", false)
            val isRestaurantEnable = AppSharedPref.getKeyResturentPosEnabled(this)
            val isShowLabel = AppSharedPref.getIsEnableSalesManName(this)
            var receiptType = when (isInvoice) {
                true -> getString(R.string.print_invoice)
                false -> getString(R.string.text_order)
            }
            // With 32 characters per line, the title column is 8 * 2.2 = 17.6 wide and the
            // quantity column (8 * 1.8 = 14.4, cut to 14) / 2 = 7.
            val chars = posPrinter.charsOnLine
            val productTitleColWidth = chars / 4 * 2.2f
            val qtyColWidth = (chars / 4 * 1.8f).toInt() / 2
            val tictetBuilder =
                TicketBuilder(posPrinter)
                    .isCyrillic(true)
                    .textCenter(
                        if (isDemo) "MC-POS DEMO" else userInfo?.companyName,
                        true,
                        true,
                        true
                    ).textCenter(userInfo?.companyMobile, false, true, false)

            // Each piece of the subheader and the address is trimmed and printed centred on its
            // own line.
            userInfo?.printSubHeader?.split(*charArrayOf())?.forEach {
                tictetBuilder?.textCenter(it.trim(), false, true, false)
            }
            userInfo?.companyAddress?.split(*charArrayOf())?.forEach {
                tictetBuilder?.textCenter(it.trim(), false, true, false)
            }
            // Labels on this ticket come from string resources; first and last name are printed
            // next to each other with no space between them.
            tictetBuilder?.divider()?.text("${getString(R.string.customer)}: ${orderEntity.cartData.customer.firstName}${orderEntity.cartData.customer.lastName}", false, false, false)
                ?.text(": ${orderEntity.cartData.customer.addressLine}", false, false, false)
                ?.text("${getString(R.string.customer_text_tax_num)}: ${orderEntity.cartData.customer?.extras?.vatNumber}", false, false, false)
                ?.text("${getString(R.string.print_date)}: ${orderEntity.date}", false, true, false)
                ?.text("${getString(R.string.print_payment_mod)}: ${paymentLabel}", false, true, false)
                ?.text("${receiptType}: ${orderEntity.cartData?.oderNumber}", false, true, false)
            if (isRestaurantEnable)
                tictetBuilder?.text("${getString(R.string.table_name)}: ${orderEntity.cartData.tableNo}", false, true, false)
            if (isShowLabel)
                tictetBuilder?.text(
                    "${getString(R.string.selected_sales_man)}: ${
                        AppSharedPref.getSalesMan(BaseActivity.context)
                    }", false, true, false
                )
            // With widths 17.6 and 7 the header format becomes %-17s%7s%6s: a left-aligned item
            // caption, then right-aligned quantity and total captions.
            tictetBuilder?.divider()?.text(
                java.lang.String.format(
                    "%-${productTitleColWidth.toInt()}s%${qtyColWidth}s%${qtyColWidth - 1}s",
                    getString(R.string.print_bill_item), getString(R.string.print_bill_qty),
                    getString(R.string.print_bill_total)
                ),
                false, true, false
            )
            tictetBuilder?.divider()
            var totalQy = 0.0
            for (model in orderEntity.cartData.products) {
                // The quantity is added to the local totalQy, not to the totalQty field, so the
                // printed total does not depend on earlier HTML builds.
                val qty = (if (orderEntity.isReturn == false) model?.cartQty.toDoubleOr0() else model?.returnCartQty.toDoubleOr0()).apply {
                    totalQy += this
                }
                val price: String = model.cartProductSubtotal
                if (model.productName.length.toFloat() > productTitleColWidth) {
                    val noOfLine = ceil(model?.productName?.length!!.toFloat() / productTitleColWidth).toInt()
                    (1..noOfLine).forEach { value ->
                        when {
                            (value == 1 && value == noOfLine) -> {
                                tictetBuilder?.menuLine(
                                    "${model.productName.substring(0, productTitleColWidth.toInt())}  ${
                                        if (orderEntity.isReturn) model.returnCartQty else model.cartQty
                                    }", price, false, true, false
                                )
                            }
                            (value == noOfLine) -> {
                                tictetBuilder?.menuLine(
                                    "${
                                        model?.productName?.substring(
                                            ((value - 1) * productTitleColWidth).toInt(), model.productName.length
                                        )
                                    }", "", false, true, false
                                )
                            }
                            (value == ceil(noOfLine / 2f).toInt()) -> {
                                tictetBuilder?.menuLine(
                                    "${
                                        model?.productName?.substring(
                                            ((value - 1) * productTitleColWidth).toInt(), (value * productTitleColWidth).toInt()
                                        )
                                    }  ${if (orderEntity.isReturn) model.returnCartQty else model.cartQty}", price, false, true, false
                                )
                            }
                            else -> {
                                tictetBuilder?.menuLine(
                                    "${
                                        model?.productName?.substring(
                                            ((value - 1) * productTitleColWidth).toInt(), (value * productTitleColWidth).toInt()
                                        )
                                    }", "", false, true, false
                                )
                            }
                        }
                    }
                } else {
                    tictetBuilder?.menuLine(
                        "${String.format(
                            "%-${ceil(productTitleColWidth).toInt()}s%${qtyColWidth}s", model?.productName,
                            if (orderEntity.isReturn) model.returnCartQty else model.cartQty
                        )}", price, false, true, false
                    )
                }
            }
            tictetBuilder?.divider()
            tictetBuilder?.menuLine(
                getString(R.string.text_total_items), orderEntity.cartData.products?.size?.toString(), false, true, false
            )
            tictetBuilder?.menuLine(getString(R.string.totl_qty), totalQy.toString(), false, true, false)
            tictetBuilder?.menuLine(getString(R.string.sub_total), orderEntity.cartData.totals.formatedSubTotal, false, true, false)
            tictetBuilder?.menuLine(AppSharedPref.getCustomTaxName(BaseActivity.context).toString(), orderEntity.cartData.totals.formatedTax, false, true, false)
            tictetBuilder?.menuLine(getString(R.string.discount), orderEntity.cartData.totals.formatedDiscount, false, true, false)
            tictetBuilder?.menuLine(getString(R.string.grand_total), orderEntity.cartData.totals.formatedGrandTotal, false, true, false)
            tictetBuilder?.menuLine(AppSharedPref.getCustomPayableName(BaseActivity.context).toString(), orderEntity.cartData.totals.formatedRoundTotal, true, true, false)
            tictetBuilder?.divider()
            tictetBuilder?.textCenter(userInfo?.printFooter ?: "", false, false, false)?.feedLine(2)
            // The preview text of the first built ticket is what is returned or sent to the
            // printer.
            val data: Ticket? = tictetBuilder?.build()
            posPrinter.getByteData(tictetBuilder?.build())

            if (isWhtsap) {
                return data?.ticketPreview ?: "Error"
            } else {
                // The print path hands the preview text, not the byte data, to the application's
                // hsPritDaa and then returns the text null.
                PosApplication.getInstance()?.hsPritDaa(data?.ticketPreview, this)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            // Only IOException is caught here; it logs the message and returns the text null, the
            // same as a successful print.
            return "null"
        }

        return "null"
    }

    /**
     * Builds the receipt ticket for the order. Returns the ticket preview when [isWhtsap] is set,
     * otherwise hands the preview to the printer and returns "null".
     */
    fun printInvoice(orderEntity: OrderEntity, isWhtsap: Boolean = false): String {
        try {
            var printer: PosPrinter
            val paperType = PosApplication.getInstance().paperType
            printer = PosPrinter60mm(this)
            // paperType 1 or sharing selects the 80mm layout; anything else uses the 60mm layout.
            if (paperType == 1 || isWhtsap) {
                printer = PosPrinter80mm(this)
            }

            val isInstantOder = intent.getBooleanExtra("isInvoice", false)
            val isRestur = AppSharedPref.getKeyResturentPosEnabled(this)
            val isEnableSalesMan = AppSharedPref.getIsEnableSalesManName(this)

            // Invoices label the number line Inv No:, while orders get an empty label, so their
            // line reads a colon, a space and the number.
            val invoiceLabel = if (isInstantOder) {
                "Inv No:"
            } else {
                ""
            }

            val ticketDemo: TicketBuilder =
                TicketBuilder(printer).isCyrillic(true).textCenter(if (isDemo) "MC-POS DEMO" else userInfo?.companyName, true, true, true)
                    .textCenter(userInfo?.companyMobile, false, true, false)
            run {
                val split_companyaddress = userInfo?.printSubHeader?.split(*charArrayOf())
                if (split_companyaddress != null) {
                    for (splitaddress in split_companyaddress) {
                        ticketDemo.textCenter(
                            splitaddress.trim(),
                            false,
                            true,
                            false
                        )
                    }
                }
            }
            val split_companyaddress = userInfo?.companyAddress?.split(*charArrayOf())
            if (split_companyaddress != null) {
                for (splitaddress in split_companyaddress) {
                    ticketDemo.textCenter(splitaddress.trim(), false, true, false)
                }
            }
            // Labels on this ticket are fixed English strings, while printInvoiceWhtsap uses
            // string resources.
            ticketDemo.divider().text(
                "Customer: " + orderEntity.cartData.customer.firstName + orderEntity.cartData.customer.lastName,
                false,
                false,
                false
            ).text(
                "Customer Address: " + orderEntity.cartData.customer.addressLine,
                false,
                false,
                false
            ).text("Tax Number: " + (orderEntity.cartData.customer?.extras?.vatNumber ?: ""),
                false, false, false)
            ticketDemo.text("Date: " + orderEntity.date, false, true, false)
            ticketDemo.text("Payment Method: $paymentLabel", false, true, false)
            ticketDemo.text(invoiceLabel + ": " + orderEntity.cartData?.oderNumber, false, true, false)


            if (isRestur) {
                ticketDemo.text(
                    "Table No: " + orderEntity.cartData.tableNo,
                    false,
                    true,
                    false
                )
            }
            if (isEnableSalesMan) {
                ticketDemo.text("Sales Person: " + AppSharedPref.getSalesMan(context), false, true, false)
            }

            ticketDemo.divider()
            // With 32 characters per line, productLength is 8 * 2.2 = 17.6 and qtyLength is 8 *
            // 1.8 / 2 = 7.2. The header format therefore becomes %-17s%7s%6s.
            var productLength: Float = printer.charsOnLine / 4 * 2.2f
            var qtyLength: Float = printer.charsOnLine / 4 * 1.8f / 2
            val format = java.lang.String.format(
                String.format("%%-%ss%%%ss%%%ss", productLength.toInt(), qtyLength.toInt(), qtyLength.toInt() - 1), "Item", "Qty", "Total")
            ticketDemo.text(format, false, true, false)
            ticketDemo.divider()
            for (product in orderEntity.cartData.products!!) {
                val formated_subtotal = product.cartProductSubtotal
                if (product.productName.length > productLength) {
                    // Long names are wrapped over several lines; quantity and subtotal go on the middle line
                    val count_lineItems = ceil(product.productName.length / productLength)
                        .toInt()
                    var sarchIndex: Int
                    for (i in 1..count_lineItems) {
                        sarchIndex = i

                        if (sarchIndex == 1 && sarchIndex == count_lineItems) {
                            val format_productName =
                                product.productName.substring(0, productLength.toInt())
                            ticketDemo.menuLine(
                                "$format_productName  " + if (orderEntity.isReturn) product.returnCartQty else product.cartQty,
                                formated_subtotal,
                                false,
                                true,
                                false
                            )
                        } else if (sarchIndex != count_lineItems) {
                            if (sarchIndex == ceil(count_lineItems / 2.0f).toInt()) {
                                val format_productName =
                                    product.productName.substring((productLength * (sarchIndex - 1)).toInt(),
                                        (productLength * sarchIndex).toInt())
                                ticketDemo.menuLine(
                                    "$format_productName  " + if (orderEntity.isReturn) product.returnCartQty else product.cartQty,
                                    formated_subtotal,
                                    false,
                                    true,
                                    false
                                )
                            } else {
                                val format_productName =
                                    product.productName.substring((productLength * (sarchIndex - 1)).toInt(),
                                        (productLength * sarchIndex).toInt())

                                ticketDemo.menuLine(
                                    format_productName,
                                    "",
                                    false,
                                    true,
                                    false
                                )
                            }
                        } else {
                            val format_productName =
                                product.productName.substring((productLength * (sarchIndex - 1)).toInt(), product.productName.length)
                            ticketDemo.menuLine(format_productName, "", false, true, false)
                        }
                    }
                } else {
                    // Short names are padded into a format of ceil(17.6) = 18 and 7, that is
                    // %-18s%7s, with the subtotal as the right-hand value.
                    val format_productName = java.lang.String.format(
                        String.format("%%-%ss%%%ss", ceil(productLength).toInt(), qtyLength.toInt()),
                        product.productName, (if (orderEntity.isReturn) product.returnCartQty else product.cartQty)
                    )
                    ticketDemo.menuLine(format_productName, formated_subtotal, false, true, false)

                }
            }

            ticketDemo.divider()

            ticketDemo.menuLine("Total Items", orderEntity.cartData.products?.size?.toString(), false, true, false)
            ticketDemo.menuLine("Sub Total", orderEntity.cartData.totals!!.formatedSubTotal, false, true, false)
            // The tax line has an empty label and shows only the formatted tax.
            ticketDemo.menuLine("", orderEntity.cartData.totals!!.formatedTax, false, true, false)
            ticketDemo.menuLine(
                "Discount",
                orderEntity.cartData.totals!!.formatedDiscount,
                false,
                true,
                false
            )
            ticketDemo.menuLine("Grand Total", orderEntity.cartData.totals!!.formatedGrandTotal, false, true, false)
            ticketDemo.menuLine("Payable", orderEntity.cartData.totals!!.formatedRoundTotal, true, true, false)
            ticketDemo.divider()
            ticketDemo.textCenter((userInfo?.printFooter ?: ""), false, false, false).

            feedLine(2)
            val finalTicket = ticketDemo.build()
            printer.getByteData(ticketDemo.build())
            if (isWhtsap) {
                return finalTicket?.ticketPreview ?: "Error"
            }

            // The preview text goes to hsPritDaa for printing; the method then returns the text
            // null.
            PosApplication.getInstance()?.hsPritDaa(finalTicket?.ticketPreview, this)
        } catch (e: IOException) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
        }

        return "null"

    }

    /**
     * Tax amount for the product line: the unit price plus selected option prices (less any inclusive tax),
     * taxed by the product's rate and multiplied by the ordered or returned quantity.
     */
    fun getTaxRate(product: Product, isretun: Boolean): Double {
        // Starts from the special price when one is set, otherwise the regular price. parseDouble
        // throws on text that is not a number.
        var finalProducPrice = java.lang.Double.parseDouble(if (product.specialPrice.isEmpty()) product.price else product.specialPrice)
        for (J in product.options.indices) {
            // Text and textarea options are skipped. For other option types, each value added to
            // the cart adds its price, and an empty value price adds 0: 100 with a 10 option gives
            // 110.
            if (!product.options[J].type.equals("text", ignoreCase = true) && !product.options[J].type.equals("textarea", ignoreCase = true)) {
                for (optionValuesFInal in product.options[J].getOptionValues()) {
                    if (optionValuesFInal.isAddToCart) {
                        finalProducPrice += if (optionValuesFInal.getOptionValuePrice().isEmpty()) {
                            0.0
                        } else {
                            optionValuesFInal.getOptionValuePrice().toDouble()
                        }
                    }
                }
            }

        }
        val taxablePrdouct =
            product.isTaxableGoodsApplied && product.productTax != null && product.productTax.toString().isNotEmpty()
        var iceTax = 0.0
        if (taxablePrdouct) {
            // For an inclusive percentage tax, the tax part is taken out of the price: a rate of
            // 10 on 110 gives 10 / 110 * 110 = 10, leaving 100. An inclusive fixed tax is
            // converted with Helper.currencyConverter and subtracted.
            if (product.isInclusive) {
                if (product.productTax.type.contains("%")) {

                    iceTax = product.productTax.taxRate.toDouble() / (100 + product.productTax.taxRate.toDouble()) * finalProducPrice
                } else {
                    iceTax = Helper.currencyConverter(product.productTax.taxRate.toDouble(), this)
                }
            }

        }

        finalProducPrice -= iceTax
        var taxrate = 0.0


        // The tax per unit is worked out on the remaining price: a percentage type gives price /
        // 100 * rate, so 100 at 10 gives 10, while a fixed or untyped tax is the rate itself.
        if (product.isTaxableGoodsApplied && (product.productTax != null) && product.productTax.toString().isNotEmpty()) {
            if (product.productTax.type !== null) {
                if (product.productTax.type.contains("%")) {

                    taxrate = finalProducPrice / 100.0f * product.productTax.taxRate.toDouble()
                } else {

                    taxrate = product.productTax.taxRate.toDouble()
                }
            } else {
                taxrate = product.productTax.taxRate.toDouble()
            }
        } else {
            taxrate = 0.0
        }
        MCLog.d("TAXINFO", "$finalProducPrice , $taxrate")
        // The unit tax times the returned or ordered quantity: 10 per unit with 2 ordered gives
        // 20. cartQty is read with !!.
        return if(isretun){ taxrate * product.returnCartQty.toDouble()}else{ taxrate * product.cartQty?.toDouble()!!}


    }


    /**
     * Starts a USB print of generatedBitmap. It refuses bitmaps taller than 3945 pixels, looks for
     * the first connected USB printer and asks the user for permission. The print itself happens
     * in usbReceiver when the permission result arrives.
     */
    fun printUsb() {
        if (generatedBitmap?.height ?: 0 > 3945) {
            ToastUtil.show(this, "Receipt too big" + (generatedBitmap?.height ?: 0) + "px unable to print", 0)
            return
        }
        val con =
            UsbPrintersConnections.selectFirstConnected(this)
        val manager =
            getSystemService(Context.USB_SERVICE) as UsbManager

        if (con == null) {
            AlertDialog.Builder(this).setTitle("USB Connection")
                .setMessage("No USB printer found.").show()
            return
        }

        // The broadcast is limited to this app's package. On Android 12 and later the
        // PendingIntent is mutable, so the system can add the device and the grant extras that
        // usbReceiver reads.
        val permissionIntent = PendingIntent.getBroadcast(
            this, 0, Intent(ACTION_USB_PERMISSION).setPackage(packageName), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        // This registers again on every call. onDestroy unregisters it.
        registerReceiver(usbReceiver, filter)
        // The receiver is registered before the request, so the result broadcast has a receiver
        // when it arrives.
        manager.requestPermission(con.device, permissionIntent)
        return
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unregistering a receiver that was never registered throws, for example when onDestroy
            // runs before any print.
            unregisterReceiver(usbReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a printer over the given connection whose width value depends on paperType: 58 for 0
     * and 80 otherwise. It queues one centred image, generatedBitmap scaled to the same width and
     * turned into the library's hexadecimal image text, followed by empty left-aligned lines.
     * trimIndent removes the shared indentation from that text.
     */
    fun getAsyncEscPosPrinter(printerConnection: DeviceConnection): AsyncEscPosPrinter {
        val printer =
            AsyncEscPosPrinter(
                printerConnection,
                203,
                if (PosApplication.getInstance().paperType == 0) 58f else 80f,
                32
            )
        return printer.addTextToPrint(
            ("[C]<img>${
                PrinterTextParserImg.bitmapToHexadecimalString(
                    printer, PosApplication.getInstance().scaleImage(
                        generatedBitmap, if (PosApplication.getInstance().paperType == 0) 58 else 80
                    )
                )
            }</img>\n" +
                    "             [L]\n" +
                    "              [L]\n" +
                    "             [L]\n" +
                    "            ").trimIndent()
        )
    }

    /**
     * Loads the payment rows of the order's invoice, sorts them by paymentId, stores them in
     * oderEntity.paymentLines and builds paymentLabel from their types joined by commas: Cash and
     * Card give Cash,Card. No rows, or rows whose types are all empty, leave the credit label.
     * Both success and failure call onPrepare with the oderEntity field; on failure paymentLabel
     * stays as it was.
     */
    fun getPaymentRaws(order: OrderEntity, onPrepare: (OrderEntity) -> Unit) {
        DataBaseController.getInstanse().getPaymentsLinesByInVoiceForBillPrint(order.orderId.toString(), this, object :
            DataBaseCallBack {
            override fun onSuccess(
                responseData: Any,
                successMsg: String
            ) {
                // responseData is cast without a check, so any other kind of response throws here.
                val payments = responseData as ArrayList<Payments>
                if (payments.size > 1)
                    payments.sortBy { payment ->
                        payment.paymentId
                    }
                oderEntity.paymentLines = payments
                payments.forEach {
                    paymentLabel += (if (paymentLabel.isEmpty()) "" else ",") + (it.type ?: "")
                }
                if (paymentLabel.isNullOrEmpty())
                    paymentLabel = getString(R.string.text_credit)
                onPrepare.invoke(oderEntity)
            }

            override fun onFailure(
                errorCode: Int,
                errorMsg: String?
            ) {
                onPrepare.invoke(oderEntity)
            }

        })

    }

    /**
     * Loads the cash ledger rows of the order's invoice, sorted by ledgerId, into
     * oderEntity.ledgerEntery and then calls onPrepare; on failure it calls onPrepare without
     * changes. Orders query SALE_RETURN_ENTRY rows and everything else queries SALES_PAY_IN rows.
     */
    fun getLedgerRow(order: OrderEntity, onPrepare: (OrderEntity) -> Unit) {
        DataBaseController.getInstanse()
            .getCashLedgerOfInvoice(
                this,
                order.orderId.toString(),
                if (order.isOrder)
                    MCLedgerTypes.SALE_RETURN_ENTRY.toString()
                else
                    MCLedgerTypes.SALES_PAY_IN.toString(), object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, successMsg: String) {
                        val ledgerEntries: ArrayList<LedgerEntry?> = responseData as ArrayList<LedgerEntry?>
                        if (ledgerEntries.size > 1)
                            ledgerEntries.sortBy { payment ->
                                payment?.ledgerId
                            }
                        oderEntity.ledgerEntery = ledgerEntries
                        onPrepare(oderEntity)
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {
                        onPrepare(oderEntity)
                    }

                })
    }

    /**
     * Builds the payment table. The header has date, previous balance over bill amount, and due
     * over paid. Each payment then gets a row with its date as dd-MM-yy (a missing date becomes
     * 0L), its previous balance, the absolute order amount or Nill for a separate payment, and its
     * current balance over the paid amount in bold. With no payments only the credit table is
     * returned.
     */
    fun preparePaymentLines(lines: List<Payments>): String {
        var paymentLinesHtml = ""
        if (lines.size > 0) {
            paymentLinesHtml =
                "<table><thead> <tr> <td class=\"amt\" style=\"text-align: left;\">" + getString(
                    R.string.label_date
                ) + "</th><th class=\"description\">" + getString(R.string.pre_balance) + "</br></hr>" + getString(
                    R.string.text_bill_amount
                ) + "</th><th class=\"description\">" +
                        getString(R.string.text_due) + "</br></hr>" + getString(R.string.text_paid) + "</th></tr></thead>"
            paymentLinesHtml += lines.map {
                "<tr class=\"topborder\"><td class=\"amt\" style=\"text-align: left;\">${
                    Helper.getDateFromLong(
                        it.dateLong?.toLong() ?: 0L,
                        "dd-MM-yy"
                    )
                }" +
                        "</td><td class=\"description\" >${it.previous_balance?.format()}</br></hr>${if (it.is_seperate_payment) "Nill" else oderEntity.orderAmount?.absolute()?.format()}</td>" +
                        "<td class=\"description\" >${it.currentBalance?.format()}</br><b>${it.paidAmount?.format()}</b></td></tr>"
            }.joinToString("")

            paymentLinesHtml += "</tobody></table>"
        }
        // The credit table always follows, with the currency code and selectedCustomer's credit
        // balance; it shows null when no customer is set.
        paymentLinesHtml += "<table><tr><td   class=\"description_50\"><b>${getString(R.string.text_customer_credit)}</b></td><td class=\"description_50\"><b>${Helper.getCurrencyCode()} ${selectedCustomer?.creditBalance}</b></td></tr></table>"
        return paymentLinesHtml

    }

}

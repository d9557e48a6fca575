/*
 * Builds an HTML receipt for a stock order or shipment sale record, shows it in a WebView, and
 * lets the user print, share or send it. In onCreate the admin profile is loaded first, then the
 * sale record named by the "record_id" extra, then its payment lines. Only after that is the
 * bundled index.html template filled by string replacement with company, customer, line, total,
 * logo and optional QR content. When the page finishes loading, the page's print is run through
 * JavaScript; the print button instead captures the WebView to a bitmap and sends it to the system
 * print manager, a USB ESC/POS printer or the application's network printer. Fields such as
 * userInfo, selectedStockRecord, orderObject, totalQty, qrcode_data and generatedBitmap are filled
 * along this chain and read by later steps, so the order of calls matters.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import android.app.AlertDialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri

import com.blacksoft.zakat_qr_code.tag.InvoiceDate
import com.blacksoft.zakat_qr_code.tag.InvoiceTaxAmount
import com.blacksoft.zakat_qr_code.tag.InvoiceTotalAmount
import com.blacksoft.zakat_qr_code.tag.QRBarcodeEncoder
import com.blacksoft.zakat_qr_code.tag.Seller
import com.blacksoft.zakat_qr_code.tag.TaxNumber
import com.dantsu.escposprinter.EscPosPrinterSize
import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections
import com.dantsu.escposprinter.textparser.PrinterTextParserImg
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.hd.viewcapture.CaptureType
import com.hd.viewcapture.ViewCapture
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.pelvilin.escpos.PosPrinter
import com.pelvilin.escpos.PosPrinter60mm
import com.pelvilin.escpos.PosPrinter80mm
import com.pelvilin.escpos.TicketBuilder
import com.calnedor.hang.rtprinter.utils.PrinterType
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.ImageZoomActivity
import com.lorvilia.mobikul.pos.activity.TicketTemplateMethodActivity
import com.lorvilia.mobikul.pos.activity.stock.RecordTypes
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrint
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrinter
import com.lorvilia.mobikul.pos.async.AsyncUsbEscPosPrint
import com.lorvilia.mobikul.pos.customviews.CustomDialodSubscribeMsg
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForSendWhatsapp
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.AdminExtras
import com.lorvilia.mobikul.pos.utils.absolute
import com.lorvilia.mobikul.pos.utils.ceil
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.visible
import com.lorvilia.mobikul.pos.utils.MCLog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.EnumMap
import java.util.Locale
import java.util.Objects
import java.util.UUID

/**
 * Activity that renders the receipt of one sale record as HTML and routes it to printing or
 * sharing; it also holds two text-ticket builders, barcode and QR helpers, and a tax calculation
 * for products.
 */
@Suppress("DEPRECATION", "NAME_SHADOWING")
class WebOrderReciptPagePrintActivity : BaseActivity() {
    /**
     * Created from the layout in onCreate; every capture, print job and HTML load goes through
     * this view, and the !! uses assume onCreate has run.
     */
    private var webView: WebView? = null
    /**
     * When true, both ticket builders print the fixed text "MC-POS DEMO" in place of the company
     * name.
     */
    var isDemo: Boolean = false

    /**
     * Last bitmap captured from the WebView; captureView sets it before printing so that printUsb
     * (height check) and getAsyncEscPosPrinter (image data) read the current receipt.
     */
    var generatedBitmap: Bitmap? = null
    var adCount = 1

    /**
     * Progress dialog created when the HTML build starts; it is dismissed in onPageFinished, once
     * the generated page has loaded.
     */
    var dialog: ProgressDialog? = null
    /**
     * Read from the "inv-prefix" preference with an empty default; the two ticket builders declare
     * a local of the same name that hides this field.
     */
    var invPrefi: String = ""

    /**
     * Set first thing in generateWebViewInvoice_withPrice, because resolvePrintSubHeader chooses
     * its title from this record's type.
     */
    var orderObject: SalesRecord? = null
    /**
     * Customer of the loaded record; preparePaymentLines reads its creditBalance for the customer
     * credit row.
     */
    var selectedCustomer: Customer? = null
    /**
     * Record loaded by id in onCreate; its record_type decides the heading, the body table layout
     * and whether payment lines and shipment totals appear.
     */
    var selectedStockRecord: SalesRecord? = null
    var isA4Gcc: Boolean = false
    /**
     * QR payload built by appending with +=, so text is added to whatever the field already holds;
     * with TLV encoding enabled it is replaced outright.
     */
    var qrcode_data = ""
    /**
     * Running quantity sum, added to while body rows are built and shown in the totals row of the
     * receipt.
     */
    var totalQty = 0.0
    var barcode_data = ""
    /**
     * Seller name and tax number for the TLV QR; their "Invalid-format" defaults are replaced from
     * the stored QR data when QR attaching is on.
     */
    var sellerInof: String = "Invalid-format"
    var taxNo: String = "Invalid-format"
    /**
     * The same action string is used for the permission PendingIntent and for the IntentFilter in
     * printUsb, so this receiver gets the USB permission result.
     */
    private val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"
    var userInfo: Administrator? = null
    /**
     * Handles the USB permission result that printUsb requests; when permission is granted and a
     * device is present, it starts an asynchronous ESC/POS print of generatedBitmap over that
     * device.
     */
    @Suppress("UNREACHABLE_CODE")
    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (ACTION_USB_PERMISSION == action) {
                try {
                    // Locks on the receiver object, so two permission broadcasts are handled one
                    // after the other.
                    synchronized(this) {
                        val usbManager =
                            getSystemService(Context.USB_SERVICE) as UsbManager
                        // The device comes from the broadcast extras; a missing extra gives null
                        // and skips printing.
                        val usbDevice =
                            intent.getParcelableExtra<Parcelable>(UsbManager.EXTRA_DEVICE) as UsbDevice?
                        if (intent.getBooleanExtra(
                                UsbManager.EXTRA_PERMISSION_GRANTED,
                                false
                            ) && usbManager != null && usbDevice != null
                        ) {
                            // Print outcome is only logged; no message is shown to the user on
                            // success or failure.
                            AsyncUsbEscPosPrint(
                                context,
                                object : AsyncEscPosPrint.OnPrintFinished() {
                                    override fun onError(asyncEscPosPrinter: AsyncEscPosPrinter, codeException: Int) {
                                        MCLog.d("Error", "USB print failed: $codeException")
                                    }

                                    override fun onSuccess(asyncEscPosPrinter: AsyncEscPosPrinter) {
                                        MCLog.d("Print", "USB print finished")
                                    }
                                }
                            ).execute(getAsyncEscPosPrinter(UsbConnection(usbManager, usbDevice)))
                        }
                        // Leaves onReceive once the locked block finishes, whether or not
                        // permission was granted.
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
            }
        }
    }

    /**
     * Sets up the WebView and the toolbar buttons, then starts the asynchronous load chain (admin
     * data, then record, then payment lines, then HTML build).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the WebView draw the whole document rather than only the visible part, so a capture
        // holds the full receipt; it runs before setContentView because the platform requires it
        // before any WebView is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            WebView.enableSlowWholeDocumentDraw();
        setContentView(R.layout.activity_web_view)
        // Read once here; the HTML template choice in shown code does not depend on it.
        isA4Gcc = AppSharedPref.isA4GCCTemplate(this)
        invPrefi = Prefs.getString("inv-prefix", "")
        webView = findViewById(R.id.webView)
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false
        val ws = webView?.settings

        // Zoom is enabled so a wide receipt can be inspected; DOM storage is on for scripts the
        // template may use.
        ws?.builtInZoomControls = true
        ws?.setSupportZoom(true)
        ws?.domStorageEnabled = true

        // In demo mode the Mobile Ads SDK is initialized and given a request configuration before
        // any interstitial is requested.
        if (Prefs.getBoolean("is_demo", false)) {
            MobileAds.initialize(this) {}
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(listOf("")).build()
            )
            AdRequest.Builder().build()
        }

        // Demo mode also opens the subscribe prompt as a fragment dialog, using the inherited
        // context as the BaseActivity.
        if (Prefs.getBoolean("is_demo", false)) {
            CustomDialodSubscribeMsg(this)
                .show((context as BaseActivity).supportFragmentManager, "Dlog")
        }
        // Initial zoom percentage from getScale, scaled to half the screen width.
        webView!!.setInitialScale(getScale())

        // Keeps any navigation inside this WebView by loading the URL itself and returning true,
        // so no external browser opens.
        webView!!.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // Fires after loadDataWithBaseURL finishes with the generated receipt; on the UI
            // thread it closes the progress dialog and runs window.print() inside the page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                runOnUiThread(Runnable {
                    dialog?.dismiss()
                    webView?.loadUrl("javascript:window.print()")
                })
            }
        };
        // Print button: in demo mode it may show an ad and counts the print, then, unless text
        // printing is enabled, captures the WebView and routes the bitmap to a printer through
        // captureView.
        val printIt = findViewById<ImageView>(R.id.print_receipt)
        printIt?.setOnClickListener {
            if (Prefs.getBoolean("is_demo", false)) {
                openAdds(this)
                // print_count defaults to 1, so the first counted print stores 2; openAdds is
                // called before this increment and so sees the count from before this click.
                Prefs.putInt("print_count", Prefs.getInt("print_count", 1) + 1)
            }
            if (!AppSharedPref.getTextPrinting(this)) {
                captureView(ViewCapture.with(webView!!))
            }
        }

        // WhatsApp button: captures without printing, then gets a URI for the image and opens the
        // send dialog with it.
        val sendWhtsap = findViewById<ImageView>(R.id.send_whtsap)
        sendWhtsap?.setOnClickListener {
            val bitmap = captureView(ViewCapture.with(webView!!), true)
            // On Android 11 and later writeAndShare with isShare false only creates a MediaStore
            // entry and returns its URI; on older versions the PNG path that captureView writes in
            // app external storage is used.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                bitmap?.let { it1 -> writeAndShare(it1, false) }
            } else {
                (getExternalFilesDir(null)?.path + "/mc-pos" + "/" + "pos_bill.png").toUri()
            }
            sendWhatssapp(uri?.toString())
        }
        // Start of the load chain; userInfo must be set before the record loads, because the HTML
        // build dereferences it with !!.
        DataBaseController.getInstanse()
            .getAdminData(this, object : DataBaseCallBack {
                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastUtil.show(this@WebOrderReciptPagePrintActivity, "$errorMsg" + "order-data", Toast.LENGTH_SHORT)
                }

                override fun onSuccess(responseData: Any, successMsg: String) {
                    userInfo = responseData as Administrator
                    // The record id comes from the launching intent; a missing "record_id" extra
                    // throws at the !! below.
                    val reciptId = intent.getStringExtra("record_id")
                    DataBaseController.getInstanse()
                        .getSaleRecordById(
                            this@WebOrderReciptPagePrintActivity,
                            reciptId!!,
                            object : DataBaseCallBack {
                                override fun onSuccess(responseData: Any, successMsg: String) {
                                    selectedStockRecord = responseData as SalesRecord
                                    selectedCustomer = selectedStockRecord?.customer
                                    // getPaymentRaws calls the lambda on both success and failure
                                    // of the payment lookup, so the receipt is still built when
                                    // payment lines cannot be loaded.
                                    getPaymentRaws(responseData) { generateWebViewInvoice_withPrice(it) }
                                }

                                override fun onFailure(errorCode: Int, errorMsg: String) {
                                    ToastUtil.show(this@WebOrderReciptPagePrintActivity, errorMsg, Toast.LENGTH_SHORT)
                                }
                            }
                        )
                }

            })

        // Share button: captures the receipt without printing and shares it, through MediaStore on
        // Android 11 and later or the app file path earlier; demo mode also counts it as a print.
        val fabCapture = findViewById<ImageView>(R.id.fab)
        fabCapture?.setOnClickListener {

            val bitmap = captureView(ViewCapture.with(webView!!), true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (bitmap != null) writeAndShare(bitmap)
            } else {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, (getExternalFilesDir(null)?.path + "/mc-pos" + "/" + "pos_bill.png").toUri())
                // Helper shares the PNG path that captureView just wrote; the ACTION_SEND intent
                // built above is not the one launched here.
                Helper.startFileShareIntent(context, getExternalFilesDir(null)?.path + "/mc-pos" + "/" + "pos_bill.png")
            }
            if (Prefs.getBoolean("is_demo", false)) {
                openAdds(this)
                Prefs.putInt("print_count", Prefs.getInt("print_count", 1) + 1)
            }
        }

        // Close button ends the activity without further action.
        val img = findViewById<ImageView>(R.id.cancel)
        img?.setOnClickListener {
            finish()
        }
        // Opens the ticket template settings and finishes this screen, so going back from settings
        // does not return to this receipt.
        val img2 = findViewById<ImageView>(R.id.settings)
        img2?.setOnClickListener {
            context.startActivity(Intent(context, TicketTemplateMethodActivity::class.java))
            finish()
        }
    }

    /**
     * Shows an interstitial ad only when the stored print_count is at least 20 and even; for
     * example 20 shows one, 21 does not, 22 shows one, and below 20 nothing happens.
     */
    fun openAdds(activity: AppCompatActivity) {
        if (Prefs.getInt("print_count", 1) >= 20) {
            if (Prefs.getInt("print_count", 1) % 2 == 0) {
                MobileAds.initialize(activity) {}
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder().setTestDeviceIds(listOf("")).build()
                )
                // Local holder captured by the load and full-screen callbacks below; it lives only
                // for this request.
                var mInterstitialAd: InterstitialAd? = null

                // Loading dialog is shown while the ad loads and is hidden on both load success
                // and failure.
                SweetAlertBox.getInstance()
                    .showProgressDialog(
                        activity,
                        activity.getString(R.string.text_ad_loading),
                        activity.getString(R.string.remove_ads)
                    )
                var adRequest: AdRequest = AdRequest.Builder().build()
                InterstitialAd.load(activity, activity.getString(R.string.ad_interstitial),
                    adRequest, object : InterstitialAdLoadCallback() {

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            SweetAlertBox.getInstance().hideProgressDialog()
                            mInterstitialAd = null
                        }

                        // The ad is shown as soon as it loads, then its full-screen callback is
                        // attached; the holder is cleared once the ad has been displayed.
                        override fun onAdLoaded(pinterstitialAd: InterstitialAd) {
                            SweetAlertBox.getInstance().hideProgressDialog()
                            mInterstitialAd = pinterstitialAd
                            mInterstitialAd?.let {
                                it.show(this@WebOrderReciptPagePrintActivity)
                            }
                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {

                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        mInterstitialAd = null
                                    }

                                    override fun onAdDismissedFullScreenContent() {
                                    }

                                }
                        }

                    })
            }
        }
    }

    /**
     * Opens the WhatsApp send dialog with the image URI text in msg and a caption of company name,
     * invoice number and grand total; asterisks are WhatsApp bold markers.
     */
    fun sendWhatssapp(msg: String?) {
        // A record without a customer contact number passes an empty phone to the dialog, and null
        // is never passed.
        var phone = selectedStockRecord?.customer?.contactNumber
        if (phone == null) {
            phone = ""
        }
        var body =
            "*${userInfo?.companyName}*\n*${getString(R.string.text_invoice_no)}* *${selectedStockRecord?.recordId}*" +
                    "\n*${getString(R.string.grand_total)} ${selectedStockRecord?.total_amount?.format()}*"
        val customCustomerSelectDialog =
            CustomDialogClassForSendWhatsapp(this@WebOrderReciptPagePrintActivity, msg, body, phone)
        customCustomerSelectDialog.show()
        // The dialog window is stretched to full width after show; the !! throws if the dialog has
        // no window.
        customCustomerSelectDialog.window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returns half the display width cut down to whole hundreds with integer arithmetic, used as
     * the WebView's initial scale percent; for example width 1080 gives 540, then 5, then 500, and
     * width 720 gives 300.
     */
    private fun getScale(): Int {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val width = display.width
        @Suppress("DEPRECATION")
        return (width / 2 / 100 * 100)
    }

    /**
     * Captures the WebView as a bitmap, prints it unless isShare is true, and always tries to save
     * it as a PNG; returns null, with no printing or saving, when the capture yields no bitmap.
     */
    private fun captureView(captureType: CaptureType<*>, isShare: Boolean = false): Bitmap? {


        @Suppress("NAME_SHADOWING") val bitmap = captureType.bitmap ?: return null
        // Stored before printing because printUsb and the USB receiver read generatedBitmap rather
        // than taking the bitmap as an argument.
        generatedBitmap = bitmap
        if (!isShare) {
            val isA4 = AppSharedPref.isA4Template(applicationContext)
            // A4 templates print through the system print manager from the WebView content itself,
            // not from the captured bitmap; the job is posted to the UI thread.
            if (isA4) {
                this.runOnUiThread { createWebPrintJob(webView!!) }
            } else {
                // A USB printer type goes through the permission broadcast path; every other
                // printer type gets the bitmap through the application's hsPrint.
                val isOtherPrinter =
                    PosApplication.getInstance().printer?.printerType == PrinterType.USB
                if (isOtherPrinter) {
                    printUsb()
                } else {
                    hsPrint(bitmap)
                }
            }

        }
        // Overwrites mc-pos/pos_bill.png in the app's external files directory, the path the share
        // and WhatsApp buttons use below Android 11; any write error is only printed and the
        // bitmap is still returned.
        try {
            val fileOutputStream =
                FileOutputStream(getExternalFilesDir(null)?.path + "/mc-pos" + "/" + "pos_bill.png")

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()
            val image = File(getExternalFilesDir(null)?.path + "/mc-pos" + "/" + "pos_bill.png")

        } catch (e: Exception) {
            System.out.println("-----error--$e")
        }
        return bitmap
    }

    /**
     * Inserts a new JPEG entry named inv_ plus a random UUID under Downloads/MC-POS in MediaStore,
     * and returns its URI; when isShare is true it also writes the bitmap and opens a share
     * chooser.
     */
    fun writeAndShare(bmp: Bitmap, isShare: Boolean = true): Uri? {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "inv_" + UUID.randomUUID() + ".jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/MC-POS")
        }
        // The URI saved by the previous call under this preference key is deleted first, so only
        // the latest receipt image stays in Downloads; a failed delete is logged and the insert
        // still goes ahead.
        val key = Prefs.getString("", null)
        if (key != null)
            try {
                resolver.delete(key.toUri(), null)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        val externalContentUri = MediaStore.Files.getContentUri("external")
        // Throws if the resolver returns no URI for the new entry.
        val imageFile: Uri = resolver.insert(externalContentUri, contentValues)!!
        // Remembers the new entry so the next call can delete it.
        Prefs.putString("", imageFile.toString())
        // With isShare false the method returns before any image bytes are written to the entry.
        if (!isShare) return imageFile
        try {
            val outputStream = resolver.openOutputStream(Objects.requireNonNull(imageFile))
            // use closes the stream after the JPEG is written at quality 100.
            outputStream!!.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            Objects.requireNonNull<Any?>(outputStream)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageFile.toString().toUri())
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
            ToastUtil.show(
                context,
                "Image Saved",
                Toast.LENGTH_SHORT
            )
        } catch (e: Exception) {
            ToastUtil.show(
                context,
                "Image Not Not  Saved: \n $e",
                Toast.LENGTH_SHORT
            )
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
        return imageFile
    }

    /**
     * Sends the WebView's current document to the Android print framework under the app name plus
     * " Soft Copy", with default print attributes, so the user picks printer and paper in the
     * system dialog.
     */
    private fun createWebPrintJob(webView: WebView) {
        val printManager = originalContext
            .getSystemService(Context.PRINT_SERVICE) as PrintManager
        val jobName = getString(R.string.app_name) + " Soft Copy"
        val printAdapter: PrintDocumentAdapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.createPrintDocumentAdapter(jobName)
        } else {
            @Suppress("DEPRECATION")
            webView.createPrintDocumentAdapter()
        }
        printManager.print(
            jobName, printAdapter,
            PrintAttributes.Builder().build()
        )
    }

    /**
     * Fills the index.html asset with the record's data and loads it into the WebView; loading
     * then triggers onPageFinished, which dismisses the dialog and prints.
     */
    fun generateWebViewInvoice_withPrice(orderEntity: SalesRecord) {

        // Must come before resolvePrintSubHeader, which reads orderObject's record type.
        orderObject = orderEntity
        dialog = ProgressDialog(this)
        dialog?.setMessage(this.getString(R.string.loading))
        runOnUiThread { dialog?.show() }
        val webView = webView
        var html: String
        // Reads the whole template into one buffer sized by available() and decodes it with the
        // platform default charset.
        application.assets.open("index.html").use { inputStream ->
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            html = String(buffer)
            // Font and minimal-info rules run first because they match literal template text such
            // as "#company#" that later replacements would already have removed.
            html = setFontSize(html)

        }
        // When the stored language is empty, the Arabic stylesheet is linked and the html tag gets
        // lang ar with right-to-left direction.
        if (AppSharedPref.getLang(BaseActivity.getContext(), "") == "" || AppSharedPref.getLang(
                BaseActivity.getContext(),
                ""
            ) == ""
        ) {
            html = html.replace(
                "<link rel=\"stylesheet\" href=\"style.css\">",
                "<link rel=\"stylesheet\" href=\"style_ar.css\">"
            )
            html = html.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }
        // A blank company name removes the whole bold company line; otherwise the placeholder
        // takes the name.
        if (userInfo!!.companyName?.trim()?.equals("") == true || userInfo!!.companyName?.trim()?.isEmpty()!!) {
            html = html.replace(
                "<b><span class=\"large\">#company#</span></b><br>",
                ""
            )
        } else {
            html = html.replace("#company#", userInfo!!.companyName)
        }

        html = resolvePrintSubHeader(html)
        html = html.replace("#address#", userInfo!!.companyAddress)
        html = html.replace("#contact#", userInfo!!.companyMobile)
        html = html.replace("#email#", userInfo!!.companyEmail)
        intent.getBooleanExtra("isInvoice", false)
        // Shipments fill the payment block here, which rewrites its placeholders; the removals
        // that follow then find nothing to remove, so the payment section stays only for
        // shipments.
        if (selectedStockRecord?.record_type == RecordTypes.SHIPMENT.toString()) {
            html = preparePaymentLines(html, orderEntity)
        }
        html = html.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
            .replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
        // Stock orders get the stock order heading; every other record type gets the shipment
        // receipt heading.
        html = html.replace(
            "#text_order_details#",
            if (selectedStockRecord?.record_type == RecordTypes.STOCK_ORDER.toString()) this.getString(
                R.string.stock_order
            ) else this.getString(R.string.text_shipment_receipt)
        )
        html = html.replace(
            "#text_payment_method#",
            ""
        )
        // Placeholders with no data in this receipt are removed together with their surrounding
        // markup so no empty lines remain.
        html = html.replace("  <br>#text_currency#", "")
        html = html.replace("#text_order_id#", "${this.getString(R.string.id)} ${orderEntity.recordId}")
        html = html.replace("#text_order_ref#", "")
        html = html.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
        html = html.replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
        html = html.replace("<div class=\"topborder bottom\"></div>", "")
        html = html.replace(
            "<br>#text_table#",
            ""
        )
        // Customer line under the vendor label: first and last name, address line, and the vendor
        // tax number only when it is not blank after trimming.
        html = html.replace(
            "#text_customer_info#",
            this@WebOrderReciptPagePrintActivity.getString(R.string.vendor) + ":" + "${orderEntity.customer.firstName} ${orderEntity.customer?.lastName ?: "".trim()} ${orderEntity.customer?.addressLine ?: "".trim()}${if (orderEntity.customer?.extras?.vatNumber?.trim()?.isNotEmpty() == true) "${this@WebOrderReciptPagePrintActivity.getString(R.string.vendor_text_tax_num)}:${orderEntity.customer?.extras?.vatNumber}"
            else {
                ""
            }}"

        )

        // Salesman line appears only when the salesman option is enabled; otherwise its paragraph
        // is removed.
        if (AppSharedPref.getIsEnableSalesManName(this)) {
            html = html.replace(
                "#text_salesman_info#",
                "${getString(R.string.selected_sales_man)}${AppSharedPref.getSalesMan(this)}"
            )
        } else {
            html = html.replace(
                "<p class=\"left\">#text_salesman_info#</p>",
                ""
            )
        }
        // Order date formatted as dd/MM/yyyy hh:mm aa; a null dateLong passes Long.MIN_VALUE to
        // the formatter.
        html = html.replace(
            "#text_date#",
            "${this@WebOrderReciptPagePrintActivity.getString(R.string.order_date)}${Helper.getDateFromLong(orderEntity.dateLong?.toLong() ?: Long.MIN_VALUE, "dd/MM/yyyy hh:mm aa")}"
        )
        // Loads the admin logo from its stored URI, re-encodes it as PNG and embeds it as base64
        // data; any failure, such as no image or an unreadable URI, removes the logo img tag
        // instead.
        try {
            val bitmap: Bitmap =
                MediaStore.Images.Media.getBitmap(contentResolver, userInfo?.image?.toUri())

            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bitmapdata: ByteArray = stream.toByteArray()
            val base64: String = Base64.encodeToString(bitmapdata, Base64.DEFAULT)
            html = html.replace("#logoB64#", base64)
        } catch (e: Exception) {
            html = html.replace(
                "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
                ""
            )
        }
        // Table rows depend on the record type: stock orders show item and quantity, shipments add
        // price and amount, and other types get only the shared totals row.
        var receiptsBodyHTML = ""
        if (selectedStockRecord?.record_type == RecordTypes.STOCK_ORDER.toString()) {
            receiptsBodyHTML =
                "  <thead>\n" +
                        "                    <tr>\n" +
                        "                        <th class=\"description\" colspan=\"4\" >${getString(R.string.print_bill_item)}</th>\n" +
                        "                        <th class=\"description\">${getString(R.string.print_bill_qty)}"
            // Each line name gets "-option:value" for every add-to-cart value of a selected
            // option; for example "Shirt" with selected Size and value M added gives
            // "Shirt-Size:M".
            for ((ind, lines) in orderEntity.salesLines.withIndex()) {
                val taxRate = (lines.line_total ?: "0.0").toDouble()
                val subtotal = (lines.line_total ?: "0.0").toDouble()
                val count = lines.quantity.toDouble()
                var productName = lines.product_name
                val properties = ArrayList<Options>()
                for (property in lines.products.options) {
                    if (property.isSelected) {
                        for (options in property.optionValues) {
                            if (options.isAddToCart) {
                                productName += "-${property.optionName}:${options.optionValueName}"
                            }
                        }
                    }
                }
                // Stock orders sum the ordered quantity; a null quantity adds 0.
                totalQty += lines.quantity?.toDouble() ?: 0.0

                // Only the first body row opens with the top border class, which draws the line
                // under the header.
                receiptsBodyHTML += "${if (ind == 0) "                    <tr class=\"topborder\">\n" else ""}" +
                        "                        <td class=\"description\" colspan=\"4\" >${productName}</td>\n" +
                        "                        <td class=\"description\" >${lines.quantity}"
            }

        } else if (selectedStockRecord?.record_type == RecordTypes.SHIPMENT.toString()) {
            // When the shipment has a first attachment, the attachments button is shown and opens
            // ImageZoomActivity with the whole record.
            if (selectedStockRecord?.attachments != null && selectedStockRecord?.attachments?.getOrNull(0) != null) {
                findViewById<ImageView>(R.id.attachments).visible()
                findViewById<ImageView>(R.id.attachments)?.setOnClickListener {
                    val intent = Intent(this, ImageZoomActivity::class.java)
                    intent.putExtra("record", selectedStockRecord)
                    startActivity(intent)
                }
            }
            receiptsBodyHTML =
                "  <thead>\n" +
                        "                    <tr>\n" +
                        "                        <th  colspan=\"3\"  class=\"description\">${getString(R.string.print_bill_item)}${getString(R.string.order_qty)}</th>\n" +
                        "                        <th class=\"quantity\">${getString(R.string.print_bill_qty)}${getString(R.string.price)}${getString(R.string.text_print_amount)}"
            for ((ind, lines) in orderEntity.salesLines.withIndex()) {
                val taxRate = (lines.line_total ?: "0.0").toDouble()
                val subtotal = (lines.line_total ?: "0.0").toDouble()
                // Unit price is line total divided by confirmed quantity; for example 50.0 over 4
                // gives 12.5, and a confirmed quantity of 0 gives Infinity, or NaN when the total
                // is also 0.
                val rate = subtotal / lines.confirm_qty.toDouble()
                var productName = lines.product_name
                val properties = ArrayList<Options>()
                for (property in lines.products.options) {
                    if (property.isSelected) {
                        for (options in property.optionValues) {
                            if (options.isAddToCart) {
                                productName += "-${property.optionName}:${options.optionValueName}"
                            }
                        }
                    }
                }
                // Shipments sum the confirmed quantity rather than the ordered one.
                totalQty += lines.confirm_qty?.toDouble() ?: 0.0

                receiptsBodyHTML += "${if (ind == 0) "                    <tr class=\"topborder\">\n" else ""}" +
                        "                        <td colspan=\"3\" class=\"description\">${productName}${lines.products.refferenceQty}</td><td class=\"quantity\">${lines.confirm_qty}${format(rate)}${format(subtotal)}"
            }

        }



        // Totals row shared by all record types: number of lines and the summed quantity.
        receiptsBodyHTML += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\" colspan=\"2\" style=\"text-align:left\"><span >${getString(R.string.text_total_items)}: ${orderEntity.salesLines.size}</span></td>\n" +
                "<td class=\"description\" colspan=\"2\"  style=\"text-align:right\"><span >${getString(R.string.totl_qty)}: ${format(totalQty)}"
        // Shipments add subtotal, tax only when above zero under the custom tax name, discount
        // only when above zero, one row per add-on, then grand total and the custom payable label.
        if (selectedStockRecord?.record_type == RecordTypes.SHIPMENT.toString()) {
            receiptsBodyHTML += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_subtotal)}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.sub_total?.let { format(it.toDouble()) }}"
            if ((orderEntity.total_tax?.toFloat() ?: 0F) > 0)
                receiptsBodyHTML += "       <tr class=\"topborder\">\n" +
                        "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomTaxName(this)}</span></td>\n" +
                        "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.total_tax?.let { format(it.toDouble()) }}"
            if ((orderEntity.disCount?.toFloat() ?: 0F) > 0)
                receiptsBodyHTML += "                    <tr class=\"topborder\">\n" +
                        "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_discount)}</span></td>\n" +
                        "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${orderEntity.disCount?.let { format(it.toDouble()) }}"
            orderEntity.add_ons?.forEach { addon ->
                receiptsBodyHTML += "                    <tr class=\"topborder\">\n" +
                        "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${addon.name}</span></td>\n" +
                        "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${addon.value?.format()}"
            }
            receiptsBodyHTML += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_granttotal)}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.total_amount?.let { format(it.toDouble()) }}" +
                    "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomPayableName(applicationContext)}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.total_amount?.format()}</span></td>\n" +
                    "                    </tr>\n" +
                    "                </tbody>"

        }
        // QR content is built only when QR attaching is enabled; otherwise the QR image tag is
        // removed from the template.
        if (AppSharedPref.isAttachQR(applicationContext)) {
            qrcode_data += AppSharedPref.getQrData(this)
            // Stored QR data holds seller name and tax number separated by "_"
            sellerInof = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(0) ?: "Invalid"
            taxNo = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(1) ?: "Invalid"
            // Plain-text QR payload adds customer name, invoice number, formatted total and date,
            // each on its own line.
            qrcode_data += "\n" + getString(R.string.customer_name) + orderEntity.customer.firstName + orderEntity.customer.lastName
            qrcode_data += "\n" + getString(R.string.text_invoice_no) + orderEntity.recordId
            qrcode_data += "\n" + getString(R.string.print_bill_total) + orderEntity.total_amount?.let { format(it.toDouble()) }
            qrcode_data += "\n" + getString(R.string.label_date) + orderEntity.date + "\n"
            // With TLV encoding enabled the plain text is discarded and replaced by an encoded
            // block of seller, tax number, date, total and tax amount; empty seller or tax values
            // become "Invalid" first.
            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
                if (sellerInof.isEmpty()) sellerInof = "Invalid"
                if (taxNo.isNullOrEmpty()) taxNo = "Invalid"
                qrcode_data = QRBarcodeEncoder.encode(
                    Seller(sellerInof),
                    TaxNumber(taxNo),
                    InvoiceDate(Helper.getDateFromLong(orderEntity.dateLong?.toLong()!!, "yyyy-MM-dd HH:mm:ss")),
                    InvoiceTotalAmount(orderEntity.total_amount),
                    InvoiceTaxAmount(orderEntity.total_tax)
                )
            }
            html = generateQrCodeAttach(html)
        } else {
            html = html.replace(
                "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>",
                ""
            )
        }
        // The built rows go into the body placeholder only after all rows, totals and shipment
        // sections are appended.
        html = html.replace(
            "#receipt-body#",
            receiptsBodyHTML
        )
        // Notes paragraph and website are cleared; the footer comes from the admin profile and
        // throws if printFooter is null.
        html = html.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
        html = html.replace("#footer_msg#", userInfo?.printFooter!!)
        html = html.replace("#website#", "")

        Helper.log("html", html)
        // The asset folder is the base URL so relative links such as style.css and style_ar.css
        // resolve from the app's bundled assets.
        webView?.loadDataWithBaseURL(
            "file:///android_asset/",
            html, "text/html", "UTF-8", null
        )
    }

    /**
     * Replaces the subheader placeholder with the purchase order title for stock orders or the
     * shipment title for shipments, taken from the admin extras; a missing or empty title removes
     * the placeholder and its line break.
     */
    private fun resolvePrintSubHeader(html: String): String {
        val d: AdminExtras = DataConverter().fromStringToAdminExtras(userInfo?.extras)
        val subHeader =
            if (orderObject?.record_type == RecordTypes.STOCK_ORDER.toString()) d.purchase_order_title
            else if (orderObject?.record_type == RecordTypes.SHIPMENT.toString()) d.shipment_title
            else ""
        return if (subHeader?.isNotEmpty() == true) html.replace("#subheader#<br>", "$subHeader")
        else html.replace("#subheader#<br>", "")
    }

    /**
     * Logs text in 3000-character chunks so long HTML is not cut off by the log line limit; for
     * example 7000 characters log as 3000, 3000 and 1000, one recursive call per chunk.
     */
    fun logLargeString(content: String) {
        if (content.length > 3000) {
            Log.i("BaseActivity", content.substring(0, 3000))
            logLargeString(content.substring(3000))
        } else {
            Log.i("BaseActivity", content)
        }
    }

    /**
     * Replaces the template's fixed 8px font rule with the font size and line height from
     * preferences, and applies the table border and minimal-info options.
     */
    private fun setFontSize(html: String): String {
        @Suppress("NAME_SHADOWING") var html = html
        html =
            html.replace(
                "*{font-size:8px;line-height:8px;",
                "*{font-size:${Prefs.getString("print_font_size", "8")}px;line-height:${
                    Prefs.getString(
                        "print_height_size",
                        "8"
                    )?.toInt()?.minus(0)
                }"
            )
        // Table border option drops the divider element and turns top-only borders into full 1px
        // borders on every cell that uses that rule.
        if (Prefs.getBoolean("is_table_border_enabled", false)) {
            html = html.replace("<div class=\"topborder 1\"></div>", "")
                .replace("border-top: 0px solid black;", "border: 1px solid black;")
        }
        // Minimal-info mode strips company, subheader, address, email, contact, currency and
        // payment method placeholders, so the later replacements for them find nothing.
        if (AppSharedPref.getIsEnableMinimalInfoBll(this) == true) {
            html = html
                .replace(
                    "<p class=\"centered\"><b><span class=\"large\">#company#</span></b><br>",
                    ""
                )
                .replace("#subheader#<br>", "")

                .replace("#address#<br>", "")
                .replace("#email#<br>", "")
                .replace("#contact#</p>", "")
                .replace("<br>#text_currency#", "")
                .replace(
                    "<br>#text_payment_method#",
                    ""
                )
        }
        return html
    }

    /**
     * Like setFontSize but always applies the full table borders, and its minimal-info mode
     * removes the contact placeholder with a trailing line break.
     */
    private fun setFontSizeWithBorder(html: String): String {
        @Suppress("NAME_SHADOWING") var html = html
        html =
            html.replace(
                "*{font-size:8px;line-height:8px;",
                "*{font-size:${Prefs.getString("print_font_size", "8")}px;line-height:${
                    Prefs.getString(
                        "print_height_size",
                        "8"
                    )?.toInt()?.plus(0)
                }"
            )
                .replace("<div class=\"topborder 1\"></div>", "")
                .replace("border-top: 0px solid black;", "border: 1px solid black;")

        if (AppSharedPref.getIsEnableMinimalInfoBll(this) == true) {
            html = html
                .replace("<b><span class=\"large\">#company#</span></b><br>", "")
                .replace("#subheader#<br>", "")
                .replace("#email#<br>", "")
                .replace("#address#<br>", "")
                .replace("#contact#<br>", "")
                .replace("<br>#text_currency#", "")
                .replace(
                    "<br>#text_payment_method#",
                    ""
                )
        }
        return html
    }

    /**
     * Renders qrcode_data as a QR PNG and embeds it as base64; on paper type 0 the image grows
     * from 80px to 100px, or to 120px when isA4 is true.
     */
    @Suppress("NAME_SHADOWING")
    private fun generateQrCodeAttach(
        html: String,
        isA4: Boolean = false
    ): String {
        var html = html
        try {
            val qr = generateQrAR(qrcode_data)
            val stream = ByteArrayOutputStream()
            qr?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bmpByteArray: ByteArray = stream.toByteArray()
            val base64: String = Base64.encodeToString(bmpByteArray, Base64.DEFAULT)
            if ((PosApplication.getInstance().paperType == 0)) {
                if (!isA4)
                    html = html.replace("#qrB64#\" width=80px height=80px", "#qrB64#\" width=100px height=100px")
                if (isA4)
                    html = html.replace("#qrB64#\" width=80px height=80px", "#qrB64#\" width=120px height=120px")
            }
            html = html.replace("", base64)
        } catch (e: Exception) {
            html = html.replace(
                "<center><img src=\"data:image/png;base64,#qrB64#\"  width=80px height=80px alt=\"\"></center>",
                ""
            )
        }
        return html
    }

    /**
     * Same QR embedding as generateQrCodeAttach but always shrinks the image from 80px to 60px,
     * whatever the paper type.
     */
    @Suppress("NAME_SHADOWING")
    private fun generateQrSamll(html: String): String {
        var html = html
        try {
            val qr = generateQrAR(qrcode_data)
            val stream = ByteArrayOutputStream()
            qr?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bmpByteArray: ByteArray = stream.toByteArray()
            val base64: String = Base64.encodeToString(bmpByteArray, Base64.DEFAULT)
            val result = (PosApplication.getInstance().paperType == 0)
            html = html.replace("#qrB64#\" width=80px height=80px", "#qrB64#\" width=60px height=60px")
            html = html.replace("", base64)
        } catch (e: Exception) {
            html = html.replace(
                "<center><img src=\"data:image/png;base64,#qrB64#\"  width=80px height=80px alt=\"\"></center>",
                ""
            )
        }
        return html
    }

    /**
     * Connects the application's network printer and prints the bitmap at the configured paper
     * type.
     */
    @Suppress("NAME_SHADOWING")
    fun hsPrint(btimap: Bitmap) {
        PosApplication.getInstance().connectNw()
        val size = PosApplication.getInstance().paperType
        // A permit-all StrictMode policy lets the print's network I/O run on the calling thread
        // without NetworkOnMainThreadException; the relaxed policy stays on that thread
        // afterwards.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        PosApplication.getInstance()?.hsPrint(btimap, size)

    }

    /**
     * Encodes the text as a Codabar barcode bitmap, 320 by 80 pixels on paper type 0 and 200 by 50
     * otherwise, setting each pixel black or white from the bit matrix.
     */
    fun genrateBarcode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        return try {
            val level = PosApplication.getInstance().paperType
            val width: Int
            val height: Int
            if (level == 0) {
                width = 320
                height = 80
            } else {
                width = 200
                height = 50
            }
            val bitMatrix = multiFormatWriter.encode(
                qrcodeData,
                BarcodeFormat.CODABAR,
                width, height
            )
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(
                        x,
                        y,
                        if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                    )
                }
            }
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
            null
        }
    }

    /**
     * Encodes the text as a fixed 150 by 150 pixel QR code with default hints, copying the bit
     * matrix into an RGB_565 bitmap; returns null on WriterException.
     */
    fun generateQrCode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val dim = 150
        val qrCodeWriter = QRCodeWriter()
        return try {
            val bitMatrix = qrCodeWriter.encode(
                qrcodeData,
                BarcodeFormat.QR_CODE,
                dim, dim
            )
            val bitmap = Bitmap.createBitmap(dim, dim, Bitmap.Config.RGB_565)
            for (x in 0 until dim) {
                for (y in 0 until dim) {
                    bitmap.setPixel(
                        x,
                        y,
                        if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                    )
                }
            }
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
            null
        }
    }

    @Suppress("DEPRECATION", "NAME_SHADOWING")
    fun generateQrAR(qr: String): Bitmap? {
        try {
            val level = PosApplication.getInstance().paperType
            var writer: MultiFormatWriter = MultiFormatWriter()
            var bMatrix: BitMatrix? = null
            var width = 250
            var height = 250
            val hashMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hashMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hashMap[EncodeHintType.MARGIN] = 1
            hashMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
            bMatrix = writer.encode(qr, BarcodeFormat.QR_CODE, width, height, hashMap)
            return BarcodeEncoder().createBitmap(bMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
            return null
        }
    }

    /**
     * Rounds a value to the configured number of decimals with half-even rounding and returns the
     * BigDecimal's plain text; for example with 2 decimals 2.345 gives 2.34 and 2.355 gives 2.36.
     */
    fun format(value: Double): String {
        var v: BigDecimal? = BigDecimal.ZERO
        return try {
            // Building from the Double's string keeps the shortest decimal form, so 0.1 becomes
            // exactly 0.1 instead of its binary expansion; NaN or Infinity throw here and the
            // catch returns "0".
            v = BigDecimal(value.toString())
            val f = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            f.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            f.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            f.setRoundingMode(RoundingMode.HALF_EVEN);
            v =
                v.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
            if (Prefs.getBoolean("", false)) {
                f.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                v = v?.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
            }
            v?.toString() ?: "0.0"
        } catch (e: Exception) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
            v?.toString() ?: "0.0"
        }
    }

    /**
     * Builds a localized text ticket for a cart order and returns its preview when isWhtsap is
     * true; otherwise it sends the preview to the application's printer and returns "null", which
     * is also returned on IOException.
     */
    fun printInvoiceWhtsap(
        orderEntity: OrderEntity,
        isWhtsap: Boolean = false
    ): String {

        try {
            // 60mm layout unless paper type 1 is set or the ticket is for WhatsApp, which always
            // uses the 80mm layout.
            var printer: PosPrinter = PosPrinter60mm(this)
            val level = PosApplication.getInstance().paperType
            if (level == 1 || isWhtsap) {
                printer = PosPrinter80mm(this)

            }
            val isA5Invoice = intent.getBooleanExtra("isInvoice", false)
            val isResturent =
                AppSharedPref.getKeyResturentPosEnabled(this)
            val isSalesMan =
                AppSharedPref.getIsEnableSalesManName(this)
            var invPrefi = ""
            // The number label reads invoice when the launching intent has isInvoice true,
            // otherwise order.
            if (isA5Invoice) invPrefi = getString(R.string.print_invoice)
            else invPrefi = getString(R.string.text_order)
            var builder = TicketBuilder(printer)
                .isCyrillic(true)
                .textCenter(
                    if (isDemo == false) userInfo?.companyName else "MC-POS DEMO",
                    true, true,
                    true
                )

                .textCenter(
                    userInfo?.companyMobile,
                    false,
                    true,
                    false
                )

            // Sub header and address are split and each trimmed part is centered on its own line.
            val invoiceHeader =
                userInfo?.printSubHeader
            val invoiceHeaderList =
                invoiceHeader?.split(*charArrayOf())
            invoiceHeaderList?.forEach { sub ->
                builder.textCenter(sub.trim().toString(), false, true, false)
            }
            val invoiceAddress =
                userInfo?.companyAddress
            val invoiceAddressList =
                invoiceAddress?.split(*charArrayOf())
            invoiceAddressList?.forEach { sub ->
                builder.textCenter(sub.trim().toString(), false, true, false)
            }
            // Customer block: name, address, tax number, date, payment type and order number, then
            // table name in restaurant mode and salesman when that option is on.
            builder = builder.divider()


                .text(
                    "${getString(R.string.customer)}: ${orderEntity.cartData.customer.firstName}${orderEntity.cartData.customer.lastName}",
                    false,
                    false,
                    false
                )
                .text(
                    ": ${orderEntity.cartData.customer.addressLine}",
                    false,
                    false,
                    false
                )
                .text(
                    "${this.getString(R.string.customer_text_tax_num)}: ${orderEntity.cartData.customer?.extras?.vatNumber}",
                    false,
                    false,
                    false
                )
                .text(
                    getString(R.string.print_date) + ": " + orderEntity.date,
                    false,
                    true,
                    false
                )
                .text(
                    getString(R.string.print_payment_mod) + ": " + orderEntity.cashData.paymentType,
                    false,
                    true,
                    false
                )
                .text(
                    "${invPrefi}: ${orderEntity.orderId}",
                    false,
                    true,
                    false
                )
            if (isResturent)
                builder.text(
                    "${getString(R.string.table_name)}: ${orderEntity.cartData.tableNo}",
                    false,
                    true,
                    false
                )
            if (isSalesMan)
                builder.text(
                    "${getString(R.string.selected_sales_man)}: ${AppSharedPref.getSalesMan(
                        context
                    )}",
                    false,
                    true,
                    false
                )


            builder = builder
                .divider()
            // Column widths come from the printer's characters per line, with integer division
            // first; for example 32 characters gives 8, so the name column is 17.6 and the
            // quantity column 7.2.
            val len = printer.charsOnLine
            val firstCol = len / 4 * 2.2f
            val secondCol = len / 4 * 1.8f / 2
            val heading =
                java.lang.String.format(
                    "%-" + firstCol.toInt() + "" + secondCol.toInt() + "" + (secondCol.toInt() - 1) + "",
                    getString(R.string.print_bill_item),
                    getString(R.string.print_bill_qty),
                    getString(R.string.print_bill_total)
                )
            builder.text(heading, false, true, false)
            builder.divider()
            // Sums cart quantities for the total quantity row; a null quantity adds 0.
            var itemQtyCount = 0.0
            for (produtObj in orderEntity.cartData.products) {
                itemQtyCount += produtObj.cartQty?.toDouble() ?: 0.0
                val productNmae: String = produtObj.productName
                val qty: String? = produtObj.cartQty
                val price: String = produtObj.cartProductSubtotal
                // Names longer than the name column are cut into chunks, with quantity and price
                // on the middle chunk; for example 40 characters at 17.6 gives 3 chunks: 0 to 17,
                // then 17 to 35 with quantity and price, then 35 to 40.
                if (productNmae.length > firstCol) {
                    val iterations = ceil(productNmae.length / firstCol).toInt()
                    for (i in 1..iterations) {
                        if (i == 1 && i == iterations) {
                            builder.menuLine(
                                "${productNmae.substring(
                                    0,
                                    firstCol.toInt()
                                )}  $qty",
                                price, false, true, false
                            )

                        } else if (i == iterations) {
                            builder.menuLine(
                                "${productNmae.substring(
                                    ((i - 1) * firstCol).toInt(),
                                    productNmae.length
                                )}",
                                "", false, true, false
                            )

                        } else if (i == ceil(iterations / 2.0f).toInt()) {
                            builder.menuLine(
                                "${productNmae.substring(
                                    ((i - 1) * firstCol).toInt(),
                                    (i * firstCol).toInt()
                                )}  $qty",
                                price, false, true, false
                            )

                        } else {
                            builder.menuLine(
                                "${productNmae.substring(
                                    ((i - 1) * firstCol).toInt(),
                                    (i * firstCol).toInt()
                                )}",
                                "", false, true, false
                            )

                        }
                    }
                } else {
                    val item: String =
                        java.lang.String.format(
                            "%-" + ceil(firstCol)
                                .toInt() + "" + secondCol.toInt() + "",
                            produtObj.productName,
                            produtObj.cartQty
                        )
                    builder.menuLine(item, price, false, true, false)
                }
            }
            // Totals: item count, total quantity, subtotal, tax under the custom tax name,
            // discount, grand total and the payable amount in bold, then the footer and two fed
            // lines.
            builder
                .divider()
                .menuLine(
                    getString(R.string.text_total_items),
                    orderEntity.cartData.products?.size?.toString(),
                    false,
                    true,
                    false
                )
                .menuLine(getString(R.string.totl_qty), "$itemQtyCount", false, true, false)
                .menuLine(
                    getString(R.string.sub_total),
                    orderEntity.cartData.totals.formatedSubTotal,
                    false,
                    true,
                    false
                )
                .menuLine(
                    "${AppSharedPref.getCustomTaxName(BaseActivity.context)}",
                    orderEntity.cartData.totals.formatedTax,
                    false,
                    true,
                    false
                )
                .menuLine(
                    getString(R.string.discount),
                    orderEntity.cartData.totals.formatedDiscount,
                    false,
                    true,
                    false
                )
                .menuLine(
                    getString(R.string.grand_total),
                    orderEntity.cartData.totals.formatedGrandTotal,
                    false,
                    true,
                    false
                )
                .menuLine(
                    "${AppSharedPref.getCustomPayableName(context)}",
                    orderEntity.cartData.totals.formatedRoundTotal, true, true, false
                )
                .divider()

                .textCenter(userInfo?.printFooter ?: "", false, false, false)
                .feedLine(2)

            // The ticket preview text is what WhatsApp gets and what the application's printer is
            // given.
            val ticket = builder.build()
            printer.getByteData(builder.build())
            if (isWhtsap) return ticket?.ticketPreview ?: "Error"
            PosApplication.getInstance()?.hsPritDaa(ticket?.ticketPreview, this)
            return "null"
        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
            return "null"
        }
    }

    /**
     * English-text version of the ticket with no total quantity row and an unlabeled tax row; the
     * label before the order number is "Inv No:" only for invoices, and the method returns "null"
     * after printing or on IOException.
     */
    @Suppress("NAME_SHADOWING")
    fun printInvoice(orderEntity: OrderEntity, isWhtsap: Boolean = false): String {

        try {
            var printer: PosPrinter = PosPrinter60mm(this)
            val level = PosApplication.getInstance().paperType
            if (level == 1 || isWhtsap) {
                printer = PosPrinter80mm(this)

            }
            val isA5Invoice = intent.getBooleanExtra("isInvoice", false)
            val isResturent =
                AppSharedPref.getKeyResturentPosEnabled(this)
            val isSalesMan =
                AppSharedPref.getIsEnableSalesManName(this)
            var invPrefi = ""
            if (isA5Invoice) invPrefi = "Inv No:"
            else invPrefi = ""
            var builder = TicketBuilder(printer)
                .isCyrillic(true)
                .textCenter(
                    if (isDemo == false) userInfo?.companyName else "MC-POS DEMO",
                    true, true,
                    true
                )

                .textCenter(
                    userInfo?.companyMobile,
                    false,
                    true,
                    false
                )

            val invoiceHeader =
                userInfo?.printSubHeader
            val invoiceHeaderList =
                invoiceHeader?.split(*charArrayOf())
            invoiceHeaderList?.forEach { sub ->
                builder.textCenter(sub.trim().toString(), false, true, false)
            }
            val invoiceAddress =
                userInfo?.companyAddress
            val invoiceAddressList =
                invoiceAddress?.split(*charArrayOf())
            invoiceAddressList?.forEach { sub ->
                builder.textCenter(sub.trim().toString(), false, true, false)
            }
            builder = builder.divider()


                .text(
                    "Customer: ${orderEntity.cartData.customer.firstName}${orderEntity.cartData.customer.lastName}",
                    false,
                    false,
                    false
                )
                .text(
                    "Customer Address: ${orderEntity.cartData.customer.addressLine}",
                    false,
                    false,
                    false
                )
                .text(
                    "Tax Number: ${orderEntity.cartData.customer?.extras?.vatNumber ?: ""}",
                    false,
                    false,
                    false
                )
                .text(
                    "Date: " + orderEntity.date,
                    false,
                    true,
                    false
                )
                .text(
                    "Payment Method: " + orderEntity.cashData.paymentType,
                    false,
                    true,
                    false
                )
                .text(
                    "${invPrefi}: ${orderEntity.orderId}",
                    false,
                    true,
                    false
                )
            if (isResturent)
                builder.text(
                    "Table No: ${orderEntity.cartData.tableNo}",
                    false,
                    true,
                    false
                )
            if (isSalesMan)
                builder.text(
                    "Sales Person: ${AppSharedPref.getSalesMan(
                        context
                    )}",
                    false,
                    true,
                    false
                )


            builder = builder
                .divider()
            val len = printer.charsOnLine
            val firstCol = len / 4 * 2.2f
            val secondCol = len / 4 * 1.8f / 2
            val heading =
                java.lang.String.format(
                    "%-" + firstCol.toInt() + "" + secondCol.toInt() + "" + (secondCol.toInt() - 1) + "",
                    "Item",
                    "Qty",
                    "Total"
                )
            builder.text(heading, false, true, false)
            builder.divider()
            for (produtObj in orderEntity.cartData.products) {
                val productNmae: String = produtObj.productName
                val qty: String? = produtObj.cartQty
                val price: String = produtObj.cartProductSubtotal
                if (productNmae.length > firstCol) {
                    val iterations = ceil(productNmae.length / firstCol).toInt()
                    for (i in 1..iterations) {
                        if (i == 1 && i == iterations) {
                            builder.menuLine(
                                "${productNmae.substring(
                                    0,
                                    firstCol.toInt()
                                )}  $qty",
                                price, false, true, false
                            )

                        } else if (i == iterations) {
                            builder.menuLine(
                                "${productNmae.substring(
                                    ((i - 1) * firstCol).toInt(),
                                    productNmae.length
                                )}",
                                "", false, true, false
                            )

                        } else if (i == ceil(iterations / 2.0f).toInt()) {
                            builder.menuLine(
                                "${productNmae.substring(
                                    ((i - 1) * firstCol).toInt(),
                                    (i * firstCol).toInt()
                                )}  $qty",
                                price, false, true, false
                            )

                        } else {
                            builder.menuLine(
                                "${productNmae.substring(
                                    ((i - 1) * firstCol).toInt(),
                                    (i * firstCol).toInt()
                                )}",
                                "", false, true, false
                            )

                        }
                    }
                } else {
                    val item: String =
                        java.lang.String.format(
                            "%-" + ceil(firstCol)
                                .toInt() + "" + secondCol.toInt() + "",
                            produtObj.productName,
                            produtObj.cartQty
                        )
                    builder.menuLine(item, price, false, true, false)
                }
            }
            builder
                .divider()
                .menuLine(
                    "Total Items",
                    orderEntity.cartData.products?.size?.toString(),
                    false,
                    true,
                    false
                )
                .menuLine("Sub Total", orderEntity.cartData.totals.formatedSubTotal, false, true, false)
                .menuLine("", orderEntity.cartData.totals.formatedTax, false, true, false)
                .menuLine("Discount", orderEntity.cartData.totals.formatedDiscount, false, true, false)
                .menuLine("Grand Total", orderEntity.cartData.totals.formatedGrandTotal, false, true, false)
                .menuLine("Payable", orderEntity.cartData.totals.formatedRoundTotal, true, true, false)
                .divider()

                .textCenter(userInfo?.printFooter ?: "", false, false, false)

                .feedLine(2)

            val ticket = builder.build()
            printer.getByteData(builder.build())
            if (isWhtsap) return ticket?.ticketPreview ?: "Error"
            PosApplication.getInstance()?.hsPritDaa(ticket?.ticketPreview, this)
        } catch (e: IOException) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
        return "null"
    }

    /**
     * Returns the tax amount for the product's whole cart quantity: base price plus added option
     * prices, minus any inclusive tax part, then taxed by percentage or fixed rate and multiplied
     * by cartQty.
     */
    fun getTaxRate(product: Product): Double {
        // Special price wins when it is not empty; a null price or special price throws at the !!.
        var sp = if (product.specialPrice.isEmpty()) product.price?.toDouble()!!
        else product.specialPrice?.toDouble()!!
        for (property in product.options) {
            // Only non-text options add their add-to-cart value prices; text and textarea options
            // never change the price.
            if (!property.type.equals("text", true) && !property.type.equals("textarea", true)) {
                for (options in property.optionValues) {
                    if (options.isAddToCart && options.optionValuePrice.isNotEmpty()) {
                        sp += options.optionValuePrice.toDouble()
                    }
                }
            }
        }
        // For inclusive tax the tax part already in the price is removed: a percentage rate r
        // takes sp times r over 100 plus r, so 110 at 10 percent removes 10; a fixed rate removes
        // the currency-converted rate.
        val originalPrice = if (product.isTaxableGoodsApplied && product.productTax != null && (product.productTax
                .toString().isNotEmpty()) && product.isInclusive
        ) {
            if (product.productTax.type.contains("%"))
                (product.productTax.taxRate.toDouble().div((100 + product.productTax.taxRate.toDouble()))) * sp
            else
                Helper.currencyConverter(product.productTax.taxRate.toDouble(), this)
        } else {
            0.0
        }
        val price = sp.minus(originalPrice)
        // Percentage tax is the net price over 100 times the rate, and a fixed tax is the raw rate
        // per unit; for example net 100 at 10 percent with cartQty 3 gives 30.
        val taxAmount = if (product.isTaxableGoodsApplied && product.productTax != null && (product.productTax
                .toString().isNotEmpty())
        ) {
            if (product.productTax!!.type != null) {
                if (product.productTax!!.type!!.contains("%")) (price.div(100)) * product.productTax!!.taxRate.toDouble()
                else product.productTax!!.taxRate.toDouble()
            } else {
                product.productTax!!.taxRate.toDouble()
            }
        } else {
            0.0
        }

        val subTotal = taxAmount.times(product.cartQty?.toDouble()!!)

        return subTotal
    }

    /**
     * Starts a USB print of generatedBitmap: rejects receipts taller than 3945 pixels, finds the
     * first connected USB printer, and asks for permission, with printing done later in
     * usbReceiver.
     */
    fun printUsb() {
        @Suppress("NAME_SHADOWING") val height = generatedBitmap?.height ?: 0
        if (generatedBitmap?.height ?: 0 > 3945) {
            ToastUtil.show(this, "Receipt too big" + "${height}px unable to print", Toast.LENGTH_SHORT)
            return
        }
        val printerConnection =
            UsbPrintersConnections.selectFirstConnected(this)
        val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
        // With no connected USB printer an alert is shown and no permission request is made.
        if (printerConnection == null) {

            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            alertDialog.setTitle("USB Connection")
                .setMessage("No USB printer found.")

            alertDialog.show()
            return
        }
        // Android 12 and later require a mutability flag; FLAG_MUTABLE lets the system add the
        // device and granted extras to this broadcast, and setPackage keeps it inside this app.
        val permissionIntent = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(ACTION_USB_PERMISSION).setPackage(packageName),
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(ACTION_USB_PERMISSION).setPackage(packageName),
                0
            )

        }

        // The receiver is registered before requesting permission so the result broadcast is not
        // missed; onDestroy unregisters it.
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        registerReceiver(this.usbReceiver, filter)
        usbManager.requestPermission(
            printerConnection.device,
            permissionIntent
        )
    }

    /**
     * Wraps the connection in an ESC/POS printer at 203 dpi, 58mm paper on paper type 0 and 80mm
     * otherwise, with 32 characters per line, and queues generatedBitmap, scaled to that width, as
     * a centered image.
     */
    fun getAsyncEscPosPrinter(printerConnection: DeviceConnection?): AsyncEscPosPrinter {
        val purchasePostfix = ""
        val printer =
            AsyncEscPosPrinter(
                printerConnection,
                203,
                if ((PosApplication.getInstance().paperType == 0)) 58.0f else 80.0f,
                32
            )
        return printer.addTextToPrint(
            "[C]<img>${PrinterTextParserImg.bitmapToHexadecimalString(
                printer as EscPosPrinterSize,
                (PosApplication.getInstance()).scaleImage(
                    generatedBitmap,
                    if ((PosApplication.getInstance().paperType == 0)) 58 else 80
                )
            )}$purchasePostfix".trimIndent()
        )
    }

    /**
     * Collapses the three payment placeholders into one, fills the payment info heading and swaps
     * in the payment history table, then clears any paid amount or change due placeholders left.
     */
    @Suppress("NAME_SHADOWING")
    private fun preparePaymentLines(html: String, orderEntity: SalesRecord): String {
        var html = html
        html =
            html.replace(
                "#payment_type#<br>#paid_amount#<br>#change_due#",
                "#payment_type#"
            )
        html = html.replace(
            "#payment_info#",
            this.getString(R.string.text_payment_info),
        )
        html = html.replace(
            "#payment_type#",
            preparePaymentLines(orderEntity.paymentsLines),
        )
            .replace(
                "#paid_amount#",
                ""
            )
            .replace(
                "#change_due#",
                ""
            )
        return html
    }

    /**
     * Loads the payment lines for the record id, stores them on the order, then calls onPrepare;
     * on failure it calls onPrepare with whatever lines the order already holds.
     */
    fun getPaymentRaws(order: SalesRecord, onPrepare: ((SalesRecord) -> Unit)) {
        DataBaseController.getInstanse()
            .getPaymentsLinesByInVoice(order.recordId.toString(), this, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    @Suppress("UNCHECKED_CAST")
                    val lines = responseData as List<Payments>
                    order.paymentsLines = lines
                    onPrepare(order)
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    onPrepare(order)
                }
            })
    }

    /**
     * Builds the payment history table with a header row and one row per payment only when lines
     * exist; the customer credit row with currency code is appended even for an empty list.
     */
    fun preparePaymentLines(lines: List<Payments>): String {
        var paymentRaws = ""
        if (lines.size > 0) {
            paymentRaws = "<table><thead> <tr>" + " <td class=\"amt\" style=\"text-align: left;\">${getString(R.string.label_date)}</th><th class=\"description\">${
                getString(
                    R.string.pre_balance
                )
            }" +
                    "${
                        getString(
                            R.string.text_bill_amount
                        )
                    }</th><th class=\"description\">${getString(R.string.text_due)}" +
                    "${getString(R.string.text_paid)}"
            // Each row shows date, previous balance, bill amount (its absolute value, or "Nill"
            // for a separate payment), current balance and paid amount.
            lines.forEach { payment ->
                paymentRaws += "<tr class=\"topborder\">" +
                        "<td class=\"amt\" style=\"text-align: left;\">${Helper.getDateFromLong(payment.dateLong?.toLong() ?: 0L, "")}</td><td class=\"description\" >${payment.previous_balance?.format()}" +
                        "${if (payment.is_seperate_payment) "Nill" else payment.billAmount?.absolute()?.format()}" +
                        "</td><td class=\"description\" >${payment.currentBalance?.let { format(it) }}" +
                        "${payment.paidAmount?.format()}"
            }
            paymentRaws += "</tobody></table>"
        }
        paymentRaws += "<table>" +
                "<tr>" +
                "<td   class=\"description_50\"><b>${getString(R.string.text_customer_credit)}</b></td>" +
                "<td class=\"description_50\"><b>${Helper.getCurrencyCode()} ${selectedCustomer?.creditBalance}"
        return paymentRaws
    }

    /**
     * Unregistering is wrapped in try because the USB receiver is registered only after printUsb
     * runs, and unregistering one never registered throws IllegalArgumentException.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(usbReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

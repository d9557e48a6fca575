/*
 * Renders a customer credit report as HTML in a WebView, then prints it or shares it as an image.
 * onCreate wires the WebView and buttons and calls setCustomerReport. That method loads the
 * administrator record, and generateReport fills the z_index.html asset's placeholders before
 * setFontSize adjusts the styles. Printing takes one of three paths. An A4 switch sends the HTML
 * to the system print framework. Otherwise a bitmap captured from the WebView goes to the
 * application's hsPrint, or, through printUsb and usbReceiver, is rebuilt as an ESC/POS image job.
 * The USB path reads generatedBitmap, so a capture must happen before it, and the share button
 * writes the captured bitmap to MediaStore as a JPEG.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import android.app.AlertDialog
import android.app.DatePickerDialog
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
import android.os.StrictMode
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections
import com.dantsu.escposprinter.textparser.PrinterTextParserImg
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.hd.viewcapture.CaptureType
import com.hd.viewcapture.ViewCapture
import com.selvolia.killertask.KillerTask
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.TicketTemplateMethodActivity
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrint
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrinter
import com.lorvilia.mobikul.pos.async.AsyncUsbEscPosPrint
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.InventoeryReportModel
import com.lorvilia.mobikul.pos.model.PaymentReportModel
import com.lorvilia.mobikul.pos.model.PurchaseReportModel
import com.lorvilia.mobikul.pos.model.SalesProductReportModel
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.MCLog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.UUID

/**
 * Reads the extras "data", "title", "cid", "KEY_IS_PURCHASE_REPORT", "KEY_IS_SALE_ORDER_REPORT"
 * and "is_lowstock"; of these, only data and title reach the rendered HTML.
 */
class CustomerCreditReportPrintActivity : BaseActivity() {
    /**
     * Set by captureView to the most recent capture and read by getAsyncEscPosPrinter and by
     * printUsb's size check; it stays null until the first capture.
     */
    var generatedBitmap: Bitmap? = null
    var cid: Category? = null
    lateinit var oderEntity: OrderEntity
    var userInfo: Administrator? = null
    var totalSales: Int = 0
    var totalReturns: Int = 0
    var isReturnReport: Boolean = false
    var isRecreate: Boolean = false
    var totalProducts: Int = 0
    var dialog: ProgressDialog? = null
    var webView: WebView? = null
    var currentFromDate: String? = null
    var currentToDate: String? = null
    var sdf: SimpleDateFormat? = null
    var sdfExpense: SimpleDateFormat? = null
    var date: DatePickerDialog.OnDateSetListener? = null
    var myCalendar = Calendar.getInstance()
    var isFromDate = true
    var isLowStockReport: Boolean = true
    var isSaleOrderReport: Boolean = true
    var totalProductsInstock: Double = 0.0
    var orders: ArrayList<OrderEntity>? = null
    var expensedata: ArrayList<Expense>? = null
    var currentFromDateExpense: String? = null
    var currentToDateExpense: String? = null
    var soldProducts: ArrayList<SalesProductReportModel>? = null
    var totalTaxCollected: Double = 0.0
    var subToalsCollected: Double = 0.0
    var totalAmountCollected: Double = 0.0
    var totalDiscount: Double = 0.0
    var totalExpenses: Double = 0.0
    var subToalsCollectedReturn: Double = 0.0
    var totalTaxCollectedRturn: Double = 0.0
    var totalAmountCollectedReturn: Double = 0.0
    var totalDiscountReturn: Double = 0.0
    var totalPurcaseCost: Double = 0.0
    var totasalesCost: Double = 0.0
    /**
     * Assigned in setCustomerReport before generateReport reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    /**
     * The same action string builds the permission PendingIntent and the receiver's IntentFilter,
     * so both must match for the reply to arrive.
     */
    private val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"
    /**
     * Receives the answer to the USB permission request made in printUsb and, if permission was
     * granted, starts the ESC/POS print of generatedBitmap.
     */
    private val usbReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            // Broadcasts with any other action are ignored.
            if (ACTION_USB_PERMISSION == action) {
                try {
                    synchronized(this) {
                        val usbManager =
                                getSystemService(Context.USB_SERVICE) as UsbManager
                        val usbDevice =
                                intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                        // Printing starts only when the grant flag is true and the device extra is
                        // present; a denial ends here with no message.
                        if (intent.getBooleanExtra(
                                        UsbManager.EXTRA_PERMISSION_GRANTED,
                                        false
                                ) && usbDevice != null
                        ) {
                            // The print runs through AsyncUsbEscPosPrint, and both outcomes are
                            // only logged, so the user gets no on-screen result.
                            AsyncUsbEscPosPrint(
                                    context,
                                    object : AsyncEscPosPrint.OnPrintFinished() {
                                        override fun onError(asyncEscPosPrinter: AsyncEscPosPrinter?, codeException: Int) {
                                            MCLog.d("Print", "Print failed: $codeException")
                                        }

                                        override fun onSuccess(asyncEscPosPrinter: AsyncEscPosPrinter?) {
                                            MCLog.d("Print", "Print finished")
                                        }
                                    }
                            )
                                    .execute(
                                            getAsyncEscPosPrinter(
                                                    UsbConnection(
                                                            usbManager,
                                                            usbDevice
                                                    )
                                            )
                                    )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Any exception while building or launching the job is logged and swallowed,
                    // leaving the receiver registered.
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
            }
        }
    }
    var hashMapPaymentsReport: HashMap<String, PaymentReportModel>? = HashMap()
    var hashMap: HashMap<String, SalesProductReportModel>? = HashMap()
    var hashMapReturn: HashMap<String, SalesProductReportModel>? = HashMap()
    var hashMapCategory: HashMap<String, InventoeryReportModel>? = HashMap()
    var hashMapPurchaseReport: HashMap<String, PurchaseReportModel>? = HashMap()
    var qrcode_data: String = ""
    var barcode_data: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Must run before any WebView is created, hence its place before setContentView; it
            // makes the WebView draw the whole document so a capture includes content outside the
            // visible area.
            WebView.enableSlowWholeDocumentDraw()
        }
        cid = intent.getSerializableExtra("cid") as Category?
        setContentView(R.layout.activity_web_view_z_report)
        val selectDateCnt: DateRangeFilter? = findViewById(R.id.select_date_container)
        selectDateCnt?.visibility = View.GONE
        webView = findViewById(R.id.webView)
        currentFromDate = AppSharedPref.getZreportDate(applicationContext)
        sdf = SimpleDateFormat("dd-MMMM-yyyy", Locale.US)
        val currentDate = Date()
        // From and to both start at today, so the range covers one day; Locale.US keeps month
        // names in English whatever the device language.
        currentFromDate = sdf?.format(currentDate)
        currentToDate = currentFromDate
        sdfExpense = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        currentFromDateExpense = sdfExpense?.format(currentDate)
        currentToDateExpense = currentFromDateExpense
        findViewById<TextView?>(R.id.from_date)?.text = currentToDate
        findViewById<TextView?>(R.id.to_date)?.text = currentToDate
        // Both date fields are hidden, so their click listeners below only matter if the views are
        // shown again.
        findViewById<TextView>(R.id.from_date).visibility = View.GONE
        findViewById<TextView>(R.id.to_date).visibility = View.GONE
        findViewById<TextView?>(R.id.from_date)?.setOnClickListener {
            isFromDate = true
            // The picker opens on myCalendar's date, and isFromDate records which end of the range
            // was tapped.
            val datePickerDialog = DatePickerDialog(
                    this,
                    date,
                    myCalendar[Calendar.YEAR],
                    myCalendar[Calendar.MONTH],
                    myCalendar[Calendar.DAY_OF_MONTH]
            )
            datePickerDialog.show()
        }
        findViewById<TextView?>(R.id.to_date)?.setOnClickListener {
            isFromDate = false
            val datePickerDialog = DatePickerDialog(
                    this,
                    date,
                    myCalendar[Calendar.YEAR],
                    myCalendar[Calendar.MONTH],
                    myCalendar[Calendar.DAY_OF_MONTH]
            )
            datePickerDialog.show()

        }
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false
        webView?.settings?.builtInZoomControls = false
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.domStorageEnabled = true
        // getScale derives a percentage from the screen width, which setInitialScale applies as
        // the starting zoom.
        val scale: Int = getScale()
        webView!!.setInitialScale(scale)
        webView!!.webViewClient = object : WebViewClient() {
            // Followed links load in this same WebView instead of leaving the activity.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // Hides the spinner once the report page finishes loading.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val ac = this@CustomerCreditReportPrintActivity
                ac.runOnUiThread {
                    val progressBar: ProgressBar? = ac.findViewById(R.id.progress_bar)
                    progressBar?.visibility = View.GONE
                }
            }
        }
        // Finishing after the launch means going back does not return to this report.
        findViewById<ImageView?>(R.id.settings)?.setOnClickListener {
            var intent = Intent(context, TicketTemplateMethodActivity::class.java)
            context.startActivity(intent)
            finish()
        }
        findViewById<ImageView?>(R.id.print_receipt)?.setOnClickListener {
            var bitmap: Bitmap? = null
            // The A4 switch picks system printing of the HTML; when it is off, the rendered page
            // is captured as a bitmap and sent to the receipt printer.
            if (findViewById<Switch>(R.id.isA4).isChecked) {
                createWebPrintJob(webView!!)
            } else {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                // captureView also stores the bitmap in generatedBitmap, which the USB print path
                // reads later. The WebView is captured here, on the UI thread.
                bitmap = captureView(ViewCapture.with(webView))
                // The first block is empty, the second calls hsPrint with the captured bitmap and
                // hides the spinner, and the third only hides the spinner.
                KillerTask(
                        {
                        },
                        {
                            bitmap?.let { hsPrint(it) }
                            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        },
                        {
                            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        }
                ).go()
            }
        }
        // Share button: captures the page, then hands the bitmap to writeAndShare.
        findViewById<ImageView?>(R.id.fab)?.setOnClickListener {
            var bitmap: Bitmap? = null
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            // This capture also replaces generatedBitmap, so a later USB print uses this image.
            bitmap = captureView(ViewCapture.with(webView), true)
            KillerTask(
                    {
                    },
                    {
                        bitmap?.let { writeAndShare(it) }
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    },
                    {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    }
            ).go()
        }

        // Both flags depend only on whether the extra exists, so an extra sent with a false value
        // still counts as present.
        isLowStockReport = !intent.hasExtra("KEY_IS_PURCHASE_REPORT")
        isSaleOrderReport = intent.hasExtra("KEY_IS_SALE_ORDER_REPORT")
        findViewById<ImageView?>(R.id.cancel)?.setOnClickListener {
            finish()
        }
        // Runs last, after the WebViewClient is set, so the finished load can hide the spinner.
        setCustomerReport()
    }

    /**
     * Checks the captured bitmap's height, finds a USB printer and asks for permission; the print
     * itself happens in usbReceiver once the user answers.
     */
    fun printUsb() {
        // A null generatedBitmap counts as height 0 and passes; any image taller than 3945 px is
        // refused with a toast.
        if (generatedBitmap?.height ?: 0 > 3945) {
            ToastUtil.show(
                    this,
                    "Receipt too big${generatedBitmap?.height ?: 0}px unable to print",
                    Toast.LENGTH_SHORT
            )

            return
        }
        // Takes the first connected USB printer; with none, a dialog is shown and nothing is
        // requested.
        val usbConnection = UsbPrintersConnections.selectFirstConnected(this)
        val usbManager = this.getSystemService(Context.USB_SERVICE) as UsbManager
        if (usbConnection == null) {
            AlertDialog.Builder(this)
                    .setTitle("USB Connection")
                    .setMessage("No USB printer found.")
                    .show()
            return
        }
        // setPackage limits the broadcast to this app. On Android 12 and later FLAG_MUTABLE is
        // required so the system can add the device and grant extras that usbReceiver reads.
        val usbPermissionIntent = PendingIntent.getBroadcast(
                this, 0, Intent(
                ACTION_USB_PERMISSION
        ).setPackage(packageName),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE
                } else {
                    0
                }
        )
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        // The receiver is registered before the request so the reply is not missed. It is
        // unregistered in onDestroy.
        registerReceiver(usbReceiver, filter)
        // Returns at once; the answer comes later as an ACTION_USB_PERMISSION broadcast.
        usbManager.requestPermission(
                usbConnection.device,
                usbPermissionIntent
        )
    }

    /**
     * Builds the ESC/POS job that usbReceiver executes: one centered image made from
     * generatedBitmap.
     */
    fun getAsyncEscPosPrinter(printerConnection: DeviceConnection?): AsyncEscPosPrinter? {

        // Passes 203, a width of 58 when paperType is 0 and 80 for any other value, and 32.
        val printer = AsyncEscPosPrinter(
                printerConnection,
                203,
                if (PosApplication.getInstance().paperType == 0) 58f else 80f,
                32
        )
        // The bitmap is scaled to the same 58 or 80 choice and converted by
        // bitmapToHexadecimalString into the hex form the <img> tag expects; [C] centers it, and
        // three empty left-aligned lines follow.
        return printer.addTextToPrint(
                """[C]<img>${
                    PrinterTextParserImg.bitmapToHexadecimalString(
                            printer,
                            PosApplication.getInstance().scaleImage(
                                    generatedBitmap,
                                    if (PosApplication.getInstance().paperType == 0) 58 else 80
                            )
                    )
                }</img>
             [L]
              [L]
             [L]
            """.trimIndent()
        )
    }


    /**
     * Sends the WebView's current HTML to the system print framework with default attributes.
     */
    private fun createWebPrintJob(webView: WebView) {
        val printManager = originalContext
            .getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The job name is the app name followed by " Soft Copy".
        val jobName = this.getString(R.string.app_name) + " Soft Copy"
        // Before Lollipop only the parameterless createPrintDocumentAdapter is available.
        val adapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) webView.createPrintDocumentAdapter(
                jobName
        ) else webView.createPrintDocumentAdapter()
        printManager.print(
                jobName, adapter,
                PrintAttributes.Builder().build()
        )
    }

    /**
     * Saves the bitmap as a JPEG in the Pictures/MC-POS collection under a random "inv_<uuid>.jpg"
     * name, then opens a share chooser for it.
     */
    fun writeAndShare(bmp: Bitmap) {

        var resolver = context.getContentResolver()
        //find the directory to save the image
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "inv_" + UUID.randomUUID() + ".jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "MC-POS"
            )
        }

        // "lst_ur" holds the URI of the image this method saved last time; deleting it first keeps
        // at most one such image.
        var lstUri =
                Prefs.getString(
                        "lst_ur",
                        null
                )
        lstUri?.let {
            try {
                // A failed delete is logged and the new image is still written.
                resolver.delete(
                        Uri.parse(it),
                        null
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        }
        // The new URI is stored before any bytes are written, so the next call deletes this entry
        // even if writing below fails.
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        Prefs.putString(
                "lst_ur",
                imageUri.toString()
        )

        try {
            var fos: OutputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri))!!
            // use closes the stream after the JPEG is written at quality 100.
            fos.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            Objects.requireNonNull(fos)


            var shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"
            // The image is shared by content URI, not by file path.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri.toString()))
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
            ToastUtil.show(context, "Image Saved", Toast.LENGTH_SHORT)

        } catch (e: Exception) {
            // Any failure while writing or sharing shows a toast with the exception text.
            ToastUtil.show(context, "Image Not Not  Saved: \n $e", Toast.LENGTH_SHORT)
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
    }

    /**
     * Integer division drops the remainder: a 1080 px wide display gives 1080 / 200 = 5.4,
     * truncated to 5, times 100 = 500.
     */
    private fun getScale(): Int {
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val width = display.width.toDouble()
        return (width / 200).toInt() * 100
    }

    /**
     * Takes the bitmap from the capture, keeps it in generatedBitmap and also writes a PNG copy;
     * isShare does not change the result.
     */
    private fun captureView(ct: CaptureType<*>, isShare: Boolean = false): Bitmap? {

        val mBitmap: Bitmap? = ct.bitmap
        if (mBitmap != null) {
            // Stored before the file write, so a failed write still leaves the capture available
            // to the USB path.
            generatedBitmap = mBitmap

            try {

                // A fixed name, so each capture overwrites the previous copy in the app's external
                // files folder.
                val nameWithExt = "pos_bill.png"
                var mFilePath = getExternalFilesDir(null)?.path + "/mc-pos/"
                var out = FileOutputStream(mFilePath + nameWithExt)
                mBitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        out
                )
                out.close()
                val mFile = File(mFilePath + nameWithExt)

            } catch (e: Exception) {
                // Write failures are only printed; the bitmap is still returned.
                println("-----error--" + e)
            }
            return mBitmap
        } else {
            // A failed capture returns null and leaves generatedBitmap holding the previous
            // capture.
            return null
        }

    }

    private fun setCustomerReport() {

        // The "data" extra is required: if it is missing, the cast to a non-null list throws.
        var data = intent.getSerializableExtra("data") as ArrayList<Customer>
        // "All City" is used when no title extra is given.
        title = intent.getStringExtra("title") ?: "All City"
        // The logo and footer come from the administrator record, so it is loaded first.
        DataBaseController.getInstanse().getAdminData(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                userInfo = responseData as Administrator
                generateReport(data)
            }

            // On failure only a toast appears; generateReport is not called, so the WebView stays
            // empty.
            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtil.show(this@CustomerCreditReportPrintActivity, "" + errorMsg, Toast.LENGTH_SHORT)
            }
        })
    }

    private fun preparePurchaseReport(data: List<SalesRecord?>) {
        data.forEach { saleRecord ->

            saleRecord?.let { it1 ->
                it1.salesLinesAndProdcuts?.forEach { salesLines ->
                    if (hashMapPurchaseReport?.containsKey(salesLines?.lines?.product_name.toString()) == true) {
                        val oldOrderQty = hashMapPurchaseReport?.get(salesLines?.lines?.product_name)
                        oldOrderQty?.orderQty =
                                ((oldOrderQty?.orderQty?.toDouble()?.plus(
                                        salesLines?.lines?.quantity?.toDouble() ?: 0.0
                                ))?.toString())
                        oldOrderQty?.stokQty = salesLines.product.quantity
                    } else {
                        val orderQty = PurchaseReportModel()
                        orderQty.produts = salesLines?.lines?.product_name
                        orderQty.orderQty =
                                ((orderQty.orderQty?.toDouble()?.plus(
                                        salesLines?.lines?.quantity?.toDouble() ?: 0.0
                                ))?.toString())
                        var newOrderQty = salesLines?.product?.quantity ?: "0.0"
                        orderQty.stokQty = newOrderQty
                        hashMapPurchaseReport?.put(salesLines.lines.product_name, orderQty)
                    }
                }
            }
        }
    }


    private fun prepareSaleOrderReport(data: List<OrderEntity?>) {
        data.forEach { saleRecord ->
            saleRecord?.cartData?.products?.forEach { product ->
                if (hashMapPurchaseReport?.containsKey(product?.productName.toString()) == true) {
                    val oldOrderQty = hashMapPurchaseReport?.get(product?.productName)
                    oldOrderQty?.orderQty =
                            ((oldOrderQty?.orderQty?.toDouble()?.plus(product?.cartQty?.toDouble() ?: 0.0))?.toString())
                } else {
                    val orderQty = PurchaseReportModel()
                    orderQty.produts = product?.productName
                    orderQty.orderQty = ((orderQty.orderQty?.toDouble()?.plus(product?.cartQty?.toDouble() ?: 0.0))?.toString())
                    hashMapPurchaseReport?.put(product.productName, orderQty)
                }
            }
        }
    }

    // Applies the saved print font settings and, if enabled, full table borders
    private fun setFontSize(str: String): String {
        // The height preference is parsed with toInt, so it must hold an integer string.
        var finalStr = str.replace(
                "*{font-size:7px;line-height:7px;",
                "*{font-size:${Prefs.getString("print_font_size", "8")}px;line-height:${Prefs.getString("print_height_size", "8")?.toInt()?.minus(0)}px;",
                false
        )
        // With borders enabled, divider rows are stripped and the top rule becomes a full border
        // on every cell.
        if (Prefs.getBoolean("is_table_border_enabled", false)) {
            finalStr = finalStr.replace(
                    "<div class=\"topborder 1\"></div>",
                    "",
                    false
            )
            finalStr = finalStr.replace(
                    "<div class=\"topborder\"></div>",
                    "",
                    false
            )
            // This has to run after the two div removals: if it ran first, those divs would lose
            // their class attribute and no longer match.
            finalStr = finalStr.replace(
                    "class=\"topborder\"",
                    "",
                    false
            )
            // Every element that had a 0px top rule now gets a 1px solid border on all sides.
            finalStr = finalStr.replace(
                    "border-top: 0px ridge black;",
                    "border: 1px solid black;",
                    false
            )
        }

        return finalStr
    }

    /**
     * Fills the HTML template with the logo, heading, date, one row per customer, a total and the
     * footer, then loads the result into the WebView.
     */
    fun generateReport(
            data: List<Customer>
    ) {
        val webView = webView
        // The whole asset is read into one string whose #...# placeholders are replaced below.
        val istr = application.assets.open("z_index.html")
        val size = istr.available()
        val buffer = ByteArray(size)
        istr.read(buffer)
        istr.close()
        var str = String(buffer)
        val lowStock = intent.getBooleanExtra("is_lowstock", false)


        try {

            val byteArrayoutputstream = ByteArrayOutputStream()

            // The logo is loaded from the URI stored in the administrator record, re-encoded as
            // PNG and inlined as base64 so the page needs no external image.
            val uri = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))

            uri.compress(Bitmap.CompressFormat.PNG, 100, byteArrayoutputstream)

            val data = byteArrayoutputstream.toByteArray()
            val base64Value = Base64.encodeToString(data, Base64.DEFAULT)


            str = str.replace(
                    "#logoB64#",
                    base64Value,
                    false
            )


        } catch (E: Exception) {
            // If the logo cannot be loaded or encoded, this exact img markup is removed so no
            // broken image appears.
            str = str.replace(
                    "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px " +
                            "alt=\"Logo\"></center>",
                    "",
                    false
            )
        }


        str = str.replace(
                "#heading#",
                getString(R.string.text_customer_credit),
                false
        )
        // The date line uses currentFromDate passed through Helper.convertDate with the two
        // patterns, or an empty string when it is null.
        str = str.replace(
                "#text_date#",
                "${getString(R.string.label_date)} : ${Helper.convertDate(
                        "dd-MMMM-yy",
                        "dd-MMMM-yyyy",
                        currentFromDate
                        ?: ""
                )}",
                false
        )

        // Header rows: the city title, HTML-escaped, followed by a Customer and Due column
        // heading.
        var template = """                   <tr>
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(
                R.string.city
        )}: ${TextUtils.htmlEncode(title)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th class="description">${getString(
                R.string.customer
        )}</th>
                        <th class="quantity">${getString(
                R.string.text_due
        )}</th>
                    </tr> 
<tr><td colspan="2"> <div class="topborder"></div></td></tr>                <tbody>
"""
        // Running total for the final row.
        var creditBalance = 0.0
        data.forEach {

            // A customer with no credit balance adds 0, so balances 10.5, null and 4 total 14.5.
            creditBalance += it?.creditBalance?.toDouble() ?: 0.0
            // The name is escaped after concatenation so markup in customer data cannot alter the
            // table.
            template += """                    <tr>
 <td class="description">${it.firstName?.plus(it.lastName)?.let { name -> TextUtils.htmlEncode(name) }}</td>
<td class="quantity">${
                it.creditBalance?.let { originalPrice ->
                    originalPrice
                            .format()
                }
            }</td>
                    </tr>
"""
        }
        // Closing row shows the summed balance, formatted like the per-customer amounts.
        template += """<tr>
 <td class="description"><b>${
            getString(
                    R.string.credit_balance
            )
        }</b></td>
<td class="quantity"><b>${
            creditBalance
                    .format()
        }</b></td>
                    </tr>
"""
        str = str.replace(
                "#receipt-body#",
                template,
                false
        )

        // The footer text is escaped; an administrator with no footer gets an empty string.
        str = str.replace(
                "#footer_msg#",
                TextUtils.htmlEncode(userInfo?.printFooter ?: ""),
                false
        )
        // The website placeholder is always blanked in this report.
        str = str.replace(
                "#website#",
                "",
                false
        )

        // Applied after the body is inserted, so the border rewrite also reaches the divider divs
        // in the customer template.
        str = setFontSize(str)

        // Logs the complete final HTML.
        MCLog.d(
                "html",
                str
        )
        // The load is posted to the UI thread, whatever thread the database callback ran on. The
        // asset base URL lets relative references in the template resolve against app assets.
        runOnUiThread {
            webView?.loadDataWithBaseURL(
                    "file:///android_asset/",
                    str,
                    "text/html", "UTF-8", null
            )
        }
    }


    /**
     * Sends the captured bitmap to the application's hsPrint with the current paper type.
     */
    fun hsPrint(btimap: Bitmap) {
        // connectNw is called before the print is handed off.
        PosApplication.getInstance().connectNw()

        val paperType = PosApplication.getInstance().paperType
        // permitAll lifts StrictMode checks for the calling thread, so the following application
        // call may do network or disk work there; the policy stays in effect after this method
        // returns.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        PosApplication.getInstance()?.run {
            hsPrint(
                    btimap, paperType
            )
        }
    }


    /**
     * Encodes the text as a 200 by 50 CODABAR barcode, or returns null after logging a
     * WriterException.
     */
    fun genrateBarcode(qrcodeData: String): Bitmap? {


        var writer = MultiFormatWriter()

        try {
            val matrix =
                    writer.encode(
                            qrcodeData,
                            BarcodeFormat.CODABAR,
                            200,
                            50
                    )
            // The pixel loops use the same 200 by 50 size passed to encode, copying each matrix
            // cell as black or white.
            val bitmap = Bitmap.createBitmap(200, 50, Bitmap.Config.RGB_565)
            for (x in 0..199) {
                for (y in 0..49) {
                    bitmap.setPixel(
                            x,
                            y,
                            if (matrix[x, y]) Color.BLACK else Color.WHITE
                    )
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
        return null;
    }

    /**
     * Encodes the text as a 150 by 150 QR code bitmap; a WriterException is logged and null is
     * returned.
     */
    fun generateQrCode(qrcodeData: String): Bitmap? {
        val writer = MultiFormatWriter()
        val qr = QRCodeWriter()
        try {
            val matrix =
                    qr.encode(
                            qrcodeData,
                            BarcodeFormat.QR_CODE,
                            150,
                            150
                    )
            // As in genrateBarcode, the loop bounds must match the size passed to encode.
            val bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.RGB_565)
            for (x in 0..149) {
                for (y in 0..149) {
                    bitmap.setPixel(
                            x,
                            y,
                            if (matrix[x, y]) Color.BLACK else Color.WHITE
                    )
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
        return null;
    }

    /**
     * Unregisters usbReceiver when the activity ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // The receiver is registered only if printUsb got as far as requesting permission;
            // otherwise unregisterReceiver throws IllegalArgumentException, which the catch
            // absorbs.
            unregisterReceiver(usbReceiver)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}

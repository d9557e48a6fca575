/*
 * Builds a Z-report for a chosen date range and shows it as HTML in a WebView, then lets the user
 * print it or share it as an image. The report covers sales and returns per product and category,
 * sales and return totals, expenses, three kinds of payment records and a cash drawer summary.
 * After the administrator record loads, setSalesProduct starts a chain: orders are summed, then
 * expenses are fetched, then three payment queries run. Each payment query sets its flag and calls
 * prepareFinalReport, which renders only when all three flags are true. generateZReports fills the
 * asset template from the accumulated maps and totals. Every print path except A4 printing and the
 * share buttons starts by capturing the WebView, and captureView stores that capture in
 * generatedBitmap for the printer paths.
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
import android.preference.PreferenceManager
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch

import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections
import com.dantsu.escposprinter.textparser.PrinterTextParserImg
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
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
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrint
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrinter
import com.lorvilia.mobikul.pos.async.AsyncUsbEscPosPrint
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.PaymentsAndLines
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.PaymentReportModel
import com.lorvilia.mobikul.pos.model.ProductCategoryModel
import com.lorvilia.mobikul.pos.model.SalesCategoryReportModel
import com.lorvilia.mobikul.pos.model.SalesProductReportModel
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.format

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.UUID

/**
 * Most report state lives in mutable fields. setSalesProduct resets that state, the database
 * callbacks fill it, and generateZReports reads it to build the HTML. All of it must be filled
 * before the final render.
 */
class ZreportPrintActivity : BaseActivity() {

    /**
     * Sales payment totals per payment type, keyed by pay.type.toString() and filled by
     * setPaymentReport. Each value holds the running total as a decimal string and the display
     * name.
     */
    var hashMapPaymentsReport: HashMap<String, PaymentReportModel>? = HashMap()
    /**
     * Vendor payment totals per payment type, built by setVendorPaymentModal in the same way as
     * the sales payment map.
     */
    var hashMapVendorPaymentReport: HashMap<String, PaymentReportModel>? = HashMap()
    /**
     * Return payment totals per payment type, built by setReturnPaymentModal in the same way as
     * the sales payment map.
     */
    var hashMapReturnPaymentReport: HashMap<String, PaymentReportModel>? = HashMap()
    var soldProducts: ArrayList<SalesProductReportModel>? = null
    /**
     * Sold products keyed by "" + pId. Each later line for the same pId replaces the entry with a
     * fresh model that carries the summed price and quantity, so the map holds one row per
     * product.
     */
    var hashMap: HashMap<String, SalesProductReportModel>? = HashMap()
    /**
     * Returned products, keyed and merged the same way as the sold product map but filled only
     * from return orders.
     */
    var hashMapReturn: HashMap<String, SalesProductReportModel>? = HashMap()
    /**
     * Sales per category, keyed by the id of each product's first category. Only non-return orders
     * feed this map.
     */
    var hashMapCategory: HashMap<String, SalesCategoryReportModel>? = HashMap()
    /**
     * Running totals for non-return orders. setSalesProduct sums them from each order's cart
     * totals and resets them to zero at the start of every run.
     */
    var totalTaxCollected: Double = 0.0
    var totalDueAmount: Double = 0.0
    var subToalsCollected: Double = 0.0
    var totalAmountCollected: Double = 0.0
    var totalDiscount: Double = 0.0
    var totalExpenses: Double = 0.0
    /**
     * Running totals for return orders, summed and reset alongside the sales totals.
     */
    var subToalsCollectedReturn: Double = 0.0
    var totalTaxCollectedRturn: Double = 0.0
    var totalAmountCollectedReturn: Double = 0.0
    var totalDiscountReturn: Double = 0.0
    var totalDiscountOnItems: Double = 0.0
    var totalItemDiscountReturn: Double = 0.0
    /**
     * Order counts. Each order adds one to exactly one of these two counts, depending on its
     * isReturn flag.
     */
    var totalSales: Int = 0
    var totalReturns: Int = 0
    /**
     * Report range as strings in the "dd-MMMM-yy" pattern (day, full month name, two-digit year).
     * The order, expense and payment queries all read these two fields.
     */
    var currentFromDate: String? = null
    var currentToDate: String? = null
    var expensedata: ArrayList<Expense>? = null
    /**
     * Set to today in the "dd-MM-yyyy" pattern in onCreate. When a range is picked, they are
     * overwritten with the "dd-MMMM-yy" strings.
     */
    var currentFromDateExpense: String? = null
    var currentToDateExpense: String? = null
    var date: DatePickerDialog.OnDateSetListener? = null
    var userInfo: Administrator? = null
    /**
     * Text that generateWebViewInvoice_2 appends to and then encodes as a QR code or barcode. Both
     * start empty and grow with each call.
     */
    var qrcode_data: String = ""
    var barcode_data: String = ""
    var myCalendar: Calendar? = Calendar.getInstance()
    /**
     * Completion flags for the three payment queries. prepareFinalReport renders only when all
     * three are true. Once set, they stay true for this instance, because setSalesProduct does not
     * clear them.
     */
    var isGeneratedPaymentReport = false
    var isGeneratedVendorPayoutReport = false
    var isGeneratedReturnPayoutReport = false
    var isFromDate = true
    lateinit var oderEntity: OrderEntity
    var isRecreate = false
    var webView: WebView? = null
    var sdf: SimpleDateFormat? = null
    var sdfExpense: SimpleDateFormat? = null
    var dialog: ProgressDialog? = null
    /**
     * The most recent WebView capture. captureView and callPrinting set it, and every printer path
     * reads it, including getAsyncEscPosPrinter, which reads this field instead of taking a
     * parameter.
     */
    var generatedBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The WebView must be told to draw the whole document before any WebView is created.
        // Otherwise a capture holds only the part on screen. That is why this call comes before
        // setContentView inflates the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        setContentView(R.layout.activity_web_view_z_report)
        webView = findViewById(R.id.webView)

        // This pattern must match the strings stored in preferences and the patterns passed to
        // Helper.getDateFromLong and Helper.convertDate later in this class.
        sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        val today = Date()
        // The saved range is stored as "from_to". A stored "A_B" gives "A" and "B". A value with
        // no underscore gives "A" and today. No saved value gives today for both ends.
        currentFromDate = AppSharedPref.getZreportDate(applicationContext)?.split("_")?.getOrNull(0) ?: sdf?.format(today)
        currentToDate = AppSharedPref.getZreportDate(applicationContext)?.split("_")?.getOrNull(1) ?: sdf?.format(today)
        sdfExpense = SimpleDateFormat("dd-MM-yyyy", Locale.US)

        // Expense range strings default to a single day, today.
        currentFromDateExpense = sdfExpense?.format(today)
        currentToDateExpense = currentFromDateExpense

        // Only the millisecond callback changes state. The string callback only logs the chosen
        // dates.
        findViewById<DateRangeFilter>(R.id.select_date_container)?.setActions(this, object : DateRangeFilter.OnDateChoose {
            override fun onDateChoosen(dates: String, to_date: String) {
                MCLog.d("dates", "$dates,$to_date")
            }

            override fun onDateChoosenLong(dates: Long, to_date: Long) {
                // The picker's milliseconds are formatted with the same "dd-MMMM-yy" pattern, so
                // the stored and parsed forms stay the same everywhere. A null conversion becomes
                // an empty string.
                currentFromDate = Helper.getDateFromLong(dates, "dd-MMMM-yy") ?: ""
                currentToDate = Helper.getDateFromLong(to_date, "dd-MMMM-yy") ?: ""
                currentFromDateExpense = currentFromDate
                currentToDateExpense = currentToDate
                // The range is saved before recreate(). The new instance reads it back in
                // onCreate, which keeps the chosen range after the activity is rebuilt.
                AppSharedPref.setZreportDate(this@ZreportPrintActivity, "${currentFromDate}_${currentToDate}")
                setSalesProduct()
                recreate()

                MCLog.d("datesLong", "$dates,$to_date")
            }
        })
        // Shows the restored range in the filter so the visible dates match the report.
        findViewById<DateRangeFilter>(R.id.select_date_container)?.setDateString(currentFromDate ?: "", currentToDate ?: "")
        // Opens the ticket template screen and closes this one. When the user comes back, a new
        // instance rebuilds the report from the saved range.
        findViewById<ImageView>(R.id.settings)?.setOnClickListener {
            val intent = Intent(context, TicketTemplateMethodActivity::class.java)
            context.startActivity(intent)
            finish()
        }

        // With the A4 switch on, the live WebView goes to the system print framework. Otherwise
        // the page is captured as a bitmap and sent to a receipt printer.
        findViewById<ImageView>(R.id.print_receipt)?.setOnClickListener {
            var bitmap: Bitmap? = null

            if (findViewById<Switch>(R.id.isA4).isChecked) {
                createWebPrintJob(webView!!)
            } else {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                // The capture runs on the calling thread before the task starts. The task's first
                // lambda only reports whether a bitmap came back.
                bitmap = captureView(ViewCapture.with(webView!!))
                KillerTask(
                        {
                            bitmap != null
                        },
                        {
                            // On API 30 and above, printing goes ahead whatever the capture check
                            // returned. Below 30, it needs a non-null capture. The printer is
                            // chosen in a fixed order: the ZCS preference first, then USB when
                            // there is no shared device connection, then the shared connection.
                            // Each branch prints generatedBitmap, which captureView has just set
                            // whenever the capture succeeded.
                            if (Build.VERSION.SDK_INT >= 30) {
                                if (Prefs.getBoolean("is_use_zcs_sdk", false)) {
                                    generatedBitmap?.let { it1 -> hsPrint(it1) }
                                } else if (PosApplication.getInstance().deviceConnection == null) {
                                    printUsb()
                                } else {
                                    generatedBitmap?.let { it1 -> callPrinting(it1) }
                                }
                            } else {
                                if (bitmap != null) {
                                    if (Prefs.getBoolean("is_use_zcs_sdk", false)) {
                                        generatedBitmap?.let { it1 -> hsPrint(it1) }
                                    } else if (PosApplication.getInstance().deviceConnection == null) {
                                        printUsb()
                                    } else {
                                        generatedBitmap?.let { it1 -> callPrinting(it1) }
                                    }
                                }
                            }
                        },
                        {
                            // Hides the progress bar shown before the capture.
                            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        }
                ).go()
            }
        }

        findViewById<ImageView>(R.id.fab)?.setOnClickListener {
            var bitmap: Bitmap? = null
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            KillerTask(
                    {
                        // In this listener the capture runs inside the task's first lambda, and
                        // the result is kept in the local variable for the second lambda.
                        bitmap = captureView(ViewCapture.with(webView!!))
                        bitmap != null
                    },
                    {
                        if (bitmap != null) {
                            if (Build.VERSION.SDK_INT >= 30) {
                                // API 30 and above share through MediaStore. Older versions share
                                // the PNG file that captureView writes under the app's external
                                // files folder.
                                writeAndShare(bitmap!!)
                            } else {
                                Helper.startFileShareIntent(this@ZreportPrintActivity, "${getExternalFilesDir(null)?.path}/mc-pos/pos_bill.png")
                            }
                        }
                    },
                    {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    }
            ).go()
        }
        // Closes the report without printing or sharing.
        findViewById<ImageView>(R.id.cancel)?.setOnClickListener {
            finish()
        }

        // Loading the administrator record is the first trigger for building the report. userInfo
        // must be set before generateZReports, which reads the company name for the footer.
        DataBaseController.getInstanse().getAdminData(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                userInfo = responseData as Administrator
                setSalesProduct()
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                // If the administrator data cannot be loaded, the report is not built, because
                // setSalesProduct runs only on success.
                ToastUtil.show(this@ZreportPrintActivity, "$errorMsg", 0)
            }
        })

        // Replaces the fab listener set above: capture the report and share it directly
        findViewById<ImageView>(R.id.fab)?.setOnClickListener {
            // Here the capture runs directly on the click thread, with no task and no progress
            // bar.
            val bitmap = captureView(ViewCapture.with(webView!!), true)
            // On API 30 and above, nothing is shared when the capture returns null.
            if (Build.VERSION.SDK_INT >= 30) {
                if (bitmap != null) {
                    writeAndShare(bitmap)
                }
            } else {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/png"
                share.putExtra(Intent.EXTRA_STREAM,
                        Uri.parse(
                                getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png"
                        ))
                // Shares the PNG that captureView has just written to the fixed mc-pos path.
                Helper.startFileShareIntent(this@ZreportPrintActivity, getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png")
            }
        }
    }

    /**
     * Prints the document the WebView holds at the time of the call. The report must already be
     * rendered, or the print job shows whatever page was loaded before.
     */
    private fun createWebPrintJob(webView: WebView) {

        // The PrintManager comes from originalContext rather than from the activity itself.
        val printManager = originalContext.getSystemService(Context.PRINT_SERVICE) as PrintManager

        // The job name is the app name followed by " Soft Copy". The print dialog and the print
        // queue show it.
        val jobName = getString(R.string.app_name) + " Soft Copy"

        val printAdapter: PrintDocumentAdapter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The adapter that takes a job name exists only from Lollipop on. Older
                    // versions use the adapter without a name.
                    webView.createPrintDocumentAdapter(jobName)
                } else {
                    webView.createPrintDocumentAdapter()
                }

        // Default attributes leave paper size and orientation to the user in the system print
        // dialog.
        printManager.print(
                jobName, printAdapter,
                PrintAttributes.Builder().build()
        )
    }

    /**
     * Saves the bitmap as a JPEG in Pictures/MC-POS through MediaStore and opens a share chooser
     * for it. Only API 30+ branches call it, and the RELATIVE_PATH column needs API 29 or higher.
     */
    fun writeAndShare(bmp: Bitmap) {
        val cr = context.contentResolver
        val cv = ContentValues()
        // A random UUID in the display name keeps each saved image from clashing with earlier
        // ones.
        cv.put(MediaStore.Images.Media.DISPLAY_NAME, "inv_${UUID.randomUUID()}.jpg")
        cv.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "MC-POS")
        // The URI of the previous shared image is kept in the "lst_ur" preference. That image is
        // deleted first, so this flow keeps only its latest image. A failed delete is only logged.
        var lastUri = Prefs.getString("lst_ur", null)
        if (lastUri != null) {
            try {
                cr.delete(Uri.parse(lastUri), null)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        }
        // The new URI is saved to the preference before the image is written, so the next call
        // removes this entry even if writing fails.
        val uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv)!!
        lastUri = uri.toString()
        Prefs.putString("lst_ur", lastUri)
        try {
            val fos = cr.openOutputStream(Objects.requireNonNull(uri))
            // Quality 100 keeps the JPEG as sharp as the format allows, and use closes the stream
            // once compress returns.
            fos!!.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            Objects.requireNonNull(fos)

            // The share intent sends the MediaStore content URI, not a file path, so the receiving
            // app reads the image through the content resolver.
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/jpeg"
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri.toString()))
            startActivity(Intent.createChooser(share, "Share Image"))

            ToastUtil.show(context, "Image Saved", 0)
        } catch (e: Exception) {
            // Any failure to open or write the stream, or to start the chooser, ends up here as a
            // toast and a log line.
            ToastUtil.show(context, "Image Not Not  Saved: \n $e", 0)
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
    }

    /**
     * Works out the WebView's initial zoom in percent from the display width, using integer
     * division before multiplying. Example: a width of 1080 gives 1080 / 200 = 5, so the scale is
     * 500. A width of 720 gives 300. A width under 200 gives 0, which setInitialScale treats as
     * the default zoom.
     */
    private fun getScale(): Int {
        val a = 200
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val b = display.width
        return b / a * 100
    }

    /**
     * Takes the bitmap from the capture type. On success, it stores the bitmap in generatedBitmap
     * and writes it as a PNG to mc-pos/pos_bill.png under the app's external files folder,
     * replacing any earlier file. When no bitmap comes back, it returns null and leaves
     * generatedBitmap as it was.
     */
    fun captureView(captureType: CaptureType<*>, isShare: Boolean = false): Bitmap? {
        val bitmap = captureType.bitmap

        return if (bitmap != null) {
            this.generatedBitmap = bitmap

            // A failed write, for example when the mc-pos folder does not exist, is printed and
            // skipped. The bitmap is still returned, so printing can go ahead even though sharing
            // from the file cannot.
            try {
                val fileOutputStream = FileOutputStream(getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png")
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.close()
                File(getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png")
            } catch (e: Exception) {
                println("-----error--$e")
            }
            bitmap
        } else {
            null
        }
    }

    /**
     * The same action string goes into the PendingIntent in printUsb and into the IntentFilter for
     * usbReceiver. They must match, or the permission result never reaches the receiver.
     */
    private val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"

    /**
     * Handles the result of the USB permission request. When permission is granted and the intent
     * carries a device, it opens a UsbConnection to that device and prints generatedBitmap in the
     * background. If permission is denied or the device is missing, it does nothing and shows no
     * message.
     */
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (ACTION_USB_PERMISSION == action) {
                try {
                    // The lock is the receiver object itself, so only one permission result is
                    // handled at a time.
                    synchronized(this) {
                        val permissionManager = getSystemService(Context.USB_SERVICE) as UsbManager

                        val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)

                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {

                            if (usbDevice != null) {
                                AsyncUsbEscPosPrint(
                                        context,
                                        object : AsyncEscPosPrint.OnPrintFinished() {
                                            // Both print callbacks are empty, so a finished or
                                            // failed USB print gives the user no feedback from
                                            // this class.
                                            override fun onError(asyncEscPosPrinter: AsyncEscPosPrinter?, codeException: Int) {}

                                            override fun onSuccess(asyncEscPosPrinter: AsyncEscPosPrinter?) {}
                                        }
                                ).execute(getAsyncEscPosPrinter(UsbConnection(
                                        permissionManager,
                                        usbDevice
                                )))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
            }
        }
    }

    fun printUsb() {
        // Stops at a bitmap height limit before looking for a printer. A capture 4000 px tall
        // shows "Receipt too big4000px unable to print" and returns. A null bitmap counts as
        // height 0, so it passes this check.
        if (generatedBitmap?.height ?: 0 > 3945) {
            ToastUtil.show(this, "Receipt too big${generatedBitmap?.height ?: 0}px unable to print", 0)
            return
        }
        // Only the first connected USB printer is used. When there is none, a dialog says so and
        // no permission is requested.
        val usbConnection = UsbPrintersConnections.selectFirstConnected(this)

        if (usbConnection == null) {
            AlertDialog.Builder(this)
                    .setTitle("USB Connection")
                    .setMessage("No USB printer found.")
                    .show()
            return
        }

        val usbManager = this.getSystemService(Context.USB_SERVICE) as UsbManager

        var flags = 0

        // From Android 12 on, a PendingIntent must declare whether it is mutable. It has to be
        // mutable here because the system adds the device and the grant result to the intent.
        // Older versions keep the flags at 0.
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags or PendingIntent.FLAG_MUTABLE
        } else {
            flags or 0
        }

        // setPackage limits the broadcast to this app, so only this app's receiver gets the
        // permission result.
        val permissionIntent = PendingIntent.getBroadcast(this, 0, Intent(ACTION_USB_PERMISSION).setPackage(packageName), flags)

        val filter = IntentFilter(ACTION_USB_PERMISSION)
        // The receiver is registered on every print, just before requesting permission, so the
        // result broadcast is caught. onDestroy unregisters it.
        registerReceiver(usbReceiver, filter)
        // The print itself does not happen here. It starts in usbReceiver once the permission
        // broadcast arrives.
        usbManager.requestPermission(usbConnection.device, permissionIntent)
    }

    /** Prints the captured report on the connected printer, PosApplication's deviceConnection. */
    private fun callPrinting(bitmap: Bitmap) {
        // getAsyncEscPosPrinter reads generatedBitmap rather than a parameter, so the bitmap is
        // stored first.
        generatedBitmap = bitmap
        AsyncEscPosPrint(this, object : AsyncEscPosPrint.OnPrintFinished() {
            override fun onError(asyncEscPosPrinter: AsyncEscPosPrinter?, codeException: Int) {}

            override fun onSuccess(asyncEscPosPrinter: AsyncEscPosPrinter?) {}
        }).execute(getAsyncEscPosPrinter(PosApplication.getInstance().deviceConnection!!))
    }

    /**
     * Builds the ESC/POS job for a connection. paperType 0 selects 58 for both the printer width
     * and the image scaling, and any other value selects 80. The scaled bitmap is converted to the
     * hexadecimal image markup inside a [C]<img> tag, which centres it, followed by empty [L]
     * lines.
     */
    fun getAsyncEscPosPrinter(printerConnection: DeviceConnection): AsyncEscPosPrinter {
        val i = if (PosApplication.getInstance().paperType == 0) 58f else 80f
        val printer = AsyncEscPosPrinter(printerConnection, 203, i, 32)
        return printer.addTextToPrint(("[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer, PosApplication.getInstance().scaleImage(generatedBitmap, if (PosApplication.getInstance().paperType == 0) 58 else 80)) + "</img>" +
                "\n" +
                "             [L]\n" +
                "              [L]\n" +
                "             [L]\n" +
                "            ").trimIndent()
        )
    }


    /**
     * Rebuilds every report figure for the current range and starts the chain that ends in
     * rendering. It runs after the administrator data loads and again when a range is picked, so
     * it resets every accumulator before querying.
     */
    private fun setSalesProduct() {
        // Reloading clears the old page while the new data is gathered. The progress bar is hidden
        // again when a page finishes loading.
        webView?.invalidate()
        webView?.reload()

        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false

        val settings: WebSettings? = webView?.settings
        settings?.builtInZoomControls = false
        settings?.setSupportZoom(true)
        settings?.displayZoomControls = false
        settings?.domStorageEnabled = true
        // The initial zoom scales the page to the display width. See getScale for worked values.
        webView!!.setInitialScale(getScale())
        webView!!.webViewClient = object : WebViewClient() {
            // Links are opened inside this WebView instead of handing them to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                runOnUiThread {
                    val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
                    progressBar?.visibility = View.GONE
                }
            }
        }
        // Without this reset, a second run would add the new range's orders on top of the old
        // totals and map entries.
        soldProducts = null
        hashMapPaymentsReport = HashMap()
        hashMapVendorPaymentReport = HashMap()
        hashMapReturnPaymentReport = HashMap()
        hashMap = HashMap()
        hashMapReturn = HashMap()
        hashMapCategory = HashMap()
        totalTaxCollected = 0.0
        subToalsCollected = 0.0
        totalDueAmount = 0.0
        totalAmountCollected = 0.0
        totalDiscount = 0.0
        totalDiscountOnItems = 0.0
        totalExpenses = 0.0
        subToalsCollectedReturn = 0.0
        totalTaxCollectedRturn = 0.0
        totalAmountCollectedReturn = 0.0
        totalDiscountReturn = 0.0
        totalItemDiscountReturn = 0.0
        totalSales = 0
        totalReturns = 0

        // The query covers the same from and to strings shown in the date filter. The flag is
        // passed as false, and the callback receives the list of orders.
        DataBaseController.getInstanse().getOrderBtwDate(this, currentFromDate, currentToDate, false,
                object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, msg: String) {
                        val orderEntityList: List<OrderEntity> = responseData as List<OrderEntity>
                        for (orderEntity in orderEntityList) {
                            // Each order counts either as a sale or as a return, and its cart
                            // totals feed only that side. Credit balance is summed only for sales,
                            // and a null balance counts as 0.
                            if (orderEntity.isReturn) {

                                totalReturns += 1
                                subToalsCollectedReturn += orderEntity.cartData.totals.subTotal.toDouble()
                                totalAmountCollectedReturn += orderEntity.cartData.totals.grandTotal.toDouble()
                                totalTaxCollectedRturn += orderEntity.cartData.totals.tax.toDouble()
                                totalDiscountReturn += orderEntity.cartData.totals.discount.toDouble()
                                totalItemDiscountReturn += orderEntity.cartData.totals.totalDiscountByProduct
                            } else {
                                totalSales += 1
                                subToalsCollected += orderEntity.cartData.totals.subTotal.toDouble()
                                totalDueAmount += orderEntity.creditBalance?.toDouble() ?: 0.0
                                totalAmountCollected += orderEntity.cartData.totals.grandTotal.toDouble()
                                totalTaxCollected += orderEntity.cartData.totals.tax.toDouble()
                                totalDiscount += orderEntity.cartData.totals.discount.toDouble()
                                totalDiscountOnItems += orderEntity.cartData.totals.totalDiscountByProduct
                            }
                            for (p_item in orderEntity.cartData.products) {
                                val salesProductReportModel = SalesProductReportModel()
                                salesProductReportModel.date = orderEntity.date
                                salesProductReportModel.pId = p_item.pId
                                salesProductReportModel.productName = p_item.productName
                                salesProductReportModel.sku = p_item.sku
                                salesProductReportModel.options = p_item.options
                                // The line amount uses the special price when there is one,
                                // otherwise the base price, times cart quantity. Example: price
                                // 10, quantity 3 and no special price give 30.
                                var amount = if (p_item.specialPrice == null || p_item.specialPrice.isEmpty()) {
                                    p_item.price.toDouble() * p_item.cartQty.toDouble()
                                } else {
                                    p_item.specialPrice.toDouble() * p_item.cartQty.toDouble()
                                }
                                // Selected option values add their price once per line, not once
                                // per unit, and text-type options are skipped. Example: the 30
                                // from above plus an option value priced 2 becomes 32.
                                for (option in p_item.options) {
                                    if (!option.type.equals("text", true)) {
                                        for (option_item in option.optionValues) {
                                            if (option_item.isAddToCart) {
                                                if (option_item.optionValuePrice.isNotEmpty()) {
                                                    amount += option_item.optionValuePrice.toDouble()
                                                }
                                            }
                                        }
                                    }
                                }
                                // The amount goes through Helper.currencyConverter before it is
                                // stored, so every map amount is in converted form. The order
                                // totals summed above are not converted.
                                amount = Helper.currencyConverter(amount, this@ZreportPrintActivity)
                                val purchaseCost = p_item.purchaseCost.toDouble()
                                val cartQty = p_item.cartQty.toDouble()
                                if (!orderEntity.isReturn) {
                                    // Merging sums the earlier entry with this line. Example: an
                                    // entry of "32.0" for quantity 3, plus a line of 10 for
                                    // quantity 1, becomes price "42.0" and soldQty "4.0". A first
                                    // entry keeps cartQty exactly as given.
                                    if (hashMap?.containsKey("" + p_item.pId) == true) {
                                        val previousAmount: Double = hashMap?.get("" + p_item.pId)?.price?.toDouble()!!
                                        salesProductReportModel.price = (previousAmount + amount).toString()
                                        salesProductReportModel.formattedPrice = Helper.currencyFormater(salesProductReportModel.price.toDouble(), this@ZreportPrintActivity)
                                        salesProductReportModel.soldQty = (hashMap?.get("" + p_item.pId)!!.soldQty.toDouble() + p_item.cartQty.toDouble()).toString()
                                    } else {
                                        salesProductReportModel.price = "" + amount
                                        salesProductReportModel.formattedPrice = Helper.currencyFormater(amount, this@ZreportPrintActivity)
                                        salesProductReportModel.soldQty = p_item.cartQty
                                    }
                                    hashMap?.put("" + p_item.pId, salesProductReportModel)

                                    //Category Wise Data Set
                                    val cartCategoryList: List<ProductCategoryModel>? = p_item.productCategories
                                    cartCategoryList?.getOrNull(0)?.let { productCategory ->

                                        val salesCategoryReportModel = SalesCategoryReportModel()
                                        val categoryId = productCategory.getcId().toString()

                                        // A category entry is merged the same way as a product
                                        // entry: the summed total amount and quantity replace the
                                        // earlier values.
                                        if (hashMapCategory?.containsKey(categoryId) == true) {
                                            salesCategoryReportModel.categoryName = "" + productCategory.name
                                            val previousAmount: Double = hashMapCategory?.get(categoryId)?.totalAmount?.toDouble()!!
                                            salesCategoryReportModel.totalAmount = (previousAmount + amount).toString()
                                            salesCategoryReportModel.soldQty = (hashMapCategory?.get(categoryId)!!.soldQty.toDouble() + p_item.cartQty.toDouble()).toString()
                                        } else {
                                            salesCategoryReportModel.categoryName = "" + productCategory.name
                                            salesCategoryReportModel.totalAmount = "" + amount
                                            salesCategoryReportModel.soldQty = p_item.cartQty
                                        }
                                        hashMapCategory?.put(categoryId, salesCategoryReportModel)
                                    }

                                } else {
                                    if (hashMapReturn?.containsKey("" + p_item.pId) == true) {
                                        val previousAmount: Double = hashMapReturn?.get("" + p_item.pId)?.price?.toDouble()!!
                                        salesProductReportModel.price = (previousAmount + amount).toString()
                                        salesProductReportModel.formattedPrice = Helper.currencyFormater(salesProductReportModel.price.toDouble(), this@ZreportPrintActivity)
                                        // If the earlier quantity cannot be parsed, the error is
                                        // logged and the new model keeps no summed quantity. It
                                        // still replaces the old entry on the next line.
                                        try {
                                            salesProductReportModel.soldQty = (hashMapReturn?.get("" + p_item.pId)!!.soldQty.toDouble() + p_item.cartQty.toDouble()).toString()
                                        } catch (npe: Exception) {
                                            npe.printStackTrace()
                                            MCLog.d("Error", npe.localizedMessage)
                                        }

                                    } else {
                                        salesProductReportModel.price = "" + amount
                                        salesProductReportModel.formattedPrice = Helper.currencyFormater(amount, this@ZreportPrintActivity)
                                        salesProductReportModel.soldQty = p_item.cartQty
                                    }
                                    hashMapReturn?.put("" + p_item.pId, salesProductReportModel)
                                }
                            }
                        }
                        // The expense query starts only after every order is processed, so the
                        // order figures are complete before the payment reports can trigger a
                        // render.
                        displayTodaysExpenses()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        // A failed order query shows a generic error and stops the chain, so no
                        // report is rendered for this run.
                        ToastUtil.show(context, getString(R.string.text_error))
                    }
                },
        )
    }

    /**
     * Loads expenses for the same range, then starts the three payment queries without waiting for
     * each other. The range strings must be non-null here. If the expense query fails, nothing
     * happens: the payment queries never start and the report is not rendered.
     */
    fun displayTodaysExpenses() {
        DataBaseController.getInstanse().getExpenseBtwData(
                this, currentFromDate!!, currentToDate!!,
                object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any?, msg: String?) {
                        // The list is kept in a field because generateZReports runs later and
                        // reads it from there.
                        expensedata = responseData as ArrayList<Expense>
                        setPaymentReport()
                        setVendorPaymentModal()
                        setReturnPaymentModal()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {
                    }

                }
        )

    }

    /**
     * Sums sales payment records for the range by payment type into the sales payment map. The
     * range strings are converted to longs through Helper.getLongFromDate, which gets the text
     * "0L" when a string is null.
     */
    fun setPaymentReport() {
        DataBaseController.getInstanse().getPaymentsRecordsBetween(
                Helper.getLongFromDate(currentFromDate ?: "0L"),
                Helper.getLongFromDate(currentToDate ?: "0L"),
                this,
                object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, msg: String) {
                        val paymentsAndLinesList: ArrayList<PaymentsAndLines> = responseData as ArrayList<PaymentsAndLines>
                        isGeneratedPaymentReport = true
                        for (paymentsAndLines in paymentsAndLinesList) {
                            // Records without a payment list are skipped. Amounts of the same type
                            // are summed. Example: cash 50 and then cash 20 give "70.0". On a
                            // first entry, a missing type name becomes "Unknown".
                            paymentsAndLines.payments?.let { payment ->
                                for (pay in payment) {
                                    val paymentReportModel = PaymentReportModel()
                                    if (hashMapPaymentsReport?.containsKey(pay.type.toString()) == true) {
                                        val previousAmount: Double = hashMapPaymentsReport?.get(pay.type.toString())?.totalAmount?.toDouble()!!
                                        paymentReportModel.totalAmount = (previousAmount + pay.paidAmount.toDouble()).toString()
                                        paymentReportModel.categoryName = (pay.type)
                                    } else {
                                        paymentReportModel.totalAmount = "" + pay.paidAmount.toDouble()
                                        paymentReportModel.categoryName = pay.type ?: "Unknown"
                                    }
                                    hashMapPaymentsReport?.put(pay.type.toString(), paymentReportModel)
                                }
                            }
                        }
                        // The flag was set before the loop, so this call renders only when the
                        // other two queries have also set their flags.
                        prepareFinalReport()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        // On failure the flag is still set and rendering can still happen, so the
                        // report appears with an empty payment section rather than never.
                        isGeneratedPaymentReport = true
                        prepareFinalReport()
                        ToastUtil.show(this@ZreportPrintActivity, "$errorMsg", 0)
                    }
                },
                null,
                PaymentRecordTypes.SALES_PAYMENT.toString()
        )
    }

    /**
     * Works like setPaymentReport, but for vendor payment records, and writes to the vendor
     * payment map and its flag.
     */
    fun setVendorPaymentModal() {
        DataBaseController.getInstanse().getPaymentsRecordsBetween(
                Helper.getLongFromDate(currentFromDate ?: "0L"),
                Helper.getLongFromDate(currentToDate ?: "0L"),
                this,
                object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, msg: String) {
                        isGeneratedVendorPayoutReport = true
                        val paymentsAndLinesList: ArrayList<PaymentsAndLines> = responseData as ArrayList<PaymentsAndLines>
                        for (paymentsAndLines in paymentsAndLinesList) {
                            paymentsAndLines.payments?.let { payment ->
                                for (pay in payment) {
                                    val paymentReportModel = PaymentReportModel()
                                    if (hashMapVendorPaymentReport?.containsKey(pay.type.toString()) == true) {
                                        val previousAmount: Double = hashMapVendorPaymentReport?.get(pay.type.toString())?.totalAmount?.toDouble()!!
                                        paymentReportModel.totalAmount = (previousAmount + pay.paidAmount.toDouble()).toString()
                                        paymentReportModel.categoryName = (pay.type)
                                    } else {
                                        paymentReportModel.totalAmount = "" + pay.paidAmount.toDouble()
                                        paymentReportModel.categoryName = pay.type ?: "Unknown"
                                    }
                                    hashMapVendorPaymentReport?.put(pay.type.toString(), paymentReportModel)
                                }
                            }
                        }
                        prepareFinalReport()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        isGeneratedVendorPayoutReport = true
                        prepareFinalReport()
                        ToastUtil.show(this@ZreportPrintActivity, "$errorMsg", 0)
                    }
                },
                null,
                PaymentRecordTypes.VENDOR_PAYMENT.toString()
        )
    }

    /**
     * Works like setPaymentReport, but for return payment records, and writes to the return
     * payment map and its flag.
     */
    fun setReturnPaymentModal() {
        DataBaseController.getInstanse().getPaymentsRecordsBetween(
                Helper.getLongFromDate(currentFromDate ?: "0L"),
                Helper.getLongFromDate(currentToDate ?: "0L"),
                this,
                object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, msg: String) {
                        isGeneratedReturnPayoutReport = true
                        val paymentsAndLinesList: ArrayList<PaymentsAndLines> = responseData as ArrayList<PaymentsAndLines>
                        for (paymentsAndLines in paymentsAndLinesList) {
                            paymentsAndLines.payments?.let { payment ->
                                for (pay in payment) {
                                    val paymentReportModel = PaymentReportModel()
                                    if (hashMapReturnPaymentReport?.containsKey(pay.type.toString()) == true) {
                                        val previousAmount: Double = hashMapReturnPaymentReport?.get(pay.type.toString())?.totalAmount?.toDouble()!!
                                        paymentReportModel.totalAmount = (previousAmount + pay.paidAmount.toDouble()).toString()
                                        paymentReportModel.categoryName = (pay.type)
                                    } else {
                                        paymentReportModel.totalAmount = "" + pay.paidAmount.toDouble()
                                        paymentReportModel.categoryName = pay.type ?: "Unknown"
                                    }
                                    hashMapReturnPaymentReport?.put(pay.type.toString(), paymentReportModel)
                                }
                            }
                        }
                        prepareFinalReport()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        isGeneratedReturnPayoutReport = true
                        prepareFinalReport()
                        ToastUtil.show(this@ZreportPrintActivity, "$errorMsg", 0)
                    }
                },
                null,
                PaymentRecordTypes.RETURN_PAYMENT.toString()
        )
    }

    /**
     * Acts as a gate for the three payment queries, which can finish in any order. Only the call
     * that finds all three flags true renders. The progress bar is shown on the UI thread and
     * generateZReports is handed to a KillerTask.
     */
    private fun prepareFinalReport() {
        if (isGeneratedVendorPayoutReport && isGeneratedPaymentReport && isGeneratedReturnPayoutReport) {
            dialog = ProgressDialog(this)
            dialog!!.setMessage(getString(R.string.loading))

            runOnUiThread {
                val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
                progressBar?.visibility = View.VISIBLE
            }

            KillerTask(
                    { generateZReports() },
                    { },
                    { }
            ).go()
        }
    }

    /**
     * Fits the template's CSS to the saved print settings by replacing one exact rule. If the
     * template's rule text differs, the size is left as is. Example: a font size of "10" and a
     * line height of "12" give "*{font-size:10px;line-height:12px;". A stored line height that is
     * not an integer throws a NumberFormatException from toInt.
     */
    private fun setFontSize(data: String): String {
        var updatedData = data

        // Apply the configured font size and line height
        val fontSize = Prefs.getString("print_font_size", "8")
        val lineHeightSize = Prefs.getString("print_height_size", "8")
        updatedData = updatedData.replace("*{font-size:8px;line-height:8px;",
                "*{font-size:" + fontSize + "px;line-height:" + lineHeightSize?.let { it.toInt() - 0 } + "px;")

        // Check if table border is enabled
        val showBorderTable = Prefs.getBoolean("is_table_border_enabled", false)
        // With table borders on, the horizontal divider divs and the row divider class are
        // removed, and the top-border rule becomes a full 1px border on each cell.
        updatedData = if (showBorderTable) {
            updatedData.replace("<div class=\"topborder 1\"></div>", "")
                    .replace("<div class=\"topborder\"></div>", "")
                    .replace("<tr class=\"topborder\">", "<tr>").replace("border-top: 0px ridge black;", "border: 1px solid black;")
        } else {
            updatedData
        }

        return updatedData
    }

    /**
     * Fills the z_index.html asset with the collected data and loads it into the WebView. Sections
     * come in this order: sold items, categories, sales summary, returned items, return summary,
     * expenses, the three payment groups, and the cash drawer summary. It only reads the fields
     * and needs the payment, order and expense callbacks to have finished.
     */
    fun generateZReports() {
        val v = webView
        val indexHtml: InputStream = application.assets.open("z_index.html")
        val html = ByteArray(indexHtml.available())
        indexHtml.read(html)
        indexHtml.close()

        var str = String(html)
        // The logo image tag is removed completely, so the Z-report has no logo.
        str = str.replace("#heading#", getString(R.string.text_zreport))
        str = str.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>", "")
        intent.getBooleanExtra("isInvoice", false)

        // The header shows the range converted from "dd-MMMM-yy" to "dd/MM/yy", as "from - to". An
        // empty range string is passed to Helper.convertDate as "".
        str = str.replace(
                "#text_date#", getString(R.string.label_date).toString()
                + ' ' + ':'.toString()
                + ' '.toString() + Helper.convertDate("dd-MMMM-yy", "dd/MM/yy", currentFromDate ?: "")
                + " - " + Helper.convertDate("dd-MMMM-yy", "dd/MM/yy", currentToDate ?: "")
        )

        var itemsHtml: String = ""
        itemsHtml += """                   <tr>
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(R.string.sales_item_report)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th class="description">${getString(R.string.print_bill_item)}</th>
                        <th class="quantity">${getString(R.string.print_bill_qty)}</th>
                        <th class="quantity">${getString(R.string.amount)}</th>
                    </tr> 
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                <tbody>
"""

        // Products are sorted by quantity, largest first. toMap keeps that order. A quantity that
        // cannot be parsed becomes null, and those rows go last.
        hashMap?.toList()?.sortedByDescending { it.second.soldQty?.toDoubleOrNull() }?.toMap()?.let { sortedProducts ->
            for (productList in sortedProducts) {
                itemsHtml += """                    <tr>
                        <td class="description">${productList.value.productName}</td>
                        <td class="quantity">${productList.value.soldQty}</td>
                        <td class="quantity">${productList.value.formattedPrice}</td>
                    </tr>
"""
            }
        }

        itemsHtml += """               <tr class="topborder">
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(R.string.sales_category_report)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th class="description">${getString(R.string.category)}</th>
                        <th class="quantity">${getString(R.string.print_bill_qty)}</th>
                        <th class="quantity">${getString(R.string.amount)}</th>
                    </tr> 
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                <tbody>
"""

        // Categories use the same sort as products: by quantity, largest first, with unparsable
        // quantities last.
        hashMapCategory?.toList()?.sortedByDescending { it.second.soldQty?.toDoubleOrNull() }?.toMap()?.let { sortedCategories ->
            for (productList in sortedCategories) {
                itemsHtml += """                    <tr>
                        <td class="description">${productList.value.categoryName}</td>
                        <td class="quantity">${productList.value.soldQty}</td>
                        <td class="quantity">${productList.value.totalAmount?.format()}</td>
                    </tr>
"""
            }
        }

        // The summary shows the counts and the sums from setSalesProduct, each passed through
        // format, which uses the class's number pattern.
        itemsHtml += """                    <tr class="topborder">
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(R.string.sales_summary)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_sales)} ${totalSales}</th>
                    </tr> 
                    <tr>
                        <th colspan="3"class="description">${getString(R.string.sales_subtotal)} ${format(subToalsCollected)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3"class="description">${getString(R.string.total_tax_collected)} ${format(totalTaxCollected)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_discounts)} ${format(totalDiscount)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_discounts)}(On Item) ${format(totalDiscountOnItems)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_sales_amount)}  ${format(totalAmountCollected)}</th>
                    </tr> 
<tr>
                        <th colspan="3" class="description">${getString(R.string.text_credit_sales)}  ${format(totalDueAmount)}</th>
                    </tr> 
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                <tbody>
"""

        itemsHtml += """                    <tr>
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(R.string.return_item_report)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th class="description">${getString(R.string.print_bill_item)}</th>
                        <th class="quantity">${getString(R.string.print_bill_qty)}</th>
                        <th class="quantity">${getString(R.string.amount)}</th>
                    </tr> 
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                <tbody>
"""

        // Returned items are listed in the map's own iteration order, without sorting.
        hashMapReturn?.let {
            for (productList in it) {
                itemsHtml += """                    <tr>
                        <td class="description">${productList.value.productName}</td>
                        <td class="quantity">${productList.value.soldQty}</td>
                        <td class="quantity">${productList.value.formattedPrice}</td>
                    </tr>
"""
            }
        }

        itemsHtml += """                    <tr>
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(R.string.return_summary)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_returns)} ${totalReturns}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_return_subtotal)} ${format(subToalsCollectedReturn)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_return_tax)} ${format(totalTaxCollectedRturn)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_return_discounts)} ${format(totalDiscountReturn)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_return_discounts)}(On Item) ${format(totalItemDiscountReturn)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_return_amount)}  ${format(totalAmountCollectedReturn)}</th>
                    </tr> 
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                <tbody>
"""

        itemsHtml += """                    <tr>
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(R.string.expense_report)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th class="description">${getString(R.string.expense_categories)}</th>
                        <th colspan="2" class="quantity">${getString(R.string.amount)}</th>
                    </tr> 
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                <tbody>
"""

        var expensesSum = 0.0
        // An expense amount that cannot be parsed adds 0 to the total, but its raw text still
        // appears in its row.
        expensedata?.let {
            for (expense in it) {
                expensesSum += expense.amount?.toDoubleOrNull() ?: 0.0
                itemsHtml += """<tr>
                        <td class="description">${expense.type}</td>
                        <td colspan="2" class="quantity">${expense.amount}</td>
                    </tr>
"""
            }
        }
        itemsHtml += """  <tr>                      <td class="description">${getString(R.string.total_expenses)}</td>
                        <td colspan="2" class="quantity">${format(expensesSum)}</td>
                    </tr>
"""
        itemsHtml += """                    <tr>
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(R.string.payment_reports)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th class="description">${getString(R.string.payment_methods)}</th>
                        <th  colspan="2" class="quantity">${getString(R.string.amount)}</th>
                    </tr> 
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                <tbody>
"""

        // Each payment type adds its total to the sum, which is shown as the section total and
        // used again as revenue in the cash drawer summary.
        var amountPaymentSum = 0.0
        hashMapPaymentsReport?.let {
            for (report in it) {
                amountPaymentSum += report.value.totalAmount?.toDouble() ?: 0.0
                itemsHtml += """<tr>
                        <td class="description">${report.value.categoryName}</td>
                        <td colspan="2" class="quantity">${report.value.totalAmount?.let { amount -> format(amount.toDouble()) }!!}</td>
                    </tr>
"""
            }
        }
        itemsHtml += """  <tr>                      <td class="description">${getString(R.string.text_total_payment)}</td>
                        <td colspan="2" class="quantity">${format(amountPaymentSum)}</td>
                    </tr>
"""

        itemsHtml += """                    <tr>
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(R.string.vendor_pay_out)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th class="description">${getString(R.string.payment_methods)}</th>
                        <th  colspan="2" class="quantity">${getString(R.string.amount)}</th>
                    </tr> 
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                <tbody>
"""

        // The vendor payout sum feeds the cash drawer closing balance as a deduction.
        var amountVendorPaymentSum = 0.0
        hashMapVendorPaymentReport?.let {
            for (report in it) {
                amountVendorPaymentSum += report.value.totalAmount?.toDouble() ?: 0.0
                itemsHtml += """<tr>
                        <td class="description">${report.value.categoryName}</td>
                        <td colspan="2" class="quantity">${report.value.totalAmount?.let { amount -> format(amount.toDouble()) }!!}</td>
                    </tr>
"""
            }
        }
        itemsHtml += """  <tr>                      <td class="description">${getString(R.string.text_total_payment)}</td>
                        <td colspan="2" class="quantity">${format(amountVendorPaymentSum)}</td>
                    </tr>
"""
        itemsHtml += """                    <tr>
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(R.string.return_pay_out)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th class="description">${getString(R.string.payment_methods)}</th>
                        <th  colspan="2" class="quantity">${getString(R.string.amount)}</th>
                    </tr> 
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                <tbody>
"""

        // The return payout sum is also deducted in the closing balance.
        var amountReturnPaymentSum = 0.0
        hashMapReturnPaymentReport?.let {
            for (report in it) {
                amountReturnPaymentSum += report.value.totalAmount?.toDouble() ?: 0.0
                itemsHtml += """<tr>
                        <td class="description">${report.value.categoryName}</td>
                        <td colspan="2" class="quantity">${report.value.totalAmount?.let { amount -> format(amount.toDouble()) }!!}</td>
                    </tr>
"""
            }
        }
        itemsHtml += """  <tr>                      <td class="description">${getString(R.string.text_total_payment)}</td>
                        <td colspan="2" class="quantity">${format(amountReturnPaymentSum)}</td>
                    </tr>
"""

        // Closing balance is the sales payments minus vendor payouts, expenses and return payouts.
        // Example: 500 - (100 + 50 + 30) = 320.
        itemsHtml += """                    <tr class="topborder">
<td class="description"colspan="3" style="text-align:center"><span class="big-font">${getString(R.string.text_cash_drawer_summary)}</span></td>
</tr>
<tr><td colspan="3"> <div class="topborder"></div></td></tr>                    <tr>
                        <th colspan="3" class="description">${getString(R.string.text_revenue)}  ${format(amountPaymentSum)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.total_expense)} ${format(expensesSum)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.vendor_pay_out)} ${format(amountVendorPaymentSum)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.return_pay_out)} ${format(amountReturnPaymentSum)}</th>
                    </tr> 
                    <tr>
                        <th colspan="3" class="description">${getString(R.string.closing_balance)} ${format(amountPaymentSum - (amountVendorPaymentSum + expensesSum + amountReturnPaymentSum))}</th>
                    </tr> 
                <tbody>
"""

        // The footer shows the company name, or nothing when userInfo is not loaded. setFontSize
        // runs last because it edits CSS that already sits in the template.
        str = str.replace("#receipt-body#", itemsHtml)
        str = str.replace("#footer_msg#", userInfo?.companyName ?: "")
        str = str.replace("#website#", "")
        str = setFontSize(str)

        Helper.log("html", str)
        // The WebView may only be touched on the UI thread, so the load is posted there whatever
        // thread ran this method.
        runOnUiThread {
            // The asset base URL lets relative references in the template, such as stylesheets,
            // load from the app's assets.
            v?.loadDataWithBaseURL("file:///android_asset/", str, "text/html", "UTF-8", null)
        }
    }

    /**
     * Builds a single-order receipt from the index_2.html asset and loads it into the WebView. It
     * fills in company details, order details, item rows, totals and a QR code or barcode. It
     * needs userInfo to be loaded, and it declares IOException for the asset read.
     */
    @Throws(IOException::class)
    fun generateWebViewInvoice_2(orderEntity: OrderEntity, isBarcode: Boolean = false) {
        dialog = ProgressDialog(this@ZreportPrintActivity)
        dialog!!.setMessage("Wait..")
        runOnUiThread {
            dialog?.show()
        }
        val v = webView

        val indexHtml: InputStream = application.assets.open("index_2.html")
        val html = ByteArray(indexHtml.available())
        indexHtml.read(html)
        indexHtml.close()

        var str = String(html)
        val myLang = AppSharedPref.getLang(getContext(), "en")

        // For Arabic and Urdu, the stylesheet switches to style_ar.css and the document direction
        // becomes right-to-left.
        if (myLang == "ar" || myLang == "ur") {
            str = str.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_ar.css\">")
            str = str.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }

        // A blank company name removes the heading line. Otherwise the name fills the placeholder
        // and becomes the first line of the QR text.
        if (userInfo!!.companyName.equals(" ") or (userInfo!!.companyName!!.isEmpty())) {
            str = str.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        } else {
            str = str.replace("#company#", "${userInfo!!.companyName}")
            qrcode_data += "${userInfo!!.companyName}" + "\n"
        }
        if (userInfo!!.printSubHeader.equals("") or (userInfo!!.printSubHeader!!.isEmpty())) {
            str = str.replace("<br>#subheader#", "")
        } else {
            str = str.replace("#subheader#", "${userInfo!!.printSubHeader}")
        }
        str = str.replace("#address#", "${userInfo!!.companyAddress}")
        str = str.replace("#contact#", "${userInfo!!.companyMobile}")
        str = str.replace("#email#", "${userInfo!!.companyEmail}")

        // Invoice mode, set by the "isInvoice" extra, adds the payment type and the currency
        // stored in preferences, which defaults to "USD". Otherwise those placeholders are
        // removed.
        if (intent.getBooleanExtra("isInvoice", false)) {
            val sp = PreferenceManager.getDefaultSharedPreferences(this)
            val curencyname = sp.getString("selectedCurrency", "USD")
            str = str.replace("#text_order_details#", getString(R.string.invoice_details))
            str = str.replace("#text_payment_method#", getString(R.string.payment_methods) + ":" + orderEntity.cashData.paymentType)
            str = str.replace("#text_currency#", getString(R.string.text_currrency_) + ":" + curencyname)
        } else {
            str = str.replace("#text_order_details#", getString(R.string.order_details))
            str = str.replace("#text_payment_method#", "")
            str = str.replace("  <br>#text_currency#", "")

        }

        // The table number appears only when restaurant mode is on, and the customer name only
        // when the customer info setting is on.
        if (AppSharedPref.getKeyResturentPosEnabled(this)!!) {
            str = str.replace("#text_table#", getString(R.string.selected_table_s) + orderEntity.cartData.tableNo)
        } else {
            str = str.replace("<br>#text_table#", "")
        }

        if (AppSharedPref.getIsEnablePrintCustomerInfo(this)!!) {
            str = str.replace("#text_customer_info#", getString(R.string.customer) + ": " + orderEntity.cartData.customer.firstName + " " + orderEntity.cartData.customer.lastName)

        } else {
            str = str.replace("<p class=\"left\"><b>#text_customer_info#</b></p>", "")
        }
        str = str.replace("#text_order_id#", getString(R.string.order_id_inf) + orderEntity.orderId)
        str = str.replace("#text_date#", getString(R.string.order_date) + orderEntity.date + " " + orderEntity.time)
        // The QR text gets the order id and the date and time, and the barcode text gets the order
        // id.
        qrcode_data += getString(R.string.order_id_inf) + orderEntity.orderId + "\n"
        qrcode_data += getString(R.string.order_date) + orderEntity.date + " " + orderEntity.time
        barcode_data += orderEntity.orderId
        try {
            // The logo is read from the administrator's image URI and embedded as base64 PNG. Any
            // failure, including a missing URI, removes the logo tag.
            val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            val image = Base64.encodeToString(byteArray, Base64.DEFAULT)
            str = str.replace("#logoB64#", image)
        } catch (exception: Exception) {
            str = str.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>", "")
        }
        val outputStream = StringBuilder(
                "  <thead>\n" +
                        "                    <tr>\n" +
                        "                        <th class=\"description_big\">" + getString(R.string.text_qty_x_item) + "</th>\n" +
                        "                        <th class=\"price\">" + getString(R.string.price) + "</th>\n" +
                        "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                        "                    </tr> \n" + "\t\t\t\t\t\n" +
                        "                </thead> \n" +
                        "                <tbody>\n" +
                        "\t\t\t\t\t</hr>\n" +
                        ""
        )
        var i = 0
        // The unit price comes from the line subtotal divided by quantity. Example: a subtotal of
        // 30 for quantity 3 shows 10 each with an amount of 30. Only the first row carries the
        // topborder class.
        for (p_item in orderEntity.cartData.products) {
            i += 1
            val total = p_item.cartProductSubtotal.toDouble()
            val price = p_item.cartProductSubtotal.toDouble() / p_item.cartQty.toDouble()
            var name = p_item.productName
            val optionList = ArrayList<Any>()
            // Each selected option value added to the cart extends the item name with "-", the
            // option name and the value name.
            for (option in p_item.options) {
                if (option.isSelected) {
                    for (option_item in option.optionValues) {
                        if (option_item.isAddToCart) {
                            name += "-${option.optionName}" + option_item.optionValueName
                        }
                    }
                }
            }
            if (i == 1) {
                outputStream.append("                    <tr class=\"topborder\">\n" +
                        "                        <td class=\"description_big\">${p_item.cartQty}X ${name}</td>\n" +
                        "                        <td class=\"price\">${Helper.currencyFormater(price, this@ZreportPrintActivity)}</td>\n" +
                        "                        <td class=\"amt\">${Helper.currencyFormater(total, this@ZreportPrintActivity)}</td>\n" +
                        "                    </tr>\n")
            } else {
                outputStream.append("                    <tr>\n" +
                        "                        <td class=\"description_big\">${p_item.cartQty}X ${name}</td>\n" +
                        "                        <td class=\"price\">${Helper.currencyFormater(price, this@ZreportPrintActivity)}</td>\n" +
                        "                        <td class=\"amt\">${Helper.currencyFormater(total, this@ZreportPrintActivity)}</td>\n" +
                        "                    </tr>\n")
            }
        }
        // The tax and discount rows appear only when their amounts parse above zero. A missing
        // value counts as 0.
        if ((orderEntity.cartData?.totals?.tax?.let { it -> java.lang.Float.parseFloat(it) } ?: 0f) > 0) {
            outputStream.append("                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomTaxName(this@ZreportPrintActivity)}</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.formatedTax}</span></td>\n" +
                    "                    </tr>\n")
        }
        if ((orderEntity.cartData?.totals?.discount?.let { it -> java.lang.Float.parseFloat(it) } ?: 0f) > 0) {
            outputStream.append("                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_discount) + "</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + orderEntity.cartData.totals.formatedDiscount + "</span></td>\n" +
                    "                    </tr>\n")
        }
        outputStream.append("                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_netTotal) + "</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.formatedRoundTotal}</span></td>\n" +
                "                    </tr>\n" +
                "                </tbody>")

        // The QR text ends with the rounded total, so it must be complete before the QR code is
        // encoded below.
        qrcode_data += "TOTAL : " + orderEntity.cartData.totals.formatedRoundTotal

        str = str.replace("#receipt-body#", outputStream.toString())

        // Barcode mode swaps the square image tag for a wide 200 by 20 tag before putting in the
        // image. A failed encoding leaves an empty image, because the stream is empty when the
        // bitmap is null.
        if (isBarcode) {
            try {
                val bitmap = genrateBarcode(barcode_data)
                val stream = ByteArrayOutputStream()
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                val byteArray = stream.toByteArray()
                val image = Base64.encodeToString(byteArray, Base64.DEFAULT)
                str = str.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "<center><img src=\"data:image/png;base64,#qrB64#\"  width=200px height=20px alt=\"\"></center>")
                str = str.replace("#qrB64#", image)
            } catch (ex: Exception) {
                str = str.replace("<center><img src=\"data:image/png;base64,#qrB64#\"  width=80px height=20px alt=\"\"></center>", "")
            }
        } else {
            try {
                val bitmap = generateQrCode(qrcode_data)
                val stream = ByteArrayOutputStream()
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                val byteArray = stream.toByteArray()
                val image = Base64.encodeToString(byteArray, Base64.DEFAULT)
                str = str.replace("#qrB64#", image)
            } catch (ex: Exception) {
                str = str.replace("<center><img src=\"data:image/png;base64,#qrB64#\"  width=60px height=60px alt=\"\"></center>", "")
            }
        }
        // The printed footer comes from the administrator record and must not be null.
        str = str.replace("#footer_msg#", userInfo?.printFooter!!)
        str = str.replace("#website#", "")
        MCLog.d("html", str)

        v?.loadDataWithBaseURL("file:///android_asset/", str, "text/html", "UTF-8", null)
    }


    /**
     * Connects through PosApplication, relaxes the StrictMode thread policy on the calling thread
     * so any network or disk work is allowed there, then prints the bitmap for the current paper
     * type.
     */
    fun hsPrint(btimap: Bitmap) {
        PosApplication.getInstance().connectNw()
        val paperType = PosApplication.getInstance().paperType
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        PosApplication.getInstance()?.hsPrint(btimap, paperType)
    }


    /**
     * Encodes the text as a CODABAR barcode 200 by 50 pixels and copies the matrix into an RGB_565
     * bitmap, black for set cells and white otherwise. It returns null on a WriterException, and
     * other exceptions reach the caller.
     */
    fun genrateBarcode(qrcodeData: String): Bitmap? {
        val sizeOfQRCode = 200
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix: BitMatrix = multiFormatWriter.encode(qrcodeData, BarcodeFormat.CODABAR, sizeOfQRCode, 50)
            val bitmap = Bitmap.createBitmap(sizeOfQRCode, 50, Bitmap.Config.RGB_565)
            for (i in 0 until sizeOfQRCode) {
                for (j in 0 until 50) {
                    bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
        return null
    }

    /**
     * Encodes the text as a 150 by 150 QR code and copies the matrix into an RGB_565 bitmap pixel
     * by pixel. It returns null on a WriterException.
     */
    fun generateQrCode(qrcodeData: String): Bitmap? {
        val sizeOfQRCode = 150
        val multiFormatWriter = MultiFormatWriter()
        val qrCodeWriter = QRCodeWriter()

        try {
            val bitMatrix: BitMatrix = qrCodeWriter.encode(qrcodeData, BarcodeFormat.QR_CODE, sizeOfQRCode, sizeOfQRCode)
            val bitmap = Bitmap.createBitmap(sizeOfQRCode, sizeOfQRCode, Bitmap.Config.RGB_565)
            for (i in 0 until sizeOfQRCode) {
                for (j in 0 until sizeOfQRCode) {
                    bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
        return null
    }

    /**
     * Formats amounts with the pattern from Helper.getPattern. Locale.US keeps the separators as
     * "," and "." whatever the device language. HALF_EVEN rounding means that with a two-decimal
     * pattern, 0.125 shows as 0.12 and 0.375 as 0.38. If anything throws, the raw value is
     * returned, for example "1234.5".
     */
    fun format(value: Double): String {

        try {
            val decimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat;

            decimalFormat.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            decimalFormat.roundingMode = RoundingMode.HALF_EVEN;

            if (Prefs.getBoolean("is_3d", false)) {
                decimalFormat.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            }
            decimalFormat.roundingMode = RoundingMode.HALF_EVEN;
            return decimalFormat.format(value);
        } catch (npe: Exception) {
            npe.printStackTrace()
            MCLog.d("Error", npe.localizedMessage)
            return value.toString()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Unregistering throws when printUsb never registered the receiver. That exception is caught,
     * so closing the screen without a USB print works normally.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(usbReceiver)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}

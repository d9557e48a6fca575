/*
 * Builds a profit report for a chosen date range as HTML in a WebView, and lets the user print it
 * on A4, send a captured image of it to a receipt printer, or share it as an image. Loading starts
 * when the administrator record arrives. setSalesProduct sums orders into sale and return totals
 * and into per-product and per-category maps. displayTodaysExpenses then loads expenses and starts
 * three payment queries, each of whose callbacks sets a flag and calls prepareFinalReport. Only
 * once all three flags are set does generateZReports fill the z_index.html template and load it.
 * Printing and sharing work from the rendered page, which captureView stores in generatedBitmap
 * and a PNG file.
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
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.preference.PreferenceManager
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.WindowManager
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
import com.lorvilia.mobikul.pos.model.SalesCategoryReportModel
import com.lorvilia.mobikul.pos.model.SalesProductReportModel
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.MCLog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.UUID

/**
 * Activity whose mutable fields carry the running totals and keyed maps between the asynchronous
 * database callbacks; the later steps, above all generateZReports, read these fields rather than
 * receiving values as arguments.
 */
class ProfitReportPrintActivity : BaseActivity() {
    /**
     * Formatter for the report range. currentFromDate and currentToDate use its dd-MMMM-yy
     * pattern, which generateZReports converts to dd/MM/yy for the heading.
     */
    var sdf: SimpleDateFormat? = null
    var sdfExpense: SimpleDateFormat? = null
    /**
     * Start and end of the report range as dd-MMMM-yy text. They go as strings to the order and
     * expense queries, and through Helper.getLongFromDate to the payment queries.
     */
    var currentFromDate: String? = null
    var currentToDate: String? = null
    /**
     * Expense-range copies: onCreate first sets them in dd-MM-yyyy, and picking a range overwrites
     * them with the dd-MMMM-yy range strings.
     */
    var currentToDateExpense: String? = null
    var currentFromDateExpense: String? = null
    /**
     * Expenses for the range, set by displayTodaysExpenses and then listed and summed in the
     * expense section of the report.
     */
    var expensedata: ArrayList<Expense>? = null
    var myCalendar = Calendar.getInstance()
    var date: DatePickerDialog.OnDateSetListener? = null
    var isRecreate: Boolean = false
    var isFromDate = true
    var soldProducts: ArrayList<SalesProductReportModel>? = null
    /**
     * Sale sums for orders not flagged isReturn, added in setSalesProduct from each order's cart
     * totals; totalDueAmount adds creditBalance, with null counted as zero.
     */
    var totalTaxCollected: Double = 0.0
    var subToalsCollected: Double = 0.0
    var totalAmountCollected: Double = 0.0
    var totalDueAmount: Double = 0.0
    var totalDiscount: Double = 0.0
    var totalSales: Int = 0
    var totalReturns: Int = 0

    /**
     * The same sums for orders flagged isReturn; they feed the return summary section.
     */
    var subToalsCollectedReturn: Double = 0.0
    var totalTaxCollectedRturn: Double = 0.0
    var totalAmountCollectedReturn: Double = 0.0
    var totalDiscountReturn: Double = 0.0
    /**
     * Bitmap last produced by captureView. printUsb checks its height, and getAsyncEscPosPrinter
     * scales it and sends it to the printer.
     */
    var generatedBitmap: Bitmap? = null
    /**
     * Administrator record from getAdminData. generateZReports uses its company name as the
     * footer, and generateWebViewInvoice_2 reads many of its fields with !!, so that method needs
     * the record loaded first.
     */
    var userInfo: Administrator? = null
    var total: Int = 0
    /**
     * Action of the USB permission broadcast. printUsb uses it both for the PendingIntent and for
     * the receiver's filter, and usbReceiver compares incoming actions with it.
     */
    private val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"
    var dialog: ProgressDialog? = null
    var totalExpenses: Double = 0.0
    /**
     * Purchase cost and profit sums over the product maps; they are added to while
     * generateZReports walks the maps, not in setSalesProduct.
     */
    var totalPurhcaseCostSales: Double = 0.0
    var totalProfitSale:Double=0.0
    var totalPurhcaseCostReturn: Double = 0.0
    var totalProfitReturn:Double=0.0

    //    Reports Data
    var isGeneratedPaymentReport: Boolean = false
    /**
     * Sales payment totals keyed by payment type text, so a null type is keyed as the string null.
     * The flag just above becomes true when the query's callback finishes, whether it succeeds or
     * fails.
     */
    var hashMapPaymentsReport: HashMap<String, PaymentReportModel>? = HashMap()

    /**
     * Flag and per-type totals for vendor payouts, filled by setVendorPaymentModal.
     */
    var isGeneratedVendorPayoutReport: Boolean = false
    var hashMapVendorPaymentReport: HashMap<String, PaymentReportModel>? = HashMap()

    /**
     * Flag and per-type totals for return payouts, filled by setReturnPaymentModal.
     */
    var isGeneratedReturnPayoutReport: Boolean = false
    var hashMapReturnPaymentReport: HashMap<String, PaymentReportModel>? = HashMap()
    /**
     * Sold product lines merged by product id text. For every order in the range, each stored
     * model's price, purchasecost, profit and soldQty hold running totals as decimal strings.
     */
    var hashMap : HashMap<String, SalesProductReportModel>? = HashMap()
    /**
     * The same merge for returned product lines, which carries price and soldQty.
     */
    var hashMapReturn : HashMap<String, SalesProductReportModel>? = HashMap()
    /**
     * Per-category totals keyed by category id text, built from the first category of each sold
     * product line.
     */
    var hashMapCategory : HashMap<String,SalesCategoryReportModel>? = HashMap()

    /**
     * WebView that displays the report; the capture, print and share actions all read from it.
     */
    var webView: WebView? = null
     lateinit var oderEntity: OrderEntity
    /**
     * Wires up the range picker and the print, share, settings and cancel buttons, then starts the
     * data chain by loading the administrator record.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enableSlowWholeDocumentDraw has to run before any WebView is created, so it comes before
        // setContentView inflates the layout. It lets capture and print draw the whole page, not
        // just the visible part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        setContentView(R.layout.activity_web_view_z_report)
        webView = findViewById(R.id.webView)
        sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        // The saved range is stored as from_to. If the value is missing, or either half is missing
        // after the split, that end falls back to today's date in the same pattern.
        currentFromDate = AppSharedPref.getZreportDate(applicationContext)?.split("_")?.getOrNull(0) ?: sdf?.format(Date())
        currentToDate = AppSharedPref.getZreportDate(applicationContext)?.split("_")?.getOrNull(1) ?: sdf?.format(Date())
        sdfExpense = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        currentFromDateExpense = sdfExpense?.format(Date())
        currentToDateExpense = sdfExpense?.format(Date())
        findViewById<DateRangeFilter>(R.id.select_date_container)?.apply {
            setActions(this@ProfitReportPrintActivity, object : DateRangeFilter.OnDateChoose {
                // Only the text form of the picked dates is logged; the range itself is taken from
                // the long form below.
                override fun onDateChoosen(date1: String, date2: String) {
                    MCLog.d("dates", "$date1,$date2")
                }

                // Saves the picked range in AppSharedPref and recreates the activity. The new
                // instance reads the saved value back in onCreate, so the range survives the
                // restart.
                override fun onDateChoosenLong(date1: Long, date2: Long) {
                    // Helper.getDateFromLong results fall back to an empty string when null.
                    currentFromDate = Helper.getDateFromLong(date1, "dd-MMMM-yy") ?: ""
                    currentToDate = Helper.getDateFromLong(date2, "dd-MMMM-yy") ?: ""
                    currentFromDateExpense = currentFromDate
                    currentToDateExpense = currentToDate
                    AppSharedPref.setZreportDate(
                        this@ProfitReportPrintActivity,
                        "${currentFromDate}_$currentToDate"
                    )
                    // setSalesProduct is also started here, just before recreate() replaces this
                    // instance.
                    setSalesProduct()
                    recreate()
                    MCLog.d("datesLong", "$date1,$date2")
                }
            })
        }
        // Shows the current range in the picker, passing empty strings for null dates.
        findViewById<DateRangeFilter>(R.id.select_date_container)?.setDateString(
            currentFromDate ?: "",
            currentToDate ?: ""
        )
        // Opens the print template settings and closes this report screen.
        findViewById<ImageView>(R.id.settings)?.setOnClickListener {
            val intent = Intent(context, TicketTemplateMethodActivity::class.java)
            context.startActivity(intent)
            finish()
        }
        findViewById<ImageView>(R.id.print_receipt)?.setOnClickListener {
            var capturedBitmap: Bitmap? = null
            // A4 goes through the system print dialog. Otherwise the page is captured as a bitmap
            // on the UI thread and sent with hsPrint, and the spinner is hidden on both
            // completion and error.
            if (findViewById<Switch>(R.id.isA4).isChecked) {
                createWebPrintJob(webView!!)
            } else {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                // Capture the receipt, then send it to the printer
                capturedBitmap = captureView(ViewCapture.with(webView!!))
                KillerTask({
                }, {
                    // A null capture skips printing but still hides the spinner.
                    capturedBitmap?.let { bitmap -> hsPrint(bitmap) }
                    findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
                }, {
                    findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
                }).go()
            }
        }

        // Shows the spinner, captures the page inside the task lambda, and shares the result
        // through writeAndShare in the success callback.
        findViewById<ImageView>(R.id.fab)?.setOnClickListener {
            var sharedBitmap: Bitmap? = null
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            KillerTask({
                sharedBitmap = captureView(ViewCapture.with(webView!!), true)
            }, {
                sharedBitmap?.let { bitmap -> writeAndShare(bitmap) }
                findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
            }, {
                findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
            }).go()
        }
        // Starts the report chain. In this callback setSalesProduct runs on success only; on
        // failure the error text is shown as a toast and no report is built.
        DataBaseController.getInstanse().getAdminData(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                userInfo = responseData as Administrator
                setSalesProduct()
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtil.show(this@ProfitReportPrintActivity, "" + errorMsg, 0)
            }
        })
        // On Android R and later the captured bitmap is saved through MediaStore and shared. On
        // older versions the PNG that captureView has just written to mc-pos/pos_bill.png is
        // shared through Helper.startFileShareIntent.
        findViewById<ImageView>(R.id.fab)?.setOnClickListener {
            val bitmap = captureView(ViewCapture.with(webView!!), true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if(bitmap!=null){
                    writeAndShare(bitmap)

                }
            } else {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/png"
                share.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png")
                )
                Helper.startFileShareIntent(this, getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png")
            }
        }
        findViewById<ImageView>(R.id.cancel)?.setOnClickListener { finish() }
    }

    /**
     * Hands the WebView to the system print framework. The adapter renders the loaded page, and
     * the system dialog picks the printer and paper.
     */
    private fun createWebPrintJob(webView: WebView) {
        val printManager = originalContext.getSystemService(PRINT_SERVICE) as PrintManager
        val jobName = getString(R.string.app_name) + " Soft Copy"
        // The overload that takes a job name exists from Lollipop; older versions use the one
        // without a name.
        val printAdapter =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) webView.createPrintDocumentAdapter(jobName) else webView.createPrintDocumentAdapter()
        printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
    }

    /**
     * Saves the bitmap as a JPEG under Pictures/MC-POS through MediaStore and opens a share
     * chooser for it. Before that it deletes the image saved by the previous call, so earlier
     * shares do not pile up as long as the delete succeeds.
     */
    fun writeAndShare(bmp: Bitmap) {

        val resolver = context.contentResolver

// specify where to put the new image in MediaStore...
        val contentValues = ContentValues().apply {
            // A random UUID gives each saved image its own display name.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "inv_${UUID.randomUUID()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // MediaStore honours RELATIVE_PATH from Android Q onward.
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "MC-POS")

        }

        // remove the image shared last time
        val lastUrl = Prefs.getString("lst_ur", null)
        // The stored Uri may point to an image that no longer exists. Any exception from delete is
        // logged, and saving continues.
        if (lastUrl != null) {
            try {
                resolver.delete(Uri.parse(lastUrl), null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                MCLog.d("Error",ex.localizedMessage)
            }
        }
// ...and return its Uri
        val uri: Uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        // The new Uri is stored before writing, so the next call deletes it even if the write
        // below fails.
        Prefs.putString("lst_ur", uri.toString())
        try {
            // ...and write it to disk
            val out: OutputStream = resolver.openOutputStream(uri)!!
            // use closes the stream once compress returns; 100 is the top JPEG quality setting.
            out.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/jpeg"
            share.putExtra(Intent.EXTRA_STREAM,Uri.parse(uri.toString()))
            startActivity(Intent.createChooser(share, "Share Image"))
            ToastUtil.show(context,"Image Saved", 0)
        } catch (e: Exception) {
            ToastUtil.show(context,"Image Not Not  Saved: \n $e", 0)
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }

    }

    /**
     * Initial WebView zoom in percent, computed from the screen width in pixels with integer
     * division. A width of 1080 gives 1080 / 200 = 5, times 100 = 500; any width under 200 gives
     * 0.
     */
    private fun getScale(): Int {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val width = display.width
        return width / 200 * 100
    }

    /**
     * Renders the capture target to a bitmap and keeps it in generatedBitmap for the USB path. It
     * also writes the bitmap as a PNG to mc-pos/pos_bill.png in the app's external files folder.
     * If the capture yields no bitmap, it returns null before storing anything.
     */
    fun captureView(captureType: CaptureType<*>, isShare: Boolean = false): Bitmap? {
        val bitmap: Bitmap = captureType.bitmap ?: return null
        generatedBitmap = bitmap

        // A failed write, for example when the mc-pos folder does not exist, is only printed; the
        // bitmap is still returned.
        try {
            val out = FileOutputStream("${getExternalFilesDir(null)?.path}/mc-pos/pos_bill.png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
            val f ="${getExternalFilesDir(null)?.path}/mc-pos/pos_bill.png"
            val pngImage = File(f)
        } catch (e: Exception) {
            println("-----error--$e")
        }
        return bitmap
    }
    /**
     * Prints generatedBitmap on the first connected USB printer. This method only asks the user
     * for USB permission; the printing happens in usbReceiver once the grant broadcast arrives.
     */
    fun printUsb() {
        // Bitmaps taller than 3945 pixels are refused with a toast. A missing bitmap counts as
        // height 0 and passes this check.
        val height = generatedBitmap?.height ?: 0
        if ((generatedBitmap?.height ?: 0) > 3945) {
            ToastUtil.show(this, "Receipt too big${height}px unable to print", 0)
            return
        }
        val context: Context = this
        // If no USB printer is connected, an alert is shown and no permission is requested.
        val printerConnection: UsbConnection? = UsbPrintersConnections.selectFirstConnected(context)
        val usbManager = this.getSystemService(USB_SERVICE) as UsbManager
        if (printerConnection == null) {
            AlertDialog.Builder(context)
                .setTitle("USB Connection")
                .setMessage("No USB printer found.")
                .show()
            return
        }
        // From Android S a PendingIntent must declare its mutability. FLAG_MUTABLE lets the system
        // add the device and grant extras that usbReceiver reads, and setPackage keeps the
        // broadcast inside this app.
        val permissionIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(ACTION_USB_PERMISSION).setPackage(packageName),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
        // The receiver is registered on every call and removed in onDestroy. The filter action must
        // match the PendingIntent's action, or the grant result never arrives.
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        registerReceiver(usbReceiver, filter)
        usbManager.requestPermission(printerConnection.device, permissionIntent)
    }
    /**
     * Handles the permission result. A print job starts only when permission is granted and the
     * device extra is present; a denial does nothing, and exceptions while building the job are
     * logged.
     */
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (ACTION_USB_PERMISSION == action) {
                try {
                    synchronized(this) {
                        val usbManager = getSystemService(USB_SERVICE) as UsbManager
                        val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            if (usbDevice != null) {
                                AsyncUsbEscPosPrint(
                                    context,
                                    object : AsyncEscPosPrint.OnPrintFinished() {
                                        // Both callbacks only log, so the user sees no message
                                        // about the outcome of the USB print.
                                        override fun onError(asyncEscPosPrinter: AsyncEscPosPrinter?, codeException: Int) {
                                            MCLog.d("Print", "USB print failed: $codeException")
                                        }

                                        override fun onSuccess(asyncEscPosPrinter: AsyncEscPosPrinter?) {
                                            MCLog.d("Print", "USB print finished")
                                        }
                                    }
                                ).execute(getAsyncEscPosPrinter(UsbConnection(usbManager, usbDevice)))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    MCLog.d("Error",e.localizedMessage)
                }
            }
        }
    }
    /**
     * Builds the ESC/POS job from a printer set up with 203, a paper width of 58 when paperType is
     * 0 and 80 otherwise, and 32. The job holds generatedBitmap as one centered image, scaled to
     * the same 58 or 80 by PosApplication.scaleImage and turned into hex by the escposprinter
     * library, followed by [L] alignment lines.
     */
    fun getAsyncEscPosPrinter(printerConnection: DeviceConnection?): AsyncEscPosPrinter {
        val printer = AsyncEscPosPrinter(printerConnection, 203, if(PosApplication.getInstance().paperType == 0) 58f else 80f, 32)
        return printer.addTextToPrint("""[C]<img>${
            PrinterTextParserImg.bitmapToHexadecimalString(printer,
                PosApplication.getInstance().scaleImage(generatedBitmap, if(PosApplication.getInstance().paperType == 0) 58 else 80))
        }</img>
             [L]
              [L]
             [L]
            """.trimIndent())
    }

    /**
     * First step of the report chain. It resets the per-run sums and maps, configures the WebView,
     * then queries the orders in the range and folds each one into the sale or return totals and
     * the product maps before calling displayTodaysExpenses.
     */
    private fun setSalesProduct(){
        webView?.invalidate()
        webView?.reload()
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false
        webView?.settings?.builtInZoomControls = false
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.displayZoomControls = false
        webView?.settings?.domStorageEnabled = true
        // Sets the starting zoom from getScale before the report page is loaded.
        val scale = getScale()
        webView!!.setInitialScale(scale)
        webView!!.webViewClient=object : WebViewClient() {

            // Links inside the page open in this same WebView rather than an outside browser.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                view.loadUrl(url)
                return true
            }



                // The spinner that prepareFinalReport shows is hidden here once the report page
                // finishes loading.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    runOnUiThread {
                        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
                    }
                }

        }
        // Resets the order-level sums, counts and maps so that a repeated call does not add to the
        // previous range's values.
        soldProducts = null
        hashMapPaymentsReport = HashMap()
        hashMapVendorPaymentReport = HashMap()
        hashMapReturnPaymentReport = HashMap()
        hashMap = HashMap()
        hashMapReturn = HashMap()
        hashMapCategory = HashMap()
        totalTaxCollected= 0.0
        subToalsCollected= 0.0
        totalDueAmount= 0.0
        totalAmountCollected=0.0
        totalDiscount=0.0
        totalExpenses=0.0
        subToalsCollectedReturn= 0.0
        totalTaxCollectedRturn=0.0
        totalAmountCollectedReturn=0.0
        totalDiscountReturn=0.0
        totalSales=0
        totalReturns=0

        // Dates are passed as dd-MMMM-yy strings. The result is cast to a list of OrderEntity, so
        // any other result type throws at the cast.
        DataBaseController.getInstanse().getOrderBtwDate(this,currentFromDate,currentToDate,false,object : DataBaseCallBack{
            override fun onSuccess(responseData: Any, successMsg: String) {
                responseData as List<OrderEntity>

                // Each order adds once to either the sale or the return count and totals.
                // subTotal, grandTotal, tax and discount are read with !! and must be numeric
                // text; otherwise the callback throws and the chain stops before
                // displayTodaysExpenses.
                responseData.forEach { entity ->
                   if(entity.isReturn)
                   {
                       totalReturns += 1
                       subToalsCollectedReturn += entity.cartData.totals.subTotal!!.toDouble()
                       totalAmountCollectedReturn += entity.cartData.totals.grandTotal!!.toDouble()
                       totalTaxCollectedRturn += entity.cartData.totals.tax!!.toDouble()
                       totalDiscountReturn += entity.cartData.totals.discount!!.toDouble()


                   }else{
                       totalSales += 1
                       subToalsCollected += entity.cartData.totals.subTotal!!.toDouble()
                       // Credit balance is counted only for sales, with null taken as 0.0.
                       totalDueAmount += (entity.creditBalance?.toDouble() ?: 0.0)
                       totalAmountCollected += entity.cartData.totals.grandTotal!!.toDouble()
                       totalTaxCollected += entity.cartData.totals.tax!!.toDouble()
                       totalDiscount += entity.cartData.totals.discount!!.toDouble()
                       }
                   // Every product line of the order, sale or return, becomes a fresh model that
                   // is merged into hashMap or hashMapReturn below.
                   entity.cartData.products.forEach {
                       val model = SalesProductReportModel()
                       model.date = entity.date
                       model.pId = it.pId
                       model.productName = it.productName
                       model.sku = it.sku
                       model.options= it.options
                       // The line price is specialPrice when it is non-empty, otherwise price,
                       // multiplied by cartQty: a price of 10 with cartQty 2 gives 20.
                       var offerPrice= if (!it.specialPrice.isNullOrEmpty()) it.specialPrice.toDouble() * it.cartQty.toDouble() else it.price.toDouble() * it.cartQty.toDouble()
                       var totalOptionPrice = 0.0

                       // Options of any type other than text add the optionValuePrice of each
                       // value in the cart, once per line and not multiplied by cartQty, so a
                       // value price of 1.5 adds 1.5 whatever the quantity.
                       for(i in it.options.indices) {
                           if (it.options[i].type.equals("text", true)) {

                           } else{
                               it.options[i].optionValues.forEach {
                                   if (it.isAddToCart) {
                                       if (it.optionValuePrice.isNotEmpty()){
                                           totalOptionPrice += it.optionValuePrice.toDouble()
                                       }
                                   }
                               }

                           }
                        }
                       // The line amount goes through Helper.currencyConverter, and profit
                       // subtracts purchaseCost times cartQty. For example, if the converter
                       // returns 21.5 and purchaseCost is 6 with cartQty 2, profit is 21.5 - 12 =
                       // 9.5.
                       val converPrice=Helper.currencyConverter(offerPrice+totalOptionPrice,this@ProfitReportPrintActivity)
                       val profit=  (converPrice )-(it.purchaseCost.toDouble()* it.cartQty.toDouble())
                       val purhaseCost = it.purchaseCost.toDouble()* it.cartQty.toDouble()
                       // When a product id is already in hashMap, the new model holds the old sums
                       // plus this line, so after the put the map keeps one running total per
                       // product; the name, sku and options come from the current line.
                       if(!entity.isReturn){
                           if(hashMap?.containsKey("${it.pId}") == true){
                               model.price=(hashMap!!["${it.pId}"]!!.price!!.toDouble() + converPrice).toString()
                               model.purchasecost=(hashMap!!["${it.pId}"]!!.purchasecost!!.toDouble()+(purhaseCost)).toString()
                               model.profit=(hashMap!!["${it.pId}"]!!.profit!!.toDouble()+(profit)).toString()
                               model.formattedPrice = Helper.currencyFormater(model.price!!.toDouble(),this@ProfitReportPrintActivity)
                               model.soldQty = (hashMap!!["${it.pId}"]!!.soldQty!!.toDouble() + it.cartQty.toDouble()).toString()
                           }else{
                               // On the first line for a product id, the model starts from this
                               // line's values, with soldQty kept as the cartQty text.
                               model.profit="$profit"
                               model.purchasecost="$purhaseCost"
                               model.price = converPrice.toString()
                               model.formattedPrice = Helper.currencyFormater(converPrice,this@ProfitReportPrintActivity)
                               model.soldQty = it.cartQty

                           }
                           hashMap?.put("${it.pId}", model)
                           // Only the product's first category is credited, so a product without
                           // categories adds nothing to hashMapCategory. Categories use the same
                           // merge-by-key rule, keyed by getcId text.
                           val productCategory = it.productCategories?.getOrNull(0)
                           productCategory?.apply {
                               var categoryModel = SalesCategoryReportModel()
                               if(hashMapCategory?.containsKey("${this.getcId()}") == true){
                                   categoryModel.purchasecost=(hashMapCategory!!["${this.getcId()}"]!!.purchasecost!!.toDouble() + purhaseCost).toString()
                                   categoryModel.profit=(hashMapCategory!!["${this.getcId()}"]!!.profit!!.toDouble() + (profit)).toString()
                                   categoryModel.categoryName ="${this.name}"
                                   categoryModel.totalAmount = (hashMapCategory!!["${this.getcId()}"]!!.totalAmount!!.toDouble() +converPrice).toString()
                                   categoryModel.soldQty = (hashMapCategory!!["${this.getcId()}"]!!.soldQty!!.toDouble() + it.cartQty.toDouble()).toString()
                               }else{
                                   categoryModel.categoryName ="${this.name}"
                                   categoryModel.totalAmount = "$converPrice"
                                   categoryModel.soldQty = it.cartQty
                                   categoryModel.purchasecost=purhaseCost.toString()
                                   categoryModel.profit=(profit).toString()

                               }
                               hashMapCategory?.put("${this.getcId()}", categoryModel)
                           }

                       }else{
                           // Returned lines merge price and soldQty; purchasecost and profit are
                           // not set in this branch.
                           if(hashMapReturn?.containsKey("${it.pId}") == true){
                               model.price=(hashMapReturn!!["${it.pId}"]!!.price!!.toDouble() + converPrice).toString()
                               model.formattedPrice = Helper.currencyFormater(model.price!!.toDouble(),this@ProfitReportPrintActivity)
                           // If a stored soldQty cannot be parsed, the error is logged and the
                           // model is stored without the summed quantity.
                           try {
                               model.soldQty = (hashMapReturn!!["${it.pId}"]!!.soldQty!!.toDouble() + it.cartQty.toDouble()).toString()
                           } catch (ex: Exception) {
                               ex.printStackTrace()
                               MCLog.d("Error",ex.localizedMessage)
                           }

                           }else{
                               model.price = converPrice.toString()
                               model.formattedPrice = Helper.currencyFormater(converPrice,this@ProfitReportPrintActivity)
                               model.soldQty = it.cartQty

                           }
                           hashMapReturn?.put("${it.pId}", model)
                       }


                   }
                }

                // Called after every order has been folded in, so the next steps see the final
                // order totals.
                displayTodaysExpenses()
            }

            // On failure only a toast is shown, and the chain stops here.
            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtil.show(BaseActivity.context,getString(R.string.text_error))
            }

        })

    }

    /**
     * Second step of the chain. It loads expenses for the same range, stores them, and then starts
     * the three payment queries, whose callbacks meet in prepareFinalReport through the
     * isGenerated flags.
     */
    fun displayTodaysExpenses() {
        DataBaseController.getInstanse()
            .getExpenseBtwData(this, currentFromDate!!, currentToDate!!, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    // A null result makes !! throw, in which case the payment queries are not
                    // started.
                    expensedata = (responseData as ArrayList<Expense>?)!!
                    setPaymentReport()
                    setVendorPaymentModal()
                    setReturnPaymentModal()
                }

                // Failures are ignored here, so no payment query starts and the report is not
                // built on this path.
                override fun onFailure(errorCode: Int, errorMsg: String?) {

                }
            })
    }

    /**
     * Sums SALES_PAYMENT records in the range by payment type into hashMapPaymentsReport, then
     * sets its flag and calls prepareFinalReport. The vendor and return variants below follow the
     * same pattern with their own map and flag.
     */
    fun setPaymentReport() {
        DataBaseController.getInstanse()
            .getPaymentsRecordsBetween(
                Helper.getLongFromDate(currentFromDate ?: "0L"),
                Helper.getLongFromDate(currentToDate ?: "0L"),
                this, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, msg: String) {
                        responseData as ArrayList<PaymentsAndLines>
                        isGeneratedPaymentReport = true
                        responseData.forEach {
                            val paymentsList = it.payments
                            if (paymentsList != null) {
                                paymentsList.forEach {
                                    val model = PaymentReportModel()
                                    // An existing type gets its old total plus paidAmount, so two
                                    // payments of one type for 20 and 30 leave a single entry with
                                    // totalAmount 50.0. A new type starts at paidAmount and is
                                    // named Unknown when its type is null.
                                    if (hashMapPaymentsReport?.containsKey("${it.type}") == true) {
                                        model.totalAmount =
                                            ((hashMapPaymentsReport!!["${it.type}"]!!.totalAmount!!.toDouble() + it.paidAmount!!.toDouble()).toString())
                                        model.categoryName = it.type
                                    } else {
                                        model.totalAmount = it.paidAmount!!.toDouble().toString()
                                        model.categoryName = it.type ?: "Unknown"
                                    }
                                    hashMapPaymentsReport?.put("${it.type}", model)
                                }
                            }
                        }
                        prepareFinalReport()
                    }

                    // The flag is set even on failure, so the report is still built from whatever
                    // the other queries found.
                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        isGeneratedPaymentReport = true
                        prepareFinalReport()
                        ToastUtil.show(this@ProfitReportPrintActivity, "" + errorMsg, 0)
                    }
                },
                null,
                PaymentRecordTypes.SALES_PAYMENT.toString()
            )
    }

    /**
     * Same as setPaymentReport, but for VENDOR_PAYMENT records, filling
     * hashMapVendorPaymentReport; here the flag is set before the results are folded in.
     */
    fun setVendorPaymentModal() {
        DataBaseController.getInstanse()
            .getPaymentsRecordsBetween(
                Helper.getLongFromDate(currentFromDate ?: "0L"), Helper.getLongFromDate(
                    currentToDate ?: "0L"
                ),
                this, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, msg: String) {
                        isGeneratedVendorPayoutReport = true
                        responseData as ArrayList<PaymentsAndLines>
                        responseData.forEach {
                            val paymentsList = it.payments
                            if (paymentsList != null) {
                                paymentsList.forEach {
                                    val model = PaymentReportModel()
                                    if (hashMapVendorPaymentReport?.containsKey("${it.type}") == true) {
                                        model.totalAmount =
                                            ((hashMapVendorPaymentReport!!["${it.type}"]!!.totalAmount!!.toDouble() + it.paidAmount!!.toDouble()).toString())
                                        model.categoryName = it.type
                                    } else {
                                        model.totalAmount = it.paidAmount!!.toDouble().toString()
                                        model.categoryName = it.type ?: "Unknown"
                                    }
                                    hashMapVendorPaymentReport?.put("${it.type}", model)
                                }
                            }
                        }
                        prepareFinalReport()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        isGeneratedVendorPayoutReport = true
                        prepareFinalReport()
                        ToastUtil.show(this@ProfitReportPrintActivity, "" + errorMsg, 0)
                    }
                },
                null,
                PaymentRecordTypes.VENDOR_PAYMENT.toString()
            )
    }

    /**
     * Same as setPaymentReport, but for RETURN_PAYMENT records, filling
     * hashMapReturnPaymentReport.
     */
    fun setReturnPaymentModal() {
        DataBaseController.getInstanse()
            .getPaymentsRecordsBetween(
                Helper.getLongFromDate(currentFromDate ?: "0L"), Helper.getLongFromDate(
                    currentToDate ?: "0L"
                ),
                this, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, msg: String) {
                        isGeneratedReturnPayoutReport = true
                        responseData as ArrayList<PaymentsAndLines>
                        responseData.forEach {
                            val paymentsList = it.payments
                            if (paymentsList != null) {
                                paymentsList.forEach {
                                    val model = PaymentReportModel()
                                    if (hashMapReturnPaymentReport?.containsKey("${it.type}") == true) {
                                        model.totalAmount =
                                            ((hashMapReturnPaymentReport!!["${it.type}"]!!.totalAmount!!.toDouble() + it.paidAmount!!.toDouble()).toString())
                                        model.categoryName = it.type
                                    } else {
                                        model.totalAmount = it.paidAmount!!.toDouble().toString()
                                        model.categoryName = it.type ?: "Unknown"
                                    }
                                    hashMapReturnPaymentReport?.put("${it.type}", model)
                                }
                            }
                        }
                        prepareFinalReport()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        isGeneratedReturnPayoutReport = true
                        prepareFinalReport()
                        ToastUtil.show(this@ProfitReportPrintActivity, "" + errorMsg, 0)
                    }
                },
                null,
                PaymentRecordTypes.RETURN_PAYMENT.toString()
            )
    }

    /**
     * Join point for the three payment callbacks. Each of them calls this method, and the report
     * is built by the call that finds all three flags set, which runs generateZReports in a
     * KillerTask work lambda and only logs any error.
     */
    private fun prepareFinalReport() {
        if (isGeneratedVendorPayoutReport && isGeneratedPaymentReport && isGeneratedReturnPayoutReport) {
             dialog= ProgressDialog(this).apply {
                setMessage(getString(R.string.loading))
            }
            // The spinner is shown on the UI thread and hidden by onPageFinished once the report
            // page loads.
            runOnUiThread {
                findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
            }
            KillerTask({
                generateZReports()
            }, {
            }, { e ->
                MCLog.d("Error", e?.localizedMessage)
            }).go()
        }
    }

    /**
     * Applies the font size and line height prefs, both defaulting to 8, by replacing the
     * template's exact 7px rule; if the template text differs, nothing changes. print_height_size
     * must be integer text, or toInt throws.
     */
    private fun setFontSize(str: String): String {
        val fontsize = Prefs.getString("print_font_size", "8")
        val height = Prefs.getString("print_height_size", "8")?.toInt()
        var bill = str
            .replace("*{font-size:7px;line-height:7px;", "*{font-size:${fontsize}px;line-height:${height}px;")
       // With table borders enabled, the separator divs are dropped, topborder rows become plain
       // rows, and the top-only border rule becomes a full one-pixel border.
       if (Prefs.getBoolean("is_table_border_enabled", false)) {
           bill=bill .replace("<div class=\"topborder 1\"></div>","")
               .replace("<div class=\"topborder\"></div>","")
               .replace("<tr class=\"topborder\">","<tr>")
               .replace("border-top: 0px ridge black;","border: 1px solid black;")
        }
        return bill
    }
    /**
     * Builds the report HTML from assets/z_index.html by replacing its #...# placeholders.
     * Sections are added in order: items, categories, sales summary, returned items, return
     * summary, expenses, payments, vendor payouts, return payouts and the cash drawer summary. The
     * method reads the fields set by the earlier steps and posts the final load with
     * runOnUiThread, because prepareFinalReport calls it from a KillerTask work lambda.
     */
    fun generateZReports(){
        val finalView=webView
        val inp: InputStream = application.assets.open("z_index.html")
        // The buffer is sized from available() and filled by a single read; the bytes are decoded
        // as UTF-8 by Kotlin's String constructor.
        val buffer = ByteArray(inp.available())
        inp.read(buffer)
        inp.close()
        var locHtml = String(buffer)
        var formattedReport="${getString(R.string.txt_profit_report)}"
        locHtml = locHtml.replace("#heading#", formattedReport)
        // The report has no logo, so the logo image tag is removed by matching it as one exact
        // string.
        locHtml= locHtml.replace(
            "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px" +
                    " height=45px alt=\"Logo\"></center>","")
        val isPrintCustomerDetail = intent.getBooleanExtra("isInvoice",false)
        // Both ends of the range are converted from dd-MMMM-yy to dd/MM/yy through
        // Helper.convertDate for the heading date.
        var dateString ="${getString(R.string.label_date)} : ${Helper.convertDate("dd-MMMM-yy","dd/MM/yy",currentFromDate?:"")} - ${Helper.convertDate("dd-MMMM-yy","dd/MM/yy",currentToDate?:"")}"
        locHtml = locHtml.replace(
            "#text_date#",
           dateString )

        // From here on, formattedReport is reused to collect the receipt body.
        formattedReport =""
        formattedReport += "                   <tr>\n" +
                "<td class=\"description\"colspan=\"3\" style=\"text-align:center\"><span class=\"big-font\">${getString(R.string.sales_item_report)}</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                    <tr>\n" +
                "                        <th colspan=\"3\">  <table class=\"table-no-border\" >\n" +
                "        <!-- First row with one column -->\n" +
                "        <tr>\n" +
                "            <th class=\"description\"  colspan=\"4\">${getString(R.string.print_bill_item)}</th>\n" +
                "        </tr>\n" +
                "        <!-- Second row with four columns -->\n" +
                "        <tr>\n" +
                "            <td class=\"quantity\" >${getString(R.string.print_bill_qty)}</td>\n" +
                "            <td class=\"quantity\">${getString(R.string.purchase_cost)}</td>\n" +
                "            <td class=\"quantity\">${getString(R.string.amount)}</td>\n" +
                "            <td class=\"quantity\">${getString(R.string.profit)}</td>\n" +
                "        </tr>\n" +
                "    </table></th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"4\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
      // Products are listed by merged price, highest first. A null price sorts last, and toMap
      // keeps the sorted order.
      val amountList= hashMap?.toList()?.sortedByDescending { it.second.price?.toDouble() }?.toMap()
        var totalSalesQty=0.0
        var totaltotalAmount=0.0

       // Each row adds to the section totals. Purchase cost and profit also go into the class
       // fields totalPurhcaseCostSales and totalProfitSale, which the sales summary shows.
       amountList?.forEach{
            totalPurhcaseCostSales +=it.value.purchasecost?.toDouble() ?:0.0
           totalProfitSale+=it.value.profit?.toDouble()?:0.0
            totalSalesQty+=it.value.soldQty?.toDouble() ?:0.0
            totaltotalAmount+=it.value.formattedPrice?.toDouble()?:0.0
            formattedReport += "<tr>\n" +
                    "<td colspan=\"3\"><table >\n" +
                    "        <tr>\n" +
                    "<td   colspan=\"4\">${it.value.productName}</td>\n" +
                    "        </tr>\n" +
                    "        <!-- Second row with four columns -->\n" +
                    "        <tr>\n" +
                    "            <td class=\"quantity\" >${it.value.soldQty}</td>\n" +
                    "            <td class=\"quantity\">${it.value.purchasecost}</td>\n" +
                    "            <td class=\"quantity\">${it.value.formattedPrice}</td>\n" +
                    "            <td class=\"quantity\">${it.value.profit}</td>\n" +
                    "        </tr>\n" +
                    "    </table></td> </tr>\n"
        }

        // Totals row for the item section; every value is passed through format.
        formattedReport += " <tr>\n<td   colspan=\"4\">"+
                "Totals</td>\n"
        formattedReport += "        <tr>\n" + "<td   colspan=\"4\">"+
               "<table ><tr>            <td class=\"quantity\" >${format(totalSalesQty)}</td>\n" +
                "            <td class=\"quantity\">${format(totalPurhcaseCostSales)}</td>\n" +
                "            <td class=\"quantity\">${format(totaltotalAmount)}</td>\n" +
                "            <td class=\"quantity\">${format(totalProfitSale)}</td>\n"+
                "</tr></table></td>"

        formattedReport += "                   <tr>\n" +
                "<td class=\"description\"colspan=\"3\" style=\"text-align:center\"><span class=\"big-font\">${getString(R.string.sales_category_report)}</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                    <tr>\n" +
                "                        <th colspan=\"3\">  <table class=\"table-no-border\" >\n" +
                "        <!-- First row with one column -->\n" +
                "        <tr>\n" +
                "            <th class=\"description\"  colspan=\"4\">${getString(R.string.category)}</th>\n" +
                "        </tr>\n" +
                "        <!-- Second row with four columns -->\n" +
                "        <tr>\n" +
                "            <td class=\"quantity\" >${getString(R.string.print_bill_qty)}</td>\n" +
                "            <td class=\"quantity\">${getString(R.string.purchase_cost)}</td>\n" +
                "            <td class=\"quantity\">${getString(R.string.amount)}</td>\n" +
                "            <td class=\"quantity\">${getString(R.string.profit)}</td>\n" +
                "        </tr>\n" +
                "    </table></th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"4\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
        // Categories are sorted by totalAmount, highest first, with nulls last in the same way.
        val amountListCategory= hashMapCategory?.toList()?.sortedByDescending { it.second.totalAmount?.toDouble() }?.toMap()
        var totalCatSalesQty=0.0
        var totalCatPurhsaseCost=0.0
        var totaltotalCatAmount=0.0
        var totaltotalCatProfit=0.0

        amountListCategory?.forEach{
            totalCatPurhsaseCost +=it.value.purchasecost?.toDouble() ?:0.0
            totaltotalCatProfit+=it.value.profit?.toDouble()?:0.0
            totalCatSalesQty+=it.value.soldQty?.toDouble() ?:0.0
            totaltotalCatAmount+=it.value.totalAmount?.toDouble()?:0.0
            formattedReport += "                    <tr>\n" +
                    "<td colspan=\"3\"><table >\n" +
                    "        <tr>\n" +
                    "<td   colspan=\"4\">${it.value.categoryName}</th>\n" +
                    "        </tr>\n" +
                    "        <!-- Second row with four columns -->\n" +
                    "        <tr>\n" +
                    "            <td class=\"quantity\" >${it.value.soldQty}</td>\n" +
                    "            <td class=\"quantity\">${it.value.purchasecost}</td>\n" +
                    "            <td class=\"quantity\">${it.value.totalAmount}</td>\n" +
                    "            <td class=\"quantity\">${it.value.profit}</td>\n" +
                    "        </tr>\n" +
                    "    </table></td> </tr>\n"
        }

        formattedReport += " <tr>\n<td   colspan=\"4\">"+
                "Totals</td>\n"
        formattedReport += "        <tr>\n" + "<td   colspan=\"4\">"+
                "<table ><tr>            <td class=\"quantity\" >${format(totalCatSalesQty)}</td>\n" +
                "            <td class=\"quantity\">${format(totalCatPurhsaseCost)}</td>\n" +
                "            <td class=\"quantity\">${format(totaltotalCatAmount)}</td>\n" +
                "            <td class=\"quantity\">${format(totaltotalCatProfit)}</td>\n"+
                "</tr></table></td>"

        // The sales summary combines the order-level sums from setSalesProduct with the purchase
        // cost and profit totals from the item section.
        formattedReport += "                    <tr class=\"topborder\">\n" +
                "<td class=\"description\"colspan=\"3\" style=\"text-align:center\"><span class=\"big-font\">${getString(R.string.sales_summary)}</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.total_sales)} $totalSales</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\"class=\"description\">${getString(R.string.sales_subtotal)} ${format(subToalsCollected)}</th>\n" +
                "                    </tr> \n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\"class=\"description\">${getString(R.string.purchase_cost)} ${format(totalPurhcaseCostSales)}</th>\n" +
                "                    </tr> \n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\"class=\"description\">${getString(R.string.profit)} ${format(totalProfitSale)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\"class=\"description\">${getString(R.string.total_tax_collected)} ${format(totalTaxCollected)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.total_discounts)} ${format(totalDiscount)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.total_sales_amount)}  ${format(totalAmountCollected)}</th>\n" +
                "                    </tr> \n" +
                "<tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.text_credit_sales)}  ${format(totalDueAmount)}</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
        formattedReport += "                    <tr>\n" +
                "<td class=\"description\"colspan=\"3\" style=\"text-align:center\"><span class=\"big-font\">${getString(R.string.return_item_report)}</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                    <tr>\n" +
                "                        <th class=\"description\">${getString(R.string.print_bill_item)}</th>\n" +
                "                        <th class=\"quantity\">${getString(R.string.print_bill_qty)}</th>\n" +
                "                        <th class=\"quantity\">${getString(R.string.amount)}</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
        // Returned items are listed in hashMapReturn's own iteration order, without sorting.
        hashMapReturn?.forEach {
            totalPurhcaseCostReturn +=it.value.purchasecost?.toDouble() ?:0.0

            totalProfitReturn +=it.value.profit?.toDouble() ?:0.0
            formattedReport += "                    <tr>\n" +
                    "                        <td class=\"description\">${it.value.productName}</td>\n" +
                    "                        <td class=\"quantity\">${it.value.soldQty}</td>\n" +
                    "                        <td class=\"quantity\">${it.value.formattedPrice}</td>\n" +
                    "                    </tr>\n"
        }

        //Return summary
        formattedReport += "                    <tr>\n" +
                "<td class=\"description\"colspan=\"3\" style=\"text-align:center\"><span class=\"big-font\">${getString(R.string.return_summary)}</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.total_returns)} $totalReturns</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.total_return_subtotal)} ${format(subToalsCollectedReturn)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.txt_return)}${getString(R.string.purchase_cost)} ${format(totalPurhcaseCostReturn)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.txt_return)}${getString(R.string.profit)} ${format(totalProfitReturn)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.total_return_tax)} ${format(totalTaxCollectedRturn)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.total_return_discounts)} ${format(totalDiscountReturn)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.total_return_amount)}  ${format(totalAmountCollectedReturn)}</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"

        //Expense Report
        formattedReport += "                    <tr>\n" +
                "<td class=\"description\"colspan=\"3\" style=\"text-align:center\"><span class=\"big-font\">${getString(R.string.expense_report)}</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                    <tr>\n" +
                "                        <th class=\"description\">${getString(R.string.expense_categories)}</th>\n" +
                "                        <th colspan=\"2\" class=\"quantity\">${getString(R.string.amount)}</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
        // An expense amount that is null or not a number adds 0.0 to the total but is still listed
        // as its raw text.
        var expense = 0.0
        expensedata?.forEach {
            expense += it.amount?.toDoubleOrNull()?:0.0
                formattedReport += "<tr>\n" +
                        "                        <td class=\"description\">${it.type}</td>\n" +
                        "                        <td colspan=\"2\" class=\"quantity\">${it.amount}</td>\n" +
                        "                    </tr>\n"
        }
        formattedReport += "  <tr>" +
                "                      <td class=\"description\">${getString(R.string.total_expenses)}</td>\n"+
                "                        <td colspan=\"2\" class=\"quantity\">${format(expense)}</td>\n"+
                "                    </tr>\n"
        //payment Report
        formattedReport += "                    <tr>\n" +
                "<td class=\"description\"colspan=\"3\" style=\"text-align:center\"><span class=\"big-font\">${getString(R.string.payment_reports)}</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                    <tr>\n" +
                "                        <th class=\"description\">${getString(R.string.payment_methods)}</th>\n" +
                "                        <th  colspan=\"2\" class=\"quantity\">${getString(R.string.amount)}</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
        // paymentExpense is the total of sales payments; the cash drawer summary reuses it as
        // revenue.
        var paymentExpense = 0.0
        hashMapPaymentsReport?.forEach {
            paymentExpense+= it.value.totalAmount?.toDouble() ?:0.0
            formattedReport += "<tr>\n" +
                    "                        <td class=\"description\">${(it.value.categoryName)}</td>\n"+
                    "                        <td colspan=\"2\" class=\"quantity\">${format((it.value.totalAmount!!.toDouble()))}</td>\n"+
                    "                    </tr>\n"
        }
        formattedReport += "  <tr>" +
                "                      <td class=\"description\">${getString(R.string.text_total_payment)}</td>\n"+
                "                        <td colspan=\"2\" class=\"quantity\">${format(paymentExpense)}</td>\n"+
                "                    </tr>\n"

        //vendor payment report
        formattedReport += "                    <tr>\n" +
                "<td class=\"description\"colspan=\"3\" style=\"text-align:center\"><span class=\"big-font\">${getString(R.string.vendor_pay_out)}</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                    <tr>\n" +
                "                        <th class=\"description\">${getString(R.string.payment_methods)}</th>\n" +
                "                        <th  colspan=\"2\" class=\"quantity\">${getString(R.string.amount)}</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
        // Vendor payout total, shown here and subtracted in the cash drawer summary.
        var vendorPaymentExpense = 0.0
        hashMapVendorPaymentReport?.forEach {
            vendorPaymentExpense+= it.value.totalAmount?.toDouble() ?:0.0
            formattedReport += "<tr>\n" +
                    "                        <td class=\"description\">${(it.value.categoryName)}</td>\n"+
                    "                        <td colspan=\"2\" class=\"quantity\">${format((it.value.totalAmount!!.toDouble()))}</td>\n"+
                    "                    </tr>\n"
        }
        formattedReport += "  <tr>" +
                "                      <td class=\"description\">${getString(R.string.text_total_payment)}</td>\n"+
                "                        <td colspan=\"2\" class=\"quantity\">${format(vendorPaymentExpense)}</td>\n"+
                "                    </tr>\n"

        //Return payment report
        formattedReport += "                    <tr>\n" +
                "<td class=\"description\"colspan=\"3\" style=\"text-align:center\"><span class=\"big-font\">${getString(R.string.return_pay_out)}</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                    <tr>\n" +
                "                        <th class=\"description\">${getString(R.string.payment_methods)}</th>\n" +
                "                        <th  colspan=\"2\" class=\"quantity\">${getString(R.string.amount)}</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
        // Return payout total, also subtracted in the cash drawer summary.
        var returnPaymentExpense = 0.0
        hashMapReturnPaymentReport?.forEach {
            returnPaymentExpense+= it.value.totalAmount?.toDouble() ?:0.0
            formattedReport += "<tr>\n" +
                    "                        <td class=\"description\">${(it.value.categoryName)}</td>\n"+
                    "                        <td colspan=\"2\" class=\"quantity\">${format((it.value.totalAmount!!.toDouble()))}</td>\n"+
                    "                    </tr>\n"
        }
        formattedReport += "  <tr>" +
                "                      <td class=\"description\">${getString(R.string.text_total_payment)}</td>\n"+
                "                        <td colspan=\"2\" class=\"quantity\">${format(returnPaymentExpense)}</td>\n"+
                "                    </tr>\n"

        //Drawer history Report
        formattedReport += "                    <tr class=\"topborder\">\n" +
                "<td class=\"description\"colspan=\"3\" style=\"text-align:center\"><span class=\"big-font\">${getString(R.string.text_cash_drawer_summary)}</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.text_revenue)}  ${format(paymentExpense)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.total_expense)} ${format(expense)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.vendor_pay_out)} ${format(vendorPaymentExpense)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.return_pay_out)} ${format(returnPaymentExpense)}</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">${getString(R.string.closing_balance)} ${paymentExpense - (expense + vendorPaymentExpense + returnPaymentExpense)}</th>\n" +
                "                    </tr> \n" +
                "                <tbody>\n"

        // The closing balance in the drawer summary above is revenue minus expenses, vendor
        // payouts and return payouts, printed without format: 500 - (50 + 100 + 20) shows as
        // 330.0.
        locHtml= locHtml.replace("#receipt-body#",formattedReport)
        // The footer shows the company name, or nothing when userInfo has not been loaded.
        var printFooter = userInfo?.companyName ?: ""
        locHtml= locHtml.replace(
            "#footer_msg#",
            printFooter
        )
        locHtml= locHtml.replace(
            "#website#",
            ""
        )
        // Font and border prefs are applied to the whole page last, after every placeholder has
        // been filled.
        locHtml= setFontSize(locHtml)
        Helper.log("html",locHtml)
        runOnUiThread {
            finalView?.loadDataWithBaseURL("file:///android_asset/", locHtml, "text/html", "UTF-8", null)
        }
    }

    /**
     * QR text for generateWebViewInvoice_2: company name, order id, date and total, one per line.
     * This class only ever appends to it.
     */
    var qrcode_data = ""

    /**
     * Barcode text holding the order id, appended each time generateWebViewInvoice_2 runs.
     */
    var barcode_data = ""

    @Throws(IOException::class)
    fun generateWebViewInvoice_2(orderEntity: OrderEntity, isBarcode: Boolean = false) {
        // Fills the index_2.html receipt template for one order: a header from userInfo, order
        // details, item rows, tax, discount and total, then a barcode or QR image, and loads the
        // result into the WebView. userInfo and its companyName, printSubHeader, address, mobile,
        // email and printFooter must all be non-null, or the !! reads throw.
        val context = this
        dialog= ProgressDialog(context).apply {
            setMessage("Wait..")
        }
        runOnUiThread {  dialog?.show() }
        val finalView=webView
        val inp: InputStream = application.assets.open("index_2.html")
        val buffer = ByteArray(inp.available())
        inp.read(buffer)
        inp.close()
        var locHtml = String(buffer)
        // Arabic and Urdu switch to the RTL stylesheet and set dir=rtl on the html tag.
        if (AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ar"||
            AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ur") {
            locHtml = locHtml.replace(
                "<link rel=\"stylesheet\" href=\"style.css\">",
                "<link rel=\"stylesheet\" href=\"style_ar.css\">"
            )
                .replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }
        // A company name that is a single space or empty removes the whole company line; otherwise
        // the name fills the header and starts the QR text.
        if ((userInfo!!.companyName!!.equals(" ") || userInfo!!.companyName!!.length == 0)) {
            locHtml = locHtml.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        } else {
            locHtml = locHtml.replace("#company#", userInfo!!.companyName!!)
            qrcode_data += userInfo!!.companyName + "\n"
        }
        if (userInfo!!.printSubHeader!!.equals("") || userInfo!!.printSubHeader!!.length == 0) {
            locHtml = locHtml.replace("<br>#subheader#", "")
        } else {
            locHtml = locHtml.replace("#subheader#", userInfo!!.printSubHeader!!)
        }
        locHtml = locHtml.replace("#address#", userInfo!!.companyAddress!!)
        locHtml = locHtml.replace("#contact#", userInfo!!.companyMobile!!)
        locHtml = locHtml.replace("#email#", userInfo!!.companyEmail!!)
        val isPrintCustomerDetail = intent.getBooleanExtra("isInvoice",false)
        // The isInvoice extra selects invoice details with payment type and currency; without it,
        // the page shows plain order details and those placeholders are removed.
        if (isPrintCustomerDetail) {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            val currency = sharedPref.getString("selectedCurrency", "USD")
            locHtml = locHtml.replace("#text_order_details#", getString(R.string.invoice_details))
            locHtml = locHtml.replace("#text_payment_method#", getString(R.string.payment_methods) +":"+ orderEntity.cashData.paymentType)
            locHtml=locHtml.replace("#text_currency#",""+ getString(R.string.text_currrency_)+":"+currency)
        }else{
            locHtml = locHtml.replace("#text_order_details#", getString(R.string.order_details))
            locHtml=locHtml.replace("#text_payment_method#","")
            locHtml=locHtml.replace("  <br>#text_currency#","")
        }
        // The table number appears only when restaurant mode is enabled.
        if(AppSharedPref.getKeyResturentPosEnabled(context)){
            locHtml = locHtml.replace(
                "#text_table#",
                "${getString(R.string.selected_table_s)}${orderEntity.cartData.tableNo}"
            )

        }else{
            locHtml= locHtml.replace("<br>#text_table#","")
        }

        // The customer's first and last name are printed only when the customer info setting is
        // on; otherwise the paragraph is removed.
        if(AppSharedPref.getIsEnablePrintCustomerInfo(context)){
            locHtml = locHtml.replace(
                "#text_customer_info#",
                "${getString(R.string.customer)}: ${orderEntity.cartData.customer.firstName} ${orderEntity.cartData.customer.lastName}"
            )
        }else{
            locHtml= locHtml.replace("<p class=\"left\"><b>#text_customer_info#</b></p>","")}
        locHtml = locHtml.replace(
            "#text_order_id#",
            "${getString(R.string.order_id_inf)}${orderEntity.orderId}"
        )
        val date = "${getString(R.string.order_date)}${orderEntity.date} ${orderEntity.time}"
        locHtml = locHtml.replace(
            "#text_date#", date)
        qrcode_data +=getString(R.string.order_id_inf)+ orderEntity.orderId + "\n"
        qrcode_data += getString(R.string.order_date) + orderEntity.date+ " " + orderEntity.time
        barcode_data += "${orderEntity.orderId}"
        // Any exception while loading the logo from userInfo.image, including a missing or
        // unreadable Uri, removes the logo tag instead of stopping the receipt.
        try {
            val bm: Bitmap = MediaStore.Images.Media.getBitmap(
                context.contentResolver,
                Uri.parse(userInfo?.image)
            )
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val b: ByteArray = baos.toByteArray()
            val bs64: String = Base64.encodeToString(b, Base64.DEFAULT)
            locHtml = locHtml.replace("#logoB64#", bs64)
        } catch (ex: Exception) {
            locHtml= locHtml.replace(
                "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px" +
                        " height=45px alt=\"Logo\"></center>","")
        }
        var orderItems= "  <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"description_big\">${getString(R.string.text_qty_x_item)}</th>\n" +
                "                        <th class=\"price\">${getString(R.string.price)}</th>\n" +
                "                        <th class=\"amt\">${getString(R.string.text_print_amount)}</th>\n" +
                "                    </tr> \n" +
                "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n\t\t\t\t\t"
        orderItems +="</hr>\n"

        var count = 0
        orderEntity.cartData.products.forEach { tr ->
            count += 1
            // The unit price is the line subtotal divided by cartQty: a subtotal of 30 with
            // cartQty 3 shows 10 per unit. A cartQty of 0 gives an infinite or NaN double.
            val cmplAmount = (tr.cartProductSubtotal.toDouble())
            val formated_cost = Helper.currencyFormater(
                (tr.cartProductSubtotal.toDouble()) / tr.cartQty.toDouble(),context)
            var productName = tr.productName
            // Loop all options
            tr.options.forEach { o ->
                if (o.isSelected) {
                    // Each cart value of a selected option is appended to the name: option Size
                    // with value L turns Shirt into Shirt-SizeL.
                    o.optionValues.forEach { opv ->
                        if (opv.isAddToCart) {
                            productName += "-" + o.optionName + opv.optionValueName
                        }
                    }
                }
            }

            // Only the first row gets the topborder class, which sets it apart from the header
            // row.
            val row = "" + (if (count == 1) "                    <tr class=\"topborder\">\n" else "                    <tr>\n") +
                    "                        <td class=\"description_big\">${tr.cartQty}X ${productName}</td>\n" +
                    "                        <td class=\"price\">${formated_cost}</td>\n" +
                    "                        <td class=\"amt\">${Helper.currencyFormater(cmplAmount,context)}</td>\n" +
                    "                    </tr>\n"
            orderItems += row
        }

        //Tax
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0.0f) > 0) {
            // Tax and discount rows appear only when the value parses above zero; a null cart,
            // totals or value counts as zero.
            val tax = "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${
                        AppSharedPref.getCustomTaxName(context)
                    }</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.formatedTax}</span></td>\n" +
                    "                    </tr>\n"
            orderItems += tax
        }

        //discount
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0.0f) > 0) {
            val discount = "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_discount)}</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${orderEntity.cartData.totals.formatedDiscount}</span></td>\n" +
                    "                    </tr>\n"
            orderItems += discount
        }

        //Total
        val total = "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_netTotal)}</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.formatedRoundTotal}</span></td>\n" +
                "                    </tr>\n" +
                "                </tbody>"
        orderItems += total
        // The formatted rounded total is the last line of the QR text.
        qrcode_data += "TOTAL : ${orderEntity.cartData.totals.formatedRoundTotal}"

        locHtml = locHtml.replace("#receipt-body#", orderItems)
        // Barcode mode enlarges the image tag to 200 by 20 before inserting the CODABAR image; QR
        // mode puts the QR image into the existing tag. On an exception, the tag is removed only
        // if it matches the exact markup given.
        if (isBarcode) {
            try {
                val bitmap: Bitmap? = genrateBarcode(barcode_data)
                val stream = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byte_arr: ByteArray = stream.toByteArray()
                val image_str = Base64.encodeToString(byte_arr, Base64.DEFAULT)
                locHtml = locHtml.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>",
                    "<center><img src=\"data:image/png;base64,#qrB64#\"  width=200px height=20px alt=\"\"></center>"
                    )
                locHtml = locHtml.replace("#qrB64#", image_str!!)
            } catch (ex: Exception) {
                locHtml = locHtml.replace(
                    "<center><img src=\"data:image/png;base64,#qrB64#\"  width=80px height=20px alt=\"\"></center>","")
            }

        } else {
            try {
                val bitmap: Bitmap? = generateQrCode(qrcode_data)
                val stream = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byte_arr: ByteArray = stream.toByteArray()
                val image_str = Base64.encodeToString(byte_arr, Base64.DEFAULT)
                locHtml = locHtml.replace("#qrB64#", image_str!!)
            } catch (ex: Exception) {
                locHtml = locHtml.replace(
                    "<center><img src=\"data:image/png;base64,#qrB64#\"" +
                            "  width=60px height=60px alt=\"\"></center>","")
            }

        }


        // printFooter is required here; a null footer throws.
        locHtml= locHtml.replace(
            "#footer_msg#",
            userInfo?.printFooter!!
        )
        locHtml= locHtml.replace("#website#","")
        MCLog.d("html",locHtml)
        // Unlike generateZReports, this load is not posted with runOnUiThread, so WebView's
        // main-thread rule means the method must be called on the UI thread.
        finalView?.loadDataWithBaseURL("file:///android_asset/", locHtml, "text/html", "UTF-8", null)
    }

    /**
     * Sends a bitmap through PosApplication's printer connection for the current paper type, after
     * connectNw. The calling thread's StrictMode policy is set to permitAll first, so blocking
     * calls made while printing are not flagged.
     */
    fun hsPrint(btimap: Bitmap) {
        val posApplication = PosApplication.getInstance()
        posApplication.connectNw()
        val paperSize = PosApplication.getInstance().paperType
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        PosApplication.getInstance()?.hsPrint(btimap, paperSize)
    }

    /**
     * Encodes the text as a 200 by 50 CODABAR matrix and copies it pixel by pixel into an RGB_565
     * bitmap, painting set modules -0x1000000 and the rest -0x1. A WriterException is logged and
     * returns null.
     */
    fun genrateBarcode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        return try {
            val bitMatrix: BitMatrix = multiFormatWriter.encode(qrcodeData, BarcodeFormat.CODABAR,200,50)
            val bmp: Bitmap = Bitmap.createBitmap(200, 50, Bitmap.Config.RGB_565)
            for (i in 0 until 200) {
                for (j in 0 until 50) {
                    bmp.setPixel(i, j, if (bitMatrix[i, j]) -0x1000000 else -0x1)
                }
            }
            bmp
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
            null
        }
    }
    /**
     * Works like genrateBarcode, but draws a 150 by 150 QR code from QRCodeWriter; longer text
     * packs more modules into the same 150 by 150 bitmap.
     */
    fun generateQrCode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val writer = QRCodeWriter()
        return try {
            val bitMatrix: BitMatrix = writer.encode(qrcodeData, BarcodeFormat.QR_CODE,150,150)
            val bmp: Bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.RGB_565)
            for (i in 0 until 150) {
                for (j in 0 until 150) {
                    bmp.setPixel(i, j, if (bitMatrix[i, j]) -0x1000000 else -0x1)
                }
            }
            bmp
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
            null
        }
    }

    /**
     * Formats money with the US number format and the pattern from Helper.getPattern, rounding
     * half to even. With two decimals, 0.125 gives 0.12 and 0.375 gives 0.38. If applying the
     * pattern throws, the plain Double text is returned.
     */
    fun format(price: Double): String {
        try {
            val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            df.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            df.roundingMode = RoundingMode.HALF_EVEN
            if (Prefs.getBoolean("is_3d", false)) {
                df.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            }
            df.roundingMode = RoundingMode.HALF_EVEN
            return df.format(price)
        } catch (ex: Exception) {
            ex.printStackTrace()
            MCLog.d("Error",ex.localizedMessage)
            return price.toString()
        }
    }

    /**
     * printUsb is the only place the receiver is registered, so when no print was attempted
     * unregisterReceiver throws IllegalArgumentException; the catch covers that case.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(usbReceiver)
        }
        catch (ex: Exception){
            ex.printStackTrace()
        }
    }
}

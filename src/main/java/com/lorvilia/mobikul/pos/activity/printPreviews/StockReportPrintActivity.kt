/*
 * Builds a stock, purchase or sale-order report as HTML from the z_index.html asset, shows it in a
 * WebView, and prints or shares it. onCreate picks the report from intent extras. Sale-order and
 * purchase data are summed per product into hashMapPurchaseReport and drawn by
 * generatePurchaseReport, while the stock report loads products, groups them by category into
 * hashMapCategory and is drawn by generateReport or generateReportPrices. Printing either hands
 * the WebView to the system print service or captures it into generatedBitmap, which the
 * Bluetooth, USB and share paths then read, so a capture must come before any of them.
 * setSalesProduct and getProductbyCategry clear the category and sales maps and the totals before
 * each product reload.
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
import android.print.PrintDocumentAdapter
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
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat

import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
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
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.InventoeryReportModel
import com.lorvilia.mobikul.pos.model.OrderReportModel
import com.lorvilia.mobikul.pos.model.PaymentReportModel
import com.lorvilia.mobikul.pos.model.PurchaseReportModel
import com.lorvilia.mobikul.pos.model.SalesProductReportModel
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.calculateProfitPercentage
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.visible

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All report state lives in the mutable fields below. The loaders fill them and the HTML builders
 * read them afterwards, so each builder must run after its loader has finished.
 */
class StockReportPrintActivity : BaseActivity() {

    /**
     * Hosts the rendered report page; the A4 print, the receipt capture and the share action all
     * work from what this view currently shows.
     */
    var webView: WebView? = null
    var soldProducts: ArrayList<SalesProductReportModel>? = null
    /**
     * Sale and return totals. setSalesProduct, getProductbyCategry and setOrderReport set them
     * back to zero before a new load.
     */
    var subToalsCollected = 0.0
    var subToalsCollectedReturn = 0.0
    var totalTaxCollected = 0.0
    var totalTaxCollectedRturn = 0.0
    var totalAmountCollected = 0.0
    var totalAmountCollectedReturn = 0.0
    var totalExpenses = 0.0
    var totalDiscount = 0.0
    var totalSales = 0
    /**
     * Stock value of enabled products at selling price (totasalesCost) and at purchase cost
     * (totalPurcaseCost), summed in prepareReport.
     */
    var totasalesCost = 0.0
    var totalPurcaseCost = 0.0
    var totalReturns = 0
    var totalDiscountReturn = 0.0
    /**
     * totalProducts counts every product passed to prepareReport, including disabled ones;
     * totalProductsInstock adds up only the quantities of enabled products.
     */
    var totalProducts = 0
    var totalProductsInstock = 0.0
    /**
     * Report dates in the dd-MMMM-yyyy form of sdf. The Expense pair holds the same days in the
     * dd-MM-yyyy form of sdfExpense.
     */
    var currentFromDate: String? = null
    var currentToDate: String? = null
    var currentFromDateExpense: String? = null
    var currentToDateExpense: String? = null
    var sdf: SimpleDateFormat? = null
    var sdfExpense: SimpleDateFormat? = null
    /**
     * Shared by both date labels; isFromDate tells it which end of the range to update.
     */
    var date: DatePickerDialog.OnDateSetListener? = null
    /**
     * Keeps the last picked day, so the next picker opens on that day instead of today.
     */
    var myCalendar = Calendar.getInstance()
    var isFromDate = true

    /**
     * Report mode flags. onCreate sets isLowStockReport and isSaleOrderReport from intent extras
     * before choosing a loader.
     */
    var isLowStockReport = true
    /**
     * Chooses between return orders and normal orders in setOrderReport, and the heading text in
     * generateOrderReport; it starts as false.
     */
    var isReturnReport: Boolean = false
    var isSaleOrderReport: Boolean = true

    var orders: ArrayList<OrderEntity>? = null
    var expensedata: ArrayList<Expense>? = null
    var dialog: ProgressDialog? = null
    /**
     * Category passed in the "cid" extra. Null, a cId of -1, or any other id each choose a
     * different product source in getProductbyCategry.
     */
    var cid: Category? = null


    var isRecreate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enableSlowWholeDocumentDraw has to run before any WebView is created, which is why it
        // comes before setContentView. It makes the WebView draw the whole page rather than only
        // the visible part, so ViewCapture can grab the full report.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        // getSerializableExtra returns null when the extra is absent, and that null sends
        // getProductbyCategry to the PosApplication.products path.
        cid = intent.getSerializableExtra("cid") as Category?
        setContentView(R.layout.activity_web_view_z_report)
        val selectDateContainer = findViewById<DateRangeFilter?>(R.id.select_date_container)
        // The range filter widget stays hidden; this screen always starts on a single day.
        selectDateContainer?.visibility = View.GONE
        webView = findViewById(R.id.mWebView)
        currentFromDate = AppSharedPref.getZreportDate(applicationContext)
        // Both ends of the range default to today, so the heading shows today's date unless the
        // picker changes it.
        sdf = SimpleDateFormat("dd-MMMM-yyyy", Locale.US)
        val today = Date()
        currentFromDate = sdf?.format(today)
        currentToDate = currentFromDate
        // The expense pair uses the numeric month form and also starts at today.
        sdfExpense = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        currentToDateExpense = sdfExpense?.format(today)
        currentFromDateExpense = currentToDateExpense

        val tvDateRange = findViewById<TextView?>(R.id.from_date)
        tvDateRange?.text = currentToDate

        val tvtoDate = findViewById<TextView?>(R.id.to_date)
        tvtoDate?.text = currentToDate
        // Both labels are hidden, so their click listeners below only fire if a layout change
        // shows them again.
        findViewById<TextView>(R.id.from_date).visibility = View.GONE
        findViewById<TextView>(R.id.to_date).visibility = View.GONE
        // monthOfYear is zero-based, so picking the third month gives 2, and the built string
        // carries 3. The string is then parsed as dd/MM/yyyy and written into both the display
        // pair and the expense pair.
        date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val strDate = "$dayOfMonth/${monthOfYear + 1}/$year"

            val newDate = Helper.getDateFromString("dd/mm/yyyy", "dd-MMMM-yy", strDate)
            // isFromDate was set by whichever label opened the picker; only that end of the range
            // changes.
            if (isFromDate) {
                currentFromDate = sdf?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MMMM-yy", strDate))
                currentFromDateExpense = sdfExpense?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MM-yyyy", strDate))
            } else {
                currentToDate = sdf?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MMMM-yy", strDate))
                currentToDateExpense = sdfExpense?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MM-yyyy", strDate))

            }

            val tvDateRange = findViewById<TextView?>(R.id.from_date)
            tvDateRange?.text = currentFromDate

            val tvtoDate = findViewById<TextView?>(R.id.to_date)
            tvtoDate?.text = currentToDate

            // Any date pick reloads the full product list and redraws the stock table, whatever
            // report mode the activity opened in.
            setSalesProduct()

        }
        findViewById<TextView?>(R.id.from_date)?.setOnClickListener {
            isFromDate = true
            // Opens on myCalendar's fields, which hold the last picked day.
            DatePickerDialog(this@StockReportPrintActivity, date, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]).show()
        }

        findViewById<TextView?>(R.id.to_date)?.setOnClickListener {
            // Same picker as above, but the result goes to the end of the range.
            isFromDate = false
            DatePickerDialog(this@StockReportPrintActivity, date, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]).show()
        }


        // Scrollbars and the built-in zoom buttons are turned off, but pinch zoom stays available
        // through setSupportZoom.
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false
        webView?.settings?.builtInZoomControls = false
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.domStorageEnabled = true
        // scale is a percentage worked out from the screen width; see its getter.
        webView!!.setInitialScale(scale)
        webView!!.webViewClient = object : WebViewClient() {
            // Returning true after loadUrl keeps any link inside this WebView instead of handing
            // it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // Hides the spinner once the generated page has loaded. The print and share buttons
            // show it again while they work.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                this@StockReportPrintActivity.runOnUiThread {
                    val progressBar = findViewById<ProgressBar?>(R.id.progress_bar)
                    progressBar?.visibility = View.GONE
                }
            }
        }

        findViewById<ImageView?>(R.id.settings)?.setOnClickListener {
            // Opens the template settings and closes this screen, so returning means building the
            // report again from scratch.
            context.startActivity(Intent(context, TicketTemplateMethodActivity::class.java))
            finish()

        }
        findViewById<ImageView?>(R.id.print_receipt)?.setOnClickListener {
            // With the isA4 switch on, the page goes to the Android print framework. Otherwise it
            // is printed as a captured image on a receipt printer.
            if (findViewById<Switch>(R.id.isA4).isChecked) {
                createWebPrintJob(webView!!)
            } else {
                // Stays null, so the fallback branch below always builds a fresh AsyncEscPosPrint.
                var asyncEscPosPrint1: AsyncEscPosPrint? = null
                // Made visible here and hidden again in the task's second block.
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                // The WebView is captured here, on the UI thread. The task's second block prints
                // and relies on captureView having set generatedBitmap.
                val allBitmap = ViewCapture.with(webView)
                // false marks this capture for printing; it is stored in generatedBitmap for the
                // printer builder.
                captureView(allBitmap, false)
                KillerTask({
                }, {
                    findViewById<ProgressBar?>(R.id.progress_bar)?.visibility = View.GONE
                    // Takes the first paired Bluetooth printer; the result is null when none is
                    // paired.
                    val printerConnection: DeviceConnection? = BluetoothPrintersConnections.selectFirstPaired()
                    // With no printer, the stored B_CONECTED marker is removed and
                    // resetConnection(true) tells the user the connection failed.
                    if (printerConnection == null) {
                        Prefs.remove("B_CONECTED")
                        resetConnection(true)
                    } else {
                        // A non-empty B_CONECTED marker calls resetConnection without the flag,
                        // which shows nothing.
                        if (Prefs.getString("B_CONECTED", "").toString().isNotEmpty()) {
                            resetConnection()
                        }
                        // isShowScanerDevice returns false, so this is the branch that runs.
                        if (isShowScanerDevice() == false) {
                            // Prints the capture scaled for 58 mm paper; a failed print only logs
                            // and shows the connection error toast.
                            AsyncEscPosPrint(
                                this,
                                object : AsyncEscPosPrint.OnPrintFinished() {
                                    override fun onError(
                                        asyncPrinter: AsyncEscPosPrinter,
                                        codeException: Int,
                                    ) {
                                        MCLog.e(
                                            TAG,
                                            "AsyncEscPosPrint.OnPrintFinished : An error occurred !"
                                        )
                                        ToastUtil.showSimpleToast(this@StockReportPrintActivity,
                                            getString(R.string.printer_connection_error))
                                    }

                                    override fun onSuccess(asyncPrinter: AsyncEscPosPrinter) {
                                        MCLog.e(TAG, "AsyncEscPosPrint.OnPrintFinished : Print is finished !")
                                    }
                                }).execute(getAsyncEscPosPrinterSmall(
                                printerConnection,
                                generatedBitmap!!
                            ))
                        } else {
                            (asyncEscPosPrint1 ?: AsyncEscPosPrint(
                                this,
                                object : AsyncEscPosPrint.OnPrintFinished() {
                                    override fun onError(
                                        asyncPrinter: AsyncEscPosPrinter,
                                        codeException: Int,
                                    ) {
                                        MCLog.e(
                                            TAG,
                                            "AsyncEscPosPrint.OnPrintFinished : An error occurred !"
                                        )
                                        ToastUtil.showSimpleToast(this@StockReportPrintActivity,
                                            getString(R.string.printer_connection_error))
                                    }

                                    override fun onSuccess(asyncPrinter: AsyncEscPosPrinter) {
                                        MCLog.e(TAG,
                                            "AsyncEscPosPrint.OnPrintFinished : Print is finished !")
                                    }
                                })).execute(getAsyncEscPosPrinterSmall(printerConnection,
                                generatedBitmap!!))
                        }

                    }
                }, {
                    // The third block only records an exception in mException; nothing else reads
                    // the result.
                    mException = Exception("Process finished")
                })
                    .go()
            }

        }
        // Shares instead of printing: captures the page, then saves and shares the image. Nothing
        // is shared if no capture is available.
        findViewById<ImageView?>(R.id.fab)?.setOnClickListener {
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            val allBitmap = ViewCapture.with(webView)
            captureView(allBitmap, true)
            KillerTask({
            }, {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                if (generatedBitmap != null) {
                    writeAndShare(generatedBitmap!!)
                }
            }, {
                mException = Exception("Process finished")
            })
                .go()
        }


        // Example: an intent with only KEY_IS_PURCHASE_REPORT gives false/false and reaches the
        // purchase branch. One with no extras gives true/false, the low-stock branch. With
        // KEY_IS_SALE_ORDER_REPORT present, the sale-order branch wins because it is checked first
        // in the when.
        isLowStockReport = !intent.hasExtra("KEY_IS_PURCHASE_REPORT")
        isSaleOrderReport = intent.hasExtra("KEY_IS_SALE_ORDER_REPORT")

        when {
            // Sale orders come from PosApplication.orders, not from a database query made here.
            isSaleOrderReport -> doPrepareSaleOrderReport(PosApplication.orders)
            isLowStockReport -> {
                // Loads the administrator first so userInfo (company name, logo, footer) is set
                // before getProductbyCategry builds the page. On failure only the error message is
                // shown and no report is drawn.
                DataBaseController.getInstanse().getAdminData(this,
                    object : DataBaseCallBack {
                        override fun onSuccess(responseData: Any, successMsg: String) {
                            userInfo = responseData as Administrator
                            getProductbyCategry()
                        }

                        override fun onFailure(errorCode: Int, errorMsg: String) {
                            ToastUtil.show(this@StockReportPrintActivity, "" + errorMsg, Toast.LENGTH_SHORT)
                        }
                    })
            }

            else -> {
                // Purchase figures come from PosApplication.salesRecords.
                doPreparePurchaseReport(PosApplication.salesRecords)
            }
        }

        findViewById<ImageView?>(R.id.cancel)?.setOnClickListener {
            finish()
        }

    }


    /**
     * Latest captured report image, shared by the Bluetooth, USB and share paths. captureView
     * replaces it only when a capture succeeds, so a failed capture leaves the earlier image in
     * place.
     */
    private var generatedBitmap: Bitmap? = null
    /**
     * Refuses captures taller than 3945 px; a 4000 px capture shows the toast and stops. Without
     * any capture the height counts as 0 and the check passes. Otherwise it looks for the first
     * connected USB printer and asks for permission; the actual printing happens in usbReceiver
     * once that broadcast arrives.
     */
    fun printUsb() {
        if (generatedBitmap?.height ?: 0 > 3945) {
            ToastUtil.show(this,
                "Receipt too big" + (generatedBitmap?.height ?: 0) + "px unable to print",
                Toast.LENGTH_SHORT)
            return
        }
        val connection: UsbConnection? = UsbPrintersConnections.selectFirstConnected(this)
        // Needed for requestPermission below.
        val usbManager = getSystemService(USB_SERVICE) as UsbManager
        if (connection == null) {
            AlertDialog.Builder(this)
                .setTitle("USB Connection")
                .setMessage("No USB printer found.")
                .show()
        } else {
            // setPackage makes the permission broadcast explicit to this app. FLAG_MUTABLE from
            // Android S on lets UsbManager add the device and the grant result to the intent
            // before delivering it.
            val permissionIntent = PendingIntent.getBroadcast(this,
                0,
                Intent(ACTION_USB_PERMISSION).setPackage(packageName),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
            // Matches only the custom action, so other USB broadcasts are not delivered to
            // usbReceiver.
            val filter = IntentFilter(ACTION_USB_PERMISSION)
            // This registers the receiver again on every call. onDestroy unregisters it.
            registerReceiver(usbReceiver, filter)
            // The answer comes back asynchronously as the ACTION_USB_PERMISSION broadcast built
            // above.
            usbManager.requestPermission(connection.device, permissionIntent)
        }
    }

    /**
     * Custom action string shared by the PendingIntent and the IntentFilter; both must use the
     * same value for the reply to reach usbReceiver.
     */
    private val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"

    // Prints the captured receipt once the user grants access to the USB printer
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Other actions are ignored.
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (ACTION_USB_PERMISSION == action) {
                try {

                    // Locks on the receiver object itself, so two permission replies are handled
                    // one at a time.
                    synchronized(this) {
                        val usbManager = (getSystemService(Context.USB_SERVICE) as UsbManager)

                        // UsbManager puts the device the request was for into EXTRA_DEVICE.
                        val usbDevice: UsbDevice? = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                        // A denied or missing grant flag ends the handler without printing.
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED,
                                false)) {
                            if (usbDevice != null) {
                                // Builds a UsbConnection from the granted device and prints the
                                // current generatedBitmap through getAsyncEscPosPrinter, which
                                // sizes the image by paperType.
                                AsyncUsbEscPosPrint(context, object : AsyncEscPosPrint.OnPrintFinished() {
                                    override fun onSuccess(printerAsync: AsyncEscPosPrinter) {
                                        MCLog.e("POS3", "onSuccess code ")
                                    }

                                    override fun onError(printerAsync: AsyncEscPosPrinter, error: Int) {
                                        MCLog.e("POS3", "onError code $error")
                                    }
                                })
                                    .execute(this@StockReportPrintActivity.getAsyncEscPosPrinter(
                                        UsbConnection(usbManager, usbDevice)))
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any failure while printing is logged and swallowed so the broadcast handler
                    // returns normally.
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
            }
        }
    }

    /**
     * Log tag used by the Bluetooth print callbacks.
     */
    private val TAG = "StockReportPrint"
    /**
     * Set by the KillerTask third blocks; nothing in this activity reads it.
     */
    private var mException: Exception? = null

    /** No device chooser is offered: the first paired printer is used. */
    private fun isShowScanerDevice(): Boolean = false

    /** Drops the stored printer link; [notFound] (no paired printer) is reported to the user. */
    private fun resetConnection(notFound: Boolean = false) {
        if (notFound) ToastUtil.showSimpleToast(this, getString(R.string.printer_connection_error))
    }

    /** Like getAsyncEscPosPrinter, for the given capture on 58 mm paper. */
    fun getAsyncEscPosPrinterSmall(printerConnection: DeviceConnection, bitmap: Bitmap): AsyncEscPosPrinter {
        // Builds the printer with 203, 58f and 32, and scales the bitmap to 58 before turning it
        // into the hex image text. In the markup, [C] centres the image and the two [L] lines add
        // blank lines after it.
        val printer = AsyncEscPosPrinter(printerConnection, 203, 58f, 32)
        return printer.addTextToPrint("[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer,
            PosApplication.getInstance().scaleImage(bitmap, 58)) + "</img>\n[L]\n[L]")
    }

    /**
     * Prints generatedBitmap, not a parameter, so a capture must exist first. paperType 0 selects
     * 58 for both the printer width and the image scale; any other value selects 80, so paperType
     * 1 gives an 80 mm layout.
     */
    fun getAsyncEscPosPrinter(printerConnection: DeviceConnection): AsyncEscPosPrinter {
        val printer = AsyncEscPosPrinter(printerConnection,
            203,
            if (PosApplication.getInstance().paperType == 0) 58f else 80f,
            32)
        // trimIndent removes the shared leading spaces of the raw string, so the markup lines
        // reach the parser without indentation.
        return printer.addTextToPrint(
            """[C]<img>${PrinterTextParserImg.bitmapToHexadecimalString(printer,
                PosApplication.getInstance().scaleImage(generatedBitmap,
                    if (PosApplication.getInstance().paperType == 0) 58 else 80))}</img>
             [L]
              [L]
             [L]
            """.trimIndent())
    }

    /**
     * Prints whatever the WebView shows through the system print service, so A4 output uses the
     * page as rendered rather than the captured bitmap.
     */
    private fun createWebPrintJob(webView: WebView) {

        // Uses originalContext rather than this activity to look up the print service.
        val printManager = originalContext.getSystemService(Context.PRINT_SERVICE) as PrintManager

        // The job appears in the print queue as the app name followed by " Soft Copy".
        val jobName = getString(R.string.app_name) + " Soft Copy"

        val printAdapter: PrintDocumentAdapter =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The overload that takes a job name exists only from Lollipop on; older releases
                // use the unnamed one.
                webView.createPrintDocumentAdapter(jobName)
            } else {
                webView.createPrintDocumentAdapter()
            }


        // Default attributes leave paper size and orientation to the user in the system print
        // dialog.
        printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
    }

    /**
     * Saves the bitmap as a JPEG in the shared Pictures/MC-POS folder through MediaStore, then
     * opens a share chooser for it. Only one such image is kept, because the URI of the last one
     * is stored in Prefs under "lst_ur" and deleted on the next call.
     */
    fun writeAndShare(bmp: Bitmap) {

        val resolver = context.contentResolver
        val contentValues = ContentValues()
        // A random UUID name means a new save never collides with an earlier file.
        val fileName = "inv_" + UUID.randomUUID() + ".jpg"
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + File.separator + "MC-POS")
        // Remove old image from media
        val last_uri = Prefs.getString("lst_ur", null)
        // A failed delete is logged and ignored so the new image is still saved.
        if (last_uri != null) {
            try {
                resolver.delete(Uri.parse(last_uri), null)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        }
        // insert returns null when MediaStore rejects the row, and the !! then throws out of this
        // method before the try block.
        val imageUri =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        // The URI is stored before the write, so the next call removes this entry even if writing
        // it fails.
        Prefs.putString("lst_ur", imageUri.toString())
        try {
            val fos = resolver.openOutputStream(Objects.requireNonNull(imageUri))
            // Quality 100 keeps the report text as sharp as JPEG allows.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, Objects.requireNonNull(fos))
            Objects.requireNonNull<OutputStream?>(fos)
            fos?.close()
            // The stream is closed before sharing, so the receiving app reads the complete file.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpeg"

            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri.toString()))
            startActivity(Intent.createChooser(intent, "Share Image"))

            ToastUtil.show(context, "Image Saved", Toast.LENGTH_SHORT)

        } catch (e: java.lang.Exception) {
            ToastUtil.show(context,
                "Image Not Not  Saved: \n $e",
                Toast.LENGTH_SHORT)
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
    }

    /**
     * Integer division drops the remainder before multiplying: a 1080 px wide screen gives 1080 /
     * 200 = 5, then 500, and a 720 px screen gives 3, then 300. setInitialScale takes this as a
     * percentage.
     */
    private val scale: Int
        get() {
            return (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width / 200 * 100
        }

    /**
     * Plain accessors for the shared capture used by the print paths.
     */
    fun getGeneratedBitmap(): Bitmap? {
        return generatedBitmap
    }

    fun setGeneratedBitmap(generatedBitmap: Bitmap?) {
        this.generatedBitmap = generatedBitmap
    }

    /**
     * Takes the bitmap from the ViewCapture request, stores it in generatedBitmap, and also writes
     * it as pos_bill.png under the app's external files folder in mc-pos. A null capture changes
     * nothing and returns null.
     */
    fun captureView(captureType: CaptureType<*>, isShare: Boolean = false): Bitmap? {
        val bitmap = captureType.bitmap
        if (bitmap != null) {
            generatedBitmap = bitmap
            try {
                // Any write failure, such as a missing mc-pos folder, is only printed.
                // generatedBitmap and the return value are set either way.
                var out = FileOutputStream("${getExternalFilesDir(null)?.path}/mc-pos/pos_bill.png")
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()
                var file = File("${getExternalFilesDir(null)?.path}/mc-pos/pos_bill.png")
            } catch (e: Exception) {
                println("-----error--$e")
            }
        }
        return bitmap
    }

    /**
     * Called after a date pick. It clears the maps and totals, loads every product, regroups them
     * by category and redraws the stock table.
     */
    private fun setSalesProduct() {
        soldProducts = null
        hashMapPaymentsReport = HashMap<String, PaymentReportModel>()
        hashMap = HashMap<String, SalesProductReportModel>()

        hashMapReturn = HashMap<String, SalesProductReportModel>()
        hashMapCategory = HashMap<String, InventoeryReportModel>()
        totalTaxCollected = 0.0
        subToalsCollected = 0.0
        totalAmountCollected = 0.0
        totalDiscount = 0.0
        totalExpenses = 0.0
        subToalsCollectedReturn = 0.0
        totalTaxCollectedRturn = 0.0
        totalAmountCollectedReturn = 0.0
        totalDiscountReturn = 0.0
        totalSales = 0
        totalReturns = 0

        DataBaseController.getInstanse().getProducts(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                // An empty result prints as "[]", so prepareReport is skipped, but generateReport
                // still runs and draws a table with only the header row.
                if (!responseData.toString().equals("[]", true)) {
                    prepareReport(responseData)
                }
                generateReport()

            }

            // A failed load leaves the page as it was.
            override fun onFailure(errorCode: Int, errorMsg: String) {
            }
        })


    }


    /**
     * Same reset as setSalesProduct, then picks the product source from cid. Null uses the list
     * handed over in PosApplication.products, -1 loads every product, and any other id queries by
     * category.
     */
    private fun getProductbyCategry() {

        soldProducts = null
        hashMapPaymentsReport = HashMap<String, PaymentReportModel>()
        hashMap = HashMap<String, SalesProductReportModel>()

        hashMapReturn = HashMap<String, SalesProductReportModel>()
        hashMapCategory = HashMap<String, InventoeryReportModel>()
        totalTaxCollected = 0.0
        subToalsCollected = 0.0
        totalAmountCollected = 0.0
        totalDiscount = 0.0
        totalExpenses = 0.0
        subToalsCollectedReturn = 0.0
        totalTaxCollectedRturn = 0.0
        totalAmountCollectedReturn = 0.0
        totalDiscountReturn = 0.0
        totalSales = 0
        totalReturns = 0

        if (cid != null) {
            // A cId of -1 stands for every category, so all products are loaded.
            if (cid?.cId == -1) {
                DataBaseController.getInstanse().getProducts(this, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, successMsg: String) {
                        if (!responseData.toString().equals("[]", true)) {
                            prepareReport(responseData)
                        }
                        generateReport()

                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                    }
                })
            } else {
                // For cId 7 the pattern is %"cId":"7"%, matching products whose stored category
                // text contains that id.
                DataBaseController.getInstanse().getProdcutbyCategory(this, "%\"cId\":\"${cid?.cId}\"%", object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, successMsg: String) {
                        if (!responseData.toString().equals("[]", true)) {
                            prepareReport(responseData)
                        }
                        generateReport()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                    }
                })
            }
        } else {
            // A missing list becomes empty, so the report still draws with only the empty default
            // group.
            var products = PosApplication.products ?: emptyList<Product>()
            prepareReport(products)
            // The "is_price" extra switches to the cost, price and profit table. It is only
            // checked on this path.
            if (intent.hasExtra("is_price")) {
                generateReportPrices()
            } else {
                generateReport()
            }

            // Cleared after use, so a later load does not reuse the same handed-over list.
            PosApplication.products = null
        }


    }

    lateinit var oderEntity: OrderEntity

    /**
     * Filled only by the administrator callback in onCreate's low-stock branch; the builders read
     * its company name, logo and footer.
     */
    var userInfo: Administrator? = null


    /**
     * Shows the spinner and passes three steps to executeAsyncTask: an empty first step, the
     * per-product summing, then the shared Order Qty / In Stock table.
     */
    fun doPrepareSaleOrderReport(data: List<OrderEntity>) {
        findViewById<ProgressBar>(R.id.progress_bar).visible()
        val job = CoroutineScope(Dispatchers.Main).launch {
            executeAsyncTask({
            }, {
                prepareSaleOrderReport(data)
            }, {
                generatePurchaseReport()
            })
        }
    }

    /**
     * Same flow as doPrepareSaleOrderReport, but it sums sales lines with their stock quantity.
     */
    fun doPreparePurchaseReport(data: List<SalesRecord>) {
        findViewById<ProgressBar>(R.id.progress_bar).visible()
        val job = CoroutineScope(Dispatchers.Main).launch {
            executeAsyncTask({
            }, {
                preparePurchaseReport(data)
            }, {
                generatePurchaseReport()
            })
        }
    }


    /**
     * Resets the totals, keeps only orders whose isReturn matches isReturnReport, and groups them
     * in two maps: by customer city and by customer name. Each customer group is then attached to
     * its city for generateOrderReport.
     */
    private fun setOrderReport(orders: List<OrderEntity>) {


        soldProducts = null
        totalTaxCollected = 0.0
        subToalsCollected = 0.0
        totalAmountCollected = 0.0
        totalDiscount = 0.0
        totalExpenses = 0.0
        subToalsCollectedReturn = 0.0
        totalTaxCollectedRturn = 0.0
        totalAmountCollectedReturn = 0.0
        totalDiscountReturn = 0.0
        totalSales = 0
        totalReturns = 0

        // This local list shadows the parameter, so the loop below only sees returns when
        // isReturnReport is true and only sales otherwise.
        var orders = if (isReturnReport) {
            orders.filter { it.isReturn == true }.toList()
        } else {
            orders.filter { it.isReturn == false }.toList()
        }
        for (order in orders) {

            // A blank or null city is grouped under "Default City".
            var city = if (order.cartData.customer.city.isNullOrEmpty()) "Default City" else order.cartData.customer.city

            val report = OrderReportModel()
            // Both lookups return the same map entry, so whichever branch runs appends to that
            // city's existing list. Example: a first order from city X creates the list [o1]; a
            // second order from X adds o2 to it, giving [o1, o2].
            var reportRecipt = hashMapCityOrders[city] ?: OrderReportModel()

            var reportReturnOrder = hashMapCityOrders[city] ?: OrderReportModel()
            if (order.isReturn == true) {
                if (reportReturnOrder.orders != null)
                    reportReturnOrder.orders!!.add(order)
                else {
                    reportReturnOrder.orders = ArrayList()
                    reportReturnOrder.orders!!.add(order)
                }
                report.orders = reportReturnOrder.orders
            } else {
                if (reportRecipt.orders != null)
                    reportRecipt.orders!!.add(order)
                else {
                    reportRecipt.orders = ArrayList()
                    reportRecipt.orders!!.add(order)
                }
                report.orders = reportRecipt.orders
            }
            // A fresh model is stored each time, but it shares the same orders list. Only the
            // orders carry over from one order to the next.
            hashMapCityOrders[city] = report


            // A blank first name groups the order under "Default Customer"; otherwise first and
            // last name joined by a space form the key.
            var customer = if (order.cartData.customer.firstName.isNullOrEmpty()) "Default Customer"
            else {
                order.cartData.customer.firstName?.plus(" ")?.plus(order.cartData.customer.lastName) ?: ""
            }

            val report1 = OrderReportModel()
            var reportRecipt1 = hashMapCustomerOrders[customer] ?: OrderReportModel()

            var reportReturnOrder1 = hashMapCustomerOrders[customer] ?: OrderReportModel()
            if (order.isReturn == true) {
                if (reportReturnOrder1.orders != null)
                    reportReturnOrder1.orders!!.add(order)
                else {
                    reportReturnOrder1.orders = ArrayList()
                    reportReturnOrder1.orders!!.add(order)
                }
                report1.orders = reportReturnOrder1.orders
            } else {
                if (reportRecipt1.orders != null)
                    reportRecipt1.orders!!.add(order)
                else {
                    reportRecipt1.orders = ArrayList()
                    reportRecipt1.orders!!.add(order)
                }
                report1.orders = reportRecipt1.orders
            }
            // Same shared-list pattern as the city map, keyed by customer name.
            hashMapCustomerOrders[customer] = report1


        }

        // Attach each customer's orders to the city of that customer's first order
        for (itemCus in hashMapCustomerOrders) {
            // Uses the city of the customer's first order, with the same "Default City" fallback
            // as above, so the key matches the city map.
            var cityName = (itemCus.value.orders?.getOrNull(0)?.cartData?.customer?.city).let { if (it.isNullOrEmpty()) "Default City" else itemCus.value.orders?.getOrNull(0)?.cartData?.customer?.city }
            val customerReport = hashMapCityOrders[cityName]
            // If the city model has no customerReport map, the customer is not attached and does
            // not appear under that city.
            customerReport?.customerReport?.put(itemCus.key, itemCus.value)
        }


    }

    /**
     * Sums ordered quantity per product name across all sales lines into hashMapPurchaseReport.
     * Quantities are kept as strings of doubles: a stored "2.0" plus a line quantity of 3 becomes
     * "5.0". The map is not cleared here, so it keeps adding to what earlier calls left.
     */
    fun preparePurchaseReport(data: List<SalesRecord>) {

        for (item in data) {
            var salesLinesAndProducts = item.salesLinesAndProdcuts
            salesLinesAndProducts?.forEach {
                var isContain = hashMapPurchaseReport?.containsKey(it?.lines?.product_name.toString()) == true
                if (isContain) {
                    var reportsell = hashMapPurchaseReport?.get(it?.lines?.product_name)
                    reportsell?.orderQty = reportsell?.orderQty?.toDouble()?.plus(it?.lines?.quantity?.toDouble() ?: 0.0)?.toString()
                    // The stock shown is the quantity from the product of the latest matching
                    // line.
                    reportsell?.stokQty = it.product.quantity

                } else {
                    var report = PurchaseReportModel()
                    report.produts = it?.lines?.product_name
                    report.orderQty = report.orderQty?.toDouble()?.plus(it?.lines?.quantity?.toDouble() ?: 0.0)?.toString()
                    // A line without a product shows "0.0" in stock.
                    report.stokQty = it?.product?.quantity ?: "0.0"


                    if (hashMapPurchaseReport != null)
                        hashMapPurchaseReport?.put(it.lines.product_name, report)

                }
            }


        }

    }


    /**
     * Same summing as preparePurchaseReport, over the cart products of each order and their
     * cartQty. It sets no stock quantity, so those rows show whatever stokQty the model starts
     * with.
     */
    fun prepareSaleOrderReport(data: List<OrderEntity>) {


        for (item in data) {

            val cartModel = item.cartData
            cartModel?.products?.forEach {
                // Lookup by product name; a null name is looked up as the text "null".
                val isContain = hashMapPurchaseReport?.containsKey(it?.productName.toString()) == true
                if (isContain) {
                    var reportsell = hashMapPurchaseReport?.get(it?.productName)
                    reportsell?.orderQty = reportsell?.orderQty?.toDouble()?.plus(it?.cartQty?.toDouble() ?: 0.0)?.toString()

                } else {
                    var report = PurchaseReportModel()
                    report.produts = it?.productName
                    report.orderQty = report.orderQty?.toDouble()?.plus(it?.cartQty?.toDouble() ?: 0.0)?.toString()
                    if (hashMapPurchaseReport != null)
                        hashMapPurchaseReport?.put(it.productName, report)

                }
            }
        }

    }

    /**
     * Treats the response as a product list and fills hashMapCategory with each enabled product
     * under every category it belongs to. It also sums stock quantity and stock value for those
     * products. The "default" group is registered first with an empty list, even if no product
     * lands in it.
     */
    private fun prepareReport(responseData: Any) {
        var products = (responseData as List<Product>)
        var report = InventoeryReportModel()
        report.categoryName = "default"
        report.produts = java.util.ArrayList()
        hashMapCategory?.put("default", report)
        totalPurcaseCost = 0.0
        totasalesCost = 0.0
        // Counts every product, while the loop below only handles enabled ones.
        totalProducts = products.size
        for (data in products.toList().filter { it.isEnabled == true }) {
            totalProductsInstock += data.quantity?.toDouble() ?: 0.0
            // Example: purchaseCost 6, price 10 and quantity 4 add 24 to the purchase total and 40
            // to the sales total. A null value counts as 0.
            totalPurcaseCost += (data.purchaseCost?.toDouble() ?: 0.0) * (data.quantity?.toDouble() ?: 0.0)
            totasalesCost += (data.price?.toDouble() ?: 0.0) * (data.quantity?.toDouble() ?: 0.0)


            var report = InventoeryReportModel()
            report.produts = java.util.ArrayList()
            // An empty category list puts the product under "default". A null list matches neither
            // branch, so that product is counted in the totals but listed under no category.
            if (data.productCategories?.size == 0) {
                var cProdctes = java.util.ArrayList<Product>()
                cProdctes.add(data)
                var repor = hashMapCategory?.get("default")
                repor?.produts?.add(data)
                report.produts = repor?.produts
                report.qty = data.quantity
                hashMapCategory?.put("default", report)
            } else {
                // A product with two categories is listed under both.
                data.productCategories?.forEach {
                    var report = InventoeryReportModel()
                    // An existing category gets the product appended to its current list. A new
                    // category starts with a list holding only this product.
                    if (hashMapCategory?.containsKey(it?.name?.toString()) == true) {
                        report.categoryName = "${it?.name}"
                        var repor = hashMapCategory?.get(it?.name?.toString())
                        repor?.produts?.add(data)
                        report.produts = repor?.produts
                        report.qty = data.quantity
                    } else {
                        report.categoryName = "${it?.name}"

                        var cProdctes = java.util.ArrayList<Product>()
                        cProdctes.add(data)
                        report.produts = cProdctes
                        report.qty = data.quantity
                    }
                    // Each put replaces the model but keeps the shared product list, so qty ends
                    // up reflecting the last product added.
                    hashMapCategory?.put(it.name, report)
                }
            }
        }
    }

    /**
     * Report maps filled by the prepare methods and read by the generate methods. setSalesProduct
     * and getProductbyCategry replace the first four with new empty maps.
     */
    var hashMapPaymentsReport: HashMap<String, PaymentReportModel>? = HashMap<String, PaymentReportModel>()
    var hashMap: HashMap<String, SalesProductReportModel>? = HashMap<String, SalesProductReportModel>()
    var hashMapReturn: HashMap<String, SalesProductReportModel>? = HashMap<String, SalesProductReportModel>()
    var hashMapCategory: HashMap<String, InventoeryReportModel>? = HashMap<String, InventoeryReportModel>()
    /**
     * The city and customer maps are filled by setOrderReport and read by generateOrderReport;
     * none of the reset steps here clear them.
     */
    var hashMapCityOrders = HashMap<String, OrderReportModel>()
    var hashMapCustomerOrders = HashMap<String, OrderReportModel>()
    var hashMapPurchaseReport: HashMap<String, PurchaseReportModel>? = HashMap<String, PurchaseReportModel>()
    var qrcode_data: String = ""
    var barcode_data: String = ""
    /**
     * Replaces the template's placeholder rule "*{font-size:7px;line-height:7px;" with the saved
     * sizes, 8 by default. Saved values "10" and "12" give "*{font-size:10px;line-height:12px;".
     * Calling it twice changes nothing more, because the 7px text is gone after the first call and
     * the border replacements find nothing left to change.
     */
    private fun setFontSize(str: String): String {
        var str = str
        str = str.replace("*{font-size:7px;line-height:7px;",
            "*{font-size:${Prefs.getString("print_font_size", "8")}px;line-height:${Prefs.getString("print_height_size",
                "8")?.let { it.toInt() - 0 }}px;")
        // With table borders on, the divider rows are removed and the top-only border rule becomes
        // a 1 px solid border around cells.
        if (Prefs.getBoolean("is_table_border_enabled", false) == true) {
            str = str.replace("<div class=\"topborder 1\"></div>", "").replace("<div class=\"topborder\"></div>", "")
                .replace("class=\"topborder\"", "")
                .replace("border-top: 0px ridge black;", "border: 1px solid black;")
        }
        return str

    }

    /**
     * Draws the stock table: item, price and optional in-stock columns, grouped by category. It
     * fills the template placeholders and loads the result into the WebView.
     */
    fun generateReport() {

        findViewById<SwitchCompat>(R.id.sw_instock).visible()

        // The switch starts from the saved "rpt_is_show_instock" choice.
        findViewById<SwitchCompat>(R.id.sw_instock).isChecked = Prefs.getBoolean("rpt_is_show_instock", false)
        // Toggling only saves the choice; the table picks it up the next time a generate method
        // runs.
        findViewById<SwitchCompat>(R.id.sw_instock).setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean("rpt_is_show_instock", isChecked)
            findViewById<SwitchCompat>(R.id.sw_instock).isChecked = isChecked

        }
        val context = webView

        // Reads the whole template asset into one string. The #...# markers below are replaced in
        // it one by one.
        val inputStream: InputStream = application.assets.open("z_index.html")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        var html = String(buffer)
        var isLowStockr = intent.getBooleanExtra("is_lowstock", false)

        html = setFontSize(html)

        // A missing userInfo leaves the heading empty.
        html = html.replace("#heading#", userInfo?.companyName.orEmpty())

        try {
            // Turns the stored logo URI into base64 PNG for the data URL. Any failure, including a
            // null userInfo or image, removes the whole centred img block; that text must match
            // the template exactly for the removal to work.
            val bitmap1 = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val baos1 = ByteArrayOutputStream()
            bitmap1.compress(Bitmap.CompressFormat.PNG, 100, baos1)
            val b1 = baos1.toByteArray()
            val temp: String = Base64.encodeToString(b1, Base64.DEFAULT)
            html = html.replace("#logoB64#", temp)
        } catch (e: Exception) {

            html = html.replace(
                "<center>" +
                        "<img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\">" +
                        "</center>", "")
        }
        // Shows currentFromDate converted from dd-MMMM-yy to dd/MM/yy.
        html = html.replace("#text_date#", "${getString(R.string.label_date)} : ${Helper.convertDate("dd-MMMM-yy", "dd/MM/yy", "${currentFromDate ?: ""}")}")


        // Header row with three columns, followed by a divider row spanning all three.
        var item = "                    <tr>\n"
        item += "                        <th class=\"description\">${getString(R.string.print_bill_item)}</th>\n                        <th class=\"quantity\">Price</th>\n"
        item += "                        <th class=\"quantity\">${getString(R.string.in_stock)}</th>\n"
        item += "                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
        // hashMapCategory is a HashMap, so categories come out in no set order. Only the products
        // inside each group are sorted.
        for ((key, value) in hashMapCategory?.toList() ?: listOf<Pair<String, InventoeryReportModel>>()) {

            if (value.produts!!.size > 1) {
                value.produts?.sortWith(Comparator { p1, p2 -> compareValues(p1.productName, p2.productName) })

            }
            // Empty groups, such as an unused "default", get no header. A group with three
            // products shows as "Name(3)".
            if (value.produts?.size!! > 0) {
                item += "                    <tr>\n                        <td colspan=\"3\" class=\"description\"><b>${key}(${value.produts?.size})</b></td>\n                    </tr>\n" +
                        "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>\n"
            }



            if (value?.produts != null && value?.produts!!.size > 1) {
                // Sorts by product name; compareValues puts null names first.
                value?.produts?.sortWith(Comparator { p1, p2 -> compareValues(p1.productName, p2.productName) })
            }

            value?.produts?.forEach { product ->


                item += "                    <tr>\n"
                var productName = product.productName
                item += " <td class=\"description\">${productName}</td>\n"


                // price must be non-null here or the !! throws.
                var productPrice = product.price!!.format()
                item += "<td class=\"quantity\">${productPrice}</td>\n"


                // With the switch off, the cell stays empty but is still written, so the row keeps
                // three columns.
                if (findViewById<SwitchCompat>(R.id.sw_instock).isChecked) {
                    var qtyInStock = "" + product.quantity
                    item += "<td class=\"quantity\">${qtyInStock}</td>\n"
                } else {
                    var qtyInStock = ""
                    item += "<td class=\"quantity\">${qtyInStock}</td>\n"
                }


                item += "                    </tr>\n"
            }
        }
        // The header and all product rows replace one #receipt-body# marker.
        html = html.replace("#receipt-body#", item)


        html = html.replace("#footer_msg#", "${userInfo?.printFooter ?: ""}")
        html = html.replace("#website#", "")
        // Second pass over the finished page; see setFontSize for why this is harmless.
        html = setFontSize(html)
        MCLog.d("html", html)
        // The asset base URL lets relative links in the template resolve to files in assets.
        runOnUiThread { context?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null) }

    }


    /**
     * Draws the Order Qty / In Stock table from hashMapPurchaseReport. It is shared by the
     * sale-order and purchase modes.
     */
    fun generatePurchaseReport() {

        val context = webView

        val inputStream: InputStream = application.assets.open("z_index.html")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        var html = String(buffer)


        // The heading comes from PosApplication.administrator, while the logo and footer below
        // still come from userInfo.
        html = html.replace("#heading#", PosApplication.administrator?.companyName.orEmpty())

        try {
            // userInfo is only filled on the low-stock path. Without it, Uri.parse fails, the logo
            // block is removed and the footer is left blank.
            val bitmap1 = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val baos1 = ByteArrayOutputStream()
            bitmap1.compress(Bitmap.CompressFormat.PNG, 100, baos1)
            val b1 = baos1.toByteArray()
            val temp: String = Base64.encodeToString(b1, Base64.DEFAULT)
            html = html.replace("#logoB64#", temp)
        } catch (e: Exception) {

            html = html.replace(
                "<center>" +
                        "<img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\">" +
                        "</center>", "")
        }
        html = html.replace("#text_date#", "${getString(R.string.label_date)} : ${Helper.convertDate("dd-MMMM-yy", "dd/MM/yy", "${currentFromDate ?: ""}")}")

        var item = "                    <tr>\n"
        item += "                        <th class=\"description\">${getString(R.string.print_bill_item)}</th>\n"
        item += "                        <th class=\"quantity\">${getString(R.string.order_qty)}</th>\n"
        item += "                        <th class=\"quantity\">${getString(R.string.in_stock)}</th>\n"
        item += "                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
        // Rows are sorted by ordered quantity, highest first, so "5.0" comes before "2.0". toMap
        // keeps that order because it builds a LinkedHashMap.
        for ((key, value) in hashMapPurchaseReport?.toList()?.sortedByDescending { it.second.orderQty?.toDouble() }?.toMap() ?: mapOf()) {

            item += "                    <tr>\n"
            item += " <td class=\"description\">${key}</td>\n"
            // orderQty must be non-null here or the !! throws.
            item += "<td class=\"quantity\">${value.orderQty!!.format()}</td>\n"
            // stokQty is printed as stored, without formatting.
            item += "<td class=\"quantity\">${value.stokQty}</td>\n"
            item += "                    </tr>\n"
        }

        html = html.replace("#receipt-body#", item)


        html = html.replace("#footer_msg#", "${userInfo?.printFooter ?: ""}")
        html = html.replace("#website#", "")
        html = setFontSize(html)
        MCLog.d("html", html)
        runOnUiThread { context?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null) }

    }


    /**
     * Like generateReport, but with purchase and selling price stacked in one column and profit
     * and profit percentage in another, four columns in all.
     */
    fun generateReportPrices() {

        findViewById<SwitchCompat>(R.id.sw_instock).visible()

        findViewById<SwitchCompat>(R.id.sw_instock).isChecked = Prefs.getBoolean("rpt_is_show_instock", false)
        findViewById<SwitchCompat>(R.id.sw_instock).setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean("rpt_is_show_instock", isChecked)
            findViewById<SwitchCompat>(R.id.sw_instock).isChecked = isChecked

        }
        val context = webView

        val inputStream: InputStream = application.assets.open("z_index.html")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        var html = String(buffer)
        var isLowStockr = intent.getBooleanExtra("is_lowstock", false)

        html = setFontSize(html)

        html = html.replace("#heading#", userInfo?.companyName.orEmpty())

        try {
            val bitmap1 = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val baos1 = ByteArrayOutputStream()
            bitmap1.compress(Bitmap.CompressFormat.PNG, 100, baos1)
            val b1 = baos1.toByteArray()
            val temp: String = Base64.encodeToString(b1, Base64.DEFAULT)
            html = html.replace("#logoB64#", temp)
        } catch (e: Exception) {

            html = html.replace(
                "<center>" +
                        "<img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\">" +
                        "</center>", "")
        }
        html = html.replace("#text_date#", "${getString(R.string.label_date)} : ${Helper.convertDate("dd-MMMM-yy", "dd/MM/yy", "${currentFromDate ?: ""}")}")


        var item = "                    <tr>\n"
        item += "                        <th class=\"description\">${getString(R.string.print_bill_item)}</th>\n"
        // Each combined header puts two labels in one cell, separated by a line break.
        item += "                        <th class=\"quantity\">Purchase</br>Selling</th>\n"
        item += "                        <th class=\"quantity\">Profit</br>Profit(%) </th>\n"
        item += "                        <th class=\"quantity\">${getString(R.string.in_stock)}</th>\n"
        item += "                    </tr> \n" +
                "<tr><td colspan=\"4\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"
        for ((key, value) in hashMapCategory?.toList() ?: listOf<Pair<String, InventoeryReportModel>>()) {

            // Unlike generateReport, this reads produts with !! before the null check below.
            if (value.produts!!.size > 0) {
                item += "                    <tr>\n                        <td colspan=\"4\" class=\"description\"><b>${key}(${value.produts?.size})</b></td>\n                    </tr>\n" +
                        "<tr><td colspan=\"4\"> <div class=\"topborder\"></div></td></tr>\n"
            }


            if (value?.produts != null && value?.produts!!.size > 1) {
                value?.produts?.sortWith(Comparator { p1, p2 -> compareValues(p1.productName, p2.productName) })
            }

            value?.produts?.forEach { product ->


                item += "                    <tr>\n"
                var productName = "" + product.productName
                item += " <td class=\"description\">${productName}</td>\n"


                // Both purchaseCost and price must be non-null or the !! throws.
                var productPrice = product.purchaseCost!!
                item += "<td class=\"quantity\">${productPrice.format()}</br>"

                var productPricesell = product.price!!
                item += "${productPricesell.format()}</td><td class=\"quantity\">"

                // Profit per unit, then profit percentage
                item += "${(productPricesell.toDouble() - productPrice.toDouble()).format()}</br>"

                // The percentage comes from calculateProfitPercentage with cost and price; a null
                // result is printed as text.
                item += "${calculateProfitPercentage(product.purchaseCost?.toDouble(), product.price?.toDouble())?.format()}% </td>\n"

                // Same switch rule as generateReport; the cell is always written so every row has
                // four columns.
                if (findViewById<SwitchCompat>(R.id.sw_instock).isChecked) {
                    var qtyInStock = "" + product.quantity
                    item += "<td class=\"quantity\">${qtyInStock}</td>\n"
                } else {
                    var qtyInStock = ""
                    item += "<td class=\"quantity\">${qtyInStock}</td>\n"
                }


                item += "                    </tr>\n"
            }
        }
        html = html.replace("#receipt-body#", item)


        html = html.replace("#footer_msg#", "${userInfo?.printFooter ?: ""}")
        html = html.replace("#website#", "")
        html = setFontSize(html)
        MCLog.d("html", html)
        runOnUiThread { context?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null) }

    }

    /**
     * Draws customer counts and order totals grouped by city, and by customer inside each city,
     * from the maps setOrderReport fills. The heading shows the full date range.
     */
    @Throws(IOException::class)
    fun generateOrderReport() {


        val context = webView

        val inputStream: InputStream = application.assets.open("z_index.html")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        var html = String(buffer)


        // The heading follows isReturnReport, not the company name.
        html = html.replace("#heading#", "${if (isReturnReport) "Return Report" else "Order Report"}")
        // Both ends of the range are converted to dd/MM/yy and joined with "to".
        html = html.replace("#text_date#", "${getString(R.string.label_date)} : ${Helper.convertDate("dd-MMMM-yy", "dd/MM/yy", "${currentFromDate ?: ""}")} to ${
            Helper.convertDate("dd-MMMM-yy", "dd/MM/yy", "${currentToDate
                ?: ""}")
        }")

        var item: String = ""
        var item1: String = ""
        item += "                    <tr>\n"
        item += "                        <th class=\"description\">Customer</th>\n"
        item += "                        <th class=\"quantity\">Count</th>\n"
        item += "                        <th class=\"amt\">Amount</th>\n                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>                <tbody>\n"

        // Cities with the most orders come first.
        for ((key, value) in hashMapCityOrders.toList().sortedByDescending { it.second.orders?.size }.toMap()) {

            var ordrmany = 0.0
            item1 = ""
            value.orders?.forEach {
                // Adds up roundTotal with null as 0, so orders of 12.5 and 7.5 give 20.0 in the
                // Amount column.
                var toatal = it.cartData.totals.roundTotal?.toDouble() ?: 0.0
                ordrmany += toatal

            }

            item1 += "                    <tr>\n"
            item1 += "                        <td  class=\"description\"><b>City:${key}</b></td>\n                        <td  class=\"quantity\"><b>${
                value.orders?.size
                    ?: 0}</b></td>\n                        <td  class=\"amt\"><b>${ordrmany}</b></td>\n                    </tr>\n"
            item += item1


            // The comparator compares b before a, so customers with more orders are listed first
            // under their city.
            value?.customerReport?.toList()?.sortedWith(Comparator { a, b -> compareValues(b.second.orders?.size, a.second.orders?.size) })?.toMap()?.forEach { (key, value) ->


                var ordrmany1 = 0.0
                item1 = ""
                value.orders?.forEach {
                    var toatal = it.cartData.totals.roundTotal?.toDouble() ?: 0.0
                    ordrmany1 += toatal

                }

                item1 += "                    <tr>\n"
                item1 += " <td class=\"description\">${key}</td>\n<td class=\"quantity\">${
                    value.orders?.size
                        ?: 0}</td>\n<td class=\"amt\">${ordrmany1}</td>\n                    </tr>\n"
                item += item1
            }

        }

        html = html.replace("#receipt-body#", item)


        // The footer here shows the company name, not the printFooter text used by the other
        // reports.
        html = html.replace("#footer_msg#", "${userInfo?.companyName ?: ""}")
        html = html.replace("#website#", "")
        html = setFontSize(html)
        MCLog.d("html", html)
        runOnUiThread { context?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null) }


    }

    /**
     * Connects the network printer, then prints the bitmap at the current paperType through
     * PosApplication.
     */
    fun hsPrint(btimap: Bitmap) {

        PosApplication.getInstance().connectNw()

        val size = PosApplication.getInstance().paperType
        // Allows every thread operation, including network access on the calling thread, before
        // the print call runs. The policy is set before hsPrint and stays in force for that thread
        // afterwards.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()

        StrictMode.setThreadPolicy(policy)

        PosApplication.getInstance()?.hsPrint(btimap, size)

    }


    /**
     * Encodes the text as a Codabar barcode in a 200 × 50 bitmap.
     */
    fun genrateBarcode(qrcodeData: String): Bitmap? {
        val writer = MultiFormatWriter()
        try {
            val matrix = writer.encode(qrcodeData, BarcodeFormat.CODABAR, 200, 50)
            val bitmap = Bitmap.createBitmap(200, 50, Bitmap.Config.RGB_565)
            // Copies the bit matrix pixel by pixel: set bits become black, the rest white.
            for (x in 0..199) {
                for (y in 0..49) {
                    bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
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
     * Encodes the text as a 150 × 150 QR code, copied into the bitmap the same way as the barcode.
     */
    fun generateQrCode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val writer = QRCodeWriter()
        try {
            val matrix = writer.encode(qrcodeData, BarcodeFormat.QR_CODE, 150, 150)
            val bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.RGB_565)
            for (x in 0..149) {
                for (y in 0..149) {
                    bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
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
     * Removes the USB permission receiver when the screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws IllegalArgumentException when printUsb never registered
            // the receiver; that case is caught and only printed.
            unregisterReceiver(usbReceiver)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

}

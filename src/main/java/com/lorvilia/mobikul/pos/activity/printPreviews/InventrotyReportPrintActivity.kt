/*
 * Builds printable reports as HTML in a WebView, then lets the user send them to a system print
 * job, a thermal printer or a shared JPEG. Intent extras choose the path. With "is_order" or
 * "is_invoice", the orders in PosApplication.orders are grouped by city and by customer in
 * setOrderReport, and then rendered by generateOrderReport or generateOrderDetailedReport.
 * Otherwise the administrator record is loaded first, then every product or only the low-stock
 * products; prepareSimplifed groups them by category and generateZReports renders them. Every
 * renderer fills placeholders in the asset "z_index.html". The loaders and renderers share the
 * activity's maps and totals, and the loaders reset them before each build. Printing and sharing
 * capture the rendered WebView into a bitmap, so a report must be loaded before they are used.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.ContentResolver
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
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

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
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrint
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrinter
import com.lorvilia.mobikul.pos.async.AsyncUsbEscPosPrint
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.InventoeryReportModel
import com.lorvilia.mobikul.pos.model.OrderReportModel
import com.lorvilia.mobikul.pos.model.PaymentReportModel
import com.lorvilia.mobikul.pos.model.SalesProductReportModel
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.toJson
import com.lorvilia.mobikul.pos.utils.visible
import com.lorvilia.mobikul.pos.utils.MCLog

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.UUID

import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fields below are mutable activity state. The loader methods write them and the HTML builders
 * read them, so a report always reflects the most recent load.
 */
class InventrotyReportPrintActivity : BaseActivity() {
    /**
     * A single listener, created in onCreate, serves both date labels; isFromDate decides which
     * bound it overwrites.
     */
    var date: DatePickerDialog.OnDateSetListener? = null
    /**
     * Holds the last picked day, so reopening the picker starts from that day instead of from the
     * current day.
     */
    var myCalendar = Calendar.getInstance()


    lateinit var oderEntity: OrderEntity
    /**
     * Formats the report bounds as two-digit day, full English month name and four-digit year;
     * Locale.US keeps the month names the same on every device language.
     */
    var sdf: SimpleDateFormat? = null


    /**
     * Assigned only by the getAdminData callback, and supplies companyName for the #footer_msg#
     * placeholder. In the order and invoice path it is never loaded, so that footer comes out
     * empty.
     */
    var userInfo: Administrator? = null
    var dialog: ProgressDialog? = null
    var expensedata: java.util.ArrayList<Expense>? = null
    /**
     * setSalesProduct, setLowStockProducts and setOrderReport each set these sums back to zero
     * when they start.
     */
    var totalTaxCollected = 0.0
    var subToalsCollected = 0.0
    var totalAmountCollected = 0.0
    var totalDiscount = 0.0
    var totalExpenses = 0.0


    var subToalsCollectedReturn = 0.0
    var totalTaxCollectedRturn = 0.0
    var totalAmountCollectedReturn = 0.0
    var totalDiscountReturn = 0.0

    var totalSales = 0
    /**
     * prepareSimplifed fills these four stock figures and the full inventory report prints them as
     * its header rows.
     */
    var totalProducts = 0
    var totalProductsInstock = 0.0
    var totalPurcaseCost = 0.0
    var totasalesCost = 0.0
    var totalReturns = 0



    /**
     * The order list passed to doPrepareOrderData, which casts it to ArrayList before storing it.
     */
    var orders: ArrayList<OrderEntity>? = null


    var soldProducts: ArrayList<SalesProductReportModel>? = null
    var hashMapPaymentsReport: HashMap<String, PaymentReportModel>? = HashMap()
    var hashMap: HashMap<String, SalesProductReportModel>? = HashMap()
    var hashMapReturn: HashMap<String, SalesProductReportModel>? = HashMap()
    /**
     * Keyed by category name; each value holds the products listed under that heading in
     * generateZReports.
     */
    var hashMapCategory: HashMap<String, InventoeryReportModel>? = HashMap()
    /**
     * Keyed by city and by customer name. Both maps are created once per activity, and
     * setOrderReport only adds to them; it never empties them first.
     */
    var hashMapCityOrders: HashMap<String, OrderReportModel> = HashMap()
    var hashMapCustomerOrders: HashMap<String, OrderReportModel> = HashMap()

    /**
     * Report bounds in the sdf format, or, in order and invoice mode, whatever strings the "start"
     * and "end" extras carry.
     */
    var currentFromDate: String? = null
    var currentToDate: String? = null
    /**
     * These two kept in step with the two bounds above but in day-month-year digits, updated by
     * the same date picker.
     */
    var currentFromDateExpense: String? = null
    var currentToDateExpense: String? = null
    var sdfExpense: SimpleDateFormat? = null
    /**
     * The most recent WebView capture, stored by captureView and read when the USB printer job is
     * built.
     */
    var generatedBitmap: Bitmap? = null
    var webView: WebView? = null
    /**
     * These flags come from the intent extras in onCreate and pick the heading and the data
     * source.
     */
    var isOrder = false
    var isRecreate = false
    var isInvoice = false
    var isReturnReport = false
    var isSimplifed = false
    var isFromDate = true
    var qrcode_data: String = ""
    var barcode_data: String = ""

    /**
     * Action of the PendingIntent handed to UsbManager.requestPermission; the system broadcasts
     * the user's answer with this action, and usbReceiver filters on it.
     */
    private val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"

    /**
     * Receives the USB permission answer. Only a granted answer, with both the manager and the
     * device present, starts an asynchronous ESC/POS print of generatedBitmap. The finish
     * callbacks are empty, so the outcome is not shown to the user, and exceptions are only
     * logged.
     */
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                val action: String? = intent.action
                if (ACTION_USB_PERMISSION == action) {
                    // Locks on the receiver object itself, so two answers delivered at once cannot
                    // start two print jobs side by side.
                    synchronized(this) {
                        val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
                        val usbDevice =
                            intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                        // A missing grant extra defaults to false, so it counts as a refusal and
                        // nothing is printed.
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            if (usbManager != null && usbDevice != null) {
                                AsyncUsbEscPosPrint(
                                    context,
                                    object : AsyncEscPosPrint.OnPrintFinished() {
                                        override fun onError(
                                            asyncEscPosPrinter: AsyncEscPosPrinter?,
                                            codeException: Int
                                        ) {
                                        }

                                        override fun onSuccess(asyncEscPosPrinter: AsyncEscPosPrinter?) {
                                        }
                                    })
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
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error",e.localizedMessage)
            }
        }
    }

    /**
     * Sets up the WebView and the buttons, then starts either the order render or the database
     * load for the inventory report; any HTML appears later, through one of the generate methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Makes the WebView draw the entire document rather than only its visible part, so
            // ViewCapture can take a bitmap of the whole report height.
            WebView.enableSlowWholeDocumentDraw()
        }
        setContentView(R.layout.activity_web_view_z_report)

        // The range filter widget is hidden; the two date TextViews wired below act as the
        // pickers.
        findViewById<DateRangeFilter>(R.id.select_date_container)?.visibility = View.GONE




        webView = findViewById<WebView>(R.id.webView)
        currentFromDate = AppSharedPref.getZreportDate(applicationContext)
        // Both bounds start as the current day in this format, replacing the value read from
        // AppSharedPref on the line above.
        sdf = SimpleDateFormat("dd-MMMM-yyyy", Locale.US)
        val currentDate = Date()
        currentFromDate = sdf?.format(currentDate)
        currentToDate = currentFromDate

        // The day-month-year digit format used for the expense variants of the bounds.
        sdfExpense = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        currentFromDateExpense = sdfExpense?.format(currentDate)
        currentToDateExpense = currentFromDateExpense


        findViewById<TextView>(R.id.from_date)?.text = currentToDate
        findViewById<TextView>(R.id.to_date)?.text = currentToDate
        // Reads the report selectors; isLowStock stays a local value and generateZReports reads
        // the extra again itself.
        val isLowStock = intent.getBooleanExtra("is_lowstock", false)
        isOrder = intent.getBooleanExtra("is_order", false)
        isReturnReport = intent.getBooleanExtra("is_return", false)
        isInvoice = intent.getBooleanExtra("is_invoice", false)
        isSimplifed = intent.getBooleanExtra("is_simplified", false)

        // Order and invoice reports take their bounds from the intent and their data from
        // PosApplication.orders, using an empty list when that is null. The progress bar stays
        // visible until onPageFinished hides it.
        if (isOrder || isInvoice) {
            currentFromDate = intent.getStringExtra("start")
            currentToDate = intent.getStringExtra("end")
            findViewById<TextView>(R.id.from_date)?.text = currentFromDate
            findViewById<TextView>(R.id.to_date)?.text = currentToDate
            val p: ProgressBar = findViewById<ProgressBar>(R.id.progress_bar)
            visible(p)
            doPrepareOrderData(PosApplication.orders ?: arrayListOf(), isSimplifed)
        }



        // Hides the date labels for the low-stock report, so the picker cannot be opened there.
        if (isLowStock) {
            findViewById<TextView>(R.id.from_date).visibility = View.GONE
            findViewById<TextView>(R.id.to_date).visibility = View.GONE

        }
        // Stores the picked day, rebuilds it as a day/month/year string and reformats it into both
        // bound formats. For example, day 5 with month index 2 becomes "5/3/" followed by the
        // year.
        date = DatePickerDialog.OnDateSetListener { view, year, monthData, day ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthData
            myCalendar[Calendar.DAY_OF_MONTH] = day
            // the picker's month is zero-based
            val dateString: String =
                "$day/${monthData + 1}/$year"
            Helper.getDateFromString("dd/mm/yyyy", "dd-MMMM-yy", dateString)
            // isFromDate was set by whichever label opened the picker; see the two click listeners
            // below.
            if (isFromDate) {
                currentFromDate = sdf?.format(
                    Helper.getDateFromString(
                        "dd/MM/yyyy",
                        "dd-MMMM-yy",
                        dateString
                    )
                )
                // The expense bound is derived from the same picked string, so the two forms of
                // each bound always match.
                currentFromDateExpense =
                    sdfExpense?.format(
                        Helper.getDateFromString(
                            "dd/MM/yyyy",
                            "dd-MM-yyyy",
                            dateString
                        )
                    )

            } else {

                currentToDate = sdf?.format(
                    Helper.getDateFromString(
                        "dd/MM/yyyy",
                        "dd-MMMM-yy",
                        dateString
                    )
                )
                currentToDateExpense =
                    sdfExpense?.format(
                        Helper.getDateFromString(
                            "dd/MM/yyyy",
                            "dd-MM-yyyy",
                            dateString
                        )
                    )

            }
            findViewById<TextView>(R.id.from_date)?.text = currentFromDate
            findViewById<TextView>(R.id.to_date)?.text = currentToDate
            // Rebuilds the inventory report after every pick; the rebuilt report shows only
            // currentFromDate, in its date line.
            setSalesProduct()
        }
        findViewById<TextView>(R.id.from_date)?.setOnClickListener {
            // The flag must be set before the dialog opens, because the shared listener reads it
            // when the user confirms.
            isFromDate = true
            // The dialog opens on myCalendar, which is the last picked day or the current day.
            DatePickerDialog(
                this,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        findViewById<TextView>(R.id.to_date)?.setOnClickListener {
            isFromDate = false
            DatePickerDialog(
                this,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()

        }
        webView?.setHorizontalScrollBarEnabled(false)
        webView?.setVerticalScrollBarEnabled(false)
        val mWebSettings = webView?.getSettings()
        mWebSettings?.setBuiltInZoomControls(false)
        mWebSettings?.setSupportZoom(true)
        mWebSettings?.setDomStorageEnabled(true)
        webView!!.setInitialScale(getScale())
        webView!!.webViewClient = object : WebViewClient() {
            // Loads any link inside this same WebView instead of handing it to another app;
            // returning true tells the WebView the navigation has been handled.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // Fires once the report HTML has rendered and hides the spinner that the order path or
            // a print or share action showed.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                runOnUiThread {
                    findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
                }
            }
        }
        // Opens the template settings screen and closes this report.
        findViewById<ImageView>(R.id.settings)?.setOnClickListener {
            val intent = Intent(context, TicketTemplateMethodActivity::class.java)
            context.startActivity(intent)
            finish()
        }
        // With the A4 switch on, the WebView goes to the system print framework; otherwise a
        // bitmap capture is sent to the thermal printer through hsPrint.
        findViewById<ImageView>(R.id.print_receipt)?.setOnClickListener {
            var bitmap: Bitmap? = null
            if (findViewById<Switch>(R.id.isA4).isChecked) {
                createWebPrintJob(webView!!)
            } else {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                // The capture runs here, on the UI thread; the task's second block prints and the
                // third logs the error. Both hide the progress bar.
                bitmap = captureView(ViewCapture.with(webView))
                // The capture is taken before the task starts, so the printed bitmap is the report
                // as it looked when the button was tapped.
                KillerTask(
                    {
                    },
                    {
                        bitmap?.let { hsPrint(it) }
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    },
                    {
                        it?.printStackTrace()
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    }
                ).go()
            }
        }
        // Share action: captures the report and, in the task's second block, saves it as a JPEG
        // and opens the share chooser.
        findViewById<ImageView>(R.id.fab)?.setOnClickListener {
            var bitmap: Bitmap? = null
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            bitmap = captureView(ViewCapture.with(webView), true)
            KillerTask(
                {
                },
                {
                    bitmap?.let { writeAndShare(it) }
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                },
                {
                    it?.printStackTrace()
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                }
            ).go()
        }

        // The inventory reports need the administrator record first, so that userInfo is set
        // before generateZReports fills the footer; the order and invoice path has already started
        // rendering above.
        if (!isOrder && !isInvoice) {
            DataBaseController.getInstanse().getAdminData(this, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    userInfo = responseData as Administrator

                    if (isLowStock) {
                        setLowStockProducts()
                    } else {
                        setSalesProduct()
                    }
                }

                // On failure only a toast is shown; no report is built, so the WebView stays
                // blank.
                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastUtil.show(this@InventrotyReportPrintActivity, "" + errorMsg, 0)
                }
            })
        }
        findViewById<ImageView>(R.id.cancel)?.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    /**
     * Sends generatedBitmap to the first connected USB printer. The print does not start here: it
     * starts in usbReceiver once the user grants permission. With no printer found, an alert is
     * shown and nothing is requested.
     */
    fun printUsb() {
         // Captures taller than 3945 px are refused with a toast; for example, a 4000 px capture
         // never reaches the printer, and a missing capture counts as height 0.
         if ((generatedBitmap?.height ?: 0) > 3945) {
            ToastUtil.show(this,
                "Receipt too big" + (generatedBitmap?.height ?: 0) + "px unable to print", 0
            )
            return
        }
        val usbConnection = UsbPrintersConnections.selectFirstConnected(this)
        val usbManager: UsbManager = getSystemService(Context.USB_SERVICE) as UsbManager
        if (usbConnection == null) {
            AlertDialog.Builder(this)
                .setTitle("USB Connection")
                .setMessage("No USB printer found.")
                .show()
            return
        }
        // Setting the package limits delivery of the broadcast to this app. On Android 12 and
        // above the PendingIntent must be mutable, so the system can add the device and grant
        // extras that usbReceiver reads.
        val permissionIntent = PendingIntent.getBroadcast(
            this,
            0, Intent(
                ACTION_USB_PERMISSION
            ).setPackage(packageName), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        // The receiver is registered on every call and only removed in onDestroy.
        registerReceiver(usbReceiver, filter)
        // The user's answer comes back asynchronously as an ACTION_USB_PERMISSION broadcast.
        usbManager.requestPermission(usbConnection.device, permissionIntent)
    }

    /**
     * Builds an ESC/POS printer description at 203 dpi with 32 characters per line. The paper
     * width is 58 mm when paperType is 0 and 80 mm for any other value; the same choice sets the
     * image scale. It returns the printer with the bitmap queued as the only content.
     */
    fun getAsyncEscPosPrinter(printerConnection: DeviceConnection?): AsyncEscPosPrinter? {
        val printer = AsyncEscPosPrinter(
            printerConnection, 203, if (PosApplication.getInstance()
                    .paperType == 0
            ) 58f else 80f, 32
        )
        // "[C]" centres the image, and the trailing "[L]" lines feed blank paper after it. The
        // first line has no indent, so trimIndent removes no indent and only drops the blank last
        // line.
        return printer.addTextToPrint(
            ("[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(
                printer,
                PosApplication.getInstance()
                    .scaleImage(generatedBitmap, if (PosApplication.getInstance().paperType == 0) 58 else 80)
            ) + "</img>\n" +
                    "             [L]\n" +
                    "              [L]\n" +
                    "             [L]\n" +
                    "            ").trimIndent()
        )
    }


    /**
     * Hands the WebView's own print adapter to the system PrintManager. The job name is the app
     * name plus " Soft Copy", and the default attributes leave paper and printer to the user in
     * the print dialog.
     */
    private fun createWebPrintJob(webView: WebView) {
        val printManager = originalContext.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val jobName = getString(R.string.app_name) + " Soft Copy"
        val printAdapter: PrintDocumentAdapter
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            printAdapter = webView.createPrintDocumentAdapter(jobName)
        } else {
            printAdapter = webView.createPrintDocumentAdapter()
        }
        printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
    }


    /**
     * Saves the bitmap as a uniquely named JPEG under the MC-POS folder in Pictures and opens a
     * share chooser for it. Before inserting, it deletes the image whose URI was stored under
     * "lst_ur" by the previous call.
     */
    fun writeAndShare(bmp: Bitmap) {
        // Store image URI in shared preferences so that
        // it can be deleted on next invocation
        val contentResolver: ContentResolver = context.getContentResolver()
        val contentValues: ContentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "inv_" + UUID.randomUUID() + ".jpg")
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + File.separator + "MC-POS"
        )
        // A failed delete, for example because the user already removed the file, is logged and
        // ignored so that the new save still goes ahead.
        val lastUriStr: String? = Prefs.getString("lst_ur", null)
        if (lastUriStr != null) {
            try {
                contentResolver.delete(Uri.parse(lastUriStr), null)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error",e.localizedMessage)
            }
        }

        // If MediaStore returns no URI, the non-null assertion throws out of this method before
        // anything is written.
        val uri: Uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        // The URI is recorded before writing, so even an image whose write fails is deleted on the
        // next call.
        Prefs.putString("lst_ur", uri.toString())

        // Save the image
        try {
            val image: OutputStream? = contentResolver.openOutputStream(Objects.requireNonNull(uri))
            // use closes the stream after the quality-100 JPEG is written, so the file is complete
            // before the share intent refers to it.
            image!!.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            Objects.requireNonNull(image)
            val intent: Intent = Intent(Intent.ACTION_SEND)
            intent.setType("image/jpeg")
            // EXTRA_STREAM passes the MediaStore URI, so the receiving app reads the image through
            // the content resolver instead of a file path.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri.toString()))
            startActivity(Intent.createChooser(intent, "Share Image"))
            ToastUtil.show(context, "Image Saved", 0)
        } catch (e: Exception) {
            ToastUtil.show(context, "Image Not Not  Saved: \n $e", 0)
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }
    }

    /**
     * Derives the WebView's initial zoom in percent from the display width in pixels.
     */
    private fun getScale(): Int {
        val display = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        val width = display.width
        val mult: Int
        // Integer division truncates the result: 1080 px gives 5 and then 500, and 720 px gives 3
        // and then 300.
        mult = width / 200
        return mult * 100
    }


    /**
     * Takes a bitmap of the WebView, keeps it in generatedBitmap and writes a PNG copy to
     * mc-pos/pos_bill.png in the app's external files folder. A failed write is only printed, and
     * the bitmap is still returned. When the capture yields null, it returns null and leaves
     * generatedBitmap unchanged.
     */
    private fun captureView(captureType: CaptureType<*>, isShare: Boolean = false): Bitmap? {
        val bitmap = captureType.bitmap
        if (bitmap != null) {
            generatedBitmap= bitmap
            try {
                val pictureFile =
                    FileOutputStream(getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png")
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, pictureFile)
                pictureFile.close()
                val localImageFile =
                    File(getExternalFilesDir(null)?.path + "/mc-pos/pos_bill.png")
            } catch (e: Exception) {
                println("-----error--$e")
            }

            return bitmap
        }
        return null
    }



    /**
     * Resets the shared maps and sums, then loads every product. The report is rendered even when
     * the list is empty, and in that case the body holds only the column headers. The callback
     * only builds the report; the rendering itself runs through runOnUiThread inside
     * generateZReports.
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
                // An empty result arrives as a list whose text is "[]"; it skips grouping but
                // still renders.
                if (!responseData.toString().equals("[]", true)) {
                    prepareSimplifed(responseData)
                }
                generateZReports()
            }

            // Failure is ignored, and the WebView keeps whatever report it showed before.
            override fun onFailure(errorCode: Int, errorMsg: String) {

            }
        })

    }


    /**
     * Works the same way as setSalesProduct, but loads only the products returned by
     * getAllLowStockProducts.
     */
    private fun setLowStockProducts() {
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

        DataBaseController.getInstanse().getAllLowStockProducts(this, 0, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                if (!responseData.toString().equals("[]", true)) {
                    prepareSimplifed(responseData)
                }
                generateZReports()
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {

            }
        })

    }


    /**
     * Stores the list, then passes setOrderReport and the render step to executeAsyncTask as its
     * second and third blocks. isSimplifed picks the per-city summary over the per-customer
     * invoice list.
     */
    fun doPrepareOrderData(orders: List<OrderEntity>, isSimplifed: Boolean) {
        // The cast requires the caller to pass an ArrayList, which the onCreate call always does.
        this.orders = orders as ArrayList<OrderEntity>
        CoroutineScope(Dispatchers.Main).launch {
            executeAsyncTask(
                {},
                { setOrderReport(orders) },
                {
                    // The simplified report groups by city with customer subtotals; the detailed
                    // report lists every invoice under its customer.
                    if (isSimplifed) {
                        generateOrderReport()
                    } else {
                        generateOrderDetailedReport()
                    }
                }
            )
        }
    }


    /**
     * Keeps only returns when isReturnReport is set and only sales otherwise, then groups the
     * orders by city and by customer. Each customer entry is then attached to the city of that
     * customer's first order. Example: two orders from "A B" in city X and one from "C D" with no
     * city give cities {X: 2, Default City: 1} and customers {"A B": 2, "C D": 1}, and X's
     * customerReport holds "A B".
     */
    fun setOrderReport(orders: List<OrderEntity>) {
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

        val filteredOrders: ArrayList<OrderEntity>
        // The flag decides which orders survive the filter, so one report never mixes sales and
        // returns.
        if (isReturnReport) {
            filteredOrders = orders.filter {
                (it.isReturn == true)
            } as java.util.ArrayList<OrderEntity>
        } else {
            filteredOrders = orders.filter {
                (it.isReturn == false)
            } as java.util.ArrayList<OrderEntity>
        }

        for (order in filteredOrders) {
            // A missing or empty city falls back to the same "Default City" key that the attach
            // loop below uses, so both lookups find the same entry.
            var customerCity = "Default City"
            if (!order.cartData.customer.city.isNullOrEmpty()) {
                customerCity = order.cartData.customer.city
            }
            val model = OrderReportModel()
            // Both branches below append the order to the city's existing list, creating the list
            // on first use, then store a fresh model that shares that list object.
            val existingModel = hashMapCityOrders.get(customerCity) ?: OrderReportModel()
            val tempModel = hashMapCityOrders.get(customerCity) ?: OrderReportModel()
            if (order.isReturn) {
                tempModel.orders?.let {
                    it.add(order)
                } ?: run {
                    tempModel.orders = arrayListOf()
                    tempModel.orders?.add(order)
                }

                model.orders = tempModel.orders
            } else {
                existingModel.orders?.let {
                    it.add(order)
                } ?: run {
                    existingModel.orders = arrayListOf()
                    existingModel.orders?.add(order)
                }

                model.orders = existingModel.orders
            }
            // put replaces the previous model, which is why customer entries are attached only
            // after this loop has finished.
            hashMapCityOrders.put(customerCity, model)
            var customerName: String
            // An empty first name groups the order under "Default Customer"; otherwise the key is
            // the first and last name joined with a space.
            if (order.cartData.customer.firstName.isNullOrEmpty()) {
                customerName = "Default Customer"
            } else {
                customerName =
                    order.cartData.customer.firstName + " " + order.cartData.customer.lastName
            }


            val customerModel = OrderReportModel()
            val existingCustomerModel = hashMapCustomerOrders.get(customerName) ?: OrderReportModel()
            val tempCusotmerModel = hashMapCustomerOrders.get(customerName) ?: OrderReportModel()
            if (order.isReturn) {
                tempCusotmerModel.orders?.let {
                    it.add(order)
                } ?: run {
                    tempCusotmerModel.orders = arrayListOf()
                    tempCusotmerModel.orders?.add(order)
                }

                customerModel.orders = tempCusotmerModel.orders
            } else {
                existingCustomerModel.orders?.let {
                    it.add(order)
                } ?: run {
                    existingCustomerModel.orders = arrayListOf()
                    existingCustomerModel.orders?.add(order)
                }

                customerModel.orders = existingCustomerModel.orders
            }
            hashMapCustomerOrders.put(customerName, customerModel)

        }

        // Only the customer's first order decides the city, so a customer with orders in several
        // cities appears under one city only.
        hashMapCustomerOrders.entries.forEach { customerReport ->
            var orderCity = customerReport.value?.orders?.getOrNull(0)?.cartData?.customer?.city
            if (orderCity.isNullOrEmpty()) {
                orderCity = "Default City"
            } else {
                orderCity =
                    customerReport.value?.orders?.getOrNull(0)?.cartData?.customer?.city
            }
            // The city entry exists because the loop above created it; put has no effect when that
            // model's customerReport is null.
            var cityModel = hashMapCityOrders.get(orderCity)
            cityModel?.let {
                it.customerReport?.put(customerReport.key, customerReport.value)
            }
        }
    }

    /**
     * Groups products by category name and sums the stock figures. For products with quantity 3,
     * cost 2, price 5 and quantity 1, cost 10, price 12, the in-stock total is 4.0, the purchase
     * value is 3×2+1×10=16 and the sales value is 3×5+1×12=27. Missing numbers count as 0.
     */
    private fun prepareSimplifed(responseData: Any) {
        val products = responseData as List<Product>
        val model = InventoeryReportModel()
        model.categoryName = "default"
        model.produts = arrayListOf()
        hashMapCategory?.put("default", model)
        totalProductsInstock = 0.0
        totalPurcaseCost = 0.0
        totasalesCost = 0.0
        totalProducts = products.size
        // Every product adds to the totals, including one whose category list is null; such a
        // product enters no group, because forEach on null does nothing.
        products.forEachIndexed { index, product ->
            totalProductsInstock += product.quantity?.toDouble() ?: 0.0
            totalPurcaseCost += (product.purchaseCost?.toDouble() ?: 0.0) * (product.quantity?.toDouble() ?: 0.0)
            totasalesCost += (product.price?.toDouble() ?: 0.0) * (product.quantity?.toDouble() ?: 0.0)

            val modelProduct = InventoeryReportModel()
            modelProduct.produts = arrayListOf()
            // Products with an empty category list go under "default". The entry is replaced by a
            // model that shares the same list but has no categoryName, so the heading comes from
            // the map key.
            if (product.productCategories?.size == 0) {
                var list = arrayListOf(product)
                val existingProducts = hashMapCategory?.get("default")
                existingProducts?.produts?.add(product)
                modelProduct.produts = existingProducts?.produts
                modelProduct.qty = product.quantity
                hashMapCategory?.put("default", modelProduct)
            } else {
                product.productCategories?.forEach { category ->
                    val model = InventoeryReportModel()
                    // A product in several categories is appended to each of them. Every put
                    // stores a new model sharing the existing list, with qty set to this product's
                    // quantity.
                    if (hashMapCategory?.containsKey(category?.name) == true) {
                        model.categoryName = "${category?.name}"
                        val existingProducts = hashMapCategory?.get(category?.name)
                        existingProducts?.produts?.add(product)
                        model.produts = existingProducts?.produts
                        model.qty = product.quantity
                    } else {
                        model.categoryName = "${category?.name}"
                        val list = arrayListOf<Product>()
                        list.add(product)
                        model.produts = list
                        model.qty = product.quantity
                    }
                    // The key is the plain category name, matching the containsKey check, so later
                    // products with that name find this list.
                    hashMapCategory?.put(category.name, model)
                }
            }
        }
    }

    /**
     * Rewrites the template's exact CSS fragment with the saved font size and line height,
     * defaulting to 8. For example, "10" and "12" give "*{font-size:10px;line-height:12px;". A
     * template without that fragment is left unchanged, and a non-numeric height preference makes
     * toInt throw.
     */
    private fun setFontSize(str: String): String {
        var html = str
        html = html.replace(
            "*{font-size:7px;line-height:7px;",
            "*{font-size:" + Prefs.getString("print_font_size", "8") + "px;line-height:" + Prefs.getString(
                "print_height_size",
                "8"
            )?.toInt()?.minus(0).toString() + "px;"
        )
        // With table borders enabled, the divider divs and their class are removed and the
        // top-only border rule becomes a full 1px border on every cell that uses it.
        html = if (Prefs.getBoolean("is_table_border_enabled", false)) {
            html.replace("<div class=\"topborder 1\"></div>", "")
                .replace("<div class=\"topborder\"></div>", "")
                .replace("class=\"topborder\"", "")
                .replace("border-top: 0px ridge black;", "border: 1px solid black;")
        } else {
            html
        }
        return html
    }

    /**
     * Renders the inventory or low-stock report from the asset template. The body lists each
     * category as "name(count)" followed by its products, sorted by name, with their lowStockQty
     * and quantity; the full inventory report adds four total rows first.
     */
    fun generateZReports() {
        val webView = webView
        val am = application.assets
        // available() gives the buffer size, and a single read fills it; the bytes are then
        // decoded as UTF-8.
        val inputStream: InputStream = am.open("z_index.html")
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)

        inputStream.close()

        var htmlAsString: String = buffer.toString(Charsets.UTF_8)

        // The logo image tag is removed entirely, so #logoB64# never needs a value.
        htmlAsString = htmlAsString.replace(
            "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
            ""
        )
        // Read again from the intent, so the heading matches the mode onCreate used for loading.
        val islowStock = intent.getBooleanExtra("is_lowstock", false)
        if (islowStock) {
            htmlAsString = htmlAsString.replace("#heading#", getString(R.string.low_stock_products))
        } else {
            htmlAsString =
                htmlAsString.replace("#heading#", getString(R.string.text_inventory_resport))
        }
        htmlAsString = htmlAsString.replace(
            "#text_date#",
            getString(R.string.label_date) + " : " + Helper.convertDate(
                "dd-MMMM-yy", "dd/MM/yy", currentFromDate ?: ""
            )
        )
        // stock totals are shown only on the full inventory report
        var receiptBody = (if (!islowStock) {
            "" +
                    "<tr><th colspan=\"3\" class=\"quantity\">" + getString(R.string.text_total_items) + ": $totalProducts</th></tr> \n" +
                    " <tr><th colspan=\"3\" class=\"quantity\">" + getString(R.string.in_stock) + ": $totalProductsInstock</th></tr> \n" +
                    "                         <tr><th colspan=\"3\" class=\"quantity\">" + getString(R.string.stock_value_purchase) + ": ${format(totalPurcaseCost)}</th></tr>\n" +
                    "                        <tr><th colspan=\"3\" class=\"quantity\">" + getString(R.string.stock_value_sales) + ": ${format(totasalesCost)}</th></tr>\n"
        } else {
            ""
        }) +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                "                        <th class=\"quantity\">Limit</th>\n" +
                "                        <th class=\"quantity\">" + getString(R.string.in_stock) + "</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"
        // Category order follows the HashMap's iteration, so headings are not alphabetical.
        hashMapCategory?.entries?.forEach { entry ->
            receiptBody += "                    <tr>\n" +
                    "                        <td colspan=\"3\" class=\"description\"><b>" + entry.key + "(" + entry.value.produts.size + ")</b></td>\n" +
                    "                    </tr>\n" + "<tr><td colspan=\"3\"> <div class=\"topborder\"></div></td></tr>\n"

            // Sorts the shared list in place, so the list stored in hashMapCategory stays in name
            // order afterwards.
            entry?.value?.produts?.sortBy { it.productName }
            entry.value?.produts?.forEach { product ->
                receiptBody += "                    <tr>\n " +
                        "<td class=\"description\">${product.productName}</td>\n" +
                        "<td class=\"quantity\">${product.lowStockQty}</td>\n" +
                        "<td class=\"quantity\">${product.quantity}</td>\n" +
                        "                    </tr>\n"
            }
        }
        // Each placeholder is replaced everywhere it occurs in the template.
        htmlAsString = htmlAsString.replace("#receipt-body#", receiptBody)

        htmlAsString = htmlAsString.replace(
            "#footer_msg#",
            userInfo?.companyName ?: ""
        )

        htmlAsString = htmlAsString.replace(
            "#website#",
            ""
        )
        htmlAsString = setFontSize(htmlAsString)
        MCLog.d("html",htmlAsString)
        // WebView may only be touched on the UI thread. The assets base URL lets relative
        // references in the template load from the app's assets folder.
        runOnUiThread {
            webView?.loadDataWithBaseURL(
                "file:///android_asset/",
                htmlAsString,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    /**
     * Renders the per-city order summary. Cities, and the customers inside each city, are sorted
     * by order count, largest first. Amount is the sum of roundTotal, Due is the sum of
     * creditBalance, and Collected is roundTotal minus creditBalance per order. Example: orders
     * 100 with credit 30 and 50 with credit 0 give Amount 150, Collected 120, Due 30.
     */
    fun generateOrderReport() {
        val webView = webView
        val am = application.assets
        val inputStream: InputStream = am.open("z_index.html")
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)

        inputStream.close()

        var htmlAsString: String = buffer.toString(Charsets.UTF_8)

        htmlAsString = htmlAsString.replace(
            "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
            ""
        )
        // isOrder is tested first, so it wins when several flags are set; with none set, #heading#
        // stays in the page.
        if (isOrder) {
            htmlAsString = htmlAsString.replace("#heading#", getString(R.string.text_sale_order_report))
        } else if (isReturnReport) {
            htmlAsString = htmlAsString.replace("#heading#", getString(R.string.text_sale_retun_report))
        } else if (isInvoice) {
            htmlAsString = htmlAsString.replace("#heading#", getString(R.string.text_sale_invoice_report))
        }
        htmlAsString = htmlAsString.replace(
            "#text_date#",
            getString(R.string.label_date) + " : " + Helper.convertDate(
                "dd-MMMM-yy", "dd/MM/yy", currentFromDate ?: ""
            ) +" to "+  Helper.convertDate(
                "dd-MMMM-yy", "dd/MM/yy", currentToDate ?: ""
            )
        )
        var number = 0.0
        var salesOrderTotal = 0.0
        var salesOrderCollected = 0.0
        // toMap keeps the sorted order because it builds a LinkedHashMap.
        val sortedHashMapcityOrders = hashMapCityOrders.toList().sortedByDescending { it.second.orders?.size }.toMap()
        var receiptBody = "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">Customer , Total Count</th></tr>\n" +
                "                       <tr> <th class=\"amt\">Amount</th>\n" +
                "                        <th class=\"amt\">Collected</th>\n" +
                "                        <th class=\"amt\">Due</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"5\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"
        // number is a Double, so the final count prints with a decimal part, for example "3.0".
        sortedHashMapcityOrders.entries.forEach { customer ->
            val existingCustomerOrder = (customer.value)
            var cityTotal = 0.0
            var cashCollectedTotal = 0.0
            var creditBalanceTotal = 0.0
            existingCustomerOrder?.orders?.forEach { order ->
                number++
                cityTotal += order.cartData.totals.roundTotal?.toDouble() ?: 0.0
                // An order with no roundTotal adds 0 to Collected while its creditBalance still
                // counts towards Due.
                cashCollectedTotal += order.cartData.totals.roundTotal?.toDouble()
                    ?.minus(order.creditBalance?.toDouble() ?: 0.0) ?: 0.0
                creditBalanceTotal += order.creditBalance?.toDouble() ?: 0.0
            }
            // The grand totals accumulate city by city; the final Dues cell is the total minus the
            // collected sum.
            salesOrderTotal += cityTotal
            salesOrderCollected += cashCollectedTotal
            receiptBody += "" + "<tr>" +
                    "                        <td colspan=\"3\"  class=\"description\"><b>${customer.key}, Total Count:${existingCustomerOrder?.orders?.size ?: 0}</b></td></tr>\n" +
                    "                      <tr>" +
                    "  <td  class=\"amt\"><b>${format(cityTotal)}</b></td>\n" +
                    "                        <td  class=\"amt\"><b>${format(cashCollectedTotal)}</b></td>\n" +
                    "                        <td  class=\"amt\"><b>${format(creditBalanceTotal)}</b></td>\n" +
                    "                    </tr>\n"
            // Customer rows under a city repeat the same arithmetic over that customer's orders
            // only.
            val sortedCustomerReport = customer.value?.customerReport?.toList()?.sortedByDescending { it.second.orders?.size }?.toMap()
            sortedCustomerReport?.entries?.forEach { customerReport ->
                var cityTotal = 0.0
                var cashCollectedTotal = 0.0
                var creditBalanceTotal = 0.0
                customerReport.value?.orders?.forEach { order ->
                    cityTotal += order.cartData.totals.roundTotal?.toDouble() ?: 0.0
                    cashCollectedTotal += order.cartData.totals.roundTotal?.toDouble()
                        ?.minus(order.creditBalance?.toDouble() ?: 0.0) ?: 0.0
                    creditBalanceTotal += order.creditBalance?.toDouble() ?: 0.0
                }
                receiptBody += "" + "<tr> <td colspan=\"3\"  class=\"description\">${customerReport.key}, Total Count:${customerReport.value?.orders?.size ?: 0}</td><tr>\n" +
                        "<tr><td class=\"amt\">${format(cityTotal)}</td>\n" +
                        "<td class=\"amt\">" + format(cashCollectedTotal) + "</td>\n" +
                        "<td class=\"amt\">" + format(creditBalanceTotal) + "</td>\n" +
                        "                    </tr>\n"
            }
        }
        // The closing rows show the overall order count and the grand Total, Collected and Dues.
        receiptBody += "<tr>\n" +
                " <td colspan=\"3\" class=\"description\"><b>       Total Count " + number + "</b></td><tr>\n" +
                "<tr><td class=\"amt\"><b>Total</br> ${format(salesOrderTotal)}</b></td>\n" +
                "<td class=\"amt\"><b>Collected</br> ${format(salesOrderCollected)}</b></td>\n" +
                "<td class=\"amt\"><b>Dues</br> ${format(salesOrderTotal - salesOrderCollected)}</b></td>\n" +
                "                    </tr>\n"
        htmlAsString = htmlAsString.replace("#receipt-body#", receiptBody)
        htmlAsString = htmlAsString.replace(
            "#footer_msg#",
            userInfo?.companyName ?: ""
        )

        htmlAsString = htmlAsString.replace(
            "#website#",
            ""
        )
        htmlAsString = setFontSize(htmlAsString)
        MCLog.d("html",htmlAsString)
        runOnUiThread {
            webView?.loadDataWithBaseURL(
                "file:///android_asset/",
                htmlAsString,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    /**
     * Renders the order report per customer: a bold subtotal row for each customer, then one row
     * per order with its invoice number, date, orderAmount, collected cash and credit balance. The
     * per-order cells come from orderAmount and cashData.collectedCash, not from the roundTotal
     * arithmetic that the customer row uses.
     */
    fun generateOrderDetailedReport() {
        val webView = webView
        val am = application.assets
        val inputStream: InputStream = am.open("z_index.html")
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)

        inputStream.close()

        var htmlAsString: String = buffer.toString(Charsets.UTF_8)

        htmlAsString = htmlAsString.replace(
            "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
            ""
        )

        if (isOrder) {
            htmlAsString = htmlAsString.replace("#heading#", getString(R.string.text_sale_order_report))
        } else if (isReturnReport) {
            htmlAsString = htmlAsString.replace("#heading#", getString(R.string.text_sale_retun_report))
        } else if (isInvoice) {
            htmlAsString = htmlAsString.replace("#heading#", getString(R.string.text_sale_invoice_report))
        }

        htmlAsString = htmlAsString.replace(
            "#text_date#",
            getString(R.string.label_date) + " : " + Helper.convertDate(
                "dd-MMMM-yy", "dd/MM/yy", currentFromDate ?: ""
            ) +" to "+  Helper.convertDate(
                "dd-MMMM-yy", "dd/MM/yy", currentToDate ?: ""
            )
        )
        var number = 0.0
        var salesOrderTotal = 0.0
        var salesOrderCollected = 0.0
        // Customers are sorted by order count, largest first, and the result is logged as JSON.
        val sortedHashMapcityOrders = hashMapCustomerOrders.toList().sortedByDescending { it.second.orders?.size }.toMap()
        MCLog.d("report-result",sortedHashMapcityOrders.toJson())
        var receiptBody = "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">Customer , Total Count</th></tr>\n" +
                "                       <tr> <th class=\"amt\">Amount</th>\n" +
                "                        <th class=\"amt\">Collected</th>\n" +
                "                        <th class=\"amt\">Due</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"5\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"
        // The order loop adds each customer's totals to the running grand totals before that
        // customer's row is written.
        sortedHashMapcityOrders.entries.forEach { customerItem ->
            var cityTotal = 0.0
            var cashCollectedTotal = 0.0
            var creditBalanceTotal = 0.0
            customerItem.value?.orders?.forEach { order ->
                number++
                cityTotal += order.cartData.totals.roundTotal?.toDouble() ?: 0.0
                cashCollectedTotal += order.cartData.totals.roundTotal?.toDouble()
                    ?.minus(order.creditBalance?.toDouble() ?: 0.0) ?: 0.0
                creditBalanceTotal += order.creditBalance?.toDouble() ?: 0.0
            }
            salesOrderTotal += cityTotal
            salesOrderCollected += cashCollectedTotal
            receiptBody += "" + "<tr>" +
                    "                        <td colspan=\"3\"  class=\"description\"><b>${customerItem.key}, Total Count:${customerItem.value?.orders?.size ?: 0}</b></td></tr>\n" +
                    "                      <tr>" +
                    "  <td  class=\"amt\"><b>${format(cityTotal)}</b></td>\n" +
                    "                        <td  class=\"amt\"><b>${format(cashCollectedTotal)}</b></td>\n" +
                    "                        <td  class=\"amt\"><b>${format(creditBalanceTotal)}</b></td>\n" +
                    "                    </tr>\n"
            // Each order gets a label row with its invoice number and date, then one row of
            // amounts.
            customerItem.value?.orders?.forEach { order->
                receiptBody += "" + "<tr> <td colspan=\"3\"  class=\"description\">Inv.No:${order.cartData.oderNumber}</br>Date:${order.date}</td><tr>\n" +
                        "<tr><td class=\"amt\">${order.orderAmount?.let { format(it) }}</td>\n" +
                        "<td class=\"amt\">" + order.cashData?.collectedCash?.let {
                    format(
                        it
                    )
                } + "</td>\n" +
                        "<td class=\"amt\">" + format(order.creditBalance) + "</td>\n" +
                        "                    </tr>\n"
            }
        }
        // The grand totals are computed the same way as in generateOrderReport.
        receiptBody += "<tr>\n" +
                " <td colspan=\"3\" class=\"description\"><b>       Total Count " + number + "</b></td><tr>\n" +
                "<tr><td class=\"amt\"><b>Total</br> ${format(salesOrderTotal)}</b></td>\n" +
                "<td class=\"amt\"><b>Collected</br> ${format(salesOrderCollected)}</b></td>\n" +
                "<td class=\"amt\"><b>Dues</br> ${format(salesOrderTotal - salesOrderCollected)}</b></td>\n" +
                "                    </tr>\n"
        htmlAsString = htmlAsString.replace("#receipt-body#", receiptBody)
        htmlAsString = htmlAsString.replace(
            "#footer_msg#",
            userInfo?.companyName ?: ""
        )

        htmlAsString = htmlAsString.replace(
            "#website#",
            ""
        )
        htmlAsString = setFontSize(htmlAsString)
        MCLog.d("html",htmlAsString)
        runOnUiThread {
            webView?.loadDataWithBaseURL(
                "file:///android_asset/",
                htmlAsString,
                "text/html",
                "UTF-8",
                null
            )
        }
    }


    /**
     * A variant of the detailed report under the literal heading "Tax Report". It additionally
     * sums each order's totals.tax into a grand Total Tax, and it gives every order two rows: sub
     * total, tax and discount, then amount, collected and credit.
     */
    fun generateOrderDetailedReportTax() {
        val webView = webView
        val am = application.assets
        val inputStream: InputStream = am.open("z_index.html")
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)

        inputStream.close()

        var htmlAsString: String = buffer.toString(Charsets.UTF_8)

        htmlAsString = htmlAsString.replace(
            "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
            ""
        )


        // The heading is fixed English text rather than a string resource.
        htmlAsString = htmlAsString.replace("#heading#", "Tax Report")

        htmlAsString = htmlAsString.replace(
            "#text_date#",
            getString(R.string.label_date) + " : " + Helper.convertDate(
                "dd-MMMM-yy", "dd/MM/yy", currentFromDate ?: ""
            ) +" to "+  Helper.convertDate(
                "dd-MMMM-yy", "dd/MM/yy", currentToDate ?: ""
            )
        )
        // The header shows two rows of labels, matching the two amount rows printed for each
        // order.
        var receiptBody = "                    <tr>\n" +
                "                        <th colspan=\"3\" class=\"description\">Customer , Total Count</th></tr>\n" +
                "                       <tr> <th class=\"amt\">${getString(R.string.sub_total)}</th>\n" +
                "                        <th class=\"amt\">${getString(R.string.text_tax)}</th>\n" +
                "                        <th class=\"amt\">${getString(R.string.apply_custom_discount)}</th>\n" +
                "                    </tr>" +
                "                       <tr> <th class=\"amt\">${getString(R.string.grand_total)}</th>\n" +
                "                        <th class=\"amt\">${getString(R.string.cash_collected)}</th>\n" +
                "                        <th class=\"amt\">${getString(R.string.text_due)}</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"5\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"
        val sortedHashMapcityOrders = hashMapCustomerOrders.toList().sortedByDescending { it.second.orders?.size }.toMap()
        MCLog.d("report-result",sortedHashMapcityOrders.toJson())
        var number = 0.0
        var salesOrderTotal = 0.0
        var salesOrderTotalTax = 0.0
        var salesOrderCollected = 0.0
        sortedHashMapcityOrders.entries.forEach { customerItem ->
            var cityTotal = 0.0
            var cityTotalTax = 0.0
            var cashCollectedTotal = 0.0
            var creditBalanceTotal = 0.0
            customerItem.value?.orders?.forEach { order ->
                number++
                cityTotal += order.cartData.totals.roundTotal?.toDouble() ?: 0.0
                // A missing tax counts as 0 towards the customer's and the overall tax sums.
                cityTotalTax += order.cartData.totals.tax?.toDouble() ?: 0.0
                cashCollectedTotal += order.cartData.totals.roundTotal?.toDouble()
                    ?.minus(order.creditBalance?.toDouble() ?: 0.0) ?: 0.0
                creditBalanceTotal += order.creditBalance?.toDouble() ?: 0.0
            }
            salesOrderTotal += cityTotal
            salesOrderTotalTax += cityTotalTax
            salesOrderCollected += cashCollectedTotal
            receiptBody += "" + "<tr>" +
                    "                        <td colspan=\"4\"  class=\"description\"><b>${customerItem.key}, Total Count:${customerItem.value?.orders?.size ?: 0}</b></td></tr>\n" +
                    "                      <tr>" +
                    "  <td  class=\"amt\"><b>${format(cityTotal)}</b></td>\n" +
                    "                        <td  class=\"amt\"><b>${format(cashCollectedTotal)}</b></td>\n" +
                    "                        <td  class=\"amt\"><b>${format(creditBalanceTotal)}</b></td>\n" +
                    "                    </tr>\n"
            // Every value that is present is passed through format; each order adds its label row
            // and then the two amount rows.
            customerItem.value?.orders?.forEach { order->
                receiptBody += "" + "<tr> <td colspan=\"4\"  class=\"description\">Inv.No:${order.cartData.oderNumber}</br>Date:${order.date}</td><tr>\n" +
                        "<tr><td class=\"amt\">${order.cartData.totals.subTotal?.let { format(it) }}</td>\n" +
                        "<td class=\"amt\">" + order.cartData.totals.tax?.let {
                    format(
                        it
                    )
                } + "</td>\n" +
                        "<td class=\"amt\">" + order.cartData.totals.discount?.let {
                    format(
                        it
                    )
                } + "</td>\n" +
                        "                    </tr>\n"+"" + "<tr><td class=\"amt\">${order.orderAmount?.let { format(it) }}</td>\n" +
                        "<td class=\"amt\">" + order.cashData?.collectedCash?.let {
                    format(
                        it
                    )
                } + "</td>\n" +
                        "<td class=\"amt\">" + format(order.creditBalance) + "</td>\n" +
                        "                    </tr>\n"
            }
        }
        // The closing rows add Total Tax to the Total, Collected and Dues cells.
        receiptBody += "<tr>\n" +
                " <td colspan=\"4\" class=\"description\"><b>       Total Count " + number + "</b></td><tr>\n" +
                "<tr><td class=\"amt\"><b>Total</br> ${format(salesOrderTotal)}</b></td>\n" +
                "<tr><td class=\"amt\"><b>Total Tax</br> ${format(salesOrderTotalTax)}</b></td>\n" +
                "<td class=\"amt\"><b>Collected</br> ${format(salesOrderCollected)}</b></td>\n" +
                "<td class=\"amt\"><b>Dues</br> ${format(salesOrderTotal - salesOrderCollected)}</b></td>\n" +
                "                    </tr>\n"
        htmlAsString = htmlAsString.replace("#receipt-body#", receiptBody)
        htmlAsString = htmlAsString.replace(
            "#footer_msg#",
            userInfo?.companyName ?: ""
        )

        htmlAsString = htmlAsString.replace(
            "#website#",
            ""
        )
        htmlAsString = setFontSize(htmlAsString)
        MCLog.d("html",htmlAsString)
        runOnUiThread {
            webView?.loadDataWithBaseURL(
                "file:///android_asset/",
                htmlAsString,
                "text/html",
                "UTF-8",
                null
            )
        }
    }


    /**
     * Sends the captured bitmap to the printer through PosApplication, using the current
     * paperType.
     */
    fun hsPrint(btimap: Bitmap) {
        PosApplication.getInstance().connectNw()
        val paperType = PosApplication.getInstance().paperType
        // permitAll lifts StrictMode for the calling thread, including the default ban on network
        // access from the main thread; the relaxed policy remains on that thread after this call.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        PosApplication.getInstance()?.hsPrint(btimap, paperType)
    }

    /**
     * Encodes the text as a 200×50 Codabar image, copying each module of the matrix to a black or
     * white pixel. A WriterException is logged and gives null; other exceptions are not caught.
     */
    fun genrateBarcode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix: BitMatrix = multiFormatWriter.encode(
                qrcodeData, BarcodeFormat.CODABAR,
                200, 50
            )
            // RGB_565 has no alpha channel, which is enough for a two-colour image.
            val bitmap = Bitmap.createBitmap(200, 50, Bitmap.Config.RGB_565)
            for (i in 0..199) {
                for (j in 0..49) {
                    bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }
        return null
    }

    /**
     * Encodes the text as a 150×150 QR code and copies the matrix pixel by pixel in the same way;
     * on a WriterException it returns null.
     */
    fun generateQrCode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix: BitMatrix = QRCodeWriter().encode(
                qrcodeData, BarcodeFormat.QR_CODE,
                150, 150
            )
            val bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.RGB_565)
            for (i in 0..149) {
                for (j in 0..149) {
                    bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws IllegalArgumentException if printUsb never registered the
            // receiver, so the error is swallowed.
            unregisterReceiver(usbReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the shared order list after the screen stops. If the activity is recreated, for
     * example on rotation, onCreate then finds null and renders an empty order report.
     */
    override fun onStop() {
        super.onStop()
        PosApplication.orders = null
    }
}

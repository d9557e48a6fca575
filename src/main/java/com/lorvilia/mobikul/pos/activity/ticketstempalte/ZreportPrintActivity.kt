/*
 * Builds a shift summary report as HTML for a chosen date range, shows it in a WebView, and lets
 * the user print or share a screenshot of it; it can also render a single order receipt with a QR
 * code or barcode. The report is built by a chain of asynchronous database calls: admin data, then
 * orders in setSalesProduct, then expenses in displayTodaysExpenses, then the cash drawer history
 * in setCashDrawerList, whose CashDrawerListCallback finally calls generateZReports. Each step
 * starts the next one only from its success callback, so a failure anywhere leaves the last
 * rendered page in place. The activity's maps and totals are shared state: setSalesProduct clears
 * and refills them, and generateZReports only reads them. Picking a new from or to date restarts
 * the chain from setSalesProduct, and generateZReports posts a GenerateZReportsRunnable to load
 * the finished HTML on the UI thread.
 */
package com.lorvilia.mobikul.pos.activity.ticketstempalte

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.hd.viewcapture.CaptureType
import com.hd.viewcapture.ViewCapture
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.PaymentReportModel
import com.lorvilia.mobikul.pos.model.SalesCategoryReportModel
import com.lorvilia.mobikul.pos.model.SalesProductReportModel

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Keeps the report state that the database callbacks fill in one after another; the helper classes
 * at the bottom hold a reference back to this activity to reach that state.
 */
class ZreportPrintActivity : BaseActivity() {
    lateinit var oderEntity: OrderEntity
    /**
     * Report range bounds for orders and cash drawer history, formatted by sdf as day, full
     * English month name and two-digit year.
     */
    var currentFromDate: String? = null
    var currentToDate: String? = null
    /**
     * The same range formatted as "dd-MM-yyyy", which is the form passed to the expense query.
     */
    var currentFromDateExpense: String? = null
    var currentToDateExpense: String? = null
    /**
     * Both formatters are created in onCreate; the date listener uses safe calls, so before
     * onCreate runs the picked dates would come out null.
     */
    var sdf: SimpleDateFormat? = null
    var sdfExpense: SimpleDateFormat? = null
    /**
     * A single listener serves both date fields; isFromDate tells it which end of the range a pick
     * updates.
     */
    var date: DatePickerDialog.OnDateSetListener? = null
    /**
     * Holds the last picked day so that the next picker dialog opens on it; it starts at the
     * current time.
     */
    var myCalendar = Calendar.getInstance()
    var isFromDate: Boolean = true
    var isRecreate: Boolean = false
    /**
     * Set by getAdminData in onCreate; generateZReports tolerates null here, but
     * generateWebViewInvoice_2 dereferences it and several of its fields with !!.
     */
    var userInfo: Administrator? = null
    /**
     * Created and shown only in generateWebViewInvoice_2 and dismissed by OnCreateWebViewClient
     * when the page finishes loading; for the plain report it stays null, so that dismiss does
     * nothing.
     */
    var dialog: ProgressDialog? = null
    var soldProducts: ArrayList<SalesProductReportModel>? = null
    /**
     * Keyed by payment type text; each value holds the running total for that type as a decimal
     * string.
     */
    var hashMapPaymentsReport: HashMap<String, PaymentReportModel>? = HashMap()
    /**
     * Filled by CashDrawerListCallback; generateZReports reads only the first record.
     */
    var cashDrawerModal: ArrayList<CashDrawerModel>? = null
    var expensedata: ArrayList<Expense>? = null
    private var webView: WebView? = null
    /**
     * Last bitmap captured from the WebView by captureView.
     */
    var generatedBitmap: Bitmap? = null

    /**
     * Sold products keyed by product id as a string; each value carries the running line value in
     * price and the running quantity in soldQty, both as strings.
     */
    var hashMap: HashMap<String, SalesProductReportModel>? = HashMap()

    /**
     * Returned products, keyed and summed in the same way as hashMap.
     */
    var hashMapReturn: HashMap<String, SalesProductReportModel>? = HashMap()

    /**
     * Sold value and quantity per category, keyed by the category id as a string; only a product's
     * first category is counted.
     */
    var hashMapCategory: HashMap<String, SalesCategoryReportModel>? = HashMap()
    /**
     * Sums of the totals of non-return orders in the range, rebuilt from zero by each
     * setSalesProduct call.
     */
    var totalTaxCollected: Double = 0.0
    var subToalsCollected: Double = 0.0
    var totalAmountCollected: Double = 0.0
    var totalDiscount: Double = 0.0
    var totalExpenses: Double = 0.0

    /**
     * The same sums for return orders, kept apart so that returns never lower the sales figures.
     */
    var subToalsCollectedReturn: Double = 0.0
    var totalTaxCollectedRturn: Double = 0.0
    var totalAmountCollectedReturn: Double = 0.0
    var totalDiscountReturn: Double = 0.0
    /**
     * Numbers of orders, not of items, on each side.
     */
    var totalSales: Int = 0
    var totalReturns: Int = 0

    /**
     * Text that generateWebViewInvoice_2 appends to, one line at a time (company, order id, date,
     * then total), before encoding it into the receipt's QR code.
     */
    var qrcode_data: String = ""
    /**
     * Order id text that generateWebViewInvoice_2 encodes as a CODABAR barcode when a barcode is
     * asked for.
     */
    var barcode_data: String = ""

    @SuppressLint("SetJavaScriptEnabled", "SimpleDateFormat")

    override fun onCreate(savedInstanceState: Bundle?) {
        // enableSlowWholeDocumentDraw has to run before any WebView exists, so it comes ahead of
        // setContentView; it lets a capture draw the whole page rather than only the part on
        // screen.
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        setContentView(R.layout.activity_web_view_z_report)
        webView = findViewById<WebView>(R.id.webView)
        currentFromDate = AppSharedPref.getZreportDate(applicationContext)

        sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        // Both ends of the range start at today, so the first report covers one day.
        val date = Date()
        currentFromDate = sdf!!.format(date)
        currentToDate = sdf!!.format(date)

        // The expense range is kept in step with the order range, just in a different format.
        sdfExpense = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        currentFromDateExpense = sdfExpense!!.format(date)
        currentToDateExpense = sdfExpense!!.format(date)

        // At this point from and to hold the same text, so both labels show currentToDate.
        findViewById<TextView>(R.id.fromDate)?.text = currentToDate
        findViewById<TextView>(R.id.toDate)?.text = currentToDate

        this.date = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                // The picked day is stored so that the next dialog reopens on it.
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // DatePicker months count from zero, so monthOfYear 2 becomes month 3 in this
                // "day/month/year" text before it is reformatted below.
                val date = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                Helper.getDateFromString("dd/mm/yyyy", "dd-MMMM-yy", date)
                if (isFromDate) {
                    // The text is handed to Helper.getDateFromString with the pattern
                    // "dd/MM/yyyy", and that result is formatted by sdf; the expense bound is
                    // produced the same way with sdfExpense.
                    currentFromDate = sdf?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MMMM-yy", date))
                    currentFromDateExpense = sdfExpense?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MM-yyyy", date))
                } else {
                    currentToDate = sdf?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MMMM-yy", date))
                    currentToDateExpense = sdfExpense?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MM-yyyy", date))
                }

                // Both labels are refreshed, because a pick changes only one end of the range.
                findViewById<TextView>(R.id.fromDate)?.text = currentFromDate
                findViewById<TextView>(R.id.toDate)?.text = currentToDate
                // Every pick rebuilds the whole report from the order query onwards.
                setSalesProduct()
            }

        }

        // Opens the picker on the day in myCalendar, first marking that the pick sets the start of
        // the range.
        findViewById<TextView>(R.id.fromDate)?.setOnClickListener(View.OnClickListener {
            isFromDate = true
            DatePickerDialog(this, this.date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE)).show()

        })
        // Same as the from field, but the pick sets the end of the range.
        findViewById<TextView>(R.id.toDate)?.setOnClickListener(View.OnClickListener {
            isFromDate = false
            DatePickerDialog(this, this.date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE)).show()

        })
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false
        // Zoom is enabled so that a receipt-width page can be enlarged on screen.
        val settings: WebSettings? = webView?.settings
        settings?.builtInZoomControls = true
        settings?.setSupportZoom(true)
        settings?.domStorageEnabled = true
        // See scale: the starting zoom grows in steps of 100 percent with the screen width.
        webView!!.setInitialScale(scale)
        // The client dismisses the progress dialog once a page has loaded.
        webView!!.webViewClient = OnCreateWebViewClient(this@ZreportPrintActivity)
        // Print captures the WebView with isShare false: the bitmap is sent to the printer and
        // then also saved and offered for sharing.
        findViewById<Button>(R.id.printReceipt)?.setOnClickListener {
            captureView(ViewCapture.with(webView!!), false)
        }

        // The report chain starts only after admin data arrives, so the footer can show the
        // company name; on failure only a toast appears and no report is built.
        DataBaseController.getInstanse().getAdminData(this@ZreportPrintActivity, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                userInfo = (responseData as Administrator)
                setSalesProduct()
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                Toast.makeText(this@ZreportPrintActivity, "" + errorMsg, Toast.LENGTH_SHORT).show()
            }
        })


        // The floating button captures and shares without printing.
        findViewById<FloatingActionButton>(R.id.fab)?.setOnClickListener {
            captureView(ViewCapture.with(webView!!), true)
        }
        findViewById<Button>(R.id.cancel)?.setOnClickListener {
            finish()
        }
    }

    /**
     * Integer division drops the remainder before multiplying: a width of 1080 gives 1080 / 200 =
     * 5, then 500; 720 gives 3, then 300.
     */
    private val scale: Int
        private get() {
            val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = windowManager.getDefaultDisplay()
            val width: Int = display.getWidth()
            val newscale: Int = (width / 200) * 100
            return newscale
        }

    /**
     * Clears every map and total first, because this runs again on each date pick and would
     * otherwise add a second range on top of the first.
     */
    private fun setSalesProduct() {
        soldProducts = null
        hashMapPaymentsReport = HashMap<String, PaymentReportModel>()
        hashMap = HashMap<String, SalesProductReportModel>()
        hashMapReturn = HashMap<String, SalesProductReportModel>()
        hashMapCategory = HashMap<String, SalesCategoryReportModel>()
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

        // Orders are queried with the "dd-MMMM-yy" bounds; the loop fills the maps and totals and
        // then hands over to displayTodaysExpenses.
        DataBaseController.getInstanse().getOrderBtwDate(this@ZreportPrintActivity, currentFromDate, currentToDate, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                val reportsList: List<OrderEntity> = responseData as List<OrderEntity>
                for (report in reportsList) {
                    if (report.isReturn) {
                        ++totalReturns
                        subToalsCollectedReturn += report.cartData.totals.subTotal!!.toDouble()
                        totalAmountCollectedReturn += report.cartData.totals.grandTotal!!.toDouble()
                        totalTaxCollectedRturn += report.cartData.totals.tax!!.toDouble()
                        totalDiscountReturn += report.cartData.totals.discount!!.toDouble()
                    } else {
                        ++totalSales
                        subToalsCollected += report.cartData.totals.subTotal!!.toDouble()
                        totalAmountCollected += report.cartData.totals.grandTotal!!.toDouble()
                        totalTaxCollected += report.cartData.totals.tax!!.toDouble()
                        totalDiscount += report.cartData.totals.discount!!.toDouble()
                        // Each sale's total is summed under its payment type, for example cash
                        // sales of 5 and 2.5 give one CASH row of 7.5.
                        val paymentReportModel = PaymentReportModel()
                        // The key is built with "" +, so an order with a null payment type is
                        // summed under the key "null".
                        paymentReportModel.categoryName = report.cashData.paymentType
                        paymentReportModel.totalAmount = "" + ((hashMapPaymentsReport!!.get("" + report.cashData.paymentType)?.totalAmount?.toDouble() ?: 0.0) + report.cashData.total.toDouble())
                        hashMapPaymentsReport!!.put("" + report.cashData.paymentType, paymentReportModel)
                    }
                    // Products of both sales and returns pass through here; the isReturn flag
                    // below decides which map they go into.
                    for (productItm in report.cartData.products) {
                        val salesProductReportModel = SalesProductReportModel()
                        salesProductReportModel.date = report.date
                        salesProductReportModel.pId = productItm.pId
                        salesProductReportModel.productName = productItm.productName
                        salesProductReportModel.sku = productItm.sku
                        salesProductReportModel.options = productItm.options
                        val specialPrice: String? = productItm.specialPrice
                        // A non-empty special price wins over the regular price: price "10",
                        // special "8" and quantity 3 give 24.
                        val productPrice: String = if (specialPrice == null || specialPrice.isEmpty()) {
                            productItm.price
                        } else {
                            specialPrice
                        }
                        var productPriceCal: Double = productPrice.toDouble() * productItm.cartQty.toDouble()
                        // priced options (all but free text) add to the line value
                        for (i in productItm.options.indices) {
                            if ("text".equals(productItm.options[i].type, ignoreCase = true)) {
                                continue
                            }
                            for (optionValue in productItm.options[i].optionValues) {
                                // Option prices are added once per product line and are not
                                // multiplied by the quantity, so the 24 above with an option
                                // priced 1.5 becomes 25.5.
                                if (optionValue.isAddToCart && optionValue.optionValuePrice.isNotEmpty()) {
                                    productPriceCal += optionValue.optionValuePrice.toDouble()
                                }
                            }
                        }
                        // The converted value from Helper.currencyConverter is what the product
                        // and category maps sum.
                        productPriceCal = Helper.currencyConverter(productPriceCal, this@ZreportPrintActivity)

                        if (!report.isReturn) {
                            if (hashMap != null && hashMap!!.containsKey("" + productItm.pId)) {
                                // The stored model is replaced as a whole, so name, sku, options
                                // and date come from the latest line for that product.
                                val oldVal: Double = hashMap!!.get("" + productItm.pId)?.price?.toDouble()!!

                                salesProductReportModel.price = (oldVal + productPriceCal).toString()
                                salesProductReportModel.formattedPrice = Helper.currencyFormater(salesProductReportModel.price!!.toDouble(), this@ZreportPrintActivity)
                                salesProductReportModel.soldQty = (hashMap!!.get("" + productItm.pId)!!.soldQty.toDouble() + productItm.cartQty.toDouble()).toString()
                            } else {
                                salesProductReportModel.price = "" + productPriceCal
                                salesProductReportModel.formattedPrice = Helper.currencyFormater(productPriceCal, this@ZreportPrintActivity)
                                // A first sighting keeps cartQty exactly as text, so an unmerged
                                // quantity prints as "3" while a merged one prints as "5.0".
                                salesProductReportModel.soldQty = productItm.cartQty
                            }
                            if (hashMap != null) {
                                hashMap!!.put("" + productItm.pId, salesProductReportModel)
                            }

                            // The whole line value and quantity are credited to the first category
                            // only; a product with an empty category list adds nothing here.
                            if (productItm.productCategories != null) {
                                val category_ReportModels = productItm.productCategories
                                val category_ReportModel = category_ReportModels.getOrNull(0)
                                if (category_ReportModel != null) {
                                    val categoryReportModel = SalesCategoryReportModel()
                                    // The key is the category id as text, the same key the put
                                    // below uses, so later lines in that category merge into one
                                    // row.
                                    if (hashMapCategory != null && hashMapCategory!!.containsKey("" + category_ReportModel.cId.toString())) {
                                        categoryReportModel.categoryName = "" + category_ReportModel.name
                                        categoryReportModel.totalAmount = "" + (hashMapCategory!!.get("" + category_ReportModel.cId.toString())?.totalAmount!!.toDouble() + productPriceCal)
                                        categoryReportModel.soldQty = "" + (hashMapCategory!!.get("" + category_ReportModel.cId.toString())!!.soldQty.toDouble() + productItm.cartQty.toDouble())
                                    } else {
                                        categoryReportModel.categoryName = "" + category_ReportModel.name
                                        categoryReportModel.totalAmount = "" + productPriceCal
                                        categoryReportModel.soldQty = productItm.cartQty
                                    }
                                    if (hashMapCategory != null) {
                                        hashMapCategory!![category_ReportModel.cId.toString()] = categoryReportModel
                                    }
                                }
                            }
                        } else {
                            // Returns are merged by product id just like sales, but they feed no
                            // category totals.
                            if (hashMapReturn != null && hashMapReturn!!.containsKey("" + productItm.pId)) {
                                val oldVal: Double = hashMapReturn!!.get("" + productItm.pId)?.price?.toDouble()!!

                                salesProductReportModel.price = (oldVal + productPriceCal).toString()
                                salesProductReportModel.formattedPrice = Helper.currencyFormater(salesProductReportModel.price!!.toDouble(), this@ZreportPrintActivity)
                                // If the quantity merge throws, the stack trace is printed and the
                                // entry is still stored with the merged price.
                                try {
                                    salesProductReportModel.soldQty = ("" + (hashMapReturn!!.get("" + productItm.pId)!!.soldQty.toDouble() + productItm.cartQty.toDouble()))
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                salesProductReportModel.price = "" + productPriceCal
                                salesProductReportModel.formattedPrice = Helper.currencyFormater(productPriceCal, this@ZreportPrintActivity)
                                salesProductReportModel.soldQty = productItm.cartQty
                            }
                            if (hashMapReturn != null) {
                                hashMapReturn!!.put("" + productItm.pId, salesProductReportModel)
                            }
                        }

                    }
                }
                // The chain continues only from here; the empty onFailure below leaves whatever
                // page was rendered before.
                displayTodaysExpenses()
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
            }


        })


    }

    /**
     * Reads the expenses for the "dd-MM-yyyy" range; the !! needs onCreate to have set both
     * bounds.
     */
    fun displayTodaysExpenses() {
        DataBaseController.getInstanse().getExpenseBtwData(this, currentFromDateExpense!!, currentToDateExpense!!, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                // On success the expenses are kept for generateZReports and the cash drawer step
                // begins.
                expensedata = responseData as ArrayList<Expense>
                setCashDrawerList()
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
            }
        })
    }

    fun setCashDrawerList() {
        // The cash drawer history uses the order-format bounds; CashDrawerListCallback stores the
        // result and renders the report.
        DataBaseController.getInstanse().getAllCashHistoryBtwDate(currentFromDate, currentToDate, this, CashDrawerListCallback(this))
    }

    /**
     * Fills the z_index.html template from the activity's state in a fixed section order: sold
     * items, categories, sales summary, returned items, return summary, expenses, payments and
     * cash drawer summary, then loads the result on the UI thread.
     */
    @SuppressLint("SetTextI18n")
    fun generateZReports() {
        val inputStream: InputStream = application.assets.open("z_index.html")

        // The buffer is sized from available() and filled by one read, and String(buffer) decodes
        // it with the platform default charset.
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)

        inputStream.close()

        var htmlString = String(buffer)
        // Placeholders in the template have the form #name# and are swapped by plain text
        // replacement.
        htmlString = htmlString.replace("#heading#", getString(R.string.text_zreport))
        getIntent().getBooleanExtra("isInvoice", false)
        // The header shows the range exactly as stored, in the "dd-MMMM-yy" form.
        htmlString = htmlString.replace("#text_date#", getString(R.string.label_date) + " : " + currentFromDate + " - " + currentToDate)

        // Each section opens with a centred heading row, a border row and a header row, all built
        // as raw HTML text.
        var strTable = "                   <tr>\n" +
                "<td class=\"description\"colspan=\"2\" style=\"text-align:center\"><span class=\"big-font\">" + getString(R.string.sales_item_report) + "</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                "                        <th class=\"quantity\">" + getString(R.string.print_bill_qty) + "</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"
        // HashMap iteration order follows the hash of the product ids, not the order of sale.
        if (hashMap != null) {
            for (productItm in hashMap!!.entries) {
                val product_name = productItm.value.productName
                // Product names go into the HTML as they are, without escaping.
                val cartData = "                    <tr>\n" +
                        "                        <td class=\"description\">" + product_name + "</td>\n" +
                        "                        <td class=\"quantity\">" + productItm.value.soldQty + "</td>\n" +
                        "                    </tr>\n"
                strTable = strTable + cartData
            }

        }

        strTable = strTable + "               <tr class=\"topborder\">\n" +
                "<td class=\"description\"colspan=\"2\" style=\"text-align:center\"><span class=\"big-font\">" + getString(R.string.sales_category_report) + "</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.category) + "</th>\n" +
                "                        <th class=\"quantity\">" + getString(R.string.print_bill_qty) + "</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"

        if (hashMapCategory != null) {
            for (entry in hashMapCategory!!.entries) {
                val category_name = entry.value.categoryName
                val cartData = "                    <tr>\n" +
                        "                        <td class=\"description\">" + category_name + "</td>\n" +
                        "                        <td class=\"quantity\">" + entry.value.soldQty + "</td>\n" +
                        "                    </tr>\n"
                strTable = strTable + cartData
            }
        }

        // Only tax goes through Helper.currencyFormater; subtotal, discount and amount print as
        // raw Double text, so 12.5 prints as "12.5".
        strTable = strTable + "                    <tr class=\"topborder\">\n" +
                "<td class=\"description\"colspan=\"2\" style=\"text-align:center\"><span class=\"big-font\">" + getString(R.string.sales_summary) + "</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.total_sales) + " " + totalSales + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.sales_subtotal) + " " + subToalsCollected + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.total_tax_collected) + " " + Helper.currencyFormater(totalTaxCollected) + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.total_discounts) + " " + totalDiscount + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.total_sales_amount) + "  " + totalAmountCollected + "</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"


        strTable = strTable +
                "                    <tr>\n" +
                "<td class=\"description\"colspan=\"2\" style=\"text-align:center\"><span class=\"big-font\">" + getString(R.string.return_item_report) + "</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                "                        <th class=\"quantity\">" + getString(R.string.print_bill_qty) + "</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"

        if (hashMapReturn != null) {
            for (productItm in hashMapReturn!!.entries) {
                val product_name = productItm.value.productName
                val cartData = "                    <tr>\n" +
                        "                        <td class=\"description\">" + product_name + "</td>\n" +
                        "                        <td class=\"quantity\">" + productItm.value.soldQty + "</td>\n" +
                        "                    </tr>\n"
                strTable = strTable + cartData
            }

        }

        // Return figures are printed in the same way as the sales summary: tax formatted, the rest
        // raw.
        strTable = strTable + "                    <tr>\n" +
                "<td class=\"description\"colspan=\"2\" style=\"text-align:center\"><span class=\"big-font\">" + getString(R.string.return_summary) + "</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.total_returns) + " " + totalReturns + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.total_return_subtotal) + " " + subToalsCollectedReturn + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.total_return_tax) + " " + Helper.currencyFormater(totalTaxCollectedRturn) + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.total_return_discounts) + " " + totalDiscountReturn + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.total_return_amount) + "  " + totalAmountCollectedReturn + "</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"

        strTable = strTable + "                    <tr>\n" +
                "<td class=\"description\"colspan=\"2\" style=\"text-align:center\"><span class=\"big-font\">" + getString(R.string.expense_report) + "</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.expense_categories) + "</th>\n" +
                "                        <th class=\"quantity\">" + getString(R.string.amount) + "</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"
        // A local sum for the expense rows and the cash drawer summary; a null amount counts as 0,
        // but a non-numeric one throws.
        var totalExense = 0.0

        if (expensedata != null) {
            for (dataa in expensedata!!) {
                totalExense += if (dataa.amount != null) {
                    dataa.amount!!.toDouble()
                } else {
                    0.0
                }
                // The row shows the amount string as stored, so a null amount appears as the text
                // "null".
                val cartData = "<tr>\n" +
                        "                        <td class=\"description\">" + dataa.type + "</td>\n" +
                        "                        <td class=\"quantity\">" + dataa.amount + "</td>\n" +
                        "                    </tr>\n"
                strTable = strTable + cartData
            }

        }

        val cartTotalExpenses = "  <tr>" +
                "                      <td class=\"description\">" + getString(R.string.total_expenses) + "</td>\n" +
                "                        <td class=\"quantity\">" + totalExense + "</td>\n" +
                "                    </tr>\n"
        strTable = strTable + cartTotalExpenses

        strTable = strTable + "                    <tr>\n" +
                "<td class=\"description\"colspan=\"2\" style=\"text-align:center\"><span class=\"big-font\">" + getString(R.string.payment_reports) + "</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.payment_methods) + "</th>\n" +
                "                        <th class=\"quantity\">" + getString(R.string.amount) + "</th>\n" +
                "                    </tr> \n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"


        var totalPayment = 0.0
        if (hashMapPaymentsReport != null) {
            for (entry in hashMapPaymentsReport!!.entries) {
                totalPayment += if (entry.value?.totalAmount != null) {
                    entry.value?.totalAmount!!.toDouble()
                } else {
                    0.0
                }
                val cartData = "<tr>\n" +
                        "                        <td class=\"description\">" + entry.value.categoryName + "</td>\n" +
                        "                        <td class=\"quantity\">" + entry.value?.totalAmount!!.toDouble() + "</td>\n" +
                        "                    </tr>\n"
                strTable = strTable + cartData
            }
        }
        val cartPaymentTotal = "  <tr>" +
                "                      <td class=\"description\">" + getString(R.string.text_total_payment) + "</td>\n" +
                "                        <td class=\"quantity\">" + totalPayment + "</td>\n" +
                "                    </tr>\n"
        strTable = strTable + cartPaymentTotal

        // Only the first cash drawer record is used; with no record every value prints as "null".
        strTable = strTable + "                    <tr class=\"topborder\">\n" +
                "<td class=\"description\"colspan=\"2\" style=\"text-align:center\"><span class=\"big-font\">" + getString(R.string.text_cash_drawer_summary) + "</span></td>\n" +
                "</tr>\n" +
                "<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.opening_balance) + " " + cashDrawerModal?.getOrNull(0)?.formattedOpeningBalance + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.text_revenue) + "  " + cashDrawerModal?.getOrNull(0)?.formattedNetRevenue + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.total_expense) + " " + totalExense + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.closing_balance) + " " + (cashDrawerModal?.getOrNull(0)?.closingBalance?.toDouble()?.minus(totalExense)) + "</th>\n" +
                "                    </tr> \n" +
                "                <tbody>\n"

        htmlString = htmlString.replace("#receipt-body#", strTable)


        // The footer shows the company name, or nothing when admin data never arrived.
        htmlString = htmlString.replace("#footer_msg#", userInfo?.companyName ?: "")
        htmlString = htmlString.replace("#website#", "")

        Log.d("html", htmlString)
        // The WebView is loaded through runOnUiThread, so it is touched on the main thread
        // whatever thread this method runs on.
        this@ZreportPrintActivity.runOnUiThread(GenerateZReportsRunnable(webView, htmlString))
    }

    /**
     * Renders one order as a receipt from the index_2.html template, with a QR code of the order
     * details or, when isBarcode is true, a CODABAR barcode of the order id. It needs userInfo to
     * be set, along with its company name, subheader, address, mobile, email and footer, since
     * those are read with !!.
     */
    @Throws(IOException::class)
    fun generateWebViewInvoice_2(orderEntity: OrderEntity, isBarcode: Boolean = false) {

        dialog = ProgressDialog(this@ZreportPrintActivity)
        dialog?.setMessage("Wait..")
        // The progress dialog is posted to the UI thread; OnCreateWebViewClient dismisses it when
        // the page finishes loading.
        runOnUiThread(object : Runnable {
            override fun run() {
                dialog?.show()
            }
        })

        val inputStream: InputStream = application.assets.open("index_2.html")

        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)

        inputStream.close()

        var htmlString = String(buffer)

        // check for currant language
        val currentLang =
            AppSharedPref.getLang(getContext(), "en")
        // For Arabic the stylesheet is swapped and the html tag switched to right-to-left.
        if (currentLang == "ar") {
            htmlString = htmlString.replace(
                "<link rel=\"stylesheet\" href=\"style.css\">",
                "<link rel=\"stylesheet\" href=\"style_ar.css\">"
            )
            htmlString = htmlString.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }

        // A blank or empty company name removes its whole header line; a real name fills the
        // placeholder and becomes the first line of the QR text.
        if (userInfo!!.companyName.equals(" ") || (userInfo!!.companyName!!.isEmpty())) {
            htmlString = htmlString.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        } else {
            htmlString = htmlString.replace("#company#", userInfo!!.companyName!!)
            qrcode_data += "" + userInfo!!.companyName + "\n"
        }


        // With no subheader, the line break before it is removed too, so no blank line is left.
        if (userInfo!!.printSubHeader.equals("") || (userInfo!!.printSubHeader!!.isEmpty())) {
            htmlString = htmlString.replace("<br>#subheader#", "")
        } else {
            htmlString = htmlString.replace("#subheader#", userInfo!!.printSubHeader!!)
        }
        htmlString = htmlString.replace("#address#", userInfo!!.companyAddress!!)
        htmlString = htmlString.replace("#contact#", userInfo!!.companyMobile!!)
        htmlString = htmlString.replace("#email#", userInfo!!.companyEmail!!)


        // The isInvoice intent extra switches the heading and adds the payment method and the
        // currency, read from default preferences with "USD" as the fallback.
        val isInvoice = getIntent().getBooleanExtra("isInvoice", false)
        if (isInvoice) {
            val selectedCurrency =
                PreferenceManager.getDefaultSharedPreferences(this@ZreportPrintActivity).getString("selectedCurrency", "USD")

            htmlString = htmlString.replace("#text_order_details#", getString(R.string.invoice_details))
            htmlString = htmlString.replace("#text_payment_method#", getString(R.string.payment_methods) + ":" + orderEntity.cashData.paymentType)
            htmlString = htmlString.replace("#text_currency#", getString(R.string.text_currrency_) + ":" + selectedCurrency)
        } else {
            htmlString = htmlString.replace("#text_order_details#", getString(R.string.order_details))
            htmlString = htmlString.replace("#text_payment_method#", "")
            htmlString = htmlString.replace("  <br>#text_currency#", "")
        }

        // In restaurant mode the table number is printed; otherwise the placeholder and its line
        // break are removed.
        if (AppSharedPref.getKeyResturentPosEnabled(this@ZreportPrintActivity)) {
            htmlString = htmlString.replace("#text_table#", String.format(getString(R.string.selected_table_s), orderEntity.cartData.tableNo))
        } else {
            htmlString = htmlString.replace("<br>#text_table#", "")
        }
        // Customer name printing depends on a setting; when it is off, the whole paragraph is
        // removed.
        if (AppSharedPref.getIsEnablePrintCustomerInfo(this@ZreportPrintActivity)) {
            htmlString = htmlString.replace("#text_customer_info#", getString(R.string.customer) + ": " + orderEntity.cartData.customer.firstName + " " + orderEntity.cartData.customer.lastName)
        } else {
            htmlString = htmlString.replace("<p class=\"left\"><b>#text_customer_info#</b></p>", "")
        }
        htmlString = htmlString.replace("#text_order_id#", getString(R.string.order_id_inf) + orderEntity.orderId)
        htmlString = htmlString.replace("#text_date#", getString(R.string.order_date) + orderEntity.date + " " + orderEntity.time)

        // The QR text gets the order id and date lines; the total is appended after the item
        // table.
        qrcode_data += "" + getString(R.string.order_id_inf) + orderEntity.orderId + "\n"
        qrcode_data += "" + getString(R.string.order_date) + orderEntity.date + " " + orderEntity.time

        barcode_data += "" + orderEntity.orderId

        // The logo is read from the image URI stored in admin data and embedded as base64 PNG; any
        // exception, such as a missing or unreadable image, removes the logo tag instead.
        try {
            val bitmap =
                MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)
            htmlString = htmlString.replace("#logoB64#", base64String)
        } catch (e: Exception) {
            htmlString = htmlString.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>", "")
        }


        var strTable = "" +
                "  <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"description_big\">" + getString(R.string.text_qty_x_item) + "</th>\n" +
                "                        <th class=\"price\">" + getString(R.string.price) + "</th>\n" +
                "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                "                    </tr> \n" +
                "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n" +
                "\t\t\t\t\t</hr>\n"


        // Counts rows so that only the first item row gets the border class.
        var i = 0
        for (product in orderEntity.cartData.products) {
            i += 1
            val itemTotal = product.cartProductSubtotal.toDouble()
            // The unit price is derived from the line subtotal: a subtotal of 30 and a quantity of
            // 4 give 7.5.
            val pPrice = product.cartProductSubtotal.toDouble() / product.cartQty.toDouble()
            var product_name = product.productName
            val modifiers : MutableList<String> = mutableListOf()
            // Each selected option value that is added to the cart is appended as "-" plus option
            // name plus value name, with no separator between the two, for example
            // "Pizza-SizeLarge".
            for (modifierItm in product.options) {
                if (modifierItm.isSelected) {
                    for (modifiers_opt in modifierItm.optionValues) {
                        if (modifiers_opt.isAddToCart) {
                            product_name += "-" + modifierItm.optionName + "" + modifiers_opt.optionValueName + ""
                        }
                    }
                }
            }

            // only the first item row carries the top border
            var tableType = "                    <tr>\n"
            if (i == 1) {
                tableType = "                    <tr class=\"topborder\">\n"
            }

            val cartData = tableType + "" +
                    "                        <td class=\"description_big\">" + product.cartQty + "X " + "" + (product_name) + "</td>\n" +
                    "                        <td class=\"price\">" + Helper.currencyFormater(pPrice, this@ZreportPrintActivity) + "</td>\n" +
                    "                        <td class=\"amt\">" + Helper.currencyFormater(itemTotal, this@ZreportPrintActivity) + "</td>\n" +
                    "                    </tr>\n"
            strTable = strTable + cartData
        }
        // Tax and discount rows appear only when their value is above zero; a null value counts as
        // zero.
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0f) > 0) {
            var cartData =
                "                    <tr class=\"topborder\">\n" +
                        "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + AppSharedPref.getCustomTaxName(
                    this@ZreportPrintActivity
                ) + "</span></td>\n" +
                        "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.formatedTax + "</span></td>\n" +
                        "                    </tr>\n"
            strTable = strTable + cartData
        }
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0f) > 0) {
            val cartData =
                "                    <tr class=\"topborder\">\n" +
                        "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_discount) + "</span></td>\n" +
                        "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + orderEntity.cartData.totals?.formatedDiscount + "</span></td>\n" +
                        "                    </tr>\n"
            strTable = strTable + cartData
        }

        // The net total row closes the table body.
        val cartData =
            "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_netTotal) + "</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.formatedRoundTotal + "</span></td>\n" +
                    "                    </tr>\n" +
                    "                </tbody>"
        strTable = strTable + cartData
        qrcode_data += "TOTAL : " + orderEntity.cartData.totals?.formatedRoundTotal


        htmlString = htmlString.replace("#receipt-body#", strTable)

        // For a barcode, the template's square 80px image tag is first rewritten to 200 by 20 px
        // so the wide bitmap is not squeezed; on an exception that square tag is removed.
        if (isBarcode) {
            try {
                val generatedQrCode = genrateBarcode(barcode_data)
                val stream = ByteArrayOutputStream()
                generatedQrCode?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)
                htmlString = htmlString.replace(
                    "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>",
                    "<center><img src=\"data:image/png;base64,#qrB64#\"  width=200px height=20px alt=\"\"></center>"
                )
                htmlString = htmlString.replace("#qrB64#", base64String)
            } catch (e: Exception) {
                htmlString = htmlString.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")
            }
        } else {
            // The QR path fills the same placeholder with the 150 by 150 code; on an exception the
            // 60px image tag is removed.
            try {

                val generatedQrCode = generateQrCode(qrcode_data)
                val stream = ByteArrayOutputStream()
                generatedQrCode?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)
                htmlString = htmlString.replace("#qrB64#", base64String)
            } catch (e: Exception) {
                htmlString = htmlString.replace("<center><img src=\"data:image/png;base64,#qrB64#\"  width=60px height=60px alt=\"\"></center>", "")
            }
        }

        htmlString = htmlString.replace("#footer_msg#", userInfo!!.printFooter!!)
        htmlString = htmlString.replace("#website#", "")

        Log.d("html", htmlString)
        // Loads with the asset folder as base URL so relative links such as style.css resolve
        // against app assets.
        webView?.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null)
    }

    /**
     * Connects to the network printer first, then reads the paper type and prints the bitmap
     * through PosApplication.
     */
    fun hsPrint(btimap: Bitmap) {
        PosApplication.getInstance().connectNw()
        val paperType = PosApplication.getInstance().paperType
        // the printer is driven from the calling thread, so network access on it must be allowed
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        PosApplication.getInstance()?.hsPrint(btimap, paperType)
    }

    /**
     * Encodes the text as CODABAR into a 200 by 50 matrix and copies it pixel by pixel into a
     * black and white bitmap; only WriterException is caught and turned into null, and any other
     * exception reaches the caller's catch.
     */
    fun genrateBarcode(qrcodeData: String): Bitmap? {
        val writeWriter = MultiFormatWriter()
        try {
            val writeBitMatrix = writeWriter.encode(qrcodeData, BarcodeFormat.CODABAR, 200, 50)
            val header = Bitmap.createBitmap(200, 50, Bitmap.Config.RGB_565)
            for (x in 0 until 200) {
                for (y in 0 until 50) {
                    header.setPixel(x, y, if (writeBitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return header
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Encodes the text as a 150 by 150 QR matrix and copies it into a bitmap in the same way; a
     * WriterException gives null.
     */
    fun generateQrCode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val writer = QRCodeWriter()
        try {
            val bitMatrix = writer.encode(qrcodeData, BarcodeFormat.QR_CODE, 150, 150)
            val bmp = Bitmap.createBitmap(150, 150, Bitmap.Config.RGB_565)
            for (x in 0 until 150) {
                for (y in 0 until 150) {
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return bmp
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Takes a bitmap of the WebView; when isShare is false it prints first, and in both cases it
     * then writes a PNG and opens a share chooser. A null capture does nothing, and a failure
     * while writing or sharing is shown as a toast.
     */
    private fun captureView(captureType: CaptureType<*>, isShare: Boolean) {
        val bitmap = captureType.bitmap
        if (bitmap != null) {
            generatedBitmap = bitmap
            if (!isShare) {
                hsPrint(bitmap)
            }
            try {
                val policy = StrictMode.VmPolicy.Builder()
                    .build()
                StrictMode.setVmPolicy(policy)

                // A fixed file name, so each capture overwrites the previous one.
                val path = "/sdcard/mcpos_zreport.png"
                val out = FileOutputStream(path)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close();

                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/png"
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://$path"));
                startActivity(Intent.createChooser(share, "Share Image"))
            } catch (e: Exception) {
                println("-----error--$e")
                Toast.makeText(this@ZreportPrintActivity, "" + e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }


}

/**
 * Dismisses the receipt progress dialog when a page finishes loading; for report pages the dialog
 * is null and nothing happens.
 */
class OnCreateWebViewClient(_activity: ZreportPrintActivity) : WebViewClient() {
    var activity: ZreportPrintActivity

    init {
        activity = _activity
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.dialog?.dismiss()
    }

}

/**
 * Carries a WebView and HTML to load on the UI thread; the WebView is unwrapped with !! at
 * construction, so a null WebView throws inside generateZReports before anything is posted.
 */
class GenerateZReportsRunnable(_webview: WebView?, _htmlString: String) : Runnable {
    var webview: WebView
    var htmlString: String

    init {
        webview = _webview!!
        htmlString = _htmlString
    }

    override fun run() {
        webview.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null)
    }

}

/**
 * The last step of the report chain: it stores the cash drawer records on the activity and then
 * builds the report; on failure nothing is rendered.
 */
class CashDrawerListCallback(_appCompatActivity: ZreportPrintActivity) : DataBaseCallBack {
    var appCompatActivity: ZreportPrintActivity

    init {
        appCompatActivity = _appCompatActivity
    }

    override fun onSuccess(responseData: Any?, successMsg: String?) {
        appCompatActivity.cashDrawerModal = responseData as ArrayList<CashDrawerModel>
        appCompatActivity.generateZReports()
    }


    override fun onFailure(errorCode: Int, errorMsg: String?) {
    }

}

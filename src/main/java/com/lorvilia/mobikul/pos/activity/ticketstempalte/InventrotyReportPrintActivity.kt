/*
 * Builds an inventory report that lists products grouped by category with their stock quantities,
 * shows it in a WebView, and lets the user print or share an image of it. onCreate prepares the
 * WebView and buttons, then asks the database for the administrator record; only once that arrives
 * does setSalesProduct fetch products, group them into hashMapCategory and call generateZReports,
 * which fills the z_index.html asset template and loads it on the UI thread. captureView turns the
 * rendered WebView into a bitmap, optionally sends it to the printer through hsPrint, and always
 * offers it through a share chooser. generateWebViewInvoice_2 is a separate per-order receipt
 * builder on the index_2.html template that embeds a QR code or barcode and needs userInfo loaded
 * first.
 */
package com.lorvilia.mobikul.pos.activity.ticketstempalte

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
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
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
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.InventoeryReportModel
import com.lorvilia.mobikul.pos.model.PaymentReportModel
import com.lorvilia.mobikul.pos.model.SalesProductReportModel

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class InventrotyReportPrintActivity : BaseActivity() {
    /**
     * Last bitmap taken by captureView, overwritten on every capture.
     */
    var generatedBitmap: Bitmap? = null
    lateinit var oderEntity: OrderEntity
    /**
     * Formats dates as two-digit day, full English month name and two-digit year for the from/to
     * labels; Locale.US keeps month names in English whatever the device language.
     */
    var sdf: SimpleDateFormat? = null
    /**
     * Numeric day-month-year format kept alongside sdf, updated in step with it whenever a date is
     * picked.
     */
    var sdfExpense: SimpleDateFormat? = null
    var currentFromDate: String? = null
    var currentToDate: String? = null
    var currentFromDateExpense: String? = null
    var currentToDateExpense: String? = null
    var userInfo: Administrator? = null
    var dialog: ProgressDialog? = null
    private var webView: WebView? = null
    var totalSales:Int = 0
    var totalReturns:Int = 0
    var subToalsCollected:Double = 0.0
    var subToalsCollectedReturn:Double = 0.0
    var totalDiscount:Double = 0.0
    var totalDiscountReturn:Double = 0.0
    var totalTaxCollected:Double = 0.0
    var totalTaxCollectedRturn:Double = 0.0
    var totalAmountCollected:Double = 0.0
    var totalAmountCollectedReturn:Double = 0.0
    var totalExpenses:Double = 0.0
    var expensedata: ArrayList<Expense>? = null
    /**
     * Never read or changed in the shown code.
     */
    var isRecreate:Boolean = false;
    var soldProducts: ArrayList<SalesProductReportModel>? = null

    /**
     * Holds the most recently picked date, so each date dialog opens on the previous choice; it
     * starts at the current date.
     */
    var myCalendar = Calendar.getInstance()
    /**
     * Tells the shared date listener which end of the range the dialog was opened for; set by the
     * fromDate and toDate click handlers just before showing the dialog.
     */
    var isFromDate = true
    var date: DatePickerDialog.OnDateSetListener? = null
    /**
     * setSalesProduct replaces these four maps with fresh ones on every run, so entries never
     * carry over from an earlier report.
     */
    var hashMapPaymentsReport:HashMap<String,PaymentReportModel>? = HashMap<String,PaymentReportModel>();
    var hashMap: HashMap<String, SalesProductReportModel>? = HashMap<String, SalesProductReportModel>();
    var hashMapReturn: HashMap<String, SalesProductReportModel>? = HashMap<String, SalesProductReportModel>();
    /**
     * Keyed by category name; each value holds the category's product list, which generateZReports
     * turns into table rows.
     */
    var hashMapCategory: HashMap<String,InventoeryReportModel>? = HashMap<String,InventoeryReportModel>()//hashmap for storing all products with category name and with qty
    /**
     * Both payloads are reset and rebuilt by generateWebViewInvoice_2: the QR text collects
     * company name, order id, date and total, and the barcode carries only the order id.
     */
    var qrcode_data: String = ""
    var barcode_data: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the WebView draws only its visible part; it must run before any WebView
        // exists, which is why it comes before setContentView, so that the capture later gets the
        // whole page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        setContentView(R.layout.activity_web_view_z_report)
        var layout=findViewById<LinearLayout>(R.id.selectDateContainer)
        // The date range row stays hidden for this report, though its labels and listeners are
        // still set up below.
        layout?.visibility=View.GONE
        webView = findViewById(R.id.webView);
        currentFromDate = AppSharedPref.getZreportDate(applicationContext)

        sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        var currentdate: Date = Date()
        currentFromDate = sdf?.format(currentdate)
        currentToDate = sdf?.format(currentdate)

        sdfExpense = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        currentFromDateExpense = sdfExpense?.format(currentdate)
        currentToDateExpense = sdfExpense?.format(currentdate)

        findViewById<TextView>(R.id.fromDate)?.text = currentFromDate
        findViewById<TextView>(R.id.toDate)?.text = currentToDate
        date = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // DatePicker months are zero-based, so one is added; day 5 of monthOfYear 0
                // becomes "5/1/" followed by the year, which is parsed with dd/MM/yyyy below.
                val soucreDate = dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
                Helper.getDateFromString("dd/mm/yyyy", "dd-MMMM-yy", soucreDate)
                // Only the selected end of the range changes; both labels are then refreshed and
                // the report is rebuilt from scratch.
                if (isFromDate) {
                    // The text is parsed by Helper.getDateFromString and the result is formatted
                    // again by sdf, so the label shows the full month name.
                    currentFromDate =
                        sdf?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MMMM-yy", soucreDate))
                    currentFromDateExpense =
                        sdfExpense?.format(
                            Helper.getDateFromString(
                                "dd/MM/yyyy",
                                "dd-MM-yyyy",
                                soucreDate
                            )
                        )
                } else {
                    currentToDate =
                        sdf?.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MMMM-yy", soucreDate))
                    currentToDateExpense =
                        sdfExpense?.format(
                            Helper.getDateFromString(
                                "dd/MM/yyyy",
                                "dd-MM-yyyy",
                                soucreDate
                            )
                        )
                }
                findViewById<TextView>(R.id.fromDate)?.text = currentFromDate
                findViewById<TextView>(R.id.toDate)?.text = currentToDate
                setSalesProduct();
            }

        };
        findViewById<TextView>(R.id.fromDate)?.setOnClickListener( object:View.OnClickListener {
            override fun onClick(view: View?) {
                isFromDate = true
                // The dialog opens on myCalendar's date and writes the choice back through the
                // shared listener, with isFromDate already set to true.
                DatePickerDialog(this@InventrotyReportPrintActivity, date, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show()
            }
        })
        findViewById<TextView>(R.id.toDate)?.setOnClickListener( object:View.OnClickListener {
            override fun onClick(view: View?) {
                isFromDate = false
                // Same dialog as the from-date one, but isFromDate is false, so the listener
                // updates currentToDate and currentToDateExpense instead.
                DatePickerDialog(this@InventrotyReportPrintActivity, date, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show()
            }
        })
        webView?.setHorizontalScrollBarEnabled(false)
        webView?.setVerticalScrollBarEnabled(false)
        var webSettings = webView?.settings
        webSettings?.builtInZoomControls = true
        webSettings?.setSupportZoom(true)
        webSettings?.domStorageEnabled = true
        // The scale comes from the screen width so the fixed-width receipt page fills the display;
        // see getScale.
        webView!!.setInitialScale(getScale());
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // keep the rendered view for capturing
                webView = view
            }
        }
        var printReceipt = findViewById<Button>(R.id.printReceipt)
        // Prints the captured page and then, inside captureView, also opens the share chooser.
        printReceipt?.setOnClickListener(object:View.OnClickListener {
            override fun onClick(view: View?) {
                captureView(ViewCapture.with(webView!!))
            }
        })

        // The report is built only after the administrator record arrives, so the footer can show
        // the company name; if loading fails only a toast appears and the WebView stays empty.
        DataBaseController.getInstanse().getAdminData(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                userInfo = responseData as Administrator
                setSalesProduct()
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                Toast.makeText(this@InventrotyReportPrintActivity, "" + errorMsg, Toast.LENGTH_SHORT).show()
            }
        })
        // Passes isShare = true, so the image is saved and shared but not sent to the printer.
        findViewById<FloatingActionButton>(R.id.fab)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                captureView(ViewCapture.with(webView!!),true)
            }
        })
        findViewById<Button?>(R.id.cancel)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    /**
     * Integer division drops the remainder before the multiply: a width of 1080 gives 1080 / 200 =
     * 5 and a scale of 500 percent, while any width under 200 gives 0, which WebView treats as its
     * default scale.
     */
    private fun getScale(): Int {
        var display =  (getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay();
        var width =  display.getWidth();
        var val1 =  200;
        var val2 =  (width / val1) * 100;
        var scale =  val2;
        return scale;
    }
    /**
     * Does nothing when the capture yields no bitmap. Otherwise the bitmap is kept in
     * generatedBitmap and printed unless isShare is set; both paths then write and share the PNG.
     */
    private fun captureView(captureType: CaptureType<*>?, isShare: Boolean = false) {
        val bitmap = captureType?.bitmap
        if (bitmap != null) {
            this.generatedBitmap = bitmap
            if (!isShare)
                hsPrint(bitmap)
            try {
                val builder = StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())

                // Every capture overwrites the same file. Any failure while writing or sharing is
                // printed and shown to the user in a short toast.
                var mPath = "/sdcard/inventory-report.png";
                var imageFile =  FileOutputStream(mPath)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageFile)
                imageFile.close();
                // ACTION_SEND with an image type and EXTRA_STREAM lets the user choose any app
                // that accepts a PNG; the chooser shows every time, even if a default app is set.
                var intent =  Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + mPath));
                startActivity(Intent.createChooser(intent, "Share Image"));
            } catch (e:Exception) {
                System.out.println("-----error--" + e);
                Toast.makeText(this@InventrotyReportPrintActivity, "" + e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every total and map is reset before the asynchronous product query, so rebuilding the report
     * after a date change starts from zero instead of adding to the previous run.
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
                // A response whose text is "[]" means no products; the map stays empty and the
                // report shows only its header row.
                if (!responseData.toString().equals("[]", true)) {
                    for (product in responseData as List<Product?>) {
                        if (product != null) {
                            // group the products by category name
                            product.productCategories?.forEach {
                                val inventoryModel = InventoeryReportModel()
                                // When the category already exists, the product is appended to the
                                // existing list and a new model pointing at that same list
                                // replaces the old one. For products A (quantity 3) and B
                                // (quantity 5) both in one category, the entry ends with list [A,
                                // B] and qty 5, the quantity of the last product added.
                                if (hashMapCategory?.containsKey(it?.name?.toString()) == true) {
                                    inventoryModel.categoryName = "" + it?.name
                                    val existingModel = hashMapCategory?.get(it?.name?.toString())
                                    existingModel?.produts?.add(product)
                                    inventoryModel.produts = existingModel?.produts
                                    inventoryModel.qty = product.quantity
                                } else {
                                    inventoryModel.categoryName = "" + it?.name
                                    val categoryProducts = ArrayList<Product>()
                                    categoryProducts.add(product)
                                    inventoryModel.produts = categoryProducts
                                    inventoryModel.qty = product.quantity
                                }
                                hashMapCategory?.put(it.name, inventoryModel)
                            }
                        }
                    }
                }
                // The report is generated even when no products came back; if the query fails,
                // onFailure does nothing and no report is produced.
                generateZReports()
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
            }
        })
    }

    /**
     * Fills z_index.html by plain string replacement of its #...# placeholders. Each category adds
     * a bold header row and a divider, then one name/quantity row per product, which reads the
     * product's own quantity rather than the model's qty. Categories come out in HashMap order,
     * which is not sorted.
     */
    fun generateZReports()
    {
        // The WebView is captured now, while the page is loaded later inside runOnUiThread,
        // because this method runs from a database callback and the WebView must only be touched
        // on the UI thread.
        val reportWebView = webView
        val inputStream = application!!.assets.open("z_index.html")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        var html = String(buffer)
        html = html.replace("#heading#", getString(R.string.text_inventory_resport))
        intent.getBooleanExtra("isInvoice", false)
        var html_qty=getString(R.string.print_bill_qty)
        html = html.replace("#text_date#","")
        // Header row of item and quantity columns followed by a full-width divider; category and
        // product rows are appended after it.
        var itemRows = "                    <tr>\n" +
                "                        <th class=\"description\">"+getString(R.string.print_bill_item)+"</th>\n" +
                "                        <th class=\"quantity\">"+html_qty+"</th>\n" +
                "                    </tr> \n<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>" +
                "                <tbody>\n"
        if (hashMapCategory != null) {
            for ((key, value) in hashMapCategory!!) {
                itemRows = itemRows + "                    <tr>\n" +
                        "                        <td class=\"description\"><b>" + key + "</b></td>\n" +
                        "                    </tr>\n<tr><td colspan=\"2\"> <div class=\"topborder\"></div></td></tr>\n"
                if(value!=null) {
                    if(value.produts!=null) {
                        for (mProduct in value.produts!!) {
                            itemRows =
                                itemRows + "                    <tr>\n" + " <td class=\"description\">" + mProduct.productName + "</td>\n" +
                                        "<td class=\"description\">" + mProduct.quantity + "</td>\n" +
                                        "                    </tr>\n"
                        }
                    }
                }
            }
        }
        html = html.replace("#receipt-body#", itemRows)
        // Falls back to an empty footer when userInfo or its company name is null.
        html = html.replace("#footer_msg#", userInfo?.companyName?:"");
        html = html.replace("#website#","")
        Log.d("html", html)
        runOnUiThread(object : Runnable {
            override fun run() {
                // The asset base URL lets relative links in the template, such as its stylesheet,
                // resolve inside the app's assets.
                reportWebView?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
            }
        });
    }

    /**
     * userInfo must already be loaded, since it is dereferenced with !!. qrcode_data and
     * barcode_data are cleared at the start of each call and then appended to.
     */
    @Throws(IOException::class)
    fun generateWebViewInvoice_2(orderEntity: OrderEntity, isBarcode: Boolean = false) {
        qrcode_data = ""
        barcode_data = ""
        dialog = ProgressDialog(this@InventrotyReportPrintActivity)
        dialog?.setMessage("Wait..");
        runOnUiThread(object : Runnable {
            override fun run() {
                dialog?.show();
            }
        })

        // This local shadows the field; it holds the WebView that the finished receipt is loaded
        // into.
        var webView = webView;
        val inputStream = application!!.assets.open("index_2.html")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        var html = String(buffer)
        //check RTL mode
        if (AppSharedPref.getLang(BaseActivity.getContext(), "en").equals("ar")) {
            html = html.replace(
                "<link rel=\"stylesheet\" href=\"style.css\">",
                "<link rel=\"stylesheet\" href=\"style_ar.css\">"
            )
            html = html.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }

        // A company name that is a single space, empty or null removes the whole bold company
        // line; otherwise the name fills the placeholder and also starts the QR payload.
        if (userInfo!!.companyName.equals(" ") or userInfo!!.companyName?.isNullOrEmpty()!!) {
            html = html.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        } else {
            html = html.replace("#company#", userInfo!!.companyName)
            qrcode_data += userInfo!!.companyName + "\n"
        }
        if (userInfo!!.printSubHeader.equals("") or userInfo!!.printSubHeader?.isNullOrEmpty()!!) {
            html = html.replace("<br>#subheader#", "")
        } else {
            html = html.replace("#subheader#", userInfo!!.printSubHeader)
        }
        html = html.replace("#address#", userInfo!!.companyAddress)
        html = html.replace("#contact#", userInfo!!.companyMobile)
        html = html.replace("#email#", userInfo!!.companyEmail)
        // The isInvoice intent extra switches between invoice wording with payment type and
        // currency, and order wording where both lines are removed.
        val dataRecived = intent.getBooleanExtra("isInvoice", false)
        if (dataRecived) {
            // Currency comes from the default shared preferences, with "USD" when no selection was
            // saved.
            val currency = PreferenceManager.getDefaultSharedPreferences(this@InventrotyReportPrintActivity).getString("selectedCurrency", "USD")
            html = html.replace("#text_order_details#", getString(R.string.invoice_details))
                .replace("#text_payment_method#", getString(R.string.payment_methods) + ":" + orderEntity.cashData.paymentType).replace("#text_currency#", getString(R.string.text_currrency_) + ":" + currency);
        } else {
            html = html.replace("#text_order_details#", getString(R.string.order_details)).replace("#text_payment_method#", "").replace("  <br>#text_currency#", "");
        }
        // In restaurant mode the receipt shows the cart's table number; otherwise the table line
        // and its break are removed.
        if (AppSharedPref.getKeyResturentPosEnabled(this@InventrotyReportPrintActivity)!!) {
            html = html.replace("#text_table#", String.format(getString(R.string.selected_table_s), orderEntity.cartData.tableNo))
        } else {
            html = html.replace("<br>#text_table#", "")
        }

        if (AppSharedPref.getIsEnablePrintCustomerInfo(this@InventrotyReportPrintActivity)) {
            html = html.replace(
                "#text_customer_info#",
                getString(R.string.customer) + ": " + orderEntity.cartData.customer.firstName + " " + orderEntity.cartData.customer.lastName
            )
        } else {
            html = html.replace("<p class=\"left\"><b>#text_customer_info#</b></p>", "")
        }
        html = html.replace("#text_order_id#", getString(R.string.order_id_inf) + orderEntity.orderId)
        html = html.replace("#text_date#", getString(R.string.order_date) + orderEntity.date + " " + orderEntity.time)

        // The QR payload gets order id and date on separate lines; the total is added after the
        // item rows.
        qrcode_data += getString(R.string.order_id_inf) + orderEntity.orderId + "\n"
        qrcode_data += getString(R.string.order_date) + orderEntity.date + " " + orderEntity.time
        barcode_data += orderEntity.orderId

        try {
            // The administrator's image Uri is decoded, re-encoded as PNG and put in the template
            // as a base64 data URI; any failure, including a null or unreadable Uri, removes the
            // logo tag instead.
            val logoBitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val stream = ByteArrayOutputStream()
            logoBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()

            var imageString = Base64.encodeToString(byteArray, Base64.DEFAULT)
            html = html.replace("#logoB64#", imageString)
        } catch (e: Exception) {
            html = html.replace(
                "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
                ""
            )
        }

        var itemRows = "  <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"description_big\">" + getString(R.string.text_qty_x_item) + "</th>\n" +
                "                        <th class=\"price\">" + getString(R.string.price) + "</th>\n" +
                "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                "                    </tr> \n" +
                "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n" +
                "\t\t\t\t\t</hr>\n"
        var idx = 0;
        var unit: Double
        // One row per cart product; idx marks the first row so only that row gets the top border.
        for (product in orderEntity.cartData.products) {
            idx++
            val subtotal = product.cartProductSubtotal.toDouble()
            // Unit price is derived as subtotal divided by cart quantity: a subtotal of 30 for
            // quantity 3 shows 10 per unit.
            unit = product.cartProductSubtotal.toDouble() / product.cartQty.toDouble()

            var itemName = product.productName
            // Every add-to-cart value of each selected option is appended to the name with "-" and
            // no separator between option name and value, so Coffee with option Size and value
            // Large becomes "Coffee-SizeLarge".
            for (option in product.options) {
                if (option.isSelected) {
                    for (optionValue in option.optionValues) {
                        if (optionValue.isAddToCart) {
                            itemName = itemName + "-" + option.optionName + optionValue.optionValueName
                        }
                    }
                }
            }

            var iSyncEntityItemRows = ""
            if (idx == 1) {
                iSyncEntityItemRows = "                    <tr class=\"topborder\">\n"
            } else {
                iSyncEntityItemRows = "                    <tr>\n"
            }

            iSyncEntityItemRows += "                        <td class=\"description_big\">" + product.cartQty + "X " + itemName + "</td>\n" +
                    "                        <td class=\"price\">" + Helper.currencyFormater(unit, this@InventrotyReportPrintActivity) + "</td>\n" +
                    "                        <td class=\"amt\">" + Helper.currencyFormater(subtotal, this@InventrotyReportPrintActivity) + "</td>\n" +
                    "                    </tr>\n"
            itemRows = itemRows + iSyncEntityItemRows
        }

        // Tax and discount rows appear only when the cart total's value is above zero, treating a
        // null value as zero; the net total row always follows and closes tbody.
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0.0F) > 0) {
            itemRows += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + AppSharedPref.getCustomTaxName(this@InventrotyReportPrintActivity) + "</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals.formatedTax + "</span></td>\n" +
                    "                    </tr>\n"
        }
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0.0F) > 0) {
            itemRows += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_discount) + "</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + orderEntity.cartData.totals.formatedDiscount + "</span></td>\n" +
                    "                    </tr>\n"
        }
        itemRows += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_netTotal) + "</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals.formatedRoundTotal + "</span></td>\n" +
                "                    </tr>\n" +
                "                </tbody>"
        // Completes the QR text with the rounded total, the same value shown in the net total row.
        qrcode_data += "TOTAL : " + orderEntity.cartData.totals.formatedRoundTotal
        html = html.replace("#receipt-body#", itemRows)

        // In barcode mode the 80x80 image tag is first resized to 200x20 to fit the barcode strip,
        // then filled. If generating or encoding throws, the catch removes the still-unchanged
        // 80x80 tag.
        if (isBarcode) {
            try {
                val barcodeBitmap = genrateBarcode(barcode_data)
                val stream = ByteArrayOutputStream()
                barcodeBitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                val imageString = Base64.encodeToString(byteArray, Base64.DEFAULT)
                html =
                    html.replace(
                        "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>",
                        "<center><img src=\"data:image/png;base64,#qrB64#\"  width=200px height=20px alt=\"\"></center>"
                    )
                html = html.replace("#qrB64#", imageString)
            } catch (e: Exception) {
                html = html.replace(
                    "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>",
                    ""
                )
            }
        } else {
            // QR mode keeps the template's 80x80 tag and fills it with the 150x150 QR image; any
            // exception removes the image tag.
            try {
                val qrBitmap = generateQrCode(qrcode_data)
                val stream = ByteArrayOutputStream()
                qrBitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                val imageString = Base64.encodeToString(byteArray, Base64.DEFAULT)
                html = html.replace("#qrB64#", imageString)
            } catch (e: Exception) {
                html = html.replace(
                    "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>",
                    ""
                )
            }
        }

        // The footer text is required here, since printFooter is dereferenced with !!.
        html = html.replace("#footer_msg#", userInfo?.printFooter!!)
        html = html.replace("#website#","")
        Log.d("html", html)
        webView?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        // The progress dialog was shown through the UI thread at the start and is dismissed the
        // same way once the page load has been requested.
        runOnUiThread(object : Runnable {
            override fun run() {
                dialog?.dismiss();
            }
        })
    }

    /**
     * Connects to the network printer, reads the configured paper type and hands the bitmap to the
     * application's print routine. The permit-all thread policy stops StrictMode from rejecting
     * network or disk work on the calling thread, which here is the UI thread.
     */
    fun hsPrint(btimap: Bitmap) {
        PosApplication.getInstance().connectNw();
        var paperType = PosApplication.getInstance().getPaperType();
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        PosApplication.getInstance()?.hsPrint(btimap, paperType);
    }
    /**
     * Encodes the text as a Codabar barcode into a 200x50 matrix and copies it pixel by pixel into
     * an RGB_565 bitmap, black where a bar is set. A WriterException returns null; other
     * exceptions from encode reach the caller.
     */
    fun genrateBarcode(qrcodeData: String): Bitmap? {
        var multiFormatWriter = MultiFormatWriter();
        try {
            var bitMatrix = multiFormatWriter.encode(qrcodeData, BarcodeFormat.CODABAR, 200, 50)
            var bitmap = Bitmap.createBitmap(200, 50, Bitmap.Config.RGB_565)
            for (i in 0..199) {
                for (j in 0..49) {
                    bitmap?.setPixel(i, j, if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE);
                }
            }
            return bitmap;
        } catch (e: WriterException) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Encodes the text as a 150x150 QR code and copies each module into an RGB_565 bitmap as black
     * or white pixels; a WriterException is printed and null is returned.
     */
    fun generateQrCode(qrcodeData: String): Bitmap? {
        var multiFormatWriter = MultiFormatWriter();
        var bitmap: Bitmap? = null;
        try {
            var writer =  QRCodeWriter()
            var bitMatrix = writer.encode(qrcodeData, BarcodeFormat.QR_CODE, 150, 150)
            bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.RGB_565)
            for (i in 0..149) {
                for (j in 0..149) {
                    bitmap?.setPixel(i, j, if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE);
                }
            }
            return bitmap;
        } catch (e: WriterException) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Renders a finished order as a receipt in a WebView, then prints, saves or shares a picture of
 * it. onCreate reads the order from the intent and loads the administrator record. When that load
 * succeeds, stored template flags pick one of four builders; each fills an HTML asset by string
 * replacement and loads the result into the WebView. The print button captures the WebView to a
 * bitmap and prints it: A4 pages go to the system print service, other layouts go to the
 * application's printer method. Every successful capture also writes the PNG that the share button
 * attaches, and userInfo must be set before any builder runs.
 */
package com.lorvilia.mobikul.pos.activity.ticketstempalte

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
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.Toast
import androidx.core.content.FileProvider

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
import com.lorvilia.mobikul.pos.db.entity.OptionValues
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * An activity whose layout supplies the WebView wvWebView and the printReceipt, fab and cancel
 * buttons; the receipt content is built in code from HTML assets rather than from views.
 */
class WebReceiptPagePrintActivity : BaseActivity() {

    /**
     * Set once in onCreate from the layout and read with !! everywhere after, so nothing may use
     * it before setContentView has run.
     */
    var webView: WebView? = null
    /**
     * Filled from the "data" extra in onCreate; it is lateinit, so reading it before that
     * assignment throws.
     */
    lateinit var oderEntity: OrderEntity
    /**
     * Holds the progress dialog from the most recent builder call; each call replaces it with a
     * new one.
     */
    var dialog: ProgressDialog? = null

    /**
     * Administrator record delivered by getAdminData; every builder dereferences it with !!, and
     * in this file the builders are called only from inside that success callback.
     */
    var userInfo: Administrator? = null
    /**
     * Last non-null bitmap captured by captureView, kept after printing or saving.
     */
    var generatedBitmap: Bitmap? = null
    /**
     * Text encoded into the QR code by generateWebViewInvoice_2; it starts empty and is built up
     * by appending company QR data, invoice id, time and total, in that order.
     */
    var qrcode_data: String = ""
    /**
     * Payload for the Codabar barcode; generateWebViewInvoice_2 appends the order id to it.
     */
    var barcode_data: String = ""
    /**
     * True only after the most recent captureView wrote pos_bill.png without an exception; the
     * share button checks it before building the intent.
     */
    private var billSaved = false
    /**
     * Builds the WebView, wires the print, share and cancel buttons, reads the order, then asks
     * the database for the administrator record. The receipt HTML is generated only once that
     * callback reports success, so the page stays empty if the lookup fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enableSlowWholeDocumentDraw must run before any WebView is created, which is why it
        // precedes setContentView. It makes the WebView draw the whole page rather than just the
        // visible area, so a capture contains the entire receipt and not only what fits on screen.
        if(Build.VERSION.SDK_INT >= 21)
            WebView.enableSlowWholeDocumentDraw()
        setContentView(R.layout.activity_web_view)
        webView = findViewById(R.id.wvWebView)
        // Scroll bars are hidden, so they cannot show up in the bitmap that the capture takes of
        // this view.
        webView!!.setHorizontalScrollBarEnabled(false)
        webView!!.setVerticalScrollBarEnabled(false)
        val settings: WebSettings = webView!!.getSettings()

        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);

        // Initial zoom as a percentage, derived from the screen width by getScale.
        webView!!.setInitialScale(getScale())
        webView!!.setWebViewClient(ReceiptWebViewClient(this))

        // The print button passes isShare as false, so each press both prints and overwrites
        // pos_bill.png.
        findViewById<Button>(R.id.printReceipt)?.setOnClickListener {
            captureView(ViewCapture.with(webView!!))
        }
        // The order must arrive as a Serializable extra named "data"; if it is absent, the null
        // cannot be cast to OrderEntity and onCreate throws.
        oderEntity = intent?.extras?.getSerializable("data") as OrderEntity


        // userInfo is assigned before any builder is called, which matters because every builder
        // reads it with !!.
        DataBaseController.instanse.getAdminData(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                userInfo = responseData as Administrator

                // Template flags are checked in this order and the first one set wins. Template 1
                // gives the index_2 layout with a QR code, template 2 the same layout with a
                // barcode, template 3 the plain index layout, template 4 the large-font layout,
                // and the A4 flag the a4index layout; with no flag set, the plain layout is used.
                if (AppSharedPref.istemplate_1(getContext()))
                    generateWebViewInvoice_2(oderEntity,false)
                else if (AppSharedPref.isTemplate_2(getContext()))
                    generateWebViewInvoice_2(oderEntity,true)
                else if (AppSharedPref.istemplate_3(getContext()))
                    generateWebViewInvoice_1(oderEntity)
                else if (AppSharedPref.istemplate_4(getContext()))
                    generateWebViewInvoice_4(oderEntity)
                else if (AppSharedPref.isA4Template(getContext()))
                    generateWebViewInvoice_A4(oderEntity)
                else
                    generateWebViewInvoice_1(oderEntity)
            }

            // On failure only the message is shown: userInfo stays null and no builder runs.
            override fun onFailure(errorCode: Int, errorMsg: String) {
                Toast.makeText(this@WebReceiptPagePrintActivity, "" + errorMsg, Toast.LENGTH_SHORT).show()
            }
        })

        // The capture runs first because it writes /sdcard/pos_bill.png synchronously, and the
        // share intent points at that file. If the write fails, a toast is shown and the chooser
        // does not open.
        findViewById<FloatingActionButton>(R.id.fab)?.setOnClickListener {
            captureView(ViewCapture.with(webView!!),true)
            if (!billSaved) {
                Toast.makeText(this@WebReceiptPagePrintActivity, "Unable to save receipt image", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/png"
            // FileProvider.getUriForFile needs a provider declared under the authority packageName
            // + ".provider" whose paths cover /sdcard/pos_bill.png; otherwise it throws
            // IllegalArgumentException instead of returning a URI.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this@WebReceiptPagePrintActivity, packageName + ".provider", File("/sdcard/pos_bill.png")))
            // The read grant lets the app picked in the chooser open the content URI without
            // holding storage permission itself.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share Image"))
        }

        findViewById<Button>(R.id.cancel)?.setOnClickListener(CancelClickListener)
    }

    /**
     * Turns the screen width into a WebView initial scale by integer division, so widths are
     * floored to whole multiples of 200 pixels. For a 1080-pixel-wide display, 1080 / 200 is 5 and
     * 5 * 100 gives 500. Any width under 200 yields 0, which WebView treats as its default scale.
     */
    private fun getScale(): Int {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val width = display.width
        val val1 = width / 200
        val val2 = val1 * 100
        return val2
    }

    /**
     * Takes the bitmap from the given capture and, unless sharing, prints it. With A4 the WebView
     * itself is sent to the print framework, otherwise the bitmap goes to hsPrint. In every case
     * it then writes the bitmap as PNG to /sdcard/pos_bill.png. A null bitmap skips everything and
     * leaves billSaved false.
     */
    private fun captureView(captureType: CaptureType<*>?,isShare:Boolean = false) {
        // Cleared first, so a failed or empty capture can never leave an earlier success visible
        // to the share button.
        billSaved = false
        val bitmap = captureType?.bitmap
        if (bitmap != null) {
            generatedBitmap = bitmap
            if(!isShare) {
                if (AppSharedPref.isA4Template(applicationContext))
                    createWebPrintJob(webView!!)
                else
                    hsPrint(bitmap)
            }
            try {

                // PNG is lossless, so the quality argument of 100 has no effect. Any exception
                // from opening, compressing or closing is printed and swallowed, and billSaved
                // stays false.
                val fos = FileOutputStream("/sdcard/pos_bill.png")

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.close()
                billSaved = true
            } catch (e: Exception) {
                System.out.println("-----error--" + e);
            }
        }
    }

    /**
     * Hands the WebView's current page to the Android print framework through the adapter the
     * WebView creates. The system print dialog then handles pagination, so the A4 layout prints as
     * a document instead of a captured image. Default PrintAttributes leave paper size and margins
     * to the user's choice in that dialog.
     */
    private fun createWebPrintJob(webView: WebView) {

        // Get a PrintManager instance
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager

        val jobName = "${getString(R.string.app_name)} Print Test"

        // Get a print adapter instance
        val printAdapter = webView.createPrintDocumentAdapter()

        // Create a print job with name and adapter instance
        printManager.print(
                jobName,
                printAdapter,
                PrintAttributes.Builder().build()
        )
    }

    /*creating web view to be print for receipt*/
    fun generateWebViewInvoice_1(orderEntity: OrderEntity) {
        // Builds the plain receipt from assets/index.html. The template is read whole,
        // placeholders of the form #name# are replaced or the markup around them is removed, and
        // the item table is inserted as raw HTML. String.replace changes every occurrence. Each
        // removal string must match the asset text exactly, spaces included; if it does not, the
        // placeholder stays visible on the receipt.
        dialog = ProgressDialog(this)
        dialog!!.setMessage(getString(R.string.loading))
        // show is posted through runOnUiThread, which runs it at once when the caller is already
        // on the UI thread.
        runOnUiThread {
            dialog?.show()
        }
        val wvWebView: WebView? = webView
        val mContext = this
        var htmlcontent: String
        // The buffer is sized from available() and filled by one read call, and the bytes are then
        // decoded as UTF-8.
        val raw = application.assets.open("index.html")
        var buffer = ByteArray(raw.available())
        raw.read(buffer)
        raw.close()
        htmlcontent = buffer.toString(Charsets.UTF_8) // Will decode byte array as utf-8 charset encoded string.

        // For Arabic, the stylesheet link is swapped to style_ar.css and the root element gains
        // lang="ar" and dir="rtl"; both replacements take effect only if the asset contains those
        // exact tags.
        val lang: String = AppSharedPref.getLang(getContext(), "en")
        if (lang.equals("ar")) {
            htmlcontent = htmlcontent.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_ar.css\">")
            htmlcontent = htmlcontent.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }


        // A company name that is null, empty or a single space removes the whole bold line,
        // including its trailing <br>, so no blank line is left; otherwise the name is inserted as
        // is.
        if ((userInfo!!.companyName == " ") or userInfo!!.companyName.isNullOrEmpty())
            htmlcontent = htmlcontent.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        else
            htmlcontent = htmlcontent.replace("#company#", userInfo!!.companyName!!)

        // A null or empty sub-header removes the placeholder together with the <br> before it.
        if ((userInfo!!.printSubHeader == "") or userInfo!!.printSubHeader.isNullOrEmpty())
            htmlcontent = htmlcontent.replace("<br>#subheader#", "")
        else
            htmlcontent = htmlcontent.replace("#subheader#", userInfo!!.printSubHeader!!)

        // Address, mobile and email are required: each is read with !!, so a null value throws and
        // the page is never loaded.
        htmlcontent = htmlcontent.replace("#address#", userInfo!!.companyAddress!!)
        htmlcontent = htmlcontent.replace("#contact#", userInfo!!.companyMobile!!)
        htmlcontent = htmlcontent.replace("#email#", userInfo!!.companyEmail!!)

        // The isInvoice extra, false when absent, switches between an invoice heading with payment
        // method, currency and invoice number, and an order heading with the order number. The
        // invoice path also requires cashData to be non-null.
        if (intent.getBooleanExtra("isInvoice", false)) {
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
            // Currency comes from the default shared preferences key selectedCurrency, with USD
            // when the key is missing.
            val currency = defaultSharedPreferences.getString("selectedCurrency", "USD")
            htmlcontent = htmlcontent.replace("#text_order_details#", getString(R.string.invoice_details))
            htmlcontent = htmlcontent.replace(
                "#text_payment_method#",
                getString(R.string.payment_methods) + ":" + orderEntity.cashData!!.paymentType
            )
            htmlcontent = htmlcontent.replace("#text_currency#", getString(R.string.text_currrency_) + ":" + currency)
            // In this layout the invoice label and orderId are joined with no separator, while the
            // other layouts insert a colon.
            htmlcontent = htmlcontent.replace("#text_order_id#", getString(R.string.text_invoice_no) + orderEntity.orderId)
            // With payment info enabled, the four payment placeholders are filled from cashData;
            // the payment type and collected cash fall back to an empty value when cashData or the
            // field is null.
            var payment_info = AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)
            if (payment_info) {
                htmlcontent = htmlcontent.replace("#payment_info#", getString(R.string.text_payment_info))
                htmlcontent = htmlcontent.replace(
                    "#payment_type#",
                    getString(R.string.payment_methods) + ": " + (orderEntity.cashData?.paymentType ?: "")
                )
                htmlcontent = htmlcontent.replace(
                    "#paid_amount#",
                    String.format(getString(R.string.cash_collected), orderEntity.cashData?.formattedCollectedCash
                            ?: "")
                )
                htmlcontent =
                    htmlcontent.replace("#change_due#", getString(R.string.change_due) + ": " + orderEntity.cashData?.formattedChangeDue)
            } else {
                // With payment info disabled, the heading paragraph, the details paragraph and the
                // divider below them are removed. Each match string contains the unfilled
                // placeholders, so the removal works only because nothing earlier has replaced
                // them.
                htmlcontent = htmlcontent.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                htmlcontent = htmlcontent.replace(
                    "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                    ""
                )
                htmlcontent = htmlcontent.replace("<div class=\"topborder bottom\"></div>", "")

            }
        } else {
            // For a plain order receipt, the payment method is blanked, the currency line is
            // removed with its leading spaces and <br>, and the order number goes through the
            // order_id format string.
            htmlcontent = htmlcontent.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
            htmlcontent = htmlcontent.replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
            htmlcontent = htmlcontent.replace(
                "#text_order_details#",
                getString(R.string.order_details)
            )
            htmlcontent = htmlcontent.replace(
                "#text_payment_method#",
                ""
            )
            htmlcontent = htmlcontent.replace("  <br>#text_currency#", "")
            htmlcontent = htmlcontent.replace(
                "#text_order_id#",
                String.format(getString(R.string.order_id), orderEntity.cartData.oderNumber)
            )
            htmlcontent = htmlcontent.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
            htmlcontent = htmlcontent.replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
            htmlcontent = htmlcontent.replace("<div class=\"topborder bottom\"></div>", "")
        }
        // The table line is shown only when restaurant mode is on, with tableNo inserted by the
        // selected_table_s format string; otherwise it is removed with its <br>.
        if (AppSharedPref.getKeyResturentPosEnabled(mContext))
            htmlcontent =
                htmlcontent.replace(
                    "#text_table#",
                    String.format(getString(R.string.selected_table_s), orderEntity.cartData.tableNo)
                )
        else
            htmlcontent = htmlcontent.replace("<br>#text_table#", "")

        //===customer
        if (AppSharedPref.getIsEnablePrintCustomerInfo(mContext))
            // The customer's first and last names are joined with a space and HTML-escaped, so
            // characters such as < or & print literally.
            htmlcontent = htmlcontent.replace(
                "#text_customer_info#",
                getString(R.string.customer) + ": " + htmlEscape(orderEntity.cartData.customer.firstName + " " + orderEntity.cartData.customer.lastName)
            )
        else {
            htmlcontent = htmlcontent.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }

        //===SalesMan
        if (AppSharedPref.getIsEnableSalesManName(mContext))
            // The salesman name from preferences is appended directly after the label string; when
            // the option is off, its whole paragraph is removed.
            htmlcontent =
                htmlcontent.replace("#text_salesman_info#", getString(R.string.selected_sales_man) + AppSharedPref.getSalesMan(mContext))
        else {
            htmlcontent = htmlcontent.replace("<p class=\"left\">#text_salesman_info#</p>", "")
        }

        // Date and time are printed exactly as stored on the order, separated by a space.
        htmlcontent = htmlcontent.replace("#text_date#", getString(R.string.order_date) + orderEntity.date+ " "+ orderEntity.time)

        // The logo is loaded from the URI stored in the administrator's image field, re-encoded as
        // PNG and embedded as a base64 data URI inside the HTML string. Flag 0 is Base64.DEFAULT.
        // Any exception along the way removes the whole centered img tag instead.
        try {
            val bmp: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo!!.image))
            val bos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bb = bos.toByteArray()
            val logoB64 = Base64.encodeToString(bb, 0)
            htmlcontent = htmlcontent.replace("#logoB64#", logoB64)
        } catch (e: Exception) {
            htmlcontent =
                htmlcontent.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>", "")
        }

        // Counts rows so the first product row can carry the topborder class.
        var i = 0

        // The table header uses four columns: item, quantity, unit price and amount.
        var items = "  <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                "                        <th class=\"quantity\">" + getString(R.string.print_bill_qty) + "</th>\n" +
                "                        <th class=\"price\">" + getString(R.string.price) + "</th>\n" +
                "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                "                    </tr> \n" + "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n" + "\t\t\t\t\t</hr>\n"
        for (product in orderEntity.cartData.products) {
            // The unit price is derived, not stored: subtotal divided by quantity in double
            // arithmetic. A subtotal of 30 with quantity 4 gives 7.5, printed as 7.50. A quantity
            // of zero does not throw but yields an infinite or NaN price.
            i++

            val mPrice = product.cartProductSubtotal.toDouble() / product.cartQty.toDouble()
            val mTotal = product.cartProductSubtotal.toDouble()

            // The display name is the product name followed by each added value of each selected
            // option, each prefixed by a hyphen. For example, Pizza with a selected size option
            // whose Large value is in the cart becomes Pizza-Large.
            var optionjoin: String =product.productName + ""
            val listOptionsValue: MutableList<OptionValues> = ArrayList()
            for (option: Options in product.options) {
                if (option.isSelected == true) {
                    for (values: OptionValues in option.optionValues) {
                        if (values.isAddToCart == true) {
                            optionjoin +="-"+values.optionValueName
                        }
                    }
                }
            }
            var itemspace = ""
            // Only the first product row opens with the topborder class, drawing one rule between
            // the header and the items.
            if (i == 1) {
                itemspace = "                    <tr class=\"topborder\">\n"
            } else {
                itemspace = "                    <tr>\n"
            }
            // The name is HTML-escaped, while the quantity and the formatted numbers are inserted
            // directly.
            items += itemspace + "                        <td class=\"description\">" + htmlEscape(optionjoin) + "</td>\n" +
                    "                        <td class=\"quantity\">" + product.cartQty + "</td>\n" +
                    "                        <td class=\"price\">" + format(mPrice) + "</td>\n" +
                    "                        <td class=\"amt\">" +format(mTotal) + "</td>\n" +
                    "                    </tr>\n"
        }

        // Total items counts order lines, not units: two products with quantities 3 and 1 print 2.
        val tag4 = items + "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">"+ getString(R.string.text_total_items) +"</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.products.size + "</sapn></td>\n" +
                "                    </tr>\n"
        // Subtotal, like every money cell, passes through format, which truncates to two decimals.
        val tag5 = tag4 + "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">"+ getString(R.string.print_bill_subtotal) +"</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.subTotal?.let { format(it.toDouble()) } + "</sapn></td>\n" +
                "                    </tr>\n"

        var tag6: String = tag5
        // Tax gets a row only when it is positive; a null tax is treated as 0, so that row is left
        // out.
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0f) > 0) {
            tag6 += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + AppSharedPref.getCustomTaxName(mContext) + "</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.tax?.let {
                format(it.toDouble())
            } + "</span></td>\n" +
                    "                    </tr>\n"
        }
        // Discount follows the same rule as tax: the row appears only for a value above zero.
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0f) > 0) {

            tag6 += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_discount) + "</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + orderEntity.cartData.totals?.discount?.let {
                format(it.toDouble())
            } + "</span></td>\n" +
                    "                    </tr>\n"
        }
        // Grand total and the payable amount below are separate rows: the first shows grandTotal,
        // the second shows roundTotal under the configurable payable label.
        tag6 += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_granttotal) + "</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.grandTotal?.let { format(it.toDouble()) } + "</span></td>\n" +
                "                    </tr>\n"


        tag6 += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +AppSharedPref.getCustomPayableName(
            applicationContext
        ) + "</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.roundTotal?.let { format(it.toDouble()) } + "</span></td>\n" +
                "                    </tr>\n"

        tag6 += "                </tbody>"
        // The finished rows, with the closing tbody, replace #receipt-body# in one step.
        htmlcontent = htmlcontent.replace("#receipt-body#", tag6)

        // printFooter is required to be non-null and is escaped before insertion; the website
        // placeholder is always cleared.
        htmlcontent = htmlcontent.replace("#footer_msg#", htmlEscape(userInfo!!.printFooter!!))
        htmlcontent = htmlcontent.replace("#website#", "")

        Log.d("html", htmlcontent)
        // The base URL lets relative references in the template, such as the stylesheet, resolve
        // against the app's assets folder.
        if (wvWebView != null) {
            wvWebView.loadDataWithBaseURL("file:///android_asset/", htmlcontent, "text/html", "UTF-8", null)
        }
    }


    /**
     * Builds the large-print receipt from the same index.html, but with a big stylesheet and each
     * product on two rows: the name across the table, then quantity X unit price beside the
     * amount. The order date is reformatted through Helper.convertDate, and label cells in the
     * totals span one column instead of two. Preconditions match the plain layout: userInfo and
     * its address, mobile, email and footer must be non-null.
     */
    fun generateWebViewInvoice_4(orderEntity: OrderEntity) {
        dialog = ProgressDialog(this)
        dialog!!.setMessage(getString(R.string.loading))
        runOnUiThread {
            dialog?.show()
        }
        val wvWebView: WebView? = webView
        val mContext = this
        var htmlcontent: String
        val raw = application.assets.open("index.html")
        var buffer = ByteArray(raw.available())
        raw.read(buffer)
        raw.close()
        htmlcontent = buffer.toString(Charsets.UTF_8) // Will decode byte array as utf-8 charset encoded string.

        // Arabic uses style_big_ar.css with right-to-left direction; other languages get
        // style_big.css, so this layout never keeps the default style.css.
        val lang: String = AppSharedPref.getLang(getContext(), "en")
        if (lang.equals("ar")) {
            htmlcontent = htmlcontent.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_big_ar.css\">")
            htmlcontent = htmlcontent.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }
        else
            htmlcontent = htmlcontent.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_big.css\">")

        if ((userInfo!!.companyName == " ") or userInfo!!.companyName.isNullOrEmpty())
            htmlcontent = htmlcontent.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        else
            htmlcontent = htmlcontent.replace("#company#", userInfo!!.companyName!!)

        if ((userInfo!!.printSubHeader == "") or userInfo!!.printSubHeader.isNullOrEmpty())
            htmlcontent = htmlcontent.replace("<br>#subheader#", "")
        else
            htmlcontent = htmlcontent.replace("#subheader#", userInfo!!.printSubHeader!!)

        htmlcontent = htmlcontent.replace("#address#", userInfo!!.companyAddress!!)
        htmlcontent = htmlcontent.replace("#contact#", userInfo!!.companyMobile!!)

        htmlcontent = htmlcontent.replace("#email#", userInfo!!.companyEmail!!)

        if (intent.getBooleanExtra("isInvoice", false)) {
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
            val currency = defaultSharedPreferences.getString("selectedCurrency", "USD")
            htmlcontent = htmlcontent.replace("#text_order_details#", getString(R.string.invoice_details))
            htmlcontent = htmlcontent.replace(
                "#text_payment_method#",
                getString(R.string.payment_methods) + ":" + orderEntity.cashData!!.paymentType
            )
            htmlcontent = htmlcontent.replace("#text_currency#", getString(R.string.text_currrency_) + ":" + currency)
            // Here the invoice number and its label are separated by a colon.
            htmlcontent = htmlcontent.replace(
                "#text_order_id#",
                getString(R.string.text_invoice_no) + ":" + orderEntity.orderId
            )
            var payment_info = AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)
            if (payment_info) {
                htmlcontent = htmlcontent.replace("#payment_info#", getString(R.string.text_payment_info))
                htmlcontent = htmlcontent.replace(
                    "#payment_type#",
                    getString(R.string.payment_methods) + ": " +(orderEntity.cashData?.paymentType ?: "")
                )
                htmlcontent =
                    htmlcontent.replace(
                        "#paid_amount#",
                        String.format(getString(R.string.cash_collected), orderEntity.cashData?.formattedCollectedCash ?: "")
                    )
                htmlcontent =htmlcontent.replace("#change_due#", getString(R.string.change_due) + ": " + orderEntity.cashData?.formattedChangeDue)
            } else {
                htmlcontent = htmlcontent.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                htmlcontent = htmlcontent.replace(
                    "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                    ""
                )
                htmlcontent = htmlcontent.replace("<div class=\"topborder bottom\"></div>", "")

            }
        } else {
            htmlcontent = htmlcontent.replace(
                "#text_order_details#",
                getString(R.string.order_details)
            )
            htmlcontent = htmlcontent.replace(
                "#text_payment_method#",
                ""
            )
            htmlcontent= htmlcontent.replace("  <br>#text_currency#", "")
            htmlcontent = htmlcontent.replace(
                "#text_order_id#",
                String.format(getString(R.string.order_id), orderEntity.cartData.oderNumber)
            )
            htmlcontent =
                htmlcontent.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
            htmlcontent =
                htmlcontent.replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
            htmlcontent = htmlcontent.replace("<div class=\"topborder bottom\"></div>", "")
        }


        if (AppSharedPref.getKeyResturentPosEnabled(mContext))
            htmlcontent = htmlcontent.replace(
                "#text_table#",
                String.format(getString(R.string.selected_table_s), orderEntity.cartData.tableNo)
            )
        else
            htmlcontent = htmlcontent.replace("<br>#text_table#", "")

        //===customer
        if (AppSharedPref.getIsEnablePrintCustomerInfo(mContext))
            htmlcontent = htmlcontent.replace(
                "#text_customer_info#",
                getString(R.string.customer) + ": " + htmlEscape(orderEntity.cartData.customer.firstName + " " + orderEntity.cartData.customer.lastName)
            )
        else {
            htmlcontent = htmlcontent.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }

        //===SalesMan
        if (AppSharedPref.getIsEnableSalesManName(mContext))
            htmlcontent =
                htmlcontent.replace("#text_salesman_info#", getString(R.string.selected_sales_man) + AppSharedPref.getSalesMan(mContext))
        else {
            htmlcontent = htmlcontent.replace("<p class=\"left\">#text_salesman_info#</p>", "")
        }

        // The stored date string is passed to Helper.convertDate with the two patterns shown; date
        // must be non-null because of the !!.
        val startdate = Helper.convertDate("dd-MMMM-yy", "dd/MM/yyyy", orderEntity.date!!)
        htmlcontent = htmlcontent.replace("#text_date#", getString(R.string.order_date) + startdate+ " "+ orderEntity.time)

        try {
            val bmp: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo!!.image))
            val bos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bb = bos.toByteArray()
            val logoB64 = Base64.encodeToString(bb, 0)
            htmlcontent = htmlcontent.replace("#logoB64#", logoB64)
        } catch (e: Exception) {
            htmlcontent =
                htmlcontent.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>", "")
        }
        var i = 0
        // The header spans two rows to mirror the item rows: an item row, then a quantity X price
        // column beside the amount.
        var items =  "  <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                "                    </tr> \n" +
                "                    <tr>\n" +
                "                        <th class=\"quantity\">" + getString(R.string.print_bill_qty)+"X"+getString(R.string.price) + "</th>\n" +
                "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                "                    </tr> \n"+
                "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n" + "\t\t\t\t\t</hr>\n"

        // For Arabic the header is rebuilt with price and quantity swapped in the combined column;
        // the rest of the header is unchanged.
        if (AppSharedPref.getLang(getContext(), "en").equals("ar")) {
            items =  "  <thead>\n" +
                    "                    <tr>\n" +
                    "                        <th class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                    "                    </tr> \n" +
                    "                    <tr>\n" +
                    "                        <th class=\"quantity\">" + getString(R.string.price)+"X"+getString(R.string.print_bill_qty) + "</th>\n" +
                    "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                    "                    </tr> \n"+
                    "\t\t\t\t\t\n" +
                    "                </thead> \n" +
                    "                <tbody>\n" + "\t\t\t\t\t</hr>\n"
        }


        // The unit price is subtotal divided by quantity in double arithmetic, as in the plain
        // layout.
        for (product in orderEntity.cartData.products) {
            i++
            val mPrice = product.cartProductSubtotal.toDouble() / product.cartQty.toDouble()
            val mTotal = product.cartProductSubtotal.toDouble()

            var optionjoin: String =product.productName + ""
            val listOptionsValue: MutableList<OptionValues> = ArrayList()
            for (option: Options in product.options) {
                if (option.isSelected == true) {
                    for (values: OptionValues in option.optionValues) {
                        if (values.isAddToCart == true) {
                            optionjoin +="-"+values.optionValueName
                        }
                    }
                }
            }
            var itemspace = ""
            if (i == 1) {
                itemspace = "                    <tr class=\"topborder\">\n"
            } else {
                itemspace = "                    <tr>\n"
            }

            // Each product produces two rows. For quantity 2 and subtotal 9, the second row reads
            // 2X  4.50 next to 9.00.
            items += itemspace + "                        <td colspan=\"3\" class=\"description\">" + htmlEscape(optionjoin) + "</td></tr>\n" +
                    "                        <tr><td class=\"quantity\">" + product.cartQty + "X  " + format(mPrice) + "</td>\n" +
                    "                        <td class=\"amt\">" + format(mTotal) + "</td></tr>\n" +
                    "                    </tr>\n"
        }

        val tag4 = items + "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">"+ getString(R.string.text_total_items) +"</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.products.size + "</sapn></td>\n" +
                "                    </tr>\n"

        // From here on, the label cells span one column and the amounts two, fitting the
        // two-column item rows above.
        val tag5 = tag4 + "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">"+ getString(R.string.print_bill_subtotal) +"</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.subTotal?.let { format(it.toDouble()) } + "</sapn></td>\n" +
                "                    </tr>\n"

        var tag6: String = tag5
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0f) > 0) {
            tag6 += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + AppSharedPref.getCustomTaxName(mContext) + "</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.tax?.let {
                format(it.toDouble())
            } + "</span></td>\n" +
                    "                    </tr>\n"
        }
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0f) > 0) {
            tag6 += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_discount) + "</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + orderEntity.cartData.totals?.discount?.let {
                format(it.toDouble())
            } + "</span></td>\n" +
                    "                    </tr>\n"
        }
        tag6 += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" +AppSharedPref.getCustomPayableName(
            applicationContext
        ) + "</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.roundTotal?.let { format(it.toDouble()) } + "</span></td>\n" +
                "                    </tr>\n"

        tag6 += "                </tbody>"
        htmlcontent = htmlcontent.replace("#receipt-body#", tag6)
        // userInfo?.printFooter!! still throws when either userInfo or printFooter is null.
        htmlcontent = htmlcontent.replace("#footer_msg#", htmlEscape(userInfo?.printFooter!!))
        htmlcontent = htmlcontent.replace("#website#", "")


        Log.d("html", htmlcontent)
        if (wvWebView != null) {
            wvWebView.loadDataWithBaseURL("file:///android_asset/", htmlcontent, "text/html", "UTF-8", null)
        }
    }


    /*creating web view to be print for receipt*/
    fun generateWebViewInvoice_A4(orderEntity: OrderEntity) {
        // Builds the A4 invoice from assets/a4index.html. Header lines are <div> blocks, column
        // titles come from string resources, each row starts with a serial number, and totals span
        // four columns. When A4 is selected, printing sends this page through createWebPrintJob
        // rather than hsPrint. userInfo, its address, mobile, email and footer, and
        // cartData.totals must all be non-null.
        dialog = ProgressDialog(this)
        dialog!!.setMessage(getString(R.string.loading))
        runOnUiThread {
            dialog?.show()
        }
        val wvWebView: WebView? = webView
        val mContext = this
        var htmlcontent: String
        val raw = application.assets.open("a4index.html")
        var buffer = ByteArray(raw.available())
        raw.read(buffer)
        raw.close()
        htmlcontent = buffer.toString(Charsets.UTF_8) // Will decode byte array as utf-8 charset encoded string.

        val lang: String = AppSharedPref.getLang(getContext(), "en")
        // Only the text direction changes for Arabic; the stylesheet is left as the asset declares
        // it.
        if (lang.equals("ar")) {
            htmlcontent = htmlcontent.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }


        // Empty fields remove their whole <div>, so no empty block is left in the header.
        if ((userInfo!!.companyName == " ") or userInfo!!.companyName.isNullOrEmpty())
            htmlcontent = htmlcontent.replace("<div>#company#</div>", "")
        else
            htmlcontent = htmlcontent.replace("#company#", userInfo!!.companyName!!)

        if ((userInfo!!.printSubHeader == "") or userInfo!!.printSubHeader.isNullOrEmpty())
            htmlcontent = htmlcontent.replace("<div>#subheader#</div>", "")
        else
            htmlcontent = htmlcontent.replace("#subheader#", userInfo!!.printSubHeader!!)

        htmlcontent = htmlcontent.replace("#address#", userInfo!!.companyAddress!!)
        htmlcontent = htmlcontent.replace("#contact#", userInfo!!.companyMobile!!)
        htmlcontent = htmlcontent.replace("#email#", userInfo!!.companyEmail!!)

        // The invoice path fills payment method, currency and invoice number but has no payment
        // details section. The order path removes the method and currency blocks, the latter
        // matched with its leading space, and prints the order number.
        if (intent.getBooleanExtra("isInvoice", false)) {
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
            val currency = defaultSharedPreferences.getString("selectedCurrency", "USD")
            htmlcontent = htmlcontent.replace(
                "#text_payment_method#",
                getString(R.string.payment_methods) + ":" + orderEntity.cashData!!.paymentType
            )
            htmlcontent = htmlcontent.replace("#text_currency#", getString(R.string.text_currrency_) + ":" + currency)
            htmlcontent = htmlcontent.replace(
                "#text_order_id#",
                getString(R.string.text_invoice_no) + ":" + orderEntity.orderId
            )
            AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)
        } else {
            htmlcontent = htmlcontent.replace("<div>#text_payment_method#</div>", "")
            htmlcontent = htmlcontent.replace(" <div>#text_currency#</div>", "")
            htmlcontent = htmlcontent.replace(
                "#text_order_id#",
                String.format(getString(R.string.order_id), orderEntity.cartData.oderNumber)
            )
        }


        if (AppSharedPref.getKeyResturentPosEnabled(mContext))
            htmlcontent = htmlcontent.replace(
                "#text_table#",
                String.format(getString(R.string.selected_table_s), orderEntity.cartData.tableNo)
            )
        else
            htmlcontent = htmlcontent.replace("<div>#text_table#</div>", "")

        //===customer
        if (AppSharedPref.getIsEnablePrintCustomerInfo(mContext))
            htmlcontent = htmlcontent.replace(
                "#text_customer_info#",
                getString(R.string.customer) + ": " + htmlEscape(orderEntity.cartData.customer.firstName + " " + orderEntity.cartData.customer.lastName)
            )
        else {
            htmlcontent = htmlcontent.replace("<div>#text_customer_info#</div>", "")
        }

        //===SalesMan
        if (AppSharedPref.getIsEnableSalesManName(mContext))
            htmlcontent =
                htmlcontent.replace("#text_salesman_info#", getString(R.string.selected_sales_man) + AppSharedPref.getSalesMan(mContext))
        else {
            htmlcontent = htmlcontent.replace("<div>#text_salesman_info#</div>", "")
        }

        val startdate = Helper.convertDate("dd-MMMM-yy", "dd/MM/yyyy", orderEntity.date!!)
        htmlcontent = htmlcontent.replace("#text_date#", getString(R.string.order_date) + startdate+ " "+ orderEntity.time)

        try {
            val bmp: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo!!.image))
            val bos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bb = bos.toByteArray()
            val logoB64 = Base64.encodeToString(bb, 0)
            htmlcontent = htmlcontent.replace("#logoB64#", logoB64)
        } catch (e: Exception) {
            htmlcontent =
                htmlcontent.replace("<img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\">", "")
        }
        // Column titles for serial number, item, price, quantity and total are filled from string
        // resources rather than written into the rows.
        htmlcontent =htmlcontent.replace("#col_sl#", getString(R.string.serial_no))
        htmlcontent =htmlcontent.replace("#item#", getString(R.string.print_bill_item))
        htmlcontent =htmlcontent.replace("#price#", getString(R.string.price))
        htmlcontent =htmlcontent.replace("#qty#", getString(R.string.print_bill_qty))
        htmlcontent =htmlcontent.replace("#total#", getString(R.string.print_bill_total))

        // Serial numbers start at 1 and follow the product order.
        var i = 0

        var items = ""
        for (product in orderEntity.cartData.products) {
            i++
            val mPrice = product.cartProductSubtotal.toDouble() / product.cartQty.toDouble()
            val mTotal = product.cartProductSubtotal.toDouble()

            var optionjoin: String =product.productName + ""
            val listOptionsValue: MutableList<OptionValues> = ArrayList()
            for (option: Options in product.options) {
                if (option.isSelected == true) {
                    for (values: OptionValues in option.optionValues) {
                        if (values.isAddToCart == true) {
                            // Here option values are joined by newlines instead of hyphens, so
                            // Pizza and Large sit on separate lines of the cell text; how that
                            // renders depends on the template's CSS.
                            optionjoin +="\n"+values.optionValueName
                        }
                    }
                }
            }

            // Five cells per row: serial number, escaped description, unit price, quantity and
            // line total.
            var bindiong_item =
                "     <tr>\n" +
                        "            <td class=\"service\">"+ i +"</td>\n" +
                        "            <td class=\"desc\">"+ htmlEscape(optionjoin) +"            </td>\n" +
                        "            <td class=\"unit\">"+ format(mPrice) +"            <td class=\"qty\">"+ product.cartQty +"</td>\n" +
                        "            <td class=\"total\">"+ format(mTotal) +"</td>\n" +
                        "        </tr>\n"
            items += bindiong_item
        }
        val tag4 = items + "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">"+ getString(R.string.text_total_items) +"</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.products.size + "</sapn></td>\n" +
                "                    </tr>\n"

        // The subtotal uses !! on totals, so a missing totals object throws here, unlike the ?.
        // chains in the receipt layouts.
        var tag5 = tag4 +   "  <tr>\n" +
                "            <td colspan=\"4\" class=\"subtotal total\">"+getString(R.string.print_bill_subtotal)+"</td>\n" +
                "            <td class=\"subtotal total\">"+ orderEntity.cartData.totals!!.subTotal?.let { format(it.toDouble()) } +"</td>\n" +
                "        </tr>\n"

        var tag6: String = tag5
        // The condition has already found totals and tax non-null and positive, so the !! calls on
        // them cannot fail at this point.
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0f) > 0) {
            tag6 += "  <tr>\n" +
                    "            <td colspan=\"4\">"+ AppSharedPref.getCustomTaxName(getContext()) +"</td>\n" +
                    "            <td class=\"total\">"+orderEntity.cartData.totals!!.tax!!.let { format(it.toDouble()) } +"</td>\n" +
                    "        </tr>\n"
        }
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0f) > 0) {
            tag6 += " <tr>\n" +
                    "            <td colspan=\"4\">"+ getString(R.string.print_bill_discount) +"</td>\n" +
                    "            <td class=\"total\">"+orderEntity.cartData.totals!!.discount!!.let { format(it.toDouble()) } +"</td>\n" +
                    "        </tr>\n"
        }
        // The final row shows roundTotal under the payable label, styled with the grand total
        // classes.
        tag6 += "  <tr>\n" +
                "            <td colspan=\"4\"  class=\"grand total\">"+ AppSharedPref.getCustomPayableName(getContext()) +"</td>\n" +
                "            <td  class=\"grand total\">"+orderEntity.cartData.totals!!.roundTotal?.let { format(it.toDouble()) } +"</td>\n" +
                "        </tr>\n"

        // The match includes the two leading spaces of the template line, which must stay in the
        // asset.
        htmlcontent = htmlcontent.replace("  #table_body#", tag6)
        htmlcontent = htmlcontent.replace("#footer_msg#", htmlEscape(userInfo?.printFooter!!))

        Log.d("html", htmlcontent)
        if (wvWebView != null) {
            wvWebView.loadDataWithBaseURL("file:///android_asset/", htmlcontent, "text/html", "UTF-8", null)
        }
    }


    /*creating web view to be print for receipt*/
    fun generateWebViewInvoice_2(orderEntity: OrderEntity, isBarcode: Boolean = false) {
        // Builds the compact receipt from assets/index_2.html: quantity is folded into the item
        // column, there are no subtotal or grand total rows, and a code image sits at the bottom.
        // isBarcode picks the image: true encodes barcode_data, the order id, as Codabar; false
        // encodes qrcode_data as a QR code. Both strings are collected while the page is built.
        dialog = ProgressDialog(this)
        // Unlike the other builders, this one shows a fixed message rather than a string resource.
        dialog!!.setMessage("Wait..")
        runOnUiThread {
            dialog?.show()
        }
        val wvWebView: WebView? = webView
        val mContext = this
        var htmlcontent: String
        val raw = application.assets.open("index_2.html")
        var buffer = ByteArray(raw.available())
        raw.read(buffer)
        raw.close()
        htmlcontent = buffer.toString(Charsets.UTF_8) // Will decode byte array as utf-8 charset encoded string.

        val lang: String = AppSharedPref.getLang(getContext(), "en")
        if (lang.equals("ar")) {
            htmlcontent = htmlcontent.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_ar.css\">")
            htmlcontent = htmlcontent.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }


        if ((userInfo!!.companyName == " ") or userInfo!!.companyName.isNullOrEmpty())
            htmlcontent = htmlcontent.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        else {
            htmlcontent = htmlcontent.replace("#company#", userInfo!!.companyName!!)
            // Company QR data from preferences is added to the QR text only when a company name is
            // printed.
            qrcode_data += AppSharedPref.getQrData(mContext)
        }

        if ((userInfo!!.printSubHeader == "") or userInfo!!.printSubHeader.isNullOrEmpty())
            htmlcontent = htmlcontent.replace("<br>#subheader#", "")
        else
            htmlcontent = htmlcontent.replace("#subheader#", userInfo!!.printSubHeader!!)

        htmlcontent = htmlcontent.replace("#address#", userInfo!!.companyAddress!!)
        htmlcontent = htmlcontent.replace("#contact#", userInfo!!.companyMobile!!)
        htmlcontent = htmlcontent.replace("#email#", userInfo!!.companyEmail!!)

        if (intent.getBooleanExtra("isInvoice", false)) {
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
            val currency = defaultSharedPreferences.getString("selectedCurrency", "USD")
            htmlcontent = htmlcontent.replace("#text_order_details#", getString(R.string.invoice_details))
            htmlcontent = htmlcontent.replace(
                "#text_payment_method#",
                getString(R.string.payment_methods) + ":" + orderEntity.cashData!!.paymentType
            )
            htmlcontent = htmlcontent.replace("#text_currency#", getString(R.string.text_currrency_) + ":" + currency)
            htmlcontent = htmlcontent.replace("#text_order_id#", getString(R.string.text_invoice_no) + ":" + orderEntity.orderId)
            var payment_info = AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)
            if (payment_info) {
                htmlcontent = htmlcontent.replace("#payment_info#", getString(R.string.text_payment_info))
                htmlcontent = htmlcontent.replace(
                    "#payment_type#",
                    getString(R.string.payment_methods) + ": " + (orderEntity.cashData?.paymentType ?: "")
                )
                htmlcontent = htmlcontent.replace(
                    "#paid_amount#",
                    String.format(getString(R.string.cash_collected), orderEntity.cashData?.formattedCollectedCash
                        ?: "")
                )
                htmlcontent =
                    htmlcontent.replace("#change_due#", getString(R.string.change_due) + ": " + orderEntity.cashData?.formattedChangeDue)
            } else {
                htmlcontent = htmlcontent.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                htmlcontent = htmlcontent.replace(
                    "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                    ""
                )
                htmlcontent = htmlcontent.replace("<div class=\"topborder bottom\"></div>", "")

            }
        } else {
            htmlcontent = htmlcontent.replace(
                "#text_order_details#",
                getString(R.string.order_details)
            )
            htmlcontent = htmlcontent.replace(
                "#text_payment_method#",
                ""
            )
            htmlcontent = htmlcontent.replace("  <br>#text_currency#", "")
            htmlcontent = htmlcontent.replace(
                "#text_order_id#",
                String.format(getString(R.string.order_id), orderEntity.cartData.oderNumber)
            )
            htmlcontent = htmlcontent.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
            htmlcontent =
                htmlcontent.replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
            htmlcontent = htmlcontent.replace("<div class=\"topborder bottom\"></div>", "")
        }
        if (AppSharedPref.getKeyResturentPosEnabled(mContext))
            htmlcontent = htmlcontent.replace(
                "#text_table#",
                String.format(getString(R.string.selected_table_s), orderEntity.cartData.tableNo)
            )
        else
            htmlcontent = htmlcontent.replace("<br>#text_table#", "")

        //===customer
        if (AppSharedPref.getIsEnablePrintCustomerInfo(mContext))
            htmlcontent = htmlcontent.replace(
                "#text_customer_info#",
                getString(R.string.customer) + ": " + htmlEscape(orderEntity.cartData.customer.firstName + " " + orderEntity.cartData.customer.lastName)
            )
        else {
            htmlcontent = htmlcontent.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }

        //===SalesMan
        if (AppSharedPref.getIsEnableSalesManName(mContext))
            htmlcontent =
                htmlcontent.replace("#text_salesman_info#", getString(R.string.selected_sales_man) + AppSharedPref.getSalesMan(mContext))
        else {
            htmlcontent = htmlcontent.replace("<p class=\"left\">#text_salesman_info#</p>", "")
        }

        htmlcontent = htmlcontent.replace(
            "#text_date#",
            getString(R.string.order_date) + orderEntity.date + " " + orderEntity.time
        )
        // These lines add the invoice id and the date and time, each on its own line. For order id
        // 17 the first adds a newline, Invoice Id:17 and another newline.
        qrcode_data += ("\nInvoice Id:" + orderEntity.orderId + "\n")
        qrcode_data += ("Time " + orderEntity.date + " " + orderEntity.time + "\n")
        // Codabar accepts only digits and a few symbols, so an order id with other characters
        // makes the encoder throw, and the catch below removes the barcode tag.
        barcode_data += orderEntity.orderId

        try {
            val bmp: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo!!.image))
            val bos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bb = bos.toByteArray()
            val logoB64 = Base64.encodeToString(bb, 0)
            htmlcontent = htmlcontent.replace("#logoB64#", logoB64)
        } catch (e: Exception) {
            htmlcontent = htmlcontent.replace(
                "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
                ""
            )
        }

        var i = 0

        // Three columns: quantity X item, unit price and amount.
        var items = "  <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"description_big\">" + getString(R.string.text_qty_x_item) + "</th>\n" +
                "                        <th class=\"price\">" + getString(R.string.price) + "</th>\n" +
                "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                "                    </tr> \n" + "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n" + "\t\t\t\t\t</hr>\n"
        for (product in orderEntity.cartData.products) {
            i++

            val mPrice = product.cartProductSubtotal.toDouble() / product.cartQty.toDouble()
            val mTotal = product.cartProductSubtotal.toDouble()

            var optionjoin: String =product.productName + ""
            val listOptionsValue: MutableList<OptionValues> = ArrayList()
            for (option: Options in product.options) {
                if (option.isSelected == true) {
                    for (values: OptionValues in option.optionValues) {
                        if (values.isAddToCart == true) {
                            optionjoin +="-"+values.optionValueName
                        }
                    }
                }
            }
            var itemspace = ""
            if (i == 1) {
                itemspace = "                    <tr class=\"topborder\">\n"
            } else {
                itemspace = "                    <tr>\n"
            }
            // Quantity leads the escaped name, so two of Tea-Large print as 2X Tea-Large.
            items += itemspace + "                        <td class=\"description_big\">"+ product.cartQty +"X " + htmlEscape(optionjoin) + "</td>\n" +
                    "                        <td class=\"price\">" + format(mPrice) + "</td>\n" +
                    "                        <td class=\"amt\">" +format(mTotal) + "</td>\n" +
                    "                    </tr>\n"
        }

        val tag4 = items + "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">"+ getString(R.string.text_total_items) +"</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.products.size + "</sapn></td>\n" +
                "                    </tr>\n"

        // Totals start from the item count row; tax, discount and payable rows follow.
        var tag6: String = tag4
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0f) > 0) {
            tag6 += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + AppSharedPref.getCustomTaxName(mContext) + "</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.tax?.let {
                format(it.toDouble())
            } + "</span></td>\n" +
                    "                    </tr>\n"
        }
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0f) > 0) {
            tag6 += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_discount) + "</span></td>\n" +
                    "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + orderEntity.cartData.totals?.discount?.let {
                format(it.toDouble())
            } + "</span></td>\n" +
                    "                    </tr>\n"
        }
        tag6 += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" +AppSharedPref.getCustomPayableName(
            applicationContext
        ) + "</span></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData.totals?.roundTotal?.let { format(it.toDouble()) } + "</span></td>\n" +
                "                    </tr>\n"

        tag6 += "                </tbody>"
        htmlcontent = htmlcontent.replace("#receipt-body#", tag6)

        // The QR text ends with the payable total as formatted on the receipt, for example Total:
        // 12.50.
        qrcode_data += "Total: "
        qrcode_data += orderEntity.cartData.totals?.roundTotal?.let { format(it.toDouble()) }


        var qrB64 = ""
        // Only the image chosen by isBarcode is encoded; the other kind is never generated for
        // this page.
        if (isBarcode) {
            try {
                val bmp: Bitmap? = genrateBarcode(barcode_data)
                val bos = ByteArrayOutputStream()
                bmp?.compress(Bitmap.CompressFormat.PNG, 100, bos)
                val bb = bos.toByteArray()
                qrB64 = Base64.encodeToString(bb, 0)
                // The template's 80 by 80 image tag is rewritten to 200 by 20 before the data is
                // inserted, so the wide barcode is not squeezed into a square.
                htmlcontent = htmlcontent.replace(
                    "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>",
                    "<center><img src=\"data:image/png;base64,#qrB64#\"  width=200px height=20px alt=\"\"></center>"
                )
                htmlcontent = htmlcontent.replace("#qrB64#", qrB64)
            } catch (e: Exception) {
                htmlcontent = htmlcontent.replace(
                    "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>",
                    ""
                )
            }
        } else {
            try {
                // If a generator returns null, compress is skipped and no exception reaches the
                // catch, so the image tag stays in place.
                val bmp: Bitmap? = generateQrCode(qrcode_data)
                val bos = ByteArrayOutputStream()
                bmp?.compress(Bitmap.CompressFormat.PNG, 100, bos)
                val bb = bos.toByteArray()
                qrB64 = Base64.encodeToString(bb, 0)
                htmlcontent = htmlcontent.replace("#qrB64#", qrB64)
            } catch (e: Exception) {
                // This fallback removes the tag only when index_2.html contains this exact 60 by
                // 60 markup.
                htmlcontent = htmlcontent.replace(
                    "<center><img src=\"data:image/png;base64,#qrB64#\"  width=60px height=60px alt=\"\"></center>",
                    ""
                )
            }
        }

        htmlcontent = htmlcontent.replace("#footer_msg#", htmlEscape(userInfo?.printFooter!!))
        htmlcontent = htmlcontent.replace("#website#", "")

        Log.d("html", htmlcontent)
        if (wvWebView != null) {
            wvWebView.loadDataWithBaseURL("file:///android_asset/", htmlcontent, "text/html", "UTF-8", null)
        }
    }

    /**
     * Sends a bitmap to the printer handled by PosApplication: connectNw is called first, then the
     * paper type is read and passed with the bitmap to PosApplication's own hsPrint.
     */
    fun hsPrint(btimap: Bitmap)
    {
        PosApplication.getInstance()
            .connectNw()
        val paperWidth= PosApplication.getInstance().getPaperType()
        // Replaces this thread's StrictMode policy with one that permits everything, so blocking
        // work in the print call on the calling thread is not flagged; the relaxed policy stays in
        // force for that thread afterwards.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        PosApplication.getInstance()?.hsPrint(btimap,paperWidth)
    }




    /**
     * Encodes the text as a Codabar barcode into a 200 by 50 bit matrix and copies it pixel by
     * pixel into a bitmap, black for set bits and white otherwise. A WriterException is printed
     * and gives null; any other exception, such as one for a character Codabar cannot hold,
     * propagates to the caller.
     */
    fun genrateBarcode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        try {
            val b = multiFormatWriter.encode(qrcodeData, BarcodeFormat.CODABAR, 200, 50)
            val width = 200
            val hight = 50
            // RGB_565 has no alpha channel, which suits a black and white image and uses two bytes
            // per pixel.
            val bitmap = Bitmap.createBitmap(width, hight, Bitmap.Config.RGB_565)
            var w: Int
            for (y in 0 until 50) {
                w = 0
                while (w < width) {
                    if (b[w, y]) {
                        bitmap.setPixel(w, y, Color.BLACK)
                    } else {
                        bitmap.setPixel(w, y, Color.WHITE)
                    }
                    w++
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Same conversion as genrateBarcode, for a 150 by 150 QR code; QRCodeWriter is used directly,
     * and a WriterException yields null.
     */
    fun generateQrCode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val writer = QRCodeWriter()
        try {
            // ZXing fits the code, with its default quiet-zone margin, into a matrix of the
            // requested size when that size is large enough.
            val b = writer.encode(qrcodeData, BarcodeFormat.QR_CODE, 150, 150)
            val bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.RGB_565)
            var w: Int
            for (y in 0 until 150) {
                w = 0
                while (w < 150) {
                    if (b[w, y]) {
                        bitmap.setPixel(w, y, Color.BLACK)
                    } else {
                        bitmap.setPixel(w, y, Color.WHITE)
                    }
                    w++
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Converts any value with toString, so null becomes the text null, then escapes <, >, &,
     * quotes and apostrophes for insertion into HTML.
     */
    private fun htmlEscape(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Formats an amount with exactly two decimals, no grouping separators and a period as decimal
     * mark, whatever the device locale, because the US locale is forced.
     */
    fun format(value: Double): String {
        try {
            val usLocale = Locale.US
            val formatter = NumberFormat.getNumberInstance(usLocale) as DecimalFormat
            formatter.applyPattern("####0.00")
            // RoundingMode.DOWN truncates toward zero: 12.349 prints 12.34, -2.345 prints -2.34
            // and 5 prints 5.00. Because the pattern has no grouping, 1234567.891 prints
            // 1234567.89.
            formatter.roundingMode = RoundingMode.DOWN
            val formattedString: String = formatter.format(value)
            return formattedString
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If formatting throws, the exception is printed and Double.toString is returned instead,
        // which for 7.5 gives 7.5 with one decimal.
        return value.toString()
    }


}

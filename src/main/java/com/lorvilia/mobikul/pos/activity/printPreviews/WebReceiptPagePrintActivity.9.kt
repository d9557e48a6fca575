package com.lorvilia.mobikul.pos.activity.printPreviews

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.webkit.WebView
import com.blacksoft.zakat_qr_code.tag.InvoiceDate
import com.blacksoft.zakat_qr_code.tag.InvoiceTaxAmount
import com.blacksoft.zakat_qr_code.tag.InvoiceTotalAmount
import com.blacksoft.zakat_qr_code.tag.QRBarcodeEncoder
import com.blacksoft.zakat_qr_code.tag.Seller
import com.blacksoft.zakat_qr_code.tag.TaxNumber
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import java.io.ByteArrayOutputStream

/**
 * Suppresses warnings for ProgressDialog, PreferenceManager and MediaStore.Images.Media.getBitmap,
 * which the Android SDK marks deprecated.
 */
@Suppress("DEPRECATION")
class WebReceiptPagePrintActivity : BaseActivity() {

    private var invPrefi: String = ""
    private var webView: WebView? = null
    private lateinit var dialog: ProgressDialog
    private var userInfo: Administrator? = null
    private var qrcode_data: String = ""
    private var totalQty = 0.0
    private var barcode_data: String = ""
    /**
     * These defaults apply until an invoice print reads the stored QR data.
     */
    private var sellerInof: String = "Invalid-format"
    private var taxNo: String = "Invalid-format"
    private var paymentLabel: String? = null


    /**
     * Fills the receipt HTML template with company, order, customer, tax, totals and
     * barcode data and loads it into the receipt web view.
     */
    fun generateWebViewInvoice_2(orderEntity: OrderEntity, isBarcode: Boolean) {
        dialog = ProgressDialog(this).apply {
            setMessage("Wait..")
        }
        // The dialog is shown through runOnUiThread, so this method can be called from a thread
        // other than the main one.
        runOnUiThread {
            dialog.show()
        }
        var buffer = application.assets.open("index_2.html").let { inputStream ->
            ByteArray(inputStream.available()).also { byteArr ->
                inputStream.read(byteArr)
                inputStream.close()
            }
        }
        // The template is decoded as UTF-8 to match the charset passed to loadDataWithBaseURL.
        var htmlBodyTemplate: String = String(buffer, Charsets.UTF_8)
        htmlBodyTemplate = setFontSize(htmlBodyTemplate)
        // Arabic and Urdu both switch to the right-to-left stylesheet and set dir="rtl". Both are
        // tagged lang="ar".
        if ((AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ar") || (AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ur")) {
            // Every replace below needs its literal to match index_2.html exactly, spacing
            // included. A literal that is not found leaves the template unchanged without any
            // error.
            htmlBodyTemplate = htmlBodyTemplate.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_ar.css\">")
            htmlBodyTemplate = htmlBodyTemplate.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
        }
        // The company heading line is removed when the company name is blank.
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
        // Without the "isInvoice" extra, the page renders as an order. The payment method,
        // currency and payment-info blocks are then blanked.
        if (intent.getBooleanExtra("isInvoice", false)) {
            val currencySymbol = PreferenceManager.getDefaultSharedPreferences(this).getString("selectedCurrency", "USD")
            // Return orders take the return-invoice title instead of the invoice-details title.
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
        // The table number prints only in restaurant mode. Otherwise its line is removed together
        // with the preceding <br>.
        htmlBodyTemplate = if (AppSharedPref.getKeyResturentPosEnabled(this)) {
            htmlBodyTemplate.replace("#text_table#", "${getString(R.string.selected_table_s)} ${orderEntity.cartData.tableNo}")
        } else {
            htmlBodyTemplate.replace("<br>#text_table#", "")
        }
        // Customer fields pass through htmlText before going into the markup. The VAT line is
        // added only when the VAT number is non-empty.
        htmlBodyTemplate = if (AppSharedPref.getIsEnablePrintCustomerInfo(this)) {
            var taxNoTXT = ""
            if (!orderEntity.cartData.customer.extras?.vatNumber.isNullOrEmpty()) {
                taxNoTXT = "</br>${getString(R.string.customer_text_tax_num)}:${htmlText(orderEntity.cartData.customer.extras?.vatNumber)}"
            }
            htmlBodyTemplate?.replace("#text_customer_info#", "${getString(R.string.customer)}: ${htmlText(orderEntity.cartData.customer.firstName)} ${htmlText(orderEntity.cartData?.customer?.lastName ?: "")} " + "${htmlText(orderEntity.cartData?.customer?.addressLine ?: "")}${taxNoTXT}")
        } else {
            htmlBodyTemplate?.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }
        htmlBodyTemplate = if (AppSharedPref.getIsEnableSalesManName(this)) {
            htmlBodyTemplate?.replace("#text_salesman_info#", "${getString(R.string.selected_sales_man)}${AppSharedPref.getSalesMan(this)}")
        } else {
            htmlBodyTemplate?.replace("<p class=\"left\">#text_salesman_info#</p>", "")
        }
        // The order date is shown as "dd/MM/yyyy", converted from the stored "dd-MMMM-yy" form,
        // followed by the weekday and time.
        htmlBodyTemplate = htmlBodyTemplate?.replace(
            "#text_date#",
            getString(R.string.order_date) + Helper.convertDate("dd-MMMM-yy", "dd/MM/yyyy", orderEntity.date) + " " + orderEntity.daayOfweek + " " + orderEntity.time
        )
        if (intent.getBooleanExtra("isInvoice", false)) {
            barcode_data += "" + orderEntity.cartData?.oderNumber
            qrcode_data += AppSharedPref.getQrData(this)
            // The stored QR data is split on "_". Segment 0 becomes the seller and segment 1 the
            // tax number, so "Shop_123" gives "Shop" and "123". A missing segment, as in "Shop",
            // becomes "Invalid".
            sellerInof = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(0) ?: "Invalid"
            taxNo = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(1) ?: "Invalid"
            qrcode_data += "\n" + "${getString(R.string.customer_name)}" + "${orderEntity.cartData.customer.firstName}${orderEntity.cartData.customer.lastName}"
            qrcode_data += "\n" + "${getString(R.string.text_invoice_no)}" + orderEntity.cartData?.oderNumber
            qrcode_data += "\n" + "${getString(R.string.print_bill_total)}" + orderEntity.cartData.totals.formatedRoundTotal
            qrcode_data += "\n" + "${getString(R.string.label_date)}" + "${orderEntity.date + " " + orderEntity.daayOfweek + " " + orderEntity.time}" + "\n"
            // With TLV encoding on, the plain-text lines built above are discarded. qrcode_data is
            // replaced by the encoding of the five seller, tax and invoice fields.
            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
                // An empty segment, as from "Shop_", is also replaced by "Invalid", so the encoder
                // never gets an empty value.
                if (sellerInof.isEmpty()) sellerInof = "Invalid"
                if (taxNo.isEmpty()) taxNo = "Invalid"
                val seller = Seller(sellerInof)
                val number = TaxNumber(taxNo)
                // The stored date and time are reformatted into the "yyyy-MM-dd'T'HH:mm:ss'Z'"
                // shape. The 'Z' is a quoted literal, so the clock time is not shifted to UTC.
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
            // Order (non-invoice) pages carry no QR code, so the image tag is removed here.
            htmlBodyTemplate = htmlBodyTemplate?.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")
        }
        try {
            // Any failure here removes the logo tag, including a null or unreadable image URI.
            // Uri.parse throws on null, and that exception is caught below.
            var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val b = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 is ignored by compress.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, b)
            b.toByteArray().let { byteArr ->
                Base64.encodeToString(byteArr, Base64.DEFAULT).let { logoB64 ->
                    htmlBodyTemplate = htmlBodyTemplate?.replace("#logoB64#", logoB64)
                }
            }

        } catch (e: Exception) {
            htmlBodyTemplate = htmlBodyTemplate?.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>", "")

        }
        htmlBodyTemplate = htmlBodyTemplate?.replace(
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
                    // The unit price is derived from the line subtotal, because the product price
                    // is not used here. A subtotal of 30.00 at qty 3 gives 10.00. Return orders
                    // divide by returnCartQty. A quantity that parses to 0 yields Infinity or NaN
                    // instead of throwing.
                    val productUnitPrice =
                        cartProduct.cartProductSubtotal.toDouble() / (if (orderEntity.isReturn) cartProduct.returnCartQty else cartProduct.cartQty).toDoubleOr0()
                    var productName = "${cartProduct?.productName}"
                    val attributeSelectedValueList = arrayListOf<String>()
                    // Only selected options contribute, and only their values marked for the cart.
                    // Each one appends "-Option:Value" to the name, which is escaped later with
                    // htmlText.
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
                // The total-items count is the number of cart lines, not units. Lines of qty 3 and
                // 2 print a quantity of 5 and 2 items.
                prductHTML += "" +
                        "                    <tr class=\"topborder\">\n" +
                        "                        <td class=\"description\"  style=\"text-align:left\"><span >${getString(R.string.totl_qty)}: ${totalQty.format()}</span></td>\n" +
                        "<td class=\"description\" colspan=\"2\"  style=\"text-align:right\"><span >${getString(R.string.text_total_items)}: ${orderEntity.cartData.products.size}</span></td>\n" +
                        "                    </tr>\n"
                // This last expression is the value of run, and it becomes the table body. The
                // tax, item discount and cart discount rows are added only when their amount is
                // above zero.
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
                                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${(orderEntity?.cartData.totals.totalDiscountByProduct.toDouble() ?: 0.00).format()}</span></td>\n" +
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
        // The barcode tag is rewritten from 80x80 to 200x20 before "#qrB64#" is filled in. The
        // search text contains the placeholder, so reversing these two replacements would make the
        // resize match nothing.
        if (isBarcode) {
            try {
                var bitmap = genrateBarcode(barcode_data)
                val b = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, b)
                var byteArr = b.toByteArray()
                val qrB64 = Base64.encodeToString(byteArr, Base64.DEFAULT)
                htmlBodyTemplate = htmlBodyTemplate?.replace(
                    "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>",
                    "<center><img src=\"data:image/png;base64,#qrB64#\"  width=200px height=20px alt=\"\"></center>"
                )
                htmlBodyTemplate = htmlBodyTemplate?.replace("#qrB64#", qrB64)
            } catch (e: Exception) {
                htmlBodyTemplate = htmlBodyTemplate?.replace("<center><img src=\"data:image/png;base64,#qrB64#\"  width=80px height=80px alt=\"\"></center>", "")
            }
        } else {
            // When isBarcode is false, the QR image is inserted by generateQrCodeAttach instead.
            htmlBodyTemplate = generateQrCodeAttach(htmlBodyTemplate!!)
        }
        htmlBodyTemplate = htmlBodyTemplate?.replace("#footer_msg#", userInfo?.printFooter!!)
        // Null notes remove the whole notes table. An empty string keeps the table with no text in
        // it.
        orderEntity.cartData?.extraNotes?.let {
            htmlBodyTemplate = htmlBodyTemplate?.replace("#notes#", htmlText(it))
        } ?: kotlin.run {
            htmlBodyTemplate = htmlBodyTemplate?.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
        }
        // The website placeholder is always blanked.
        htmlBodyTemplate = htmlBodyTemplate?.replace("#website#", "")
        Helper.log("html", htmlBodyTemplate)
        // The asset base URL lets the relative style.css or style_ar.css links in the template
        // resolve from the app assets.
        webView?.loadDataWithBaseURL("file:///android_asset/", htmlBodyTemplate, "text/html", "UTF-8", null)
    }

    /**
     * Escapes markup characters so that user text cannot change the receipt HTML. A null value
     * becomes the text "null", because Any?.toString() returns that for null.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())
}

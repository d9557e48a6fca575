package com.lorvilia.mobikul.pos.activity.printPreviews

import android.app.ProgressDialog
import android.content.Context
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

class WebReceiptPagePrintActivity : BaseActivity() {

    var webView: WebView? = null
    private var userInfo: Administrator? = null
    private var dialog: ProgressDialog? = null
    var qrcode_data = ""
    var sellerInof = "Invalid-format"
    var taxNo = "Invalid-format"

    var totalQty = 0.00
    private var invPrefi = ""
    private var paymentLabel: String? = null

    /**
     * Builds the receipt HTML for the order from the bundled template and loads it into the web view.
     */
    fun generateWebViewInvoice_4(orderEntity: OrderEntity) {
        val context: Context = this
        dialog = ProgressDialog(context).apply {
            setMessage(getString(R.string.loading))
        }
        // The dialog is shown here but not dismissed in this method.
        runOnUiThread { dialog?.show() }
        val textView = webView
        val `is` = application.assets.open("index.html")
        val size = `is`.available()
        val buffer = ByteArray(size)
        `is`.read(buffer)
        `is`.close()
        var html: String = String(buffer)
        html = setFontSize(html)
        // Every language except Arabic and Urdu gets the left-to-right stylesheet. Those two get
        // the RTL stylesheet and an RTL html tag. These replacements only work when the template
        // contains these exact tags.
        html = if (AppSharedPref.getLang(BaseActivity.getContext(), "en") != "ar" && AppSharedPref.getLang(
                BaseActivity.getContext(),
                "en"
            ) != "ur"
        ) {
            html.replace(
                """<link rel="stylesheet" href="style.css">""",
                """<link rel="stylesheet" href="style_big.css">"""
            )
        } else {
            html.replace(
                """<link rel="stylesheet" href="style.css">""",
                """<link rel="stylesheet" href="style_big_ar.css">"""
            ).replace("""<html lang="en">""", """<html lang="ar" dir="rtl">""")
        }
        // A blank company name removes the whole bold line, so no empty header line is printed.
        html = if (!userInfo!!.companyName.equals("") && !userInfo!!.companyName!!.trim()
                .isEmpty()
        ) html.replace("#company#", userInfo!!.companyName!!) else html.replace(
            "<b><span class=\"large\">#company#</span></b><br>",
            ""
        )

        // userInfo must be set before this runs. A null address, contact or email throws here.
        html = resolveSubheader(html).replace("#address#", userInfo!!.companyAddress!!)
            .replace("#contact#", userInfo!!.companyMobile!!)
            .replace("#email#", userInfo!!.companyEmail!!)

        // A missing extra means false, which gives the order layout without currency or payment
        // sections.
        val isInvoice = intent.getBooleanExtra("isInvoice", false)

        html = if (isInvoice) {
            val currency = PreferenceManager.getDefaultSharedPreferences(context).getString(
                "selectedCurrency",
                "USD"
            )
            val textOrderDetails = if (orderEntity.isReturn) {
                getString(R.string.text_return_invoice_no)
            } else {
                getString(R.string.invoice_details)
            }
            val payMethod = getString(R.string.payment_methods) + ":" + paymentLabel
            val currencyLabel = getString(R.string.text_currrency_) + ":" + currency

            html.replace("#text_order_details#", textOrderDetails)
                .replace("#text_payment_method#", payMethod)
                .replace("#text_currency#", currencyLabel)
                .replace("#text_order_ref#",getString(R.string.reffernce_number) + orderEntity.orderId)
                .replace("#text_order_id#",getString(R.string.text_invoice_no) + ":" + invPrefi+orderEntity.cartData?.oderNumber)
                .let {
                    // When payment info printing is off, the heading, payment lines and their
                    // bottom border are all removed, so no empty section remains.
                    val printIsEnabled = AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)
                    if (printIsEnabled)
                        preparePaymentLines(it,orderEntity)
                    else
                        it.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                            .replace(
                                "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                                ""
                            )
                            .replace("<div class=\"topborder bottom\"></div>", "")
                }
        } else {
            html.replace("#text_order_details#", getString(R.string.order_details))
                .replace("#text_payment_method#", "")
                .replace("  <br>#text_currency#", "")
                .replace("#text_order_ref#",
                    getString(R.string.reffernce_number) + orderEntity.orderId
                )
                .replace("#text_order_id#", getString(R.string.order_id)+ " " + orderEntity.cartData!!.oderNumber)
                .replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                .replace(
                    "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                    ""
                )
                .replace("<div class=\"topborder bottom\"></div>", "")
        }
        /*
        *For text Table
        * */
        val isResturentPos = AppSharedPref.getKeyResturentPosEnabled(context)
        // The table line appears only in restaurant mode. Otherwise the preceding break is removed
        // with the placeholder.
        html = if (isResturentPos)
            html.replace(
                "#text_table#",
                getString(R.string.selected_table_s) + " " + orderEntity.cartData!!.tableNo
            )
        else
            html.replace("<br>#text_table#", "")

        /**
         * Print Customer Info
         */
        html = if (AppSharedPref.getIsEnablePrintCustomerInfo(context)) {
            // A missing last name or address line becomes empty text, so the word "null" never
            // appears in the customer line.
            val lastName=if (orderEntity.cartData?.customer?.lastName!=null)orderEntity.cartData?.customer?.lastName else ""
            val addressLine=if (orderEntity.cartData?.customer?.addressLine!=null)orderEntity.cartData?.customer?.addressLine else ""
            // The VAT line is added only when the customer has a non-blank VAT number.
            val extraVat=if (orderEntity.cartData!=null && orderEntity.cartData?.customer!=null
               && orderEntity.cartData?.customer?.extras!=null && orderEntity.cartData?.customer?.extras?.vatNumber!=null
                &&orderEntity.cartData?.customer?.extras?.vatNumber!!.trim().toString().isNotEmpty() ) "</br>"+getString(R.string.customer_text_tax_num)+":"+TextUtils.htmlEncode("${orderEntity.cartData?.customer?.extras?.vatNumber}") else ""
            html.replace(
                "#text_customer_info#",
                "${getString(R.string.customer)}:" + TextUtils.htmlEncode("${orderEntity.cartData!!.customer!!.firstName} $lastName $addressLine")+extraVat
            )
        }
        else
            html.replace("<p class=\"left\">#text_customer_info#</p>", "")

        /*
        *For salesman name
        * */

            html = if (AppSharedPref.getIsEnableSalesManName(context)) {

                val salesManName = AppSharedPref.getSalesMan(context)

                html.replace("#text_salesman_info#", getString(R.string.selected_sales_man) +salesManName)
            }
            else
                html.replace("<p class=\"left\">#text_salesman_info#</p>", "")

        /*
         * date time
         * */
        html = html.replace("#text_date#", getString(R.string.order_date) + Helper.convertDate("dd-MMMM-yy","dd/MM/yyyy",orderEntity.date!!)+ " " + orderEntity.daayOfweek + " " + orderEntity.time)
        /*
         * logo
         * */
        try {
            // Any failure while loading or compressing the logo, including a null image URI, falls
            // to the catch below, which removes the image tag.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            html =
                html.replace("#logoB64#", Base64.encodeToString(byteArray, Base64.DEFAULT))
        } catch (e: Exception) {
            // No usable logo: drop the logo image from the template
            html =
                html.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>" ,"")
        }

        /*
         * receipt body
         * */
        var s =
            "  <thead>\n" +
                    "                    <tr>\n" +
                    "                        <th  colspan=\"3\"  class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                    "                    </tr> \n" +
                    "                    <tr>\n" +
                    "                        <th class=\"quantity\">" + getString(R.string.print_bill_qty) + "X" + getString(R.string.price) + "</th>\n" +
                    "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                    "                    </tr> \n" +
                    "\t\t\t\t\t\n" +
                    "                </thead> \n" +
                    "                <tbody>\n" +
                    "\t\t\t\t\t</hr>\n"

        // Arabic and Urdu headers list price before quantity, which is the reverse of the
        // left-to-right header above.
        if (AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ar" || AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ur") {
            s =
                "  <thead>\n" +
                        "                    <tr>\n" +
                        "                        <th colspan=\"3\"  class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                        "                    </tr> \n" +
                        "                    <tr>\n" +
                        "                        <th class=\"quantity\">" + getString(R.string.price) + "X" + getString(R.string.print_bill_qty) + "</th>\n" +
                        "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                        "                    </tr> \n" +
                        "\t\t\t\t\t\n" +
                        "                </thead> \n" +
                        "                <tbody>\n" +
                        "\t\t\t\t\t</hr>\n"
        }


        for ((id1, product) in orderEntity.cartData!!.products.withIndex()) {


            val totalPriceData: Double = product.cartProductSubtotal!!.toDouble()
            // Unit price is the line subtotal divided by the quantity in use, e.g. subtotal 30.0
            // over quantity "3" gives 10.0. A quantity that is zero or does not parse becomes 0,
            // so the division gives Infinity, or NaN when the subtotal is also 0.
            val price: Double =
                product.cartProductSubtotal!!.toDouble() / (if (orderEntity.isReturn)
                    product.returnCartQty
                else
                    product.cartQty
                    ).toDoubleOr0()


            var prodName = product.productName

            for (options in product.options) {
                if (options.isSelected) {
                    for (optionValue in options.optionValues) {
                        // Each add-to-cart value of a selected option is appended to the name,
                        // e.g. "Shirt-Size:M".
                        if (optionValue.isAddToCart) prodName += "-" + options.optionName + ":" + optionValue.optionValueName
                    }
                }
            }
            // totalQty is a field that is never reset in this method, so a second call on the same
            // activity adds onto the earlier sum.
            totalQty += (if (orderEntity.isReturn) product.returnCartQty else product.cartQty).toDoubleOr0()

            // Only the first item row carries the top border, which separates the items from the
            // header.
            s += ((if (id1 == 0) "                    <tr class=\"topborder\">\n" else "                    <tr>\n") +
                    "                        <td colspan=\"3\" class=\"description\">" + TextUtils.htmlEncode("$prodName") + "</td></tr>\n" +
                    "                        <tr><td class=\"quantity\">" + (if (orderEntity.isReturn) product.returnCartQty else (product.cartQty + "X")) + "  " + price.format() + "</td>\n" +
                    "                        <td class=\"amt\">" + totalPriceData.format() + "</td></tr>\n                    </tr>\n")
        }


        s += "                    <tr class=\"topborder\"  >\n" +
                "                        <td class=\"description\" colspan=\"4\" style=\"text-align:left\"><span >" + getString(R.string.totl_qty) + ": " + totalQty.format() + "</span></td>" +
                "     </tr>\n" +
                "<tr class=\"topborder\"  >\n" +
                "<td class=\"description\" colspan=\"4\" style=\"text-align:left\"><span >" + getString(R.string.text_total_items) + ": " + orderEntity.cartData!!.products.size + "</span></td>\n" +
                "                    </tr>\n"
        s += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_subtotal) + "</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData!!.totals!!.subTotal?.toDouble()?.format() + "</sapn></td>\n" +
                "                    </tr>\n"

        // A missing tax counts as 0, and the tax row is printed only when the tax is above zero.
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0.0f) > 0) {
            s += ("                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + AppSharedPref.getCustomTaxName(
                context
            ) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData!!.totals!!.tax?.toDouble()?.format() + "</span></td>\n" +
                    "                    </tr>\n")

            // For GST orders the tax is shown as two equal halves, e.g. tax 10.0 prints SGST 5.0
            // and CGST 5.0.
            if (orderEntity.cartData?.isGstIn==true) {
                s += "       <tr >\n" +
                        "                        <td colspan=\"4\"> <table style=\"width:100%\"><tr style=\"width:100%;text-align: end;\"><td style=\"width:25%;font-size: 6px\" >SGST</td><td style=\"width:25%;font-size: 6px\">" + (orderEntity.cartData!!.totals!!.tax?.toDouble()!! / 2).format() + "</td><td style=\"width:25%;font-size: 6px\">CGST</td><td style=\"width:25%;font-size: 6px\">" + (orderEntity.cartData!!.totals!!.tax?.toDouble()!! / 2).format() + "</td></tr></table></td></tr>\n"
            }
        }


        // The discount rows are printed only when their amount is above zero.
        if ((orderEntity.cartData?.totals?.totalDiscountByProduct ?: 0.0f) > 0) {
            s += ("                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_discount_item) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + orderEntity.cartData!!.totals!!.totalDiscountByProduct.toDouble().format() + "</span></td>\n" +
                    "                    </tr>\n")
        }
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0.0f) > 0) {
            s += ("                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + getString(R.string.print_bill_discount) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" + orderEntity.cartData!!.totals!!.discount?.toDouble()?.format() + "</span></td>\n" +
                    "                    </tr>\n")
        }

        //for addOns
        orderEntity.cartData?.addons?.forEach { charges ->
            s += "<tr class=\"topborder\">\n" +
                    "                        <td class=\"description big-font\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + charges.name + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" + charges.value?.toDouble()?.format() + "</span></td>\n" +
                    "                    </tr>\n"
        }
        // The payable total is printed from the already formatted string with its currency, not
        // recomputed from the rows above.
        s += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"1\" style=\"text-align:right\"><span class=\"big-font\">" + AppSharedPref.getCustomPayableName(applicationContext) + "</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" + orderEntity.cartData!!.roundTotalWithCurrency + "</span></td>\n" +
                "                    </tr>\n"

        s += "                </tbody>"
        /**
         * Print QR-barcode
         */

        if (AppSharedPref.isAttachQR(applicationContext) && isInvoice) {

            /*default qr code*/
            qrcode_data += AppSharedPref.getQrData(context)
            // The stored QR data holds seller and tax number split by "_", e.g. "Shop_123" gives
            // seller "Shop" and tax number "123". Without an underscore, the tax number falls back
            // to "Invalid".
            sellerInof = AppSharedPref.getQrData(context)?.split("_")?.getOrNull(0)
                ?: "Invalid"
            taxNo = AppSharedPref.getQrData(context)?.split("_")?.getOrNull(1)
                ?: "Invalid"
            qrcode_data += "\n" + getString(R.string.customer_name) + orderEntity.cartData!!.customer!!.firstName + orderEntity.cartData!!.customer!!.lastName
            qrcode_data += "\n" + getString(R.string.text_invoice_no)+orderEntity.cartData?.oderNumber

            qrcode_data += "\n" + getString(R.string.print_bill_total) + orderEntity.cartData!!.totals!!.formatedRoundTotal

            qrcode_data += "\n" + getString(R.string.label_date) + orderEntity.date + " " + orderEntity.time + "\n"

            // With TLV encoding on, the plain text built above is discarded and replaced by the
            // encoded seller, tax number, date, total and tax. Empty seller or tax values are sent
            // as "Invalid" rather than as empty fields.
            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
                if (sellerInof.isEmpty()) {
                    sellerInof = "Invalid"
                }
                if (taxNo.isEmpty()) {
                    taxNo = "Invalid"
                }
                qrcode_data = QRBarcodeEncoder.encode(
                    Seller(sellerInof),
                    TaxNumber(taxNo),
                    InvoiceDate(Helper.convertDate("dd-MMMM-yy hh:mm a","yyyy-MM-dd'T'HH:mm:ss'Z'",orderEntity.date + " " + orderEntity.time)
                    ),
                    InvoiceTotalAmount(orderEntity.cartData!!.totals!!.formatedRoundTotal),
                    InvoiceTaxAmount(orderEntity.cartData!!.totals!!.tax!!.format())
                )
            }

            // The QR image is attached only for invoices with QR attachment enabled. In every
            // other case its image tag is stripped.
            html = generateQrCodeAttach(html)

        } else
            html =
                html.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")



        html = html.replace("#receipt-body#", s)

        /**
         * Print order note
         */
        html = if (orderEntity.cartData?.extraNotes != null) {
            // A null note removes the notes table. An empty note keeps the table with an empty
            // row.
            html.replace("#notes#", TextUtils.htmlEncode(orderEntity.cartData?.extraNotes!!))
        } else {
            html.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>","")
        }

        /**
         * footer msg
         */
        html = html.replace("#footer_msg#", userInfo?.printFooter!!)
            .replace("#website#", "")

        Helper.log("html",html)

        if (textView != null) {
            // The asset base URL lets the relative stylesheet links in the template resolve from
            // the app assets.
            textView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        }
    }
}

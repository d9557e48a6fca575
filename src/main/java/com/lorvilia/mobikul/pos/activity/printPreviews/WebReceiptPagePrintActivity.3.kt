package com.lorvilia.mobikul.pos.activity.printPreviews

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.MediaStore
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
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.model.Addons
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import java.io.ByteArrayOutputStream

/**
 * Activity that renders an order as an HTML receipt in a web view, built by filling placeholders
 * in the bundled index.html template.
 */
class WebReceiptPagePrintActivity : BaseActivity() {

    private var totalQty: Double = 0.0
    private var dialog: ProgressDialog? = null
    private var userInfo: Administrator? = null
    private var webView: WebView? = null
    private var invPrefi: String = ""

    private var paymentLabel: String? = null


    private var qrcode_data: String = ""
    private var sellerInof: String = "Invalid-format"
    private var taxNo: String = "Invalid-format"

    // Builds the HTML receipt for an order: fills the template with company, order, item,
    // total, payment and QR details, then loads the result into the web view.
    fun generateWebViewInvoice_1(orderEntity: OrderEntity) {

        dialog = ProgressDialog(this)
        dialog?.setMessage(getString(R.string.loading))
        runOnUiThread {
            dialog?.show()
        }
        var html_content: String = ""


        // The whole template is read into one string, and every later step is a literal text
        // replacement on it. A replacement only takes effect when its search text, including
        // spaces and tags, matches index.html exactly.
        val ims = getApplication().getAssets().open("index.html")
        val buffer = ByteArray(ims.available())
        ims.read(buffer)
        ims.close()
        html_content = (String(buffer))
        html_content = setFontSize(html_content)
        // Arabic and Urdu both switch to the right-to-left stylesheet and set the page direction
        // to rtl. The stored language defaults to "en" when none is saved.
        if (AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ar" || AppSharedPref.getLang(
                BaseActivity.getContext(),
                "en"
            ) == "ur"
        ) {
            html_content = html_content.replace(
                "<link rel=\"stylesheet\" href=\"style.css\">",
                "<link rel=\"stylesheet\" href=\"style_ar.css\">"
            )
            html_content = html_content.replace(
                "<html lang=\"en\">",
                "<html lang=\"ar\" dir=\"rtl\">"
            )
        }

        val company_name: String
        // A blank company name removes the whole heading line, so the receipt has no empty bold
        // span.
        if (userInfo!!.companyName?.trim() == "") {
            company_name = html_content.replace(
                "<b><span class=\"large\">#company#</span></b><br>", "")
        } else if (userInfo!!.companyName?.trim()?.isEmpty()!!) {
            company_name = html_content.replace(
                "<b><span class=\"large\">#company#</span></b><br>", "")
        } else {
            company_name = html_content.replace("#company#", userInfo!!.companyName)
        }

        var str = company_name
        var str2 = resolveSubheader(company_name)

        str = str2.replace("#address#", userInfo!!.companyAddress)
        val contact = userInfo!!.companyMobile
        str2 = str.replace("#contact#", contact)

        val _email = userInfo!!.companyEmail
        var email = str2.replace("#email#", _email)


        var orderDetailsText = ""
        // Without the "isInvoice" extra, the order layout is used, and the payment and currency
        // lines are always removed.
        val isInvoice = intent.getBooleanExtra("isInvoice", false)

        if (isInvoice) {

            // If no currency has been stored, "USD" is used.
            val currencyStr = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("selectedCurrency", "USD")

            orderDetailsText =
                email.replace(
                    "#text_order_details#",
                    if (orderEntity.isReturn) getString(R.string.text_return_invoice_no) else getString(
                        R.string.invoice_details
                    )
                )
            orderDetailsText =
                orderDetailsText.replace(
                    "#text_payment_method#",
                    getString(R.string.payment_methods) + ":" + paymentLabel
                )

            orderDetailsText =
                orderDetailsText.replace(
                    "#text_currency#",
                    getString(R.string.text_currrency_) + ":" + currencyStr
                )
            orderDetailsText =
                orderDetailsText.replace(
                    "#text_order_ref#", getString(R.string.reffernce_number)
                            + orderEntity.orderId
                )

            orderDetailsText =
                orderDetailsText.replace(
                    "#text_order_id#", getString(R.string.text_invoice_no)
                            + invPrefi + "" + orderEntity.cartData?.oderNumber
                )

            val isEnabledPaymentInfoPrint =
                AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)
            // Payment details are printed only when the setting is on. Otherwise the payment
            // heading, its lines and the border under them are removed together.
            if (isEnabledPaymentInfoPrint) {
                orderDetailsText = preparePaymentLines(orderDetailsText, orderEntity)
            } else {
                orderDetailsText = orderDetailsText.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                orderDetailsText = orderDetailsText.replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
                orderDetailsText = orderDetailsText.replace("<div class=\"topborder bottom\"></div>","")
            }

        } else {
            email = email.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
            email = email.replace(
                "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                ""
            )
            orderDetailsText =
                email.replace("#text_order_details#", getString(R.string.order_details))
            orderDetailsText = orderDetailsText.replace("#text_payment_method#", "")
            // The leading spaces and the line break are removed with the currency placeholder so
            // no blank line is left.
            orderDetailsText = orderDetailsText.replace("  <br>#text_currency#", "")
            orderDetailsText = orderDetailsText.replace(
                "#text_order_ref#", getString(R.string.reffernce_number) + orderEntity.orderId
            )
            orderDetailsText =
                orderDetailsText.replace(
                    "#text_order_id#",
                    getString(R.string.order_id) + orderEntity.cartData!!.oderNumber
                )

            orderDetailsText =
                orderDetailsText.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
            orderDetailsText =
                orderDetailsText.replace(
                    "<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>",
                    ""
                )
            orderDetailsText = orderDetailsText.replace("<div class=\"topborder bottom\"></div>","")
        }

        val tableNo: String
        val isTableSelected =
            AppSharedPref.getKeyResturentPosEnabled(this)
        if (isTableSelected) {
            tableNo = orderDetailsText.replace(
                "#text_table#",
                getString(R.string.selected_table_s) + " " + orderEntity.cartData!!.tableNo
            )
        } else {
            // The line break before the table placeholder is removed with it, so no blank line is
            // left when restaurant mode is off.
            tableNo = orderDetailsText.replace("<br>#text_table#", "")
        }

        val customerInfo: String
        val isPrintCustomerPrint =
            AppSharedPref.getIsEnablePrintCustomerInfo(this)
        if (isPrintCustomerPrint) {
            val isVendor = orderEntity.cartData!!.customer!!.isVendor
            val secondName = orderEntity.cartData?.customer?.lastName ?: ""
            val location = orderEntity.cartData?.customer?.addressLine ?: ""
            // The VAT number is appended on its own line only when it is non-blank.
            val vatNumber =
                if (orderEntity.cartData?.customer?.extras?.vatNumber?.trim()
                        ?.isNotEmpty() != true
                ) ""
                else "</br>" + getString(R.string.customer_text_tax_num) + ":" + orderEntity.cartData?.customer?.extras?.vatNumber
            customerInfo = tableNo.replace(
                "#text_customer_info#",
                getString(R.string.customer) + ":" + orderEntity.cartData!!.customer!!.firstName + " " + secondName + " " + location + vatNumber

            )
        } else {
            customerInfo = tableNo.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }

        val salesmanWebview: String
        val isSalesManPrint = AppSharedPref.getIsEnableSalesManName(this)
        if (isSalesManPrint) {
            salesmanWebview = customerInfo.replace(
                "#text_salesman_info#",
                getString(R.string.selected_sales_man) + AppSharedPref.getSalesMan(
                    this
                )
            )
        } else {
            salesmanWebview = customerInfo.replace(
                "<p class=\"left\">#text_salesman_info#</p>",
                ""
            )
        }

        // The stored date is converted from "dd-MMMM-yy" to "dd/MM/yyyy". For example,
        // "05-March-24" becomes "05/03/2024".
        var date_ = salesmanWebview.replace(
            "#text_date#",
            getString(R.string.order_date) + Helper.convertDate(
                "dd-MMMM-yy",
                "dd/MM/yyyy", orderEntity.date
            ) + " " + orderEntity.daayOfweek + " " + orderEntity.time
        )

        // If the logo cannot be loaded or encoded for any reason, including a null image URI, the
        // whole img element is removed so no broken image appears.
        try {
            val bitmap =
                MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    Uri.parse(userInfo?.image)
                )
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                byteArrayOutputStream
            )
            val byteArray = byteArrayOutputStream.toByteArray()
            val encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)
            date_ = date_.replace("#logoB64#", encoded)
        } catch (e: Exception) {
            date_ = date_.replace(
                "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
                ""
            )

        }

        // Only the first product row gets a top border, which separates the items from the header
        // row.
        var tempvar = 0
        var items =
            ("  <thead>\n" +
                    "                    <tr>\n" +
                    "                        <th class=\"description\">" + getString(R.string.print_bill_item) + "</th>\n" +
                    "                        <th class=\"quantity\">" + getString(R.string.print_bill_qty) + "</th>\n" +
                    "                        <th class=\"price\">" + getString(R.string.price) + "</th>\n" +
                    "                        <th class=\"amt\">" + getString(R.string.text_print_amount) + "</th>\n" +
                    "                    </tr> \n" +
                    "\t\t\t\t\t\n" +
                    "                </thead> \n" +
                    "                <tbody>\n" +
                    "\t\t\t\t\t</hr>\n")
        for (product in orderEntity.cartData!!.products) {
            tempvar = tempvar + 1
            var class_name = ""
            if (tempvar == 1) {
                class_name = " class=\"topborder\""
            }
            // Unit price is the line subtotal divided by the quantity, using the returned quantity
            // for returns. For example, a subtotal of 30 over 4 units gives 7.5. The division is
            // done in Double, so a zero quantity gives Infinity or NaN instead of throwing.
            val rate =
                product.cartProductSubtotal.toDouble() / (if (orderEntity.isReturn) product.returnCartQty
                else product.cartQty).toDouble()
            val name = StringBuilder()
            name.append(product.productName)
            val options: ArrayList<Options> = ArrayList<Options>()
            // Only selected options whose values were added to the cart are appended, each as
            // "-Name:Value". For example, "Tea-Size:Large".
            for (op in product.options) {
                if (op.isSelected) {
                    for (v in op.optionValues) {
                        if (v.isAddToCart) {
                            name.append("-" + op.optionName + ":" + v.optionValueName)

                        }
                    }
                }
            }
            totalQty += (if (orderEntity.isReturn) product.returnCartQty else product.cartQty).toDoubleOr0()
            items += "" +
                    "                    <tr" + class_name + ">\n" +
                    "                        <td class=\"description\">" + "" + name + "</td>\n" +
                    "                        <td class=\"quantity\">" + "" + (if (orderEntity.isReturn) product.returnCartQty else product.cartQty) + "</td>\n" +
                    "                        <td class=\"price\">" + rate.format() + "</td>\n" +

                    "                        <td class=\"amt\">" +
                    (product.cartProductSubtotal.toDouble().format()) + "" + "</td>\n" +
                    "                    </tr>\n"

        }

        items += "" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\" colspan=\"2\" style=\"text-align:left\"><span >" +
                "" + getString(R.string.totl_qty) + ": " + totalQty.format() + "</span></td>\n" +
                "<td class=\"description\" colspan=\"2\"  style=\"text-align:right\"><span >" +
                "" + getString(R.string.text_total_items) + ": " + orderEntity.cartData!!.products.size + "</span></td>\n" +
                "                    </tr>\n" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                "" + getString(R.string.print_bill_subtotal) + "</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" +
                "" + (orderEntity.cartData!!.totals!!.subTotal?.toDouble()?.format()) + "</sapn></td>\n" +
                "                    </tr>\n"

        // The tax row appears only for a positive tax, and a null tax counts as zero.
        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0.0f) > 0) {

            items += "       <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                    "" + AppSharedPref.getCustomTaxName(this) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" +
                    "" + (orderEntity.cartData!!.totals!!.tax?.toDouble()?.format()) + "</span></td>\n" +
                    "                    </tr>\n"
            // For GST orders the tax is split into two equal halves, printed as SGST and CGST. For
            // example, a tax of 18.00 prints 9.00 for each.
            if (orderEntity.cartData?.isGstIn == true) {
                items += """       <tr >
                        <td colspan="4"> <table style="width:100%"><tr style="width:100%;text-align: end;"><td style="width:25%;font-size: 6px" >SGST</td><td style="width:25%;font-size: 6px">${(orderEntity.cartData!!.totals!!.tax?.toDouble()!! / 2).format()}</td><td style="width:25%;font-size: 6px">CGST</td><td style="width:25%;font-size: 6px">${(orderEntity.cartData!!.totals!!.tax?.toDouble()!! / 2).format()}</td></tr></table></td></tr>
"""

            }

        }





        // Each discount row is printed only when its amount is positive.
        if ((orderEntity.cartData?.totals?.totalDiscountByProduct ?: 0.0f) > 0) {

            items += "" +
                    "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                    "" + getString(R.string.print_bill_discount_item) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" +
                    "" + (orderEntity.cartData!!.totals!!.totalDiscountByProduct.toDouble().format()) + "</span></td>\n" +
                    "                    </tr>\n"

        }
        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0.0f) > 0) {

            items += "" +
                    "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                    "" + getString(R.string.print_bill_discount) + "</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">" +
                    "" + (orderEntity.cartData!!.totals!!.discount?.toDouble()?.format()) + "</span></td>\n" +
                    "                    </tr>\n"

        }


        items += "" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                "" + getString(R.string.print_bill_granttotal) + "</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" +
                "" + (orderEntity.cartData!!.totals!!.grandTotal?.toDouble()?.format()) + "</span></td>\n" +
                "                    </tr>\n"


        // Each add-on gets its own row after the grand total. A null list adds nothing.
        val addons: List<Addons>? = orderEntity.cartData?.addons
        if (addons != null) {
            for (addon in addons) {
                items += "<tr class=\"topborder\">\n" +
                        "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                        "" + addon.name + "</span></td>\n" +
                        "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" +
                        "" + (addon.value?.toDouble()?.format()) + "</span></td>\n" +
                        "                    </tr>\n"
            }

        }

        // The payable row shows the preformatted rounded total with its currency, not a number
        // formatted here.
        items += "" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">" +
                "" + AppSharedPref.getCustomPayableName(applicationContext) + "</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">" +
                "" + orderEntity.cartData!!.roundTotalWithCurrency + "</span></td>\n" +
                "                    </tr>\n" +
                "                </tbody>"


        // A QR code is attached only to invoices, and only when QR attachment is enabled.
        if (AppSharedPref.isAttachQR(applicationContext) == true && isInvoice) {

            qrcode_data += AppSharedPref.getQrData(this)



            // Extracting the content from string
            sellerInof = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(0) ?: "Invalid"

            // Extracting the content from string
            taxNo = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(1) ?: "Invalid"

            qrcode_data += "\n" + getString(R.string.text_party) + orderEntity.cartData!!.customer!!.firstName + orderEntity.cartData!!.customer!!.lastName
            qrcode_data += "\n" + getString(R.string.text_invoice_no) + orderEntity.cartData?.oderNumber
            qrcode_data += "\n" + getString(R.string.print_bill_total) + orderEntity.cartData!!.totals!!.formatedRoundTotal
            qrcode_data += "\n" + getString(R.string.label_date) + orderEntity.date + " " + orderEntity.time + "\n"


            // With TLV encoding enabled, the QR data is replaced by the encoded seller,
            // tax number, date, total and tax fields
            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
                // A blank seller or tax number is replaced with "Invalid" so the encoder is never
                // given an empty field.
                if (sellerInof.isEmpty()) sellerInof = "Invalid"
                if (taxNo.isEmpty()) taxNo = "Invalid"

                // The date is rewritten in an ISO-style form with a literal 'Z' in the pattern.
                // For example, "05-March-24 02:30 PM" becomes "2024-03-05T14:30:00Z".
                val tl: String = QRBarcodeEncoder.encode(
                    Seller(sellerInof),
                    TaxNumber(taxNo),
                    InvoiceDate(
                        Helper.convertDate(
                            "dd-MMMM-yy hh:mm a",
                            "yyyy-MM-dd'T'HH:mm:ss'Z'", orderEntity.date + " " + orderEntity.time
                        )
                    ),
                    InvoiceTotalAmount(orderEntity.cartData!!.totals!!.formatedRoundTotal),
                    InvoiceTaxAmount(orderEntity.cartData!!.totals!!.tax.format())
                )


                // With TLV encoding on, the encoded string replaces every plain-text QR line built
                // above.
                qrcode_data = tl
            }

            date_ = generateQrCodeAttach(date_)
        } else {
            // Without a QR code, the whole QR img element is removed so no empty image slot is
            // printed.
            date_ = date_.replace(
                "<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", ""
            )
        }



        // Item rows are inserted only after all header placeholders have been filled.
        date_ = date_.replace("#receipt-body#", items)
        var notesReplace = date_
        val notes: String? = orderEntity.cartData?.extraNotes

        // Null notes remove the whole notes table. An empty string keeps the table with no text.
        if (notes != null) {
            notesReplace = date_.replace("#notes#", notes)
        } else
            notesReplace = date_.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")

        val footer_msg = notesReplace.replace("#footer_msg#", userInfo?.printFooter!!)
        // The website placeholder is always cleared.
        val html_content_final = footer_msg.replace("#website#", "")
        Helper.log("html", html_content_final)

        // Load data into WebView
        webView?.loadDataWithBaseURL(
            "file:///android_asset/",
            html_content_final,
            "text/html",
            "UTF-8",
            null
        )
    }
}

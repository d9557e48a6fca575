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

class WebReceiptPagePrintActivity : BaseActivity() {

    private var dialog: ProgressDialog? = null

    private var userInfo: Administrator? = null


    private var webView: WebView? = null
    /**
     * This prefix goes before the order number on invoice receipts.
     */
    private var invPrefi: String = ""
    private var totalQty = 0.0;

    private var qrcode_data = ""

    /**
     * These placeholders hold until the QR data is read.
     */
    private var sellerInof = "Invalid-format"
    private var taxNo = "Invalid-format"

    private var paymentLabel: String? = null

    /**
     * Builds the receipt HTML for the order from the asset template and loads it into the web view.
     * @param orderEntity the OrderEntity.
     */
    fun generateWebViewInvoice_GCC(orderEntity: OrderEntity) {
        dialog = ProgressDialog(this@WebReceiptPagePrintActivity)
                .apply { setMessage(getString(R.string.loading)) }
        // runOnUiThread runs at once when already on the UI thread, and otherwise posts the show.
        runOnUiThread { dialog?.show() }
        val wview = webView
        // The template is read in one call into a buffer sized by available(). It is decoded with
        // the platform default charset, which is UTF-8 on Android.
        val is3 = application.assets.open("index.html")
        val size = is3.available()
        val buffer = ByteArray(size)
        is3.read(buffer)
        is3.close()
        var s = String(buffer)
        val fontSize = setFontSize(s)
        s = fontSize;
        // A blank company name removes the whole bold company line rather than leaving an empty
        // one.
        s = if (userInfo!!.companyName == null || userInfo!!.companyName!!.trim() != "") {
            if (!userInfo!!.companyName!!.trim().isEmpty()) {
                s.replace("#company#", userInfo!!.companyName!!)
            } else
                s.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        } else {
            s.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        }
        s = resolveSubheader(s)
        // userInfo and its address, mobile and email must be non-null before this runs, since each
        // !! throws otherwise.
        s = s.replace("#address#", userInfo!!.companyAddress!!)
        s = s.replace("#contact#", userInfo!!.companyMobile!!)
        s = s.replace("#email#", userInfo!!.companyEmail!!)

        // The "isInvoice" extra selects the invoice layout with payment, currency and the optional
        // QR. Otherwise the order layout strips those blocks.
        val isInvoice = intent.getBooleanExtra("isInvoice", false)
        if (isInvoice) {
            s = if (orderEntity.isReturn)
                s.replace("#text_order_details#", "Return Invoice:إرجاع الفاتورة")
            else
                s.replace("#text_order_details#", "Invoice Details/تفاصيل الفاتورة")

            s = s.replace("#text_payment_method#", "Payment Type:نوع الدفع:" + this.paymentLabel)


            val currency =
                PreferenceManager.getDefaultSharedPreferences(this@WebReceiptPagePrintActivity)
                    .getString("selectedCurrency", "USD")
            s = s.replace("#text_currency#", "Currency:عملة:$currency")

            s = s.replace(
                "#text_order_ref#",
                getString(R.string.reffernce_number) + orderEntity.orderId
            )

            s = s.replace("#text_order_id#", "Inv No:رقم الفاتورة :" + invPrefi + orderEntity.cartData?.oderNumber)

            s = if (AppSharedPref.getIsEnabledPaymentInfoPrint(
                    applicationContext
                )
            ) {
                preparePaymentLines(s, orderEntity)
            } else {
                // Removal strings must match the template text exactly, tags and spacing included.
                // A mismatch leaves the placeholder or its markup on the receipt.
                s.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                    .replace(
                        "<p class=\"left\">" +
                                "#payment_type#<br>" +
                                "#paid_amount#<br>" +
                                "#change_due#</p>", ""
                    )
                    .replace(
                        "<div class=\"topborder bottom\"></div>"
                        ,""
                    )
            }

        } else {
            s = s.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                .replace(
                    "<p class=\"left\">" +
                            "#payment_type#<br>" +
                            "#paid_amount#<br>" +
                            "#change_due#</p>", ""
                )
                .replace("#text_order_details#", "Order Details/br>تفاصيل الطلب")

            s = s.replace("#text_payment_method#", "")

            // The two leading spaces and the br are part of the match, so the line break goes with
            // the currency placeholder.
            s = s.replace("  <br>#text_currency#", "")

            s = s.replace(
                "#text_order_ref#",
                getString(R.string.reffernce_number) + orderEntity.orderId
            )

            s = s.replace(
                "#text_order_id#",
                "<span>Id رقم الطلب </span>:" + orderEntity.cartData?.oderNumber
            )
                .replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                .replace(
                    "<p class=\"left\">" +
                            "#payment_type#<br>" +
                            "#paid_amount#<br>" +
                            "#change_due#</p>", ""
                )
                .replace("<div class=\"topborder bottom\"></div>", "")
        }

        // Restaurant mode prints the table number and needs cartData to be non-null.
        if (AppSharedPref.getKeyResturentPosEnabled(this)) {
            s = s.replace(
                "#text_table#",
                "Selected Table/الجدول المختار" + orderEntity.cartData!!.tableNo
            )
        } else {
            s = s.replace("<br>#text_table#", "")
        }

        if (AppSharedPref.getIsEnablePrintCustomerInfo(this)) {
            val custText =
                ("Customer:عميل :" + escapeHtml(orderEntity.cartData!!.customer!!.firstName) + " " +
                        escapeHtml(orderEntity.cartData?.customer?.lastName) + " " +
                        "" + escapeHtml(orderEntity.cartData?.customer?.addressLine) +
                        (orderEntity.cartData!!.customer!!.extras?.vatNumber?.run {
                            if (this.isNotEmpty())
                                "</br>" +
                                        getString(R.string.customer_text_tax_num) +
                                        ": " + escapeHtml(this)
                            else
                                ""
                        } ?: ""))
            s = s.replace("#text_customer_info#", custText)
        } else {
            s = s.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }

        if (AppSharedPref.getIsEnableSalesManName(this))
            s = s.replace(
                "#text_salesman_info#",
                "Sales Rep:مندوب مبيعات :" + AppSharedPref.getSalesMan(this)
            )
        else
            s = s.replace("<p class=\"left\">#text_salesman_info#</p>", "")


        s = s.replace(
            "#text_date#",
            "Date :" + Helper.convertDate(
                "dd-MMMM-yy",
                "dd/MM/yyyy", orderEntity.date
            ) + " " + orderEntity.time
        )

        // Any failure loading or encoding the logo, including a null image URI, goes to the catch.
        try {
            val bmp = MediaStore.Images.Media.getBitmap(
                this@WebReceiptPagePrintActivity.contentResolver,
                Uri.parse(userInfo?.image)
            )
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val imgData = baos.toByteArray()
            s = s.replace(
                "#logoB64#",
                Base64.encodeToString(imgData, Base64.DEFAULT)
            )
        } catch (e: Exception) {
            // no usable logo: drop the logo image tag
            s = s.replace(
                "<center><img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\"></center>",
                ""
            )
        }

        var template = "  <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">Item</br>العنصر</th>\n" +
                "                        <th class=\"quantity\">Qty</br>الكمية</th>\n" +
                "                        <th class=\"price\">Price</br>السعر</th>\n" +
                "                        <th class=\"amt\">Amt</br>مقدار</th>\n" +
                "                    </tr> \n" +
                "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n" +
                "\t\t\t\t\t</hr>\n"
        val products = orderEntity.cartData!!.products
        var count = 0
        for (products_cart in products!!) {
            count++
            val totalCartProductSubtotal = products_cart.cartProductSubtotal!!.toDouble()

            // The unit price is derived, not stored: the line subtotal divided by the quantity,
            // e.g. 30.00 over 3 gives 10.00. A quantity that reads as zero makes this double
            // division give Infinity, or NaN when the subtotal is also zero.
            val pricePerUnit =
                products_cart.cartProductSubtotal!!.toDouble() / (if (orderEntity.isReturn) products_cart.returnCartQty else products_cart.cartQty).toDoubleOr0()

            var prod_name: String? = products_cart.productName

            // selected options that were added to the cart are appended to the product name
            for (option in products_cart.options!!) {
                if (option.isSelected) {
                    for (value in option.optionValues!!) {
                        if (value.isAddToCart) {
                            // For example, "Pizza" with option Size and value Large becomes
                            // "Pizza-Size:Large".
                            prod_name = prod_name + "-" + option.optionName + ":" + value.optionValueName
                        }
                    }
                }
            }

            // Return orders count the returned quantity, matching the quantity column and the
            // unit-price divisor.
            totalQty += if (orderEntity.isReturn)
                products_cart.returnCartQty.toDoubleOr0()
            else
                products_cart.cartQty.toDoubleOr0()

            // The first item row carries the top border that separates it from the header.
            val newItem = if (count == 1) "                    <tr class=\"topborder\">\n" else "                    <tr>\n"
            template = template + "$newItem                        <td class=\"description\">${escapeHtml(prod_name)}</td>\n" +
                    "                        <td class=\"quantity\">${if (orderEntity.isReturn) products_cart.returnCartQty else products_cart.cartQty}</td>\n" +
                    "                        <td class=\"price\">${pricePerUnit.format()}</td>\n" +
                    "                        <td class=\"amt\">${totalCartProductSubtotal.format()}</td>\n" +
                    "                    </tr>\n"
        }

        // Total items counts cart lines, while Total QTY sums their quantities: lines of 3 and 2
        // units print items 2 and QTY 5.
        template = template + "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\" colspan=\"2\" style=\"text-align:left\"><span >Total QTY</br>إجمالي الكمية: ${totalQty.format()}</span></td>\n" +
                "<td class=\"description\" colspan=\"2\"  style=\"text-align:right\"><span >Total Items</br>إجمالي العناصر:  ${products.size}</span></td>\n" +
                "                    </tr>\n"
        template =
            template + "                    <tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">Sub Total</br>المجموع الفرعي</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData!!.totals!!.subTotal?.toDouble()?.format()}</sapn></td>\n                    </tr>\n"


        if ((orderEntity.cartData?.totals?.tax?.toFloat() ?: 0f) > 0f) {
            template =
                template + "                    <tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomTaxName(this)}</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData!!.totals!!.tax?.toDouble()?.format()}</span></td>\n                    </tr>\n"
            // This row appears only inside the positive-tax branch. A tax of 18.00 prints 9.00 for
            // each half.
            if (orderEntity.cartData?.isGstIn == true) {
                // the tax is split evenly between SGST and CGST
                template =
                    template + "       <tr >\n" +
                            "                        <td colspan=\"4\"> <table style=\"width:100%\"><tr style=\"width:100%;text-align: end;\"><td style=\"width:25%;font-size: 6px\" >SGST</td><td style=\"width:25%;font-size: 6px\">${orderEntity.cartData!!.totals!!.tax!!.toDouble().div(2).format()}</td><td style=\"width:25%;font-size: 6px\">CGST</td><td style=\"width:25%;font-size: 6px\">${orderEntity.cartData!!.totals!!.tax!!.toDouble().div(2).format()}</td></tr></table></td></tr>\n"
            }
        }

        // The per-product discount and the order discount below are separate rows, each shown only
        // when above zero.
        if ((orderEntity.cartData?.totals?.totalDiscountByProduct ?: 0f) > 0f) {
            template =
                template + "                    <tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_discount_item)}</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${orderEntity.cartData!!.totals!!.totalDiscountByProduct.toDouble().format()}</span></td>\n                    </tr>\n"

        }

        if ((orderEntity.cartData?.totals?.discount?.toFloat() ?: 0f) > 0f) {
            template =
                template + "                    <tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">Discount</br>خصم</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${orderEntity.cartData!!.totals!!.discount?.toDouble()?.format()}</span></td>\n                    </tr>\n"

        }

        template =
            template + "                    <tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">Grand Total</br>المجموع الإجمالي</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData!!.totals!!.grandTotal?.toDouble()?.format()}</span></td>\n                    </tr>\n"

        orderEntity.cartData?.let { cartModel ->

            cartModel.addons?.let { addons ->
                for (addon in addons) {
                    // Each addon adds its own row after the grand total.
                    template =
                        template + "<tr class=\"topborder\">\n                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${escapeHtml(addon.name)}</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${addon.value?.toDouble()?.format()}</span></td>\n                    </tr>\n"

                }
            }
        }

        // The payable row prints roundTotalWithCurrency as given and closes the tbody opened in
        // the header.
        template =
            template + "                    <tr class=\"topborder\">\n                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomPayableName(applicationContext)}</span></td>\n                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData!!.roundTotalWithCurrency}</span></td>\n                    </tr>\n                </tbody>"


        // generate QR code and add to tag
        val s1 = s

        if (AppSharedPref.isAttachQR(applicationContext) && isInvoice) {

            qrcode_data += AppSharedPref.getQrData(this)

            // The stored QR data is split on "_": "Shop_123" gives seller "Shop" and tax number
            // "123". A missing part becomes "Invalid".
            sellerInof = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(0) ?: "Invalid"

            taxNo = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(1) ?: "Invalid"

            qrcode_data += "\n" + getString(R.string.customer_name) +
                    "${orderEntity.cartData!!.customer!!.firstName + orderEntity.cartData!!.customer!!.lastName}"


            qrcode_data += "\n${getString(R.string.text_invoice_no)}${orderEntity.cartData?.oderNumber}"

            qrcode_data += "\n${getString(R.string.print_bill_total)}${orderEntity.cartData!!.totals!!.formatedRoundTotal}"

            qrcode_data += "\n${getString(R.string.label_date)}" + orderEntity.date + " " + orderEntity.time + "\n"

            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {

                // A value such as "_123" leaves an empty seller, so empty parts also become
                // "Invalid" before TLV encoding.
                sellerInof = if (sellerInof.isEmpty()) "Invalid" else sellerInof

                taxNo = if (taxNo.isEmpty()) "Invalid" else taxNo

                val invoiceTA =
                    InvoiceTaxAmount(orderEntity.cartData!!.totals!!.tax?.format())

                // With TLV encoding on, the plain-text lines built above are replaced, and the QR
                // holds only the encoded seller, tax number, date, total and tax tags. The 'Z' in
                // the output pattern is a quoted literal.
                qrcode_data = QRBarcodeEncoder.encode(
                    Seller(sellerInof),
                    TaxNumber(taxNo),
                    InvoiceDate(
                        Helper.convertDate(
                            "dd-MMMM-yy hh:mm a",
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            orderEntity.date + " " + orderEntity.time
                        )
                    ),
                    InvoiceTotalAmount(orderEntity.cartData!!.totals!!.formatedRoundTotal),
                    invoiceTA
                )

            }

            // The QR is attached before #receipt-body# and #notes# are filled, so those
            // placeholders are still in the page passed in.
            s = generateQrCodeAttach(s1)

        } else {
            s =
                s.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")
        }
        s = s.replace("#receipt-body#", template)


        // Only a null note removes the notes block. An empty note keeps it with empty text.
        s = if (orderEntity.cartData?.extraNotes != null)
            s.replace("#notes#", escapeHtml(orderEntity.cartData?.extraNotes ?: ""))
        else
            s.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")


        s = s.replace("#footer_msg#", userInfo!!.printFooter)
        s = s.replace("#website#", "")
        Helper.log("html", s)
        // The asset base URL lets relative references in the page resolve against the app's assets
        // folder.
        wview?.loadDataWithBaseURL("file:///android_asset/", s, "text/html", "UTF-8", null)
    }

    /**
     * TextUtils.htmlEncode escapes <, >, &, ' and ". A null value becomes the text "null".
     */
    private fun escapeHtml(value: Any?): String = TextUtils.htmlEncode(value.toString())

}

package com.lorvilia.mobikul.pos.activity.printPreviews

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.WebView
import com.blacksoft.zakat_qr_code.tag.InvoiceDate
import com.blacksoft.zakat_qr_code.tag.InvoiceTaxAmount
import com.blacksoft.zakat_qr_code.tag.InvoiceTotalAmount
import com.blacksoft.zakat_qr_code.tag.QRBarcodeEncoder
import com.blacksoft.zakat_qr_code.tag.Seller
import com.blacksoft.zakat_qr_code.tag.TaxNumber
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import java.io.ByteArrayOutputStream
import java.util.Locale

/**
 * Builds a printable A4 receipt or invoice as HTML and shows it in a WebView.
 */
class WebReceiptPagePrintActivity : BaseActivity() {

    private var dialog: ProgressDialog? = null
    private var webView: WebView? = null
    private var userInfo: Administrator? = null
    private var invPrefi: String = ""
    private var paymentLabel: String? = null
    private var isA4Gcc: Boolean = false
    private var totalQty: Double = 0.0

    var qrcode_data: String = ""
    var barcode_data : String = ""
    /**
     * This stays "Invalid-format" until the QR setting is parsed for an invoice.
     */
    var sellerInof : String = "Invalid-format"
    var taxNo : String = "Invalid-format"

    // Fills the A4 invoice template with the order data and loads it into the web view.
    fun generateWebViewInvoice_A4(orderEntity: OrderEntity) {
        dialog = ProgressDialog(this).apply { setMessage(getString(R.string.loading)) }
        // runOnUiThread lets the dialog be shown even when this method runs off the main thread.
        dialog?.apply { runOnUiThread { dialog?.show() } }
        var currentLanguage = webView
        val bytes = application.getAssets().open("a4index.html").let{ instream ->
            val buffer = ByteArray(instream.available())
            instream.read(buffer)
            instream.close()
            buffer
        }
        // String(bytes) decodes with the platform default charset, which is UTF-8 on Android.
        var finalHtml: String? = String(bytes)
        var language: String? = AppSharedPref.getLang(getContext(),"en")

        var imageString1:String? = null

        if (language == "ar" || language == "ur") {

        }


        // A saved header image is used as a full-width banner instead of the logo header. The logo
        // branch below only runs when no banner is set.
        var src = Prefs.getString("header",null as String?)
        if(src!=null)
        {
            // Images are inlined as base64 PNG data URIs, so the page needs no file access to show
            // them.
            val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.parse(src))
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val b = baos.toByteArray()

            imageString1 = Base64.encodeToString(b, Base64.DEFAULT)

            finalHtml = finalHtml?.replace("#ban#", "<img src=\"data:image/png;base64,$imageString1\" width=100% height=200px alt=\"head\">")
        }
        else {
            finalHtml = finalHtml?.replace("#ban#", "")
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.parse(userInfo?.image))
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val b = baos.toByteArray()

                imageString1 = Base64.encodeToString(b, Base64.DEFAULT)
                finalHtml = finalHtml?.replace("#logoB64#", imageString1)
                // These template edits match the literal markup, including its leading spaces. If
                // the whitespace in a4index.html changes, the replace silently does nothing and
                // the block stays hidden or the marker stays visible.
                finalHtml = finalHtml?.replace("    <div id=\"header2\" hidden>", "   <div id=\"header2\">")
            } catch (e: Exception) {
                finalHtml = finalHtml?.replace("    <div id=\"header2\" hidden>", "   <div id=\"header2\">")
                finalHtml = finalHtml?.replace("<img src=\"data:image/png;base64,#logoB64#\" width=130px height=45px alt=\"Logo\">","")

            }
        }

        // The replaced text is kept only when the company name is not blank. Otherwise the whole
        // heading element is dropped so that no empty <h1> is printed. A null companyName throws
        // first.
        finalHtml?.replace("#company#", userInfo!!.companyName!!)?.let{
            if (userInfo!!.companyName.trim().isEmpty())
                finalHtml = finalHtml?.replace("<h1>#company#</h1>","")
            else
                finalHtml=it
        }
        finalHtml = finalHtml?.let { resolveSubheader(it) }
        // userInfo and its address, mobile and email must be set before this method runs; each !!
        // throws otherwise.
        finalHtml = finalHtml!!.replace("#address#", userInfo!!.companyAddress!!)
        finalHtml= finalHtml!!.replace("#contact#", userInfo!!.companyMobile!!)
        finalHtml = finalHtml!!.replace("#email#", userInfo!!.companyEmail!!)
        var x = 0
        var productString = ""
        var subTotal : String

        var tax = ""
        // The Arabic column is filled only for the GCC A4 template. It reveals the hidden
        // project-ar block and fills the _ar markers.
        if (AppSharedPref.isA4GCCTemplate(this@WebReceiptPagePrintActivity)) {

            // A missing extra defaults to false, so the page renders as an order rather than an
            // invoice.
            var isInvoice = intent.getBooleanExtra("isInvoice", false)
            finalHtml =  finalHtml!!.replace(
                "    <div id=\"project-ar\" style=\"margin:10px\" hidden>",
                "    <div id=\"project-ar\" style=\"margin:10px\" >")?:""


            var sharedPref = PreferenceManager.getDefaultSharedPreferences(this@WebReceiptPagePrintActivity)
            val currency = sharedPref.getString("selectedCurrency","USD")

            if (isInvoice) {
                finalHtml = finalHtml!!.replace(
                    "#text_order_details_ar#",
                     if (orderEntity.isReturn)"إرجاع الفاتورة"
                    else   "تفاصيل الفاتورة"
                )?:""


                finalHtml = finalHtml!!.replace(
                    "#text_payment_method_ar#",              ":"+"طريقة الدفع او السداد"
                )?:""
                finalHtml = finalHtml!!.replace("#payment_method_ar#", ":"+this.paymentLabel)!!
                finalHtml = finalHtml!!.replace("#text_currency_ar#",":"+"عملة")

                finalHtml = finalHtml!!.replace("#currency_ar#", currency.toString())
                // The invoice number is invPrefi followed by the order number. With the default
                // empty prefix, only the order number is shown.
                var orderWithPrefix = this.invPrefi + orderEntity.cartData.oderNumber

                finalHtml = finalHtml!!.replace("#text_order_id_ar#","رقم الفاتورة ")
                finalHtml = finalHtml!!.replace("#order_id_ar#", orderWithPrefix)!!


                AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)
            } else {
                finalHtml = finalHtml!!.replace("#text_currency_ar#",":"+"عملة"
                )?:""
                finalHtml = finalHtml!!.replace("#currency_ar#", currency.toString())

                finalHtml = finalHtml!!.replace(
                    "#text_order_details_ar#",
                    "تفاصيل الطلب"
                )

                finalHtml = finalHtml!!.replace("<span>#payment_method_ar#</span><span>#text_payment_method_ar#</span>", "")


                finalHtml = finalHtml!!.replace("#text_order_id_ar#",  "رقم الطلب :")

                finalHtml = finalHtml!!.replace("#order_id_ar#", ":" + orderEntity.cartData.oderNumber)
            }
            val keyResturentPosEnabled = AppSharedPref.getKeyResturentPosEnabled(this@WebReceiptPagePrintActivity)
            if (keyResturentPosEnabled) {
                finalHtml = finalHtml!!.replace(
                    "#text_table_ar#",
                    "الجدول المختار"
                )!!

                finalHtml = finalHtml!!.replace("#table_ar#", orderEntity.cartData.tableNo.toString())
            } else {
                finalHtml = finalHtml!!.replace("  <div><span>#table_ar#</span> <span>#text_table_ar#</span></div>", "")
            }
            val isEnablePrintCustomerInfo = AppSharedPref.getIsEnablePrintCustomerInfo(this@WebReceiptPagePrintActivity)
            if (isEnablePrintCustomerInfo) {

                finalHtml = finalHtml!!.replace("#text_customer_info_ar#", "عميل")


                // Customer text is HTML-encoded before insertion so that names or addresses
                // containing < or & cannot alter the markup. The </br> is appended after encoding
                // so it stays a tag.
                finalHtml = finalHtml!!.replace(
                    "#customer_info_ar#",
                    escapeHtml(orderEntity.cartData.customer.firstName + " " + orderEntity.cartData?.customer?.lastName + " " + orderEntity.cartData?.customer?.addressLine) + "</br>"
                )
                finalHtml =finalHtml!!.replace("#text_customer_tax_info_ar#","الرقم الضريبي")
                finalHtml = finalHtml!!.replace("#customer_tax_info_ar#", escapeHtml(orderEntity.cartData.customer.extras?.vatNumber))
            } else {
                finalHtml =  finalHtml!!.replace("<span>#customer_info_ar#</span> <span>#text_customer_info_ar#</span>","").replace("<span>#customer_tax_info_ar#</span> <span>#text_customer_tax_info_ar#</span>","")
            }

            val isEnableSalesManName = AppSharedPref.getIsEnableSalesManName(this)
            if (isEnableSalesManName) {
                finalHtml = finalHtml!!.replace(
                    "#salesman_info_ar#",
                    AppSharedPref.getSalesMan(this).toString()
                )
                finalHtml = finalHtml!!.replace("#text_salesman_info_ar#", "مندوب مبيعات ")
            }else{
                finalHtml = finalHtml!!.replace("<span>#salesman_info_ar#</span><span>#text_salesman_info_ar#</span>","")
            }
            finalHtml = finalHtml!!.replace("#text_date_ar#", ": تاريخ")
            var date = orderEntity.date
            date =
                Helper.convertDate("dd-MMMM-yy", "dd/MM/yyyy", date) + " " + orderEntity.daayOfweek + " " + orderEntity.time

            finalHtml = finalHtml!!.replace("#date_ar#", date)

        }


        var isInvoice = intent.getBooleanExtra("isInvoice", false)
        if (isInvoice) {
            // When isA4Gcc is set, the English labels are read from English resources, so that
            // column stays English whatever the app language is.
            finalHtml = finalHtml!!.replace("#text_order_details#", (if (orderEntity.isReturn) if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                R.string.return_summary,this@WebReceiptPagePrintActivity
            ) else "${this.getString(R.string.return_summary)}" else if (this.isA4Gcc) Helper.getLocaleStringResource(
                Locale("en"),R.string.invoice_details,this@WebReceiptPagePrintActivity) else "${this.getString(R.string.invoice_details)}")!!)!!
            var sharedPref = PreferenceManager.getDefaultSharedPreferences(this@WebReceiptPagePrintActivity)
            val currency = sharedPref.getString("selectedCurrency","USD")
            finalHtml =  finalHtml!!.replace(
                "#text_payment_method#",
                "${if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                    R.string.payment_methods,this@WebReceiptPagePrintActivity) else "${this.getString(
                    R.string.payment_methods)}"}" + ":" + this.paymentLabel)!!.replace("#text_currency#","${if (this.isA4Gcc) Helper.getLocaleStringResource(
                Locale("en"),R.string.text_currrency_,this@WebReceiptPagePrintActivity) else this.getString(
                R.string.text_currrency_)}:${currency}")

            finalHtml = finalHtml!!.replace(    "#text_order_ref#", this.getString(R.string.reffernce_number)+orderEntity.orderId)!!
            finalHtml = finalHtml!!.replace("#text_order_id#",  ("${if (this.isA4Gcc) Helper?.getLocaleStringResource(Locale("en"), R.string.text_invoice_no, this@WebReceiptPagePrintActivity) else this.getString(
                R.string.text_invoice_no)}"+ ":"+this.invPrefi)+orderEntity.cartData.oderNumber)
            AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)

        } else {
            finalHtml = finalHtml!!.replace("#text_order_details", (if (orderEntity.isReturn) if (this.isA4Gcc) Helper?.getLocaleStringResource(Locale("en"),
                R.string.return_order,this@WebReceiptPagePrintActivity) else "${this.getString(
                R.string.return_order)}" else if (this.isA4Gcc) Helper?.getLocaleStringResource(Locale("en"),
                R.string.order_details,this@WebReceiptPagePrintActivity) else "${this.getString(
                R.string.order_details)}") ?: "")!!

            finalHtml = finalHtml!!.replace("<div>#text_payment_method#</div>", "")
            finalHtml = finalHtml!!.replace(" <div>#text_currency#</div>", "")

            finalHtml =     finalHtml!!.replace("#text_order_ref#", this.getString(R.string.reffernce_number)+orderEntity.orderId)
            finalHtml =     finalHtml!!.replace("#text_order_id#",  this.getString(R.string.order_id)+" "+orderEntity.cartData.oderNumber)

        }
        val keyResturentPosEnabled = AppSharedPref.getKeyResturentPosEnabled(this@WebReceiptPagePrintActivity)
        if (keyResturentPosEnabled) {
            // selected_table_s is a format string, and the table number fills its placeholder.
            finalHtml = finalHtml!!.replace(
                "#text_table#",
                String.format(
                    this.getString(R.string.selected_table_s),
                    orderEntity.cartData.tableNo
                )
            )!!
        } else {
            finalHtml =  finalHtml!!.replace("<div>#text_table#</div>", "")
        }
        val isEnablePrintCustomerInfo = AppSharedPref.getIsEnablePrintCustomerInfo(this@WebReceiptPagePrintActivity)
        if (isEnablePrintCustomerInfo) {
            finalHtml = finalHtml!!.replace(
                "#text_customer_info#", "${"${if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                    R.string.customer,this@WebReceiptPagePrintActivity) else "${this.getString(
                    R.string.customer)}"}: "}${escapeHtml(orderEntity.cartData.customer.firstName + " " + orderEntity.cartData?.customer?.lastName + " " + orderEntity.cartData?.customer?.addressLine)}" + "</br> "+"${if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                    R.string.customer_text_tax_num,this@WebReceiptPagePrintActivity) else "${this.getString(
                    R.string.customer_text_tax_num)}"}${":"}" + escapeHtml(orderEntity.cartData.customer.extras?.vatNumber ?: "")
            )
        } else {
            finalHtml =  finalHtml!!.replace("<div>#text_customer_info#</div>", "")
        }

        val isEnableSalesManName = AppSharedPref.getIsEnableSalesManName(this@WebReceiptPagePrintActivity)
        finalHtml = if (isEnableSalesManName) {
            finalHtml!!.replace(
                "#text_salesman_info#",
                "${if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                    R.string.selected_sales_man,this@WebReceiptPagePrintActivity) else "${this.getString(
                    R.string.selected_sales_man)}"}" + AppSharedPref.getSalesMan(
                    this@WebReceiptPagePrintActivity
                ) + ""
            )!!
        } else {
            finalHtml!!.replace("<div>#text_salesman_info#</div>", "")
        }
        finalHtml = finalHtml!!.replace(
            "#text_date#",
            "${if (this.isA4Gcc) Helper.getLocaleStringResource(Locale("en"),
                R.string.order_date,this@WebReceiptPagePrintActivity) else "${this.getString(
                R.string.order_date)}"}" + Helper.convertDate(
                "dd-MMMM-yy",
                "dd/MM/yyyy",
                orderEntity.date
            ) + " " + orderEntity.daayOfweek + " " + orderEntity.time
        )!!

        // The GCC header cells carry both languages separated by a line break. The tax column
        // header is always the custom tax name.
        if (AppSharedPref.isA4GCCTemplate(this@WebReceiptPagePrintActivity)) {
            finalHtml =  finalHtml!!.replace("#item#", "Item<br/>" + "غرض")!!.replace("#mrp#", "MRP</br>" +"س.ب.أ")
                .replace("#price#", "Price</br>" + "السعر")
                .replace("#unit#", "Unit</br>" + "وحدة")
                .replace("#qty#", "Qty</br>" + "الكمي")
                .replace("#tax#", "${AppSharedPref.getCustomTaxName(this@WebReceiptPagePrintActivity)}")
                .replace("#total#", "Total</br>" + "المجموع")
        } else {
            finalHtml = finalHtml!!.replace("#item#", "${this.getString(R.string.print_bill_item)}")!!
                .replace("#mrp#", this.getString(R.string.mrp_maximum_retail_price))
                .replace("#price#", "${this.getString(R.string.price)}")
                .replace("#unit#", "${this.getString(R.string.text_unit_label)}")
                .replace("#qty#", "${this.getString(R.string.print_bill_qty)}")
                .replace("#tax#", "${AppSharedPref.getCustomTaxName(this@WebReceiptPagePrintActivity)}")
                .replace("#total#", "${this.getString(R.string.print_bill_total)}")
        }


        for (product in orderEntity.cartData.products) {
            var tax = ""

            x++
            val total = product.cartProductSubtotal!!.toDouble()
            // Unit price is the line subtotal divided by the quantity, using the return quantity
            // for returns. For example, 30.0 over 3 gives 10.0. A quantity that does not parse
            // becomes 0, and double division by zero gives Infinity or NaN rather than throwing.
            val price = product.cartProductSubtotal!!.toDouble()/(if (orderEntity.isReturn)product.returnCartQty else product.cartQty).toDoubleOr0()
            // The description is the product name plus its description. Each selected option value
            // that was added to the cart is appended on its own line as "optionName:valueName".
            var desc = StringBuilder().append(product.productName).append(" ").append(product.description ?: "").toString()

            for (option in product.options) {
                if (option.isSelected) {
                    for (value in option.optionValues) {
                        if (value.isAddToCart) {
                            desc = StringBuilder().append(desc).append("\n").append(option.optionName)
                                .append(":").append(value.optionValueName).append("").toString()
                        }
                    }
                }
            }
            this.totalQty =this.totalQty+ (if (orderEntity.isReturn)product.returnCartQty else product.cartQty).toDoubleOr0()
            if(orderEntity.cartData?.isGstIn == true)
                // The HSN/SAC note is appended as raw markup after the description is encoded, so
                // its tags and entities render.
                tax+= "</br>&nbsp&nbsp HSN/SAC ${product.hsncode}"


              val tax_percent =getTaxRate(product,orderEntity.isReturn)

            // Each product row has eight columns: the description spans two, then qty, unit, MRP,
            // price, tax and total. Every summary row below uses colspan 7 plus one value cell so
            // that it lines up with this.
            productString += "     <tr>\n" +
                    "            <td colspan=\"2\" class=\"desc\">$x ${escapeHtml(desc)} " + tax +"" +
                    "            </td>\n" +
                    "            <td class=\"qty\">${(if (orderEntity.isReturn)product.returnCartQty else product.cartQty)}</td>\n" +
                    "            <td class=\"qty\">${DataConverter().fromStringToExtras(product.extras).unit}</td>\n" +
                    "            <td class=\"unit\">${product.mrp?.format() ?: "0.0"  }" +
                    "            <td class=\"unit\">${format(price)}" +
                    "            <td class=\"unit\">${format(tax_percent)}" +

                    "            <td class=\"total\">" + format((total + tax_percent)) +   "</td>\n" +
                    "        </tr>\n"
        }

        val totalItem = "${if (this.isA4Gcc) "" else this.getString(
            R.string.text_total_items)}"+"${orderEntity.cartData.products.size}"

        val qty = "${if (this.isA4Gcc) "" else this.getString(
            R.string.totl_qty)}" + "${format(this.totalQty)}"
        subTotal=""
        subTotal += "            <td colspan=\"7\" class=\"subtotal total\">${if (this.isA4Gcc) "Sub Total/المجموع الفرعي" else this.getString(R.string.print_bill_subtotal)}</td>\n" +
                "            <td class=\"subtotal total\">${orderEntity.cartData?.totals?.subTotal?.let{ format(it.toDouble()) }}</td>\n" +
                "        </tr>\n"

        orderEntity.cartData?.addons?.let {
            for(addon in it)  {
                subTotal+="<tr>\n" +
                        "            <td colspan=\"7\" class=\"subtotal total\">${addon.name}</td>\n" +
                        "            <td class=\"subtotal total\">${addon.value?.let{ format(it.toDouble()) }}</td>\n" +
                        "        </tr>\n"
            }
        }

        var bodyHtml: String = productString+subTotal
        // The tax row is added only when the tax total is above zero. A null tax counts as zero.
        val gst: Float = if (orderEntity.cartData?.totals?.tax != null) orderEntity.cartData?.totals?.tax!!.toFloat() else 0.0f
        if (gst > 0.0f) {
            var colSpan = 7
            tax="  <tr>\n"
            if( orderEntity.cartData?.isGstIn == true) {
                val gstTotal =  orderEntity.cartData?.totals?.tax.toString()
                // The GST total is split evenly between SGST and CGST. For example, a tax of 18.0
                // prints SGST 9.0 and CGST 9.0.
                var sgst =gstTotal.toDouble()/2.0
                var cgst =gstTotal.toDouble()/2.0

                tax+="                        <td  class=\"subtotal total\" colspan=\"4\"> <table style=\"width:100%\"><tr style=\"width:100%;text-align: end;\">" +
                        "<td style=\"width:25%;\" >SGST</td><td style=\"width:25%;\">${format(sgst)}</td>" +
                        "<td style=\"width:25%;\">CGST</td><td style=\"width:25%;\">${format(cgst)}</td>" +
                        "</tr></table></td>"
                // The SGST/CGST cell spans four columns, so the tax-name cell shrinks from 7 to 3
                // and the row still totals eight columns with the value cell.
                colSpan = 3
            }

            tax+="            <td class=\"subtotal total\" colspan=\"$colSpan\">${ AppSharedPref.getCustomTaxName(getContext())}</td>\n" +
                    "            <td class=\"subtotal total\">${orderEntity.cartData?.totals?.tax?.let{ format(it.toDouble()) }}</td>\n"
            tax += "</tr>"
            bodyHtml += tax
        }
        // The item-discount and order-discount rows appear only for positive amounts. A null
        // amount counts as zero.
        val discountByProduct = if (orderEntity.cartData?.totals?.totalDiscountByProduct != null) orderEntity.cartData?.totals?.totalDiscountByProduct!!.toFloat() else 0.0f
        if (discountByProduct > 0.0f) {
            bodyHtml += " <tr>\n" +
                    "            <td  class=\"subtotal total\" colspan=\"7\">${if (this.isA4Gcc)"Discount on Item/خصم على العناصر" else this.getString(R.string.print_bill_discount_item)}</td>\n" +
                    "            <td class=\"subtotal total\">${format(orderEntity.cartData?.totals?.totalDiscountByProduct!!.toDouble())}</td>\n" +
                    "        </tr>\n"
        }
        val discount = if (orderEntity.cartData?.totals?.discount != null) orderEntity.cartData?.totals?.discount!!.toFloat() else 0.0f
        if (discount > 0.0f) {
            bodyHtml += " <tr>\n" +
                    "            <td  class=\"subtotal total\" colspan=\"7\">${ if (this.isA4Gcc) "Discount/خصم" else this.getString(R.string.print_bill_discount)}</td>\n" +
                    "            <td class=\"subtotal total\">${orderEntity.cartData?.totals?.discount?.let{ format(it.toDouble()) }}</td>\n" +
                    "        </tr>\n"
        }
        // The payable row always closes the table. roundTotalWithCurrency is printed as is, with
        // no extra formatting.
        bodyHtml += "  <tr>\n" +
                "            <td colspan=\"7\"  class=\"subtotal total\"><b>" + AppSharedPref.getCustomPayableName(BaseActivity.getContext()) + "</b></td>\n" +
                "            <td  class=\"subtotal total\"><b>${orderEntity.cartData!!.roundTotalWithCurrency} </b></td>\n" +"       </tr>\n"
        finalHtml =  finalHtml!!.replace("  #table_body#", bodyHtml)

        // A QR code is attached only to invoices, and only when QR attachment is enabled.
        if (AppSharedPref.isAttachQR(applicationContext) && isInvoice) {
            qrcode_data += AppSharedPref.getQrData(this)
            // The stored QR setting is split on "_". The first part is the seller and the second
            // is the tax number, so "Name_123" gives "Name" and "123". A missing part becomes
            // "Invalid".
            sellerInof = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(0) ?: "Invalid"
            taxNo = AppSharedPref.getQrData(this)?.split("_")?.getOrNull(1) ?: "Invalid"
            qrcode_data += "\n" + "${this.getString(R.string.customer_name)}${orderEntity.cartData!!.customer.firstName+orderEntity.cartData!!.customer.lastName}";
            qrcode_data += "\n" + "${this.getString(R.string.text_invoice_no)}${orderEntity.cartData!!.oderNumber}";
            qrcode_data += "\n" + "${this.getString(R.string.print_bill_total)}${orderEntity.cartData!!.totals!!.formatedRoundTotal}";
            qrcode_data += "\n" + "${this.getString(R.string.label_date)}${orderEntity.date}${" " + orderEntity.time}" + "\n";

            // With TLV encoding on, the plain-text payload built above is discarded and replaced
            // by the encoder output of the five tags. Empty seller or tax values are first set to
            // "Invalid" so that no tag is empty.
            if(AppSharedPref.isTLVEncodingEnabled(applicationContext)){
                if(sellerInof.isEmpty()){
                    sellerInof = "Invalid"
                }

                if(taxNo.isEmpty()){
                    taxNo = "Invalid"
                }

                val sellerName= Seller(sellerInof)
                val vatNumber= TaxNumber(taxNo)
                // The order date and time are parsed together as "dd-MMMM-yy hh:mm a", so
                // orderEntity.time must be in "hh:mm a" form for this conversion.
                val invoiceDate=InvoiceDate(Helper?.convertDate("dd-MMMM-yy hh:mm a", "yyyy-MM-dd'T'HH:mm:ss'Z'", orderEntity.date +" "+orderEntity?.time))

                val invoiceTotalAmount=InvoiceTotalAmount(orderEntity.cartData!!.totals!!.formatedRoundTotal)
                // The tax total must be non-null here. The !! throws when an order without tax is
                // TLV-encoded.
                val invoiceVatAmount=InvoiceTaxAmount((orderEntity.cartData!!.totals!!.tax)?.format()!!)
                qrcode_data = QRBarcodeEncoder.encode(
                    sellerName,
                    vatNumber,
                    invoiceDate,
                    invoiceTotalAmount,
                    invoiceVatAmount
                )
            }

            finalHtml =  finalHtml!!.replace(
                "   <div id=\"qr\" style=\"margin:10px\" hidden>",
                "<div id=\"qr\" style=\"margin:10px\">"
            )
            finalHtml =generateQrCodeAttach(finalHtml!!,true)
        } else {
            // Without a QR code, the image tag is removed so that no broken #qrB64# image is
            // shown.
            finalHtml =  finalHtml!!.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")
        }
        val forTxt = if (this.isA4Gcc) "For:${this.userInfo?.companyName}" else "${this.getString(R.string.text_for)}${this.userInfo?.companyName}"
        val autorize_sign = "${if (this.isA4Gcc) "Authorized Signatory" else this.getString(R.string.text_autorize_siign)}"
        finalHtml = finalHtml!!.replace("#footer_msg#", this.userInfo?.printFooter!!)!!.replace("#for-label#", forTxt).replace("#sign-label#", autorize_sign)
        // Notes are encoded like other customer text. When there are no notes, their table is
        // removed.
        if (orderEntity.cartData?.extraNotes != null) {
            finalHtml = finalHtml!!.replace("#notes#", escapeHtml(orderEntity.cartData?.extraNotes!!))
        } else {
            finalHtml =  finalHtml!!.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
        }

        finalHtml = finalHtml!!.replace("#footer_msg#", this.userInfo?.printFooter!!)

        Helper.log("html", finalHtml!!)
        // The asset base URL makes relative links in the template resolve from the app's assets.
        // If webView is null, nothing is loaded.
        currentLanguage?.loadDataWithBaseURL("file:///android_asset/", finalHtml!!, "text/html", "UTF-8", null)

    }

    /**
     * TextUtils.htmlEncode escapes <, >, &, quotes and apostrophes. A null value becomes the text
     * "null", because Any?.toString() returns "null".
     */
    private fun escapeHtml(value: Any?): String {
        return TextUtils.htmlEncode(value.toString())
    }

    /**
     * Logcat truncates long entries, so the text is logged in chunks of 3000 characters. For
     * example, 7000 characters become chunks of 3000, 3000 and 1000, with one recursive call per
     * chunk.
     */
    fun logLargeString(str: String) {
        if (str.length > 3000) {
            Log.i("BaseActivity", str.substring(0, 3000))
            logLargeString(str.substring(3000))
        } else {
            Log.i("BaseActivity", str)
        }
    }

}

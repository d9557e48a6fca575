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
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import java.io.ByteArrayOutputStream

class WebReceiptPagePrintActivity : BaseActivity() {
    private var dialog: ProgressDialog? = null
    private var totalQty: Double = 0.0
    private var userInfo: Administrator? = null
    private var webView: WebView? = null
    private var invPrefi: String = ""
    private var qrcode_data = "";
    var sellerInof = ("Invalid" + "-" + "format");
    var taxNo = ("Invalid" + "-" + "format");
    var paymentLabel : String ?= null;
    fun generateWebViewInvoice_pos_detailed(orderEntity: OrderEntity) {
        val context: Context = this
        dialog = ProgressDialog(this).apply { setMessage(getString(R.string.loading)) }
        runOnUiThread { dialog?.show() }
        val inputStream = application.assets.open("index.html")
        val bytes = ByteArray(inputStream.available())
        inputStream.read(bytes)
        inputStream.close()
        var invoiceHtml: String = String(bytes, Charsets.UTF_8)
        invoiceHtml = setFontSize(invoiceHtml)

        if (AppSharedPref.getLang(BaseActivity.getContext(), "en").equals("ar") || AppSharedPref.getLang(BaseActivity.getContext(), "en").equals("ur")) {
            invoiceHtml = invoiceHtml.replace("<link rel=\"stylesheet\" href=\"style.css\">",
                    "<link rel=\"stylesheet\" href=\"style_ar.css\">")
            invoiceHtml = invoiceHtml.replace("<html lang=\"en\">",
                    "<html lang=\"ar\" dir=\"rtl\">")
        }

        // A blank company name drops the whole company line from the header
        if (userInfo!!.companyName?.trim()?.equals("") != true && !userInfo!!.companyName?.trim()?.isEmpty()!!) {
            invoiceHtml = invoiceHtml.replace("#company#", userInfo!!.companyName)
        } else {
            invoiceHtml = invoiceHtml.replace("<b><span class=\"large\">#company#</span></b><br>", "")
        }
        invoiceHtml = resolveSubheader(invoiceHtml)

        invoiceHtml = invoiceHtml.replace("#address#", userInfo!!.companyAddress)
        invoiceHtml = invoiceHtml.replace("#contact#", userInfo!!.companyMobile)
        invoiceHtml = invoiceHtml.replace("#email#", userInfo!!.companyEmail)
        var invoiceLabel: String? = null;
        invoiceHtml = when {
            intent.getBooleanExtra("isInvoice", false) -> {
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                val selectedCurrency = pref.getString("selectedCurrency", "USD");
                invoiceLabel =  getString(if (orderEntity.isReturn) R.string.text_return_invoice_no else R.string.invoice_details);
                val parsedInvoiceHtml = invoiceHtml.replace("#text_order_details#", invoiceLabel);
                val paymentMethodLabel = getString(R.string.payment_methods) + ":" + paymentLabel;
                val paymentMethodsParsed = parsedInvoiceHtml.replace("#text_payment_method#", paymentMethodLabel);
                val currencyLable = getString(R.string.text_currrency_) + ":" + selectedCurrency
                val parsedCurrencyHtml = paymentMethodsParsed.replace("#text_currency#", currencyLable)
                val referenceNo = getString(R.string.reffernce_number) + orderEntity.orderId
                val parsedRefHtml=parsedCurrencyHtml.replace("#text_order_ref#", referenceNo);
                val orderIDs = getString(R.string.text_invoice_no) + invPrefi + orderEntity?.cartData?.oderNumber
                val replacedPaymentsInfo = parsedRefHtml.replace("#text_order_id#", orderIDs)
                if (AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)) {
                      preparePaymentLines(replacedPaymentsInfo, orderEntity)
                } else {
                    replacedPaymentsInfo.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                            .replace("<p class=\"left\">#payment_type#<br>" +
                                    "#paid_amount#<br>#change_due#</p>", "")
                            .replace("<div class=\"topborder bottom\"></div>", "")

                }

            }
            else -> {
                invoiceLabel = getString(R.string.order_details);
                val parsedInvoiceHtml = invoiceHtml.replace("<p class=\"left\"><b>" +
                        "#payment_info#</b></p>", "")
                        .replace("<p class=\"left\">#payment_type#<br>#paid_amount#" +
                        "<br>#change_due#</p>", "");

                val parsedInvoiceLabel=parsedInvoiceHtml.replace("#text_order_details#", invoiceLabel);
                val paymentMethods = parsedInvoiceLabel.replace("#text_payment_method#", "");
                val currucy = paymentMethods.replace("  <br>#text_currency#","");
                val referenceNo = getString(R.string.reffernce_number) + orderEntity.orderId
                val simpleInvoiceHtml = currucy.replace("#text_order_ref#", referenceNo)
                val referenceNoData = getString(R.string.reffernce_number) + orderEntity.orderId
                val simpleRefInvoiceHtml = simpleInvoiceHtml.replace("#text_order_ref#", referenceNoData)
                val orderIDs =getString(R.string.order_id) + orderEntity.cartData.oderNumber
                val transInfoInvoiceHtml =simpleRefInvoiceHtml.replace("#text_order_id#", orderIDs)
                transInfoInvoiceHtml .replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                        .replace("<p class=\"left\">#payment_type#<br>" +
                                "#paid_amount#<br>#change_due#</p>", "")
                        .replace("<div class=\"topborder bottom\"></div>", "")
            }
        }

        when {
            AppSharedPref.getKeyResturentPosEnabled(context) ->
                invoiceHtml = invoiceHtml.replace("#text_table#",
                        getString(R.string.selected_table_s) + " " + orderEntity.cartData.tableNo)
            else ->
                invoiceHtml = invoiceHtml.replace("<br>#text_table#", "")

        }

        if (AppSharedPref.getIsEnablePrintCustomerInfo(context))
        {
            var vendor: Any? = orderEntity.cartData.customer.isVendor;
            var customerLastName = orderEntity?.cartData?.customer?.lastName
                ?: ""
            var customerAddressLine = orderEntity?.cartData?.customer?.addressLine
                ?: "";
            var taxInfo = "";
            var taxNo = orderEntity?.cartData?.customer?.extras?.vatNumber
            if (taxNo != null && taxNo.trim().isNotEmpty()) {
                taxInfo = "</br>"+getString(R.string.customer_text_tax_num) + ":" + escapeHtml(taxNo)
            }
            invoiceHtml = invoiceHtml.replace("#text_customer_info#",
                (getString(R.string.customer) + ":"
                        + escapeHtml(orderEntity.cartData.customer.firstName) + " "
                        + escapeHtml(customerLastName) +" "+
                        escapeHtml(customerAddressLine) +taxInfo))
            } else {
            invoiceHtml = invoiceHtml.replace("<p class=\"left\">#text_customer_info#</p>", "")
            }

         if(AppSharedPref.getIsEnableSalesManName(context)) {


             invoiceHtml = invoiceHtml.replace("#text_salesman_info#",
                 getString(R.string.selected_sales_man)+
                         AppSharedPref.getSalesMan(context))
         }
         else {
             invoiceHtml = invoiceHtml.replace("<p class=\"left\">#text_salesman_info#</p>",
                 "")
         }

        invoiceHtml = invoiceHtml.replace("#text_date#", getString(R.string.order_date)+ Helper.convertDate("dd-MMMM-yy", "dd/MM/yyyy", orderEntity.date) + " " +
                orderEntity.daayOfweek +" "+ orderEntity.time)
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver,
                    Uri.parse(userInfo?.image))
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            val logoBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
            invoiceHtml = invoiceHtml.replace("#logoB64#", logoBase64)
        } catch (e: Exception) {
            invoiceHtml = invoiceHtml.replace("<center><img src=\"data:image/png;base64,#logoB64#\" width=130px " +
                    "height=45px alt=\"Logo\"></center>", "")
        }

        // The tax column is only shown when the order carries tax
        var productHtmlLayout = "\n" +
                "<thead>\n" +
                "                    <tr>\n"+"<table style=\"border-top: 0px solid black;\">\n"+ "<tr>"+
                "                        <th colspan=\""+(if ((orderEntity.cartData.totals.tax?.toDouble() ?: 0.0)>0) 3 else 2) +"\" class=\"description\">${getString(R.string.print_bill_item) + " " + getString(R.string.text_description)}</th>\n" +
                "                        <th  class=\"price\" >${getString(R.string.mrp_maximum_retail_price)}</th>\n" +
                "                        <th class=\"amt\" >${getString(R.string.units)}</th>\n"+"</tr>\n"+"<tr>\n" +
                "                        <th class=\"price\" >${getString(R.string.print_bill_qty)}</th>\n" +
                "                        <th class=\"price\" >${getString(R.string.price)}</th>\n" +
                "                        <th class=\"price\" >${getString(R.string.discount_short)}</th>\n"+


                (if ((orderEntity.cartData.totals.tax?.toDouble() ?: 0.0) > 0) {
                    "                        <th class=\"price\" >${getString(R.string.text_tax)}</th>\n"

                } else "") +
                "                        <th class=\"amt\"  >${getString(R.string.text_print_amount)}</th>\n" +
                "         </tr>\n" + "</table>\n" + "                    </tr> \n" +
                "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n\t\t\t\t\t</hr>\n"

        var idx = 0
        orderEntity.cartData.products.forEach { product ->
            idx++
            val totalPrice = product.cartProductSubtotal.toDouble()
            var price = product.price.toDouble()
            if (product.specialPrice.isNotEmpty()) {
                price = product.specialPrice?.toDouble() ?: 0.0
            }
            var desc: String = escapeHtml(product.productName) + " " + product.description.orEmpty()
            var taxDetails = getTaxRate(product, orderEntity.isReturn)
            product.options.forEach loop@{ options ->
                if (options.isSelected) {
                    options.optionValues.forEach out@{ values ->
                        if (values.isAddToCart) {
                            desc += "-${escapeHtml(options.optionName)}:${escapeHtml(values.optionValueName)}";
                        }

                    }
                }
            }
            totalQty += when {
                orderEntity.isReturn -> product.returnCartQty.toDoubleOr0()
                else -> product.cartQty.toDoubleOr0()
            }
            productHtmlLayout += when {
                idx == 1 -> {"                    <tr class=\"topborder\">\n"}
                else -> {"                    <tr>\n"}
            } + " <table>\n"+"<tr>\n"+ "                       <td  class=\"description\" colspan=\""+(if ((orderEntity.cartData.totals.tax?.toDouble() ?: 0.0)>0) 3 else 2) +"\">$desc</td>\n" +
                    "                        <td  class=\"price\">${product.mrp?.format() ?: "0.0"}</td>" +
                    "                        <td  class=\"amt\">${DataConverter().fromStringToExtras(product.extras).unit
                            ?: getString(R.string.piece)}</td>\n</tr>\n"+"<tr>\n" +
                    "                        <td  class=\"price\">${when {
                        orderEntity.isReturn -> product.returnCartQty
                        else -> product.cartQty
                    }}</td>\n" +
                    "                        <td  class=\"price\">${price.format()}</td>\n" +
                    "                        <td  class=\"price\">${product.discount.format()}</td>\n"+
                    (if ((orderEntity.cartData.totals.tax?.toDouble() ?: 0.0) > 0) "                        <td  class=\"price\">${taxDetails.format()}</td>\n" else "") +
                    "                        <td  class=\"amt\">${totalPrice.format()}</td>\n" +
                    "                    </tr>\n"+"</table>\n" + "</tr>\n"
        }
        productHtmlLayout += "\n<table>" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\" colspan=\"2\" style=\"text-align:left\">" +
                "<span >${getString(R.string.totl_qty) + ": " + totalQty.format()}</span></td>\n" +
                "<td class=\"description\" colspan=\"2\"  style=\"text-align:right\">" +
                "<span >${getString(R.string.text_total_items) + ": " + orderEntity.cartData.products.size}</span></td>\n" +
                "                    </tr>\n"

        productHtmlLayout += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_subtotal)}</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.subTotal?.let { it.toDouble().format() }}</sapn></td>\n" +
                "                    </tr>\n"
        if ((orderEntity?.cartData?.totals?.tax?.toFloat() ?: 0.0f) > 0) {
            productHtmlLayout += "       <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomTaxName(context)}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.tax?.let { it.toDouble().format() }}</span></td>\n" +
                    "                    </tr>\n"
            if(orderEntity?.cartData?.isGstIn == true){
                // The tax total is split evenly between SGST and CGST
                productHtmlLayout += "       <tr >\n" +
                        "                        <td colspan=\"4\"> <table style=\"width:100%\"><tr style=\"width:100%;text-align: end;\"><td style=\"width:25%;font-size: 6px\" >SGST</td><td style=\"width:25%;font-size: 6px\">${orderEntity.cartData.totals.tax?.toDouble()!!.div(2).format()}</td><td style=\"width:25%;font-size: 6px\">CGST</td><td style=\"width:25%;font-size: 6px\">${orderEntity.cartData.totals.tax?.toDouble()!!.div(2).format()}</td></tr></table></td></tr>\n"
            }
        }
        if ((orderEntity?.cartData?.totals?.totalDiscountByProduct?.toFloat() ?: 0.0f) > 0) {
            productHtmlLayout += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_discount_item)}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${orderEntity.cartData.totals.totalDiscountByProduct.toDouble().format()}</span></td>\n" +
                    "                    </tr>\n"
        }
        if ((orderEntity?.cartData?.totals?.discount?.toFloat() ?: 0.0f) > 0) {
            productHtmlLayout += "                    <tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_discount)}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\"><span class=\"big-font\">${orderEntity.cartData.totals.discount?.let { it.toDouble().format() }}</span></td>\n" +
                    "                    </tr>\n"
        }
        productHtmlLayout += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${getString(R.string.print_bill_granttotal)}</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.totals.grandTotal?.let { it.toDouble().format() }}</span></td>\n" +
                "                    </tr>\n"
        orderEntity.cartData?.addons?.forEach {
            productHtmlLayout += "<tr class=\"topborder\">\n" +
                    "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${it.name}</span></td>\n" +
                    "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${it.value?.let { it.toDouble().format() }}</span></td>\n" +
                    "                    </tr>\n"
        }
        productHtmlLayout += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description big-font\"colspan=\"2\" style=\"text-align:right\"><span class=\"big-font\">${AppSharedPref.getCustomPayableName(applicationContext)}</span></td>\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" ><span class=\"big-font\">${orderEntity.cartData.roundTotalWithCurrency}</span></td>\n" +
                "                    </tr>\n" +
                "</table>\n                " +
                "</tbody>"

        if (AppSharedPref.isAttachQR(applicationContext) && intent.getBooleanExtra("isInvoice", false)) {
                qrcode_data = qrcode_data + AppSharedPref.getQrData(this@WebReceiptPagePrintActivity);
                sellerInof = AppSharedPref.getQrData(this@WebReceiptPagePrintActivity)?.split("_")?.getOrNull(0) ?: "Invalid"
            taxNo = AppSharedPref.getQrData(this@WebReceiptPagePrintActivity)?.split("_")?.getOrNull(1) ?: "Invalid"
            qrcode_data += "\n" + getString(R.string.text_party) + orderEntity.cartData.customer.firstName + orderEntity.cartData.customer.lastName
            qrcode_data += "\n" + getString(R.string.text_invoice_no) + orderEntity?.cartData?.oderNumber
            qrcode_data += "\n" + getString(R.string.print_bill_total) + orderEntity.cartData.totals.formatedRoundTotal
            qrcode_data += "\n" + getString(R.string.label_date) + orderEntity.date +" "+orderEntity.time + "\n"
            if (AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
                if (sellerInof.isEmpty())
                    sellerInof = "Invalid";
                if (taxNo.isEmpty())
                    taxNo = "Invalid";


                qrcode_data = QRBarcodeEncoder.encode(Seller(sellerInof),
                    TaxNumber(taxNo),
                    InvoiceDate(Helper.convertDate(
                        "dd-MMMM-yy hh:mm a", "yyyy-MM-dd'T'HH:mm:ss'Z'", orderEntity.date + " " + orderEntity.time)),
                    InvoiceTotalAmount(
                        orderEntity.cartData.totals.formatedRoundTotal
                    ),
                    InvoiceTaxAmount(orderEntity.cartData.totals.tax.format())
                )
            }

            invoiceHtml = generateQrCodeAttach(invoiceHtml)
        } else {
            invoiceHtml = invoiceHtml.replace("<center><img src=\"data:image/png;base64,#qrB64#\" width=80px height=80px alt=\"\"></center>", "")
        }

        invoiceHtml = invoiceHtml.replace("#receipt-body#", productHtmlLayout)
        when {
            orderEntity?.cartData?.extraNotes != null -> invoiceHtml = invoiceHtml.replace("#notes#", escapeHtml(orderEntity?.cartData?.extraNotes!!))
            else -> invoiceHtml = invoiceHtml.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
        }

        invoiceHtml = invoiceHtml.replace("#footer_msg#",userInfo?.printFooter!!)
        invoiceHtml = invoiceHtml.replace("#website#","")
        Helper.log("html",invoiceHtml)

        webView?.loadDataWithBaseURL("file:///android_asset/", invoiceHtml, "text/html", "UTF-8", null)

    }

    private fun escapeHtml(value: Any?): String = TextUtils.htmlEncode(value.toString())

    private fun preparePaymentLines(replacedPaymentsInfo: String,
                                    orderEntity: OrderEntity): String {
        var invoiceHtml1 = replacedPaymentsInfo;
        if (orderEntity.cartData.customer.isDefault == 1) {
            invoiceHtml1 = invoiceHtml1.replace("<p class=\"left\"><b>" +
                    "#payment_info#</b></p>", "")
                    .replace("<p class=\"left\">#payment_type#<br>" +
                            "#paid_amount#<br>#change_due#</p>", "")
                    .replace("<div class=\"topborder bottom\"></div>", "")
        } else {
            invoiceHtml1 = invoiceHtml1.replace("#payment_type#<br>" +
                    "#paid_amount#<br>#change_due#", "#payment_type#")
            invoiceHtml1 = invoiceHtml1.replace("#payment_info#", getString(R.string.text_payment_info))
            invoiceHtml1 = invoiceHtml1.replace("#payment_type#",
                    preparePaymentLines(oderEntity.paymentLines))
            invoiceHtml1 = invoiceHtml1
                    .replace("#paid_amount#", "")
            invoiceHtml1 = invoiceHtml1.replace("#change_due#","")
        }
        return invoiceHtml1
    }

}

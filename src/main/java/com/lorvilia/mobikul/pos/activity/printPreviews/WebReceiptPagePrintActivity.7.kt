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

/**
 * Receipt state here is kept across calls: totalQty and qrcode_data only grow, and userInfo and
 * paymentLabel must be set before a receipt is built.
 */
class WebReceiptPagePrintActivity : BaseActivity() {
    private var webView               : WebView?   = null
    private var dialog                : ProgressDialog? = null
    private var invPrefi              : String? = ""
    private var qrcode_data           : String? = ""
    private var userInfo              : Administrator? = null
    private  var paymentLabel         : String?        = null
    private var sellerInof            = "Invalid-format"
    private var taxNo                 = "Invalid-format"
    var totalQty = 0.0

    // Builds the receipt HTML for an order from the ticket template and loads it into the web view.
    fun generateWebViewInvoice_ticket(orderEntity: OrderEntity) {
        val context: Context = this
       dialog =  ProgressDialog(context)
        dialog!!.setMessage(getString(R.string.loading))
        // The dialog is shown on the UI thread and cannot be dismissed by the user. Any failure to
        // show it is only logged, so building continues.
        runOnUiThread {
           try {
               dialog!!.show();
               dialog!!.setCancelable(false);
           } catch (e: Exception) {
               e.printStackTrace()
           }
       }

       val inputStream = application.assets.open("index_ticket.html")
       val size = inputStream.available()
       val buffer = ByteArray(size)
       inputStream.read(buffer)
       inputStream.close()
       // The template is decoded with the platform default charset, which is UTF-8 on Android.
       val htmlTemplate = String(buffer)
            .setFontSizeWithBorder()
       // Arabic and Urdu get the RTL stylesheet and dir attribute. A missing language setting
       // counts as "en".
       var mchangedHtml = if (AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ar" ||
               AppSharedPref.getLang(BaseActivity.getContext(), "en") == "ur") {
           // These replacements match the template's exact tag text. If the template differs, the
           // default style.css stays.
           val dataAfterChangingB64 = htmlTemplate.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_big_ar.css\">")
           val changedhtml = dataAfterChangingB64.replace("<html lang=\"en\">", "<html lang=\"ar\" dir=\"rtl\">")
           changedhtml
       } else {
           val dataAfterChangingB64 = htmlTemplate.replace("<link rel=\"stylesheet\" href=\"style.css\">", "<link rel=\"stylesheet\" href=\"style_big.css\">")
           val changedhtml = dataAfterChangingB64
           changedhtml
       }
       val isInvoice = intent.getBooleanExtra("isInvoice", false)


           // userInfo must be non-null here, or this throws. An empty trimmed company name removes
           // the whole company line.
           mchangedHtml = if (userInfo!!.companyName?.trim().toString() != "" && userInfo!!.companyName?.trim().toString().length != 0){
               mchangedHtml.replace("#company#", userInfo!!.companyName)

           }else{
           mchangedHtml.replace("<b><span class=\"large\">#company#</span></b><br>", "")

          }

       mchangedHtml =   mchangedHtml.resolveSubheader()

           mchangedHtml = mchangedHtml.replace("#address#", userInfo!!.companyAddress)
               .replace("#contact#", userInfo!!.companyMobile)
               .replace("#email#", userInfo!!.companyEmail)




       mchangedHtml = if(isInvoice){
           val defaultCurrncy =
               PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")

           mchangedHtml.replace("#text_order_details#", getString(if (orderEntity.isReturn) R.string.text_return_invoice_no else R.string.invoice_details))
               .replace("#text_payment_method#", getString(R.string.payment_methods) + ":" + paymentLabel)
               .replace("#text_currency#",getString(R.string.text_currrency_) + ":" + defaultCurrncy)
               .replace("#text_order_ref#", getString(R.string.reffernce_number) + orderEntity.orderId)

               .replace("#text_order_id#", "Ticket:" + invPrefi + orderEntity.cartData?.oderNumber)
               .let {
                   if (AppSharedPref.getIsEnabledPaymentInfoPrint(applicationContext)) {
                       preparePaymentLines(it, orderEntity)
                   } else {
                       // Disable payment info
                       it.replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
                           .replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
                           .replace("<div class=\"topborder bottom\"></div>", "")
                   }
               }
       }else{
           mchangedHtml.replace("#text_order_details#", getString(R.string.order_details))
               .replace("#text_payment_method#", "")
               .replace("  <br>#text_currency#", "")
               .replace("#text_order_ref#", getString(R.string.reffernce_number) + orderEntity.orderId)
               .replace("#text_order_id#", getString(R.string.order_id) + " " + orderEntity.cartData!!.oderNumber)
              .replace("<p class=\"left\"><b>#payment_info#</b></p>", "")
              .replace("<p class=\"left\">#payment_type#<br>#paid_amount#<br>#change_due#</p>", "")
              .replace("<div class=\"topborder bottom\"></div>", "")
       }
        val getKeyResturentPosEnabled = AppSharedPref.getKeyResturentPosEnabled(context)
        mchangedHtml = if (getKeyResturentPosEnabled) {
            mchangedHtml.replace("#text_table#", getString(R.string.selected_table_s) + " " + orderEntity.cartData!!.tableNo)
        }else{
            mchangedHtml.replace("<br>#text_table#", "")
        }


        //print customer info in invoice
        mchangedHtml = if(AppSharedPref.getIsEnablePrintCustomerInfo(context)){
            // Customer fields are HTML-escaped so characters like < or & cannot break the markup.
            // The VAT line appears only when the trimmed VAT number is non-empty.
            val last =  TextUtils.htmlEncode((orderEntity.cartData?.customer?.lastName ?:"").toString())
            val address =  TextUtils.htmlEncode((orderEntity.cartData?.customer?.addressLine ?:"").toString())
            val tax = if (!orderEntity.cartData?.customer?.extras?.vatNumber?.trim().isNullOrEmpty()) "</br>" +getString(R.string.customer_text_tax_num)+":"+TextUtils.htmlEncode(orderEntity.cartData?.customer?.extras?.vatNumber.toString()) else ""
            mchangedHtml.replace("#text_customer_info#", getString(R.string.customer) +
                                                       ":" +TextUtils.htmlEncode(orderEntity.cartData!!.customer!!.firstName.toString()) + " " + last  + " " +address +tax)
        } else {
            mchangedHtml.replace("<p class=\"left\">#text_customer_info#</p>", "")
        }

        mchangedHtml = if(AppSharedPref.getIsEnableSalesManName(context)) {
            mchangedHtml.replace("#text_salesman_info#",getString(R.string.selected_sales_man) + AppSharedPref.getSalesMan(context))
        }else {
            mchangedHtml.replace("<p class=\"left\">#text_salesman_info#</p>","")
        }


       mchangedHtml = mchangedHtml.replace("#text_date#",getString(R.string.order_date) + Helper.convertDate("dd-MMMM-yy","dd/MM/yy",orderEntity.date!!) + " " + orderEntity.time)

       //attach logo
       try{
           // Any failure to read or compress the logo, including a null image URI, removes the img
           // element so no broken image is printed.
           val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
           val outputStream = ByteArrayOutputStream()
           bitmap.compress(Bitmap.CompressFormat.PNG,100, outputStream)
           val byteArray = outputStream.toByteArray()
           val logoB64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
           mchangedHtml = mchangedHtml.replace("#logoB64#", logoB64)
       }catch (e: Exception){
           mchangedHtml = mchangedHtml.replace("""<center><img src="data:image/png;base64,#logoB64#" width=130px height=45px alt="Logo"></center>""", "")
       }

       var i = 0
       var productlist = ""
       for (product in orderEntity.cartData!!.products!!) {
           i++
        val prodPrice = product.cartProductSubtotal.toDouble()
        // The unit price is derived from the line subtotal: a subtotal of 30.0 for quantity 3
        // shows 10.0. Return orders divide by the returned quantity instead.
        val subTotalOfOne = product.cartProductSubtotal.toDouble().div(if(orderEntity.isReturn) product.returnCartQty.toDoubleOr0() else product.cartQty.toDoubleOr0())
        var productName = product.productName


        // Only values added to the cart from selected options are appended. For example "Shirt"
        // becomes "Shirt-Size:L".
        for (option in product.options) {
            if (option.isSelected) {
                for (optionValue in option.optionValues) {
                    if (optionValue.isAddToCart) {
                        productName = productName + "-" + option.optionName + ":" + optionValue.optionValueName
                    }
                }
            }
        }
        totalQty += if(orderEntity.isReturn) product.returnCartQty.toDoubleOr0() else product.cartQty.toDoubleOr0()

        // The opening row tag is emitted only before the first product. Each product's description
        // cell closes its own row.
        val productTitle = if(i==1) "                    <tr >\n" else ""
        val productHtml = productTitle + "                        <td colspan=\"3\" class=\"description\">"+ TextUtils.htmlEncode(productName.toString()) + "</td></tr>\n" +
            productTitle + "                        <tr><td class=\"quantity\">" + (if(orderEntity.isReturn) product.returnCartQty else product.cartQty + "X") + "  " + subTotalOfOne.format() + "</td>\n" +
            "                        <td class=\"amt\">" + prodPrice.format() + "</td></tr>\n"
            productlist += productHtml
       }
        // This closes the tbody, so the template must open it around #receipt-body#.
        val topTotal = "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"amt-big\" colspan=\"2\" style=\"font-size:12px;padding:3px 0px 3px 0px\" ><span style=\"font-size:12px\" >"+PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")+" "+orderEntity.cartData!!.roundTotalWithCurrency+"</span></td>\n" +
                "                    </tr>\n" +
                "                </tbody>"
       productlist += topTotal


       // A QR code is attached only when the setting is on and the receipt is an invoice.
       mchangedHtml = if (AppSharedPref.isAttachQR(applicationContext) && isInvoice) {
           qrcode_data += AppSharedPref.getQrData(context)
           // The stored QR data is split on "_": the first part is the seller and the second the
           // tax number. A missing part becomes "Invalid".
           sellerInof = AppSharedPref.getQrData(context)?.split("_")?.getOrNull(0) ?:"Invalid"
           taxNo = AppSharedPref.getQrData(context)?.split("_")?.getOrNull(1)?:"Invalid"
           qrcode_data += "\n" + getString(R.string.customer_name)+ orderEntity.cartData!!.customer!!.firstName + orderEntity.cartData!!.customer!!.lastName
           qrcode_data += "\n" + getString(R.string.text_invoice_no) + orderEntity.cartData!!.oderNumber
           qrcode_data += "\n" + getString(R.string.print_bill_total) + orderEntity.cartData!!.totals!!.formatedRoundTotal
           qrcode_data += "\n" + getString(R.string.label_date) + orderEntity.date + " " + orderEntity.time + "\n"
           // With TLV enabled, the plain-text payload built above is replaced entirely. Empty
           // seller or tax values are set to "Invalid" so no tag is empty.
           if( AppSharedPref.isTLVEncodingEnabled(applicationContext)) {
               if (sellerInof.isEmpty()) sellerInof = "Invalid"
               if (taxNo.isEmpty()) taxNo = "Invalid"
               // The date is converted to an ISO-8601 timestamp ending in a literal Z.
               qrcode_data = QRBarcodeEncoder.encode(Seller(sellerInof), TaxNumber(taxNo), InvoiceDate(Helper.convertDate("dd-MMMM-yy hh:mm a", "yyyy-MM-dd'T'HH:mm:ss'Z'", orderEntity.date + " " + orderEntity.daayOfweek + " " + orderEntity.time)), InvoiceTotalAmount( orderEntity.cartData!!.totals!!.formatedRoundTotal), InvoiceTaxAmount(orderEntity.cartData!!.totals!!.tax.format()))
           }
           generateQrSamll(mchangedHtml)
       } else {
           mchangedHtml.replace("""<center><img src="data:image/png;base64,#qrB64#" width=80px height=80px alt=""></center>""", "")

       }
       // Product rows are inserted only after the QR step has processed the HTML.
       mchangedHtml = mchangedHtml.replace("#receipt-body#", productlist)

        if (orderEntity.cartData?.extraNotes != null ){
        mchangedHtml = mchangedHtml.replace("#notes#", TextUtils.htmlEncode(orderEntity.cartData!!.extraNotes!!))
        } else {
                    mchangedHtml = mchangedHtml.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
        }
        // printFooter must be non-null, or this throws.
        mchangedHtml = mchangedHtml.replace("#footer_msg#", userInfo?.printFooter!!)
       if (orderEntity.cartData?.extraNotes != null ){
           mchangedHtml = mchangedHtml.replace("#notes#", TextUtils.htmlEncode(orderEntity.cartData!!.extraNotes!!))
       } else {
           mchangedHtml = mchangedHtml.replace("<table><tr><td><p class=\"centered\">#notes#</p></td></tr></table>", "")
       }
       // The website placeholder is always blanked.
       mchangedHtml = mchangedHtml.replace("#website#", "")
       Helper.log("html", mchangedHtml)
       webView?.apply {
           // The asset base URL lets the relative stylesheet links chosen above, such as
           // style_big.css, load from the app's assets folder.
           loadDataWithBaseURL(
               "file:///android_asset/",
               mchangedHtml,
               "text/html",
               "UTF-8",
               null
           )
       }
   }


}

/*
 * Builds a printable receipt for one order and sends it to a receipt printer. onCreate reads the
 * order from the intent, wires the print and share buttons, and loads the administrator record;
 * only when that load succeeds does generateWebViewInvoice fill the bundled HTML template and
 * render it in a WebView. When the page finishes loading, a background job captures the rendered
 * WebView as receiptBitmap, saves it as a PNG file, and prints it if auto print is on. The print
 * button, the share button and auto print all depend on that capture having run first. The printer
 * field holds the current 60 mm or 80 mm printer, chosen from the saved width preference and the
 * radio group.
 */
package com.lorvilia.mobikul.pos.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.arasthel.asyncjob.AsyncJob
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hd.viewcapture.ViewCapture
import com.pelvilin.escpos.PosPrinter
import com.pelvilin.escpos.PosPrinter60mm
import com.pelvilin.escpos.PosPrinter80mm
import com.pelvilin.escpos.widgets.TicketPreview
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class MainActivityPrinter : BaseActivity() {
    private var webViewWithCSS: WebView? = null
    private var fos: FileOutputStream? = null
    /**
     * Filled in onCreate from the "data" extra, so it can only be read after onCreate has run.
     */
    lateinit var  oderEntity :OrderEntity
    /**
     * Stays null until createBmp captures the WebView, so the print button does nothing before the
     * first capture.
     */
    private var receiptBitmap: Bitmap? = null
    private var receiptBitmapN: Bitmap? = null
    /**
     * Working copy of the HTML template; each placeholder replacement in generateWebViewInvoice
     * assigns a new string here.
     */
    lateinit var str: String
    private var ticketNumber = 0
    private var userInfo : Administrator? =null
    /**
     * Starts as a 60 mm printer and may be swapped by setListeners; onActivityResult and
     * onBackPressed act on whichever instance is current at that moment.
     */
    private var printer: PosPrinter = PosPrinter60mm(this)
    /**
     * These lazy lookups resolve on first access, so they only work after setContentView has run.
     */
    private val preview: TicketPreview by lazy { findViewById<TicketPreview>(R.id.ticket)}
    private val messageView: TextView by lazy { findViewById<TextView>(R.id.tv_message) }
    private val stateView: TextView by lazy { findViewById<TextView>(R.id.tv_state)  }
    fun getUserInfo(): Administrator? {
        return userInfo
    }

    fun setUserInfo(userInfo: Administrator?) {
        this.userInfo = userInfo
    }
    companion object{
        // Loads the 'NativeImageProcessor' library when the class is initialised.
        init {
            System.loadLibrary("NativeImageProcessor")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_printer_main)
        // Must come after setContentView, because setListeners looks up the radio buttons by id.
        setListeners()
        val appBar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(appBar)
        val bundle = intent.extras
        // A missing extras bundle throws here, and a missing "data" value or one of another type
        // fails the cast on the next line.
        val uri = bundle!!.getString("uri")
        oderEntity = intent?.extras?.getSerializable("data") as OrderEntity

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        findViewById<Button>(R.id.btn_print).setOnClickListener {
            if (receiptBitmap != null) {
                hsPrint(receiptBitmap!!)
            }
        }
        val fab: FloatingActionButton? = findViewById<FloatingActionButton>(R.id.fab)
        fab?.setOnClickListener {

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/png"
            // Shares the fixed file that createBmp writes, through a FileProvider whose authority
            // is the package name plus ".provider". If no capture has happened yet, the file may
            // not exist.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this@MainActivityPrinter, packageName + ".provider", File("/sdcard/pos_bill.png")))
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        }
        // The query is asynchronous. The template needs the company fields, so the receipt is
        // built only in onSuccess; on failure the user sees a toast and no receipt is produced.
        DataBaseController.getInstanse().getAdminData(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                userInfo = responseData as Administrator
                generateWebViewInvoice(oderEntity)
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtil.show(this@MainActivityPrinter, "" + errorMsg, 0)
            }

        })

    }
   /**
    * Any saved value other than "60_mm" or "80_mm" keeps the default 60 mm printer and leaves both
    * radio buttons unchecked. Later radio changes save the new width and replace the printer,
    * which drops the old instance without disconnecting it.
    */
   fun setListeners(){
       var prinerType = AppSharedPref.getPrinterWidth(this)
       if(prinerType.equals("60_mm")){
           findViewById<RadioButton>(R.id.printerSamll).setChecked(true)
           printer = PosPrinter60mm(this)
       }
       if(prinerType.equals("80_mm")){
           findViewById<RadioButton>(R.id.printerMediam).setChecked(true)
           printer = PosPrinter80mm(this)
       }
       findViewById<RadioGroup>(R.id.cbPrinterWidth).apply {
           this?.setOnCheckedChangeListener { group, checkedId ->
               if(checkedId == R.id.printerSamll){
                   printer = PosPrinter60mm(this@MainActivityPrinter)
                   AppSharedPref.setPrinterWidth(this@MainActivityPrinter,"60_mm")
                   printer = PosPrinter60mm(this@MainActivityPrinter)

               }
               if(checkedId == R.id.printerMediam){
                   printer = PosPrinter80mm(this@MainActivityPrinter)
                   AppSharedPref.setPrinterWidth(this@MainActivityPrinter,"80_mm")
                   printer = PosPrinter80mm(this@MainActivityPrinter)

               }
           }
       }
   }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the printer is disconnected while the activity is
        // already finishing.
        printer.disconnect()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to the current printer object, with no filter on request code.
        printer.onActivityResult(requestCode,resultCode,data)
    }



    private fun printTicket() {
    }

    fun handleButtonClick(v: View) {
        when (v.id) {
        }
    }



   override fun onCreateOptionsMenu(menu: Menu): Boolean {
       return true
   }


    fun getWebViewWithCSS(): WebView? {
        return webViewWithCSS
    }

    fun setWebViewWithCSS(webViewWithCSS: WebView?) {
        this.webViewWithCSS = webViewWithCSS
    }

    /**
     * Screen width divided by 200, times 100, truncated. For example, a width of 1080 gives 5.4,
     * then 540.
     */
    private fun getScale(): Int {
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val width = display.width
        val Val = width.toDouble() / 200.0
        var `val` = Val

        `val` *= 100.0
        return `val`.toInt()
    }

    /**
     * Holds the last string the page passed to receiveString; it starts empty.
     */
    var w =""
    private inner class JavaScriptInterface {

        @JavascriptInterface
        fun receiveString(message: String) {
            w= message
        }
    }
    /**
     * Requires userInfo to be non-null because of the !! uses below. onCreate only calls it after
     * the administrator load has succeeded.
     */
    fun generateWebViewInvoice(orderDetails:OrderEntity) {
        (findViewById<View>(R.id.webView1) as WebView).apply {
            this@MainActivityPrinter.webViewWithCSS=this
            settings!!.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            this@MainActivityPrinter.webViewWithCSS!!.webChromeClient = WebChromeClient()

            //Load HTML resource from assets
        }
        // Reads the whole asset into one buffer sized by available(); Kotlin's String(ByteArray)
        // then decodes it as UTF-8.
        val istr = context.assets.open("index.html")
        val buffer = ByteArray(istr.available())
        istr.read(buffer)
        istr.close()


        str = String(buffer)
        // Values entered by users are HTML-encoded, so characters such as < or & show as text
        // instead of changing the markup.
        str=str.replace("#company#",TextUtils.htmlEncode(userInfo!!.companyName))
        str=str.replace("#address#",TextUtils.htmlEncode(userInfo!!.companyAddress))
        str=str.replace("#contact#",TextUtils.htmlEncode(userInfo!!.companyMobile))
        str=str.replace("#email#",TextUtils.htmlEncode(userInfo!!.companyEmail))
        // The isInvoice extra only changes the heading; the payment method line is the same in
        // both branches.
        if(intent.getBooleanExtra("isInvoice",false)){
            str=str.replace("#text_order_details#",context.getString(R.string.invoice_details))
            str=str.replace("#text_payment_method#",context.getString(R.string.payment_methods)+"-"+context.getString(R.string.print_cash))

        }else{
            str=str.replace("#text_order_details#",context.getString(R.string.order_details))
            str=str.replace("#text_payment_method#",context.getString(R.string.payment_methods)+"-"+context.getString(R.string.print_cash))

        }
        str=str.replace("#text_order_id#",context.getString(R.string.order_id_inf)+TextUtils.htmlEncode(orderDetails.orderId.toString()))
        str=str.replace("#text_date#",context.getString(R.string.order_date)+TextUtils.htmlEncode(orderDetails.date.toString()))
        try {
            // Loads the logo from the URI stored on the administrator and embeds it as a base64
            // PNG data URI. Any failure, including a null image string, removes the img tag
            // instead. That removal only works if the template holds exactly this tag text;
            // otherwise the placeholder stays.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(userInfo?.image))
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            val logoB64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
            str = str.replace("#logoB64#", logoB64)
        }catch (e:Exception){
            str = str.replace( "<center><img src=\"data:image/png;base64,#logoB64#\" width=50px height=50px alt=\"Logo\"></center>","")

        }
        // Collects the table header, one row per product and the totals rows, all inserted at
        // #receipt-body# later.
        var newstr=""
        newstr += "  <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"description\">Item</th>\n" +
                "                        <th class=\"quantity\">Qty</th>\n" +
                "                        <th class=\"price\">Price</th>\n" +
                "                        <th class=\"amt\">Amt</th>\n" +
                "                    </tr> \n" +
                "\t\t\t\t\t\n" +
                "                </thead> \n" +
                "                <tbody>\n" +
                "\t\t\t\t\t</hr>\n"
        var arraySize=0
        for (i in orderDetails.cartData.products){
            arraySize++
            var rowTotal = (i.price.toDouble() * i.cartQty.toDouble())
            if(i.specialPrice.isNotEmpty()){
                rowTotal = (i.specialPrice.toDouble() * i.cartQty.toDouble())
            }
            // Multiplies by the quantity and divides by it again, so the result is the unit price
            // (8.0 in the example). With a quantity of zero this is 0/0, which is NaN in Double
            // arithmetic.
            var localunitPrice = ((i.price.toDouble() * i.cartQty.toDouble())/i.cartQty.toDouble())
            if(i.specialPrice.isNotEmpty()){
                localunitPrice = (i.specialPrice.toDouble() * i.cartQty.toDouble())/i.cartQty.toDouble()
            }
            // Only the first product row gets the topborder class, which separates the items from
            // the header.
            val trdata=if (arraySize==1) "                    <tr class=\"topborder\">\n" else "                    <tr>\n"

            newstr +=trdata+"                        <td class=\"description\">${TextUtils.htmlEncode(i.productName.toString())}</td>\n" +
                    "                        <td class=\"quantity\">${TextUtils.htmlEncode(i.cartQty.toString())}</td>\n" +
                    "                        <td class=\"price\">${Helper.currencyFormater(localunitPrice, this)}</td>\n" +
                    "                        <td class=\"amt\">${Helper.currencyFormater(rowTotal, this)}</td>\n" +
                    "                    </tr>\n"

        }
        // The totals come preformatted from the cart and are inserted without HTML encoding,
        // unlike the product fields.
        newstr += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><b>"+context.getString(R.string.print_bill_subtotal)+"</b></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><b>${orderDetails.cartData.totals.formatedSubTotal}</b></td>\n" +
                "                    </tr>\n"
        newstr += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><b>"+context.getString(R.string.print_bill_tax)+"</b></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><b>${orderDetails.cartData.totals.formatedTax}</b></td>\n" +
                "                    </tr>\n"
        newstr += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><b>"+context.getString(R.string.print_bill_discount)+"</b></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><b>${orderDetails.cartData.totals.formatedDiscount}</b></td>\n" +
                "                    </tr>\n"
        newstr += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><b>"+context.getString(R.string.print_bill_granttotal)+"</b></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><b>${orderDetails.cartData.totals.formatedGrandTotal}</b></td>\n" +
                "                    </tr>\n"
        newstr += "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"description\"colspan=\"2\" style=\"text-align:right\"><b>"+context.getString(R.string.print_bill_netTotal)+"</b></td>\n" +
                "                        <td class=\"amt\" colspan=\"2\" ><b>${orderDetails.cartData.totals.formatedRoundTotal}</b></td>\n" +
                "                    </tr>\n" +
                "                </tbody>"
        str = str.replace("#receipt-body#",newstr)
        // The footer text is a fixed English string, and the website placeholder is always
        // blanked.
        str = str.replace("#footer_msg#","Thanks for purchase !")
        str = str.replace("#website#","")
        MCLog.d("html",str)
        // The asset base URL lets relative references in the template, such as stylesheets,
        // resolve from the app's assets folder.
        webViewWithCSS?.loadDataWithBaseURL("file:///android_asset/", str, "text/html", "UTF-8", null)
       webViewWithCSS?.performClick()
        val vto = webViewWithCSS?.getViewTreeObserver()!!
        var heig = 0
        // The client is set after loadDataWithBaseURL has been called, so onPageFinished below is
        // the trigger for capture and auto print.
        webViewWithCSS?.setWebViewClient( object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                webViewWithCSS?.invokeZoomPicker()
                webViewWithCSS?.scrollBy(0, 0);
                webViewWithCSS?.requestFocus()
                webViewWithCSS?.performClick();
                var w = 0
                var h = 0
                // Calls the page's goAndroid() function. The result arrives as a JSON-encoded
                // string, so quotes are stripped before it is split on commas.
                webViewWithCSS?.evaluateJavascript("goAndroid();") { s ->
                    MCLog.d("imag-data.........",s)
                    val dimension = s.replace("\"","").split(",")


                    val dm = DisplayMetrics()
                    windowManager.getDefaultDisplay().getMetrics(dm)
                    val height = dm.heightPixels
                    val width = dm.widthPixels
                    // Created on the main thread but shown from inside the background job through
                    // runOnUiThread.
                    val progressDialog = ProgressDialog(this@MainActivityPrinter)
                    progressDialog.setMessage("Wait..")
                    AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob{
                        override fun doOnBackground() {
                            runOnUiThread{progressDialog.show()}
                            // w and h here are the local zeros declared above. createBmp posts the
                            // actual capture to the main thread, so this call returns before the
                            // bitmap exists.
                            createBmp(w*width, h * width)
                            AsyncJob.doOnMainThread(object : AsyncJob.OnMainThreadJob{
                                override fun doInUIThread() {
                                    progressDialog.dismiss()
                                    val app = PosApplication.getInstance()
                                    // Auto print runs only when the application's printer reports
                                    // it is enabled. A missing bitmap at that point shows an error
                                    // toast instead of printing.
                                    if (app?.getPrinter()?.isAutoPrintEnable() == true) {
                                        if(receiptBitmap!=null){
                                            hsPrint(receiptBitmap!!)
                                        }else{
                                            ToastUtil.show(this@MainActivityPrinter,"Error in printing",1)
                                        }
                                    }


                                }

                            })
                        }

                    })
                }
        }})
// Records the WebView's measured height and removes itself once that height is non-zero. Returning
// false cancels each draw pass while the listener is still attached.
vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        heig = webViewWithCSS?.getMeasuredHeight() ?: 0
        if (heig != 0) {
            webViewWithCSS?.getViewTreeObserver()?.removeOnPreDrawListener(this)
        }
       return false
    }
})

    }
    fun getReceiptBitmap(): Bitmap? {
        return receiptBitmap
    }

    fun setReceiptBitmap(receiptBitmap: Bitmap?) {
        this.receiptBitmap = receiptBitmap
    }

    fun getReceiptBitmapN(): Bitmap? {
        return receiptBitmapN
    }

    fun setReceiptBitmapN(receiptBitmapN: Bitmap?) {
        this.receiptBitmapN = receiptBitmapN
    }

    fun getFos(): FileOutputStream? {
        return fos
    }

    fun setFos(fos: FileOutputStream?) {
        this.fos = fos
    }
    /**
     * The w and h parameters are not read; the capture covers the whole WebView as ViewCapture
     * returns it. Each run replaces receiptBitmap and overwrites the same PNG file.
     */
    fun createBmp(w: Int, h: Int) {
       // The capture is posted to the main thread because views may only be drawn there. The file
       // write below runs there too, after the capture.
       runOnUiThread {
        receiptBitmap = ViewCapture.with(webViewWithCSS!!).getBitmap()
        // Cleared first so that a stream from an earlier call is not left in the field if opening
        // the file fails.
        fos = null
        try {
            fos = FileOutputStream("/sdcard/pos_bill.png")
            if (receiptBitmap != null) {
                receiptBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos!!)
            }
            fos?.close()
        } catch (e: Exception) {
            println("-----error--$e")
        }
       }
    }
    /**
     * Connects the network printer through the application object, reads its paper type, then
     * hands the bitmap to it for printing.
     */
    fun hsPrint(btimap: Bitmap) {
        PosApplication.getInstance().connectNw()
        val paperType: Int = PosApplication.getInstance().getPaperType()
        // Allows every operation on the calling thread, normally the main thread, so network I/O
        // there is not blocked. The policy stays in effect after this method returns.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        PosApplication.getInstance()?.hsPrint(btimap, paperType)
    }

    /**
     * Both helpers add the "State: " prefix and treat color as a color resource id, resolved
     * through ContextCompat.
     */
    private fun setState(value: String, color: Int) {
        stateView.text = "State: $value"
        stateView.setTextColor(ContextCompat.getColor(this, color))
    }

    private fun setMessage(value: String, color: Int) {
        messageView.text = "State: $value"
        messageView.setTextColor(ContextCompat.getColor(this, color))
    }
}

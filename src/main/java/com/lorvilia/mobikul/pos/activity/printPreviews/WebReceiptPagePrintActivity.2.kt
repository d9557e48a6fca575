package com.lorvilia.mobikul.pos.activity.printPreviews

import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.hd.viewcapture.CaptureType
import com.calnedor.hang.rtprinter.utils.PrinterType
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForSendWhatsapp
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import java.util.UUID

class WebReceiptPagePrintActivity : BaseActivity() {

    private var userInfo: Administrator? = null
    private var webView: WebView? = null
    var isDemo: Boolean = false
    var dialog: ProgressDialog? = null
    var adCount = 1
    var totalQty = 0.0
    var generatedBitmap: Bitmap? = null

    // Loads the admin data, then builds the invoice with the template chosen in the preferences.
    fun gnerateHtmlInvoice() {
        // The preference checks run in this order and the first one that is true picks the
        // template. If none match, template 1 is used.
        DataBaseController.getInstanse().getAdminData(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                setUserInfo(responseData as Administrator)
                if (AppSharedPref.istemplate_0(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_GCC")
                    generateWebViewInvoice_GCC(oderEntity)
                } else if (AppSharedPref.istemplate_1(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_2_false")

                    generateWebViewInvoice_2(oderEntity, false)
                } else if (AppSharedPref.isTemplate_2(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_2true")

                    generateWebViewInvoice_2(oderEntity, true)
                } else if (AppSharedPref.istemplate_3(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_1")

                    generateWebViewInvoice_1(oderEntity)
                } else if (AppSharedPref.istemplate_4(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_4")

                    generateWebViewInvoice_4(oderEntity)
                } else if (AppSharedPref.isTicketTemplate(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_ticket")

                    generateWebViewInvoice_ticket(oderEntity)
                } else if (AppSharedPref.isA4Template(context)) {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_A4")

                    generateWebViewInvoice_A4(oderEntity)
                } else if (AppSharedPref.isA4GCCTemplate(context)) {
                    MCLog.d("inv-tyepe", "isA4GCCTemplate")

                    // The A4 GCC preference reuses the plain A4 generator.
                    generateWebViewInvoice_A4(oderEntity)
                } else if (AppSharedPref.isDetailedPosTempl(context)) {
                    MCLog.d("inv-tyepe", "isDetailedPosTempl")

                    generateWebViewInvoice_pos_detailed(oderEntity)
                } else {
                    MCLog.d("inv-tyepe", "generateWebViewInvoice_1")

                    generateWebViewInvoice_1(oderEntity)
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtil.show(this@WebReceiptPagePrintActivity, "" + errorMsg, Toast.LENGTH_SHORT)
            }
        })
    }

    // Shows an interstitial ad on every even print count once 20 prints are reached.
    fun AppCompatActivity.openAdds() {
        if (Prefs.getInt("print_count", 1) >= 20) {
            // With the default of 1, ads appear at counts 20, 22, 24 and so on, and never at odd
            // counts such as 21.
            if (Prefs.getInt("print_count", 1) % 2 == 0) {
                MobileAds.initialize(this) {}

                val configuration = RequestConfiguration.Builder().setTestDeviceIds(listOf("8A41A13CC4329DACDB3CB73FBDCC27")).build()
                MobileAds.setRequestConfiguration(configuration)
                var mInterstitialAd1: InterstitialAd? = null


                // The loading dialog stays up until the load callback fires. Both outcomes hide
                // it.
                SweetAlertBox.getInstance().showProgressDialog(this, getString(R.string.text_ad_loading),
                        getString(R.string.remove_ads))
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(this, getString(R.string.ad_interstitial), adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                adError.toString().let { MCLog.d("InterstitialAd", it) }
                                mInterstitialAd1 = null
                                SweetAlertBox.getInstance().hideProgressDialog()
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                MCLog.d("InterstitialAd", "Ad was loaded.")
                                mInterstitialAd1 = interstitialAd
                                SweetAlertBox.getInstance().hideProgressDialog()
                                // The ad is shown as soon as it loads, over this activity.
                                mInterstitialAd1!!.show(this@WebReceiptPagePrintActivity)
                            }
                        })
            }
        }
    }


    fun sendWhatssapp(msg: String) {
        // Asterisks make the company name, invoice number and total bold in WhatsApp. A missing
        // contact number becomes an empty string.
        CustomDialogClassForSendWhatsapp(this, msg, "*" + userInfo?.companyName + "*\n*" + getString(R.string.text_invoice_no) + "* *" + oderEntity?.cartData?.oderNumber + "*\n*" + getString(R.string.grand_total) + ' ' + oderEntity?.cashData?.formatedTotal + '*', oderEntity?.cartData?.customer?.contactNumber
                ?: "").apply {
            show()
            // Stretches the dialog to full screen width, with its height fitted to the content.
            this.window!!.apply {
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = params as WindowManager.LayoutParams
            }
        }
    }

    private val scale: Int
        get() {
            val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val width = display.width
            // Integer division drops the remainder first. A 1080 px width gives 1080 / 200 = 5, so
            // 500. Any width under 200 gives 0.
            return width / 200 * 100
        }

    private fun captureView(captureType: CaptureType<*>, isShare: Boolean = false): Bitmap? {
        val bm = captureType.bitmap
        if (bm != null) {
            // The last captured bitmap is kept even when the call only shares.
            generatedBitmap = bm


            if (!isShare) {
                // The A4 template prints the WebView through the system print service. Other
                // templates go to the connected printer, by USB or through hsPrint.
                val translation = AppSharedPref.isA4Template(applicationContext)
                if (translation) createWebPrintJob(webView!!)
                else {
                    val printer = PosApplication.getInstance().printer
                    val isUsb = printer?.printerType?.equals(PrinterType.USB) == true
                    if (isUsb)
                        printUsb()
                    else
                        hsPrint(bm)
                }
            }
            try {
                // The image is saved to the same fixed path on every capture, overwriting the
                // previous bill. A failed write is only logged, and the bitmap is still returned.
                val stre = FileOutputStream("${getExternalFilesDir(null)?.path}/mc-pos/pos_bill.png")
                bm.compress(Bitmap.CompressFormat.PNG, 100, stre)
                stre.close()
                File("${getExternalFilesDir(null)?.path}/mc-pos/pos_bill.png")
            } catch (e: java.lang.Exception) {
                println("-----error--$e")
            }
            return bm
        }
        // No bitmap from the capture means nothing is printed or saved.
        return null
    }


    fun writeAndShare(bmp: Bitmap, isShare: Boolean = true): Uri {
        val resolver = context.contentResolver
        val contentValues = ContentValues()
        // A random UUID keeps each display name distinct.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "inv_" + UUID.randomUUID() + ".jpg")
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/MC-POS")

        // Removes the image saved by the previous call before inserting a new one.
        val lst = Prefs.getString("lst_ur", null)
        if (lst != null) {
            try {
                // A failed delete, for example of an entry already removed, is logged and does not
                // stop the insert.
                resolver.delete(Uri.parse(lst), null)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        }
        val uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)!!
        // This URI is stored so the next call can delete it, leaving at most one saved invoice
        // image from this method.
        Prefs.putString("lst_ur", uri.toString())
        // When not sharing, the new entry's URI is returned before any bitmap is written to it.
        if (!isShare) return uri

        try {
            val imageOutStream = resolver.openOutputStream(Objects.requireNonNull(uri))!!
            bmp.compress(Bitmap.CompressFormat.JPEG, 100,
                    imageOutStream)
            Objects.requireNonNull(imageOutStream).close()
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/jpeg"
            share.putExtra(Intent.EXTRA_TEXT,"")
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri.toString()))
            // Lets the app chosen in the chooser read the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share Image"))
            ToastUtil.show(context, "Image Saved", Toast.LENGTH_SHORT)
        } catch (e: Exception) {
            ToastUtil.show(context, "Image Not Not  Saved: \n $e", Toast.LENGTH_SHORT)
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
        return uri
    }

    private fun createWebPrintJob(webView: WebView) {

        // The print service is looked up from originalContext rather than this activity.
        val printManager = originalContext
                .getSystemService(Context.PRINT_SERVICE) as PrintManager?
                ?: throw NullPointerException("null cannot be cast to non-null type android.print.PrintManager")

        val jobName = "${getString(R.string.app_name)} Soft Copy"

        val printAdapter: PrintDocumentAdapter?
        printAdapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the adapter carries the job name.
            webView.createPrintDocumentAdapter(jobName)
        } else
            webView.createPrintDocumentAdapter()
        // Default attributes leave paper size and other options to the system print dialog.
        val builder = PrintAttributes.Builder()

        printManager.print(jobName, printAdapter!!,
                builder.build())

    }

}

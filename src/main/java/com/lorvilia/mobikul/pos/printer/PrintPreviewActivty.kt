/*
 * Builds a receipt preview from the bundled index.html asset and saves a rendered snapshot of it
 * as a JPEG file. The asset text has its placeholder swapped for a fixed sample item table. It is
 * then loaded into the WebView with the asset folder as base URL, so relative paths in the page
 * resolve against the assets. A pre-draw listener stores the WebView's measured height in a local
 * that the page-finished callback reads later, so the height must be known before loading ends.
 * When the page finishes, the view is drawn into a bitmap of its width and that height, then
 * compressed to a file.
 */
package com.lorvilia.mobikul.pos.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.lorvilia.mobikul.pos.R

import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class PrintPreviewActivty : AppCompatActivity() {

    var WebViewWithCSS: WebView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expereiment)

        WebViewWithCSS = findViewById(R.id.webView1)
        val webSetting = WebViewWithCSS!!.settings
        webSetting.javaScriptEnabled = true

        webSetting.builtInZoomControls = true
        webSetting.setSupportZoom(true)
        webSetting.loadWithOverviewMode = true
        webSetting.useWideViewPort = true

        // getScale turns the screen width into a percentage zoom, so that a page about 200 pixels
        // wide fills the display.
        WebViewWithCSS?.setInitialScale(getScale())
        // This client is replaced later in onCreate by the one that renders the snapshot, so it is
        // not the one in effect when loading ends.
        WebViewWithCSS!!.webViewClient = MobikulWebViewClient()

        // open asset
        val inputStream: InputStream = applicationContext.assets.open("index.html")

        // get file length
        val length = inputStream.available()

        // create byte array
        val data = ByteArray(length)

        // read data into byte array
        inputStream.read(data)

        // close input stream
        inputStream.close()

        // convert byte to string
        var html = String(data, Charsets.UTF_8)
        // The placeholder must match exactly, including its two leading spaces; if the asset lacks
        // it, replace leaves the page unchanged and no table is inserted.
        html = html.replace("  /*programableBody*/", "  <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"quantity\">Item</th>\n" +
                "                        <th class=\"description\">Qty</th>\n" +
                "                        <th class=\"price\">Rate</th>\n" +
                "                    </tr>\n" +
                "\t\t\t\t\t\n" +
                "                </thead>\n" +
                "                <tbody>\n" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"quantity\">1.00</td>\n" +
                "                        <td class=\"description\">ARDUINO UNO R3</td>\n" +
                "                        <td class=\"price\">$25.00</td>\n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                        <td class=\"quantity\">2.00</td>\n" +
                "                        <td class=\"description\">JAVASCRIPT BOOK</td>\n" +
                "                        <td class=\"price\">$10.00</td>\n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                        <td class=\"quantity\">1.00</td>\n" +
                "                        <td class=\"description\">STICKER PACK</td>\n" +
                "                        <td class=\"price\">$10.00</td>\n" +
                "                    </tr>\n" +
                "\t\t\t\t\t</hr>\n" +
                "                    <tr class=\"topborder\">\n" +
                "                        <td class=\"quantity\"></td>\n" +
                "                        <td class=\"description\">TOTAL</td>\n" +
                "                        <td class=\"price\">$55.00</td>\n" +
                "                    </tr>\n" +
                "\t\t\t\t\t\n" +
                "                </tbody>")

        WebViewWithCSS?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)

        val treeObserver = WebViewWithCSS?.viewTreeObserver!!
        // Written by the pre-draw listener and read by onPageFinished; it stays 0 until the
        // WebView has been measured with a non-zero height.
        var height = 0
        // remember the measured height of the web view once it is known
        treeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val measuredHeight = WebViewWithCSS?.measuredHeight ?: 0
                        // A zero height means layout has not happened yet, so the listener stays
                        // registered and tries again on the next draw pass; once a height is kept
                        // it removes itself, so the value is captured once.
                        if (measuredHeight != 0) {
                            height = measuredHeight
                            val observer = WebViewWithCSS?.viewTreeObserver
                            observer?.removeOnPreDrawListener(this)
                        }
                        return false
                    }
                }
        )

        // once the page is loaded, render the web view into a JPEG file
        WebViewWithCSS?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {

                Thread.sleep(2000)


                // createBitmap needs a positive width and height, so this relies on the listener
                // above having stored a height by now; the bitmap uses the view's current width.
                val image = Bitmap.createBitmap(WebViewWithCSS?.width!!, height,
                        Bitmap.Config.ARGB_8888)

                val canvas = Canvas(image)
                WebViewWithCSS?.draw(canvas)

                try {

                    val fOut: OutputStream?
                    fOut = FileOutputStream("/sdcard/page.jpg")

                    // Quality 100 is the highest JPEG setting; the stream is closed only when
                    // compress returns normally, and any exception is just printed.
                    image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                    fOut!!.close()
                } catch (e: Exception) {
                    System.out.println("-----error--$e")
                }


            }
        }

    }


    private fun getScale(): Int {
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val width = display.width.toDouble()
        val value = width / 200
        // Example: a 1080-pixel-wide display gives 1080 / 200 = 5.4, times 100 = 540, which
        // setInitialScale reads as a 540 percent scale.
        val `val` = (value * 100).toInt()
        return `val`
    }

    private class MobikulWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // Defers to the default behaviour, so URLs are not intercepted here.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }


}

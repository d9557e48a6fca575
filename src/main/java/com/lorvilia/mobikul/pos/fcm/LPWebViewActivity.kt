/*
 * Shows a web page whose URL and title arrive as Intent extras, for example from a tapped push
 * notification. onCreate reads the extras first and then builds the views. loadWeb loads the URL
 * only if its scheme is http or https. The inner client shows a progress bar while a page loads
 * and hides it when the page finishes.
 */
package com.lorvilia.mobikul.pos.fcm

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity

class LPWebViewActivity : BaseActivity() {

    private var webUrl: String? = null
    private var title: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_new)
        getDataIntent()
        initView()
    }

    private fun getDataIntent() {
        // Either extra can be null if the launching Intent did not set it.
        webUrl = intent.getStringExtra("WEB_URL")
        title = intent.getStringExtra("WEB_URL_TITLE")
    }

    private fun initView() {
        findViewById<TextView>(R.id.title_name)?.text = title
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener { finish() }
        loadWeb()
    }

    private fun loadWeb() {
        findViewById<WebView>(R.id.webView).settings.allowFileAccess = false
        webUrl?.takeIf { isWebUrl(it) }?.let {
            findViewById<WebView>(R.id.webView).loadUrl(it)
        }
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).clearCache(true)
        findViewById<WebView>(R.id.webView).webViewClient = ASQWebViewClient()
    }

    /**
     * Uri.parse gives a null scheme for a string like "abc". A null scheme compared with
     * String.equals returns false.
     */
    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme
        return scheme.equals("http", true) || scheme.equals("https", true)
    }

    private inner class ASQWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            findViewById<ProgressBar>(R.id.web_progress).visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            findViewById<ProgressBar>(R.id.web_progress).visibility = View.GONE
        }

        /**
         * Returning false lets the WebView load each clicked link itself instead of handing it to
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }

    }
}

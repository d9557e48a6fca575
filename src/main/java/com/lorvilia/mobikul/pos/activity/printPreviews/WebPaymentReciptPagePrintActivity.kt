/*
 * Builds an HTML receipt of payments, shows it in a WebView, and can send the page to the Android
 * print service. onCreate first loads the administrator, whose company details head the page, and
 * only then picks records from the data extra. An OrderEntity or SalesRecord goes through
 * loadLines, which fetches that invoice's payment lines and wraps them in one PaymentsRecord. A
 * PaymentsRecord is rendered directly, and anything else falls back to the lists held on
 * PosApplication. render sums the paid amounts and loads the finished HTML.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.TextUtils
import android.webkit.WebView
import android.widget.ImageView
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.format

/**
 * The payment receipt page: the payments of an invoice (OrderEntity or SalesRecord in "data"), of
 * one payment record ("data" PaymentsRecord, or PosApplication.paymentObjects), or of the listed
 * payment records ("is_payment" with PosApplication.paymentRecordList); it can be printed.
 */
class WebPaymentReciptPagePrintActivity : BaseActivity() {

    private var webView: WebView? = null
    /**
     * Set in the getAdminData callback, which is where every render call in this class starts.
     */
    private var userInfo: Administrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        webView = findViewById(R.id.webview1)
        findViewById<ImageView>(R.id.cancel)?.setOnClickListener { finish() }
        findViewById<ImageView>(R.id.print_receipt)?.setOnClickListener { webView?.let { createWebPrintJob(it) } }
        val customer = intent.getSerializableExtra("customer") as Customer?
        val data = intent.getSerializableExtra("data")
        // Waiting for the admin data first means the company header is known when render builds
        // the page. On failure nothing is rendered and the page stays blank.
        DataBaseController.getInstanse().getAdminData(this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                userInfo = responseData as? Administrator
                // An OrderEntity takes its customer from the cart and its bill amount from
                // orderAmount, or from the cart's rounded total when that is null. A SalesRecord
                // uses the intent's customer and no bill amount.
                when (data) {
                    is OrderEntity -> loadLines(data.orderId.toString(), data.cartData?.customer, data.orderAmount ?: data.cartData?.totals?.roundTotal)
                    is SalesRecord -> loadLines(data.recordId.toString(), customer, null)
                    is PaymentsRecord -> render(customer, listOf(data))
                    else -> {
                        // paymentRecordList wins over paymentObjects when it is set. apply copies
                        // each entry's payments onto its own PaymentsRecord, changing that record
                        // in place, so render reads them from one object. If neither is set,
                        // listOfNotNull gives an empty list and the page shows only the header and
                        // a zero total.
                        val records = PosApplication.paymentRecordList?.map { it.paymentsRecord.apply { payments = it.payments } }
                            ?: listOfNotNull(PosApplication.paymentObjects)
                        render(customer, records)
                    }
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {}
        })
    }

    /**
     * Fetches the payment lines for one invoice id. A result that is not a list is treated as no
     * lines.
     */
    private fun loadLines(invoiceId: String, customer: Customer?, billAmount: String?) {
        DataBaseController.getInstanse().getPaymentsLinesByInVoiceForBillPrint(invoiceId, this, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                @Suppress("UNCHECKED_CAST")
                val lines = responseData as? List<Payments> ?: emptyList()
                // Wraps the lines in a single new record so render treats an invoice like any
                // stored payment record.
                render(customer, listOf(PaymentsRecord().apply {
                    this.invoiceId = invoiceId
                    this.billAmount = billAmount
                    payments = lines
                }))
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                // On failure the page is still drawn, with the header and a zero total.
                render(customer, emptyList())
            }
        })
    }

    /**
     * Every value goes through esc, so characters such as < and & show as text instead of markup.
     */
    fun render(customer: Customer?, records: List<PaymentsRecord>) {
        val html = StringBuilder("<html><body style=\"font-family:sans-serif\">")
        html.append("<h3>").append(esc(userInfo?.companyName)).append("</h3>")
        html.append("<p>").append(esc(userInfo?.companyAddress)).append("<br>").append(esc(userInfo?.companyMobile)).append("</p>")
        html.append("<h4>").append(esc(getString(R.string.text_paid))).append("</h4>")
        // A null lastName is left out, but firstName is inserted as given, so a null first name
        // prints as null.
        customer?.let { html.append("<p>").append(esc("${it.firstName} ${it.lastName ?: ""}")).append("</p>") }
        var total = 0.0
        html.append("<table width=\"100%\"><tr><th>").append(esc(getString(R.string.label_date)))
            .append("</th><th></th><th>").append(esc(getString(R.string.text_paid))).append("</th></tr>")
        // Each record adds a header row with its invoice id, if it has one, followed by one row
        // per payment.
        records.forEach { record ->
            record.invoiceId?.let { html.append("<tr><td colspan=\"3\"><b>#").append(esc(it)).append("</b></td></tr>") }
            record.payments?.forEach {
                // An amount that is null or not a number adds 0 to the total, but its row is still
                // printed. For example, paid amounts 10, abc and 5.5 give a total of 15.5.
                total += it.paidAmount?.toDoubleOrNull() ?: 0.0
                html.append("<tr><td>").append(esc(it.date)).append("</td><td>").append(esc(it.type))
                    .append("</td><td>").append(esc(it.paidAmount?.format())).append("</td></tr>")
            }
        }
        html.append("</table><h4>").append(esc(getString(R.string.grand_total))).append(" ")
            .append(esc(Helper.getCurrencyCode())).append(" ").append(esc(total.format())).append("</h4></body></html>")
        // The assets base URL lets the page refer to files in the app's assets folder by relative
        // path.
        webView?.loadDataWithBaseURL("file:///android_asset/", html.toString(), "text/html", "UTF-8", null)
    }

    /**
     * Turns null into an empty string. Any other value is converted with toString and then
     * HTML-encoded.
     */
    private fun esc(value: Any?): String = TextUtils.htmlEncode(value?.toString() ?: "")

    private fun createWebPrintJob(webView: WebView) {
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The same name labels the print job and its document adapter.
        val jobName = "${getString(R.string.app_name)} Payment"
        printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), PrintAttributes.Builder().build())
    }
}

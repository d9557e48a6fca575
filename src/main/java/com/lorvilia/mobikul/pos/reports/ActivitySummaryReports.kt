/*
 * Shows a summary report as key/value tiles in a two-column grid, filtered by a date range and an
 * optional customer or vendor. fromDate, toDate and selectedCustomer are shared state: the date
 * filter, the picker's result and the clear button each update one of them and then call
 * getSummaryReport, which passes all three to DataBaseController. Its callback stores the rows,
 * builds a fresh adapter, toggles the empty-state view and hides the progress bar. On creation
 * both dates start at today, and one report is loaded before any filter is touched.
 */
package com.lorvilia.mobikul.pos.reports

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.leo.searchablespinner.utils.SummaryKeyValueRecyclerAdapter
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.expenses.utils.DateUtil
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.invisible
import com.lorvilia.mobikul.pos.utils.visible
import com.lorvilia.mobikul.pos.utils.MCLog

import java.io.Serializable

class ActivitySummaryReports : BaseActivity() {
       private var paymentType = PaymentRecordTypes.SALES_PAYMENT.toString()
    private var reportData: List<KeyValueData>? = null
    private lateinit var recyclerView: RecyclerView

    private var selectedCurrency:String?=null
    var selectedCustomer: Customer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_summary_report)
        initRecyclerView()
        supportPostponeEnterTransition()
        setUpDefaultCustomer()
        refreshCustomerlayout();

        // Both filter buttons open the same picker with request code 2 and differ only in
        // is_vendor; the current selection, if any, goes along in the customer extra.
        findViewById<TextView>(R.id.filterCustomer)?.setOnClickListener {
            val intent = Intent(context, CustomerActivity::class.java)
            intent.putExtra("is_vendor",false)
            intent.putExtra("choose_customer", "")
            selectedCustomer?.let {
                intent.putExtra("customer", it as Serializable)
            }
            startActivityForResult(intent, 2)

        }
        findViewById<TextView>(R.id.filterVendor)?.setOnClickListener {
            val intent = Intent(context, CustomerActivity::class.java)
            intent.putExtra("is_vendor",true)
            intent.putExtra("choose_customer", "")
            selectedCustomer?.let {
                intent.putExtra("customer", it as Serializable)
            }
            startActivityForResult(intent, 2)

        }
        // The customer panel starts hidden and is shown only after a pick comes back.
        findViewById<TextView>(R.id.headerText)?.text =getString(R.string.text_summary_report)
        findViewById<RelativeLayout>(R.id.customerContainer)?.visibility = View.GONE

        findViewById<ImageView>(R.id.back)?.setOnClickListener {
            finish()
        }
        findViewById<DateRangeFilter?>(R.id.dateRange)?.setActions(this, object : DateRangeFilter.OnDateChoose {
            override fun onDateChoosenLong(dateLong1: Long, dateLong2: Long) {
                // Both ends are formatted as dd-MMMM-yy strings, falling back to empty text if
                // formatting yields null, before the report is reloaded.
                fromDate = Helper.getDateFromLong(dateLong1, "dd-MMMM-yy") ?: ""
                toDate = Helper.getDateFromLong(dateLong2, "dd-MMMM-yy") ?: ""
                getSummaryReport()
                MCLog.d("datesLong", "$dateLong1,$dateLong2")

            }

            // The string form of the range is only logged; reloading happens in the Long callback.
            override fun onDateChoosen(date1: String, date2: String) {
                MCLog.d("dates", "$date1,$date2")
            }
        })


        // Both ends default to today's date and are pushed into the filter, so its label matches
        // the range used by the first report.
        fromDate = DateUtil.getCurrentDateApp()
        toDate = DateUtil.getCurrentDateApp()

        findViewById<DateRangeFilter?>(R.id.dateRange)?.setDateString(fromDate, toDate)


            // Clearing the selection hides the panel, refreshes the fields with no customer set
            // and reloads the report for every customer.
            findViewById<ImageView>(R.id.removeCustomer)?.setOnClickListener {
                findViewById<RelativeLayout>(R.id.customerContainer)?.visibility = View.GONE
                selectedCustomer = null
                refreshCustomerlayout()
                getSummaryReport()
            }

       // Initial load; it runs after the dates are set, since getSummaryReport reads fromDate and
       // toDate.
       getSummaryReport()
     }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Neither requestCode nor resultCode is checked: any returned intent carrying extras is
        // taken as a customer pick, and the report is reloaded for it.
        if (data != null && data.extras != null) {

            selectedCustomer = data.getExtras()!!.getSerializable("customer") as Customer?

            findViewById<RelativeLayout>(R.id.customerContainer)?.visibility = View.VISIBLE
            refreshCustomerlayout();
            getSummaryReport()
        }
    }

    private fun toggleNoDataView() {
        // With no adapter set yet the count is treated as 0, so the no-data view shows.
        if (findViewById<RecyclerView>(R.id.summaryReportRecycler)?.adapter?.itemCount ?: 0 > 0) {
            findViewById<View>(R.id.noData).gone()
        } else {
            findViewById<View>(R.id.noData).visible()
        }
    }

    /*
     * Function to work on back pressed
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()


    }

    fun setUpDefaultCustomer() {
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
    }

    private var adapter:SummaryKeyValueRecyclerAdapter?=null;
    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.summaryReportRecycler)
        // Two equal columns, filled row by row while scrolling vertically.
        recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)


    }

    var summaryDate: ArrayList<KeyValueData> = ArrayList()


    private fun setRecyclerAdapter() {

        // A new adapter is built on every load rather than updating the old one; a null reportData
        // becomes an empty list, so the no-data view appears.
        adapter = SummaryKeyValueRecyclerAdapter(this, reportData as ArrayList<KeyValueData>? ?: ArrayList())
        recyclerView.adapter = adapter
        toggleNoDataView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        return true
    }




       var fromDate:String=""
     var toDate:String=""

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
    fun refreshCustomerlayout() {
       findViewById<TextView>(R.id.customerName).text = selectedCustomer?.firstName + selectedCustomer?.lastName
        // The address line is hidden when there is no customer or its address is null or empty.
        if (!selectedCustomer?.addressLine.isNullOrEmpty()) {
            findViewById<TextView>(R.id.customerAddress)?.visible()
            findViewById<TextView>(R.id.customerAddress).text = selectedCustomer?.addressLine
        } else {
            findViewById<TextView>(R.id.customerAddress).gone()
        }
        findViewById<TextView>(R.id.customerMobile).text = selectedCustomer?.contactNumber
        findViewById<TextView>(R.id.customerEmail)?.text = selectedCustomer?.email
        selectedCustomer?.creditBalance
    }
    private fun getSummaryReport() {
        findViewById<ProgressBar>(R.id.progressBar).visible()
        // The customer id is sent as a string, or as null when no customer is selected.
        DataBaseController.getInstanse().getSummaryReport(this, fromDate, toDate, selectedCustomer?.customerId?.toString(), object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, msg: String) {
                // An empty result is recognised by its text form: anything printing as [] becomes
                // an empty list, and anything else is cast to List<KeyValueData> unchecked.
                reportData = if (!responseData.toString().equals("[]", true))
                    responseData as List<KeyValueData>
                else ArrayList()
                setRecyclerAdapter()
                findViewById<ProgressBar>(R.id.progressBar).invisible()
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                // On failure the previous rows and adapter are left as they are; only a toast and
                // the hidden progress bar show the error.
                Toast.makeText(this@ActivitySummaryReports, "" + errorMsg, Toast.LENGTH_SHORT).show()
                findViewById<ProgressBar>(R.id.progressBar).invisible()
            }

        })

    }

}

/*
 * Android screen that loads cash ledger entries for a date range and an optional customer or
 * vendor, totals them, and lists them. Both onCreate and the date filter set fromDate and toDate,
 * and then call getLedgerBtw. getLedgerBtw queries DataBaseController asynchronously and, on
 * success, stores the list in data, fills the summary totals through prepareSummaryView and
 * rebuilds the list through setRecyclerAdapter. A customer picked in CustomerActivity comes back
 * through onActivityResult, replaces selectedCustomer and triggers the same reload. fromDate and
 * toDate must hold numeric strings before any load, because getLedgerBtw parses them with toLong.
 */
package com.lorvilia.mobikul.pos.activity.cashledger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.galdetix.fitness.adapter.LedgerRecordAdapter
import com.google.android.flexbox.FlexboxLayout
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.expenses.utils.DateUtil
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.absoluteDouble
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.invisible
import com.lorvilia.mobikul.pos.utils.toJson
import com.lorvilia.mobikul.pos.utils.visible

import java.io.Serializable

import kotlin.math.abs

class ActivityCashLedgerRecord : BaseActivity() {
    private var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    var adapter: LedgerRecordAdapter? = null
    /**
     * Holds the last list returned by getLedgerBtw; it is null until the first successful load,
     * and setRecyclerAdapter substitutes an empty list in that case.
     */
    private var data: java.util.ArrayList<CashLedger>? = null
    private var selectedCurrency: String? = null
    var selectedCustomer: Customer? = null
    /**
     * Both totals are reset to zero at the start of every prepareSummaryView call, so they always
     * reflect only the latest load.
     */
    var totalCashIn = 0.0
    var totalCashOut = 0.0

    /**
     * Of the methods shown, only getCashDrawer reads this value, passing it to getPaymentsGroupBy.
     */
    private var paymentType: String = PaymentRecordTypes.SALES_PAYMENT.toString()
    /**
     * Numeric strings, because getLedgerBtw parses them with toLong; a non-numeric value there
     * throws NumberFormatException.
     */
    var fromDate = ""
    var toDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.lorvilia.mobikul.pos.R.layout.activity_cash_ledger_record)

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Reads the stored currency preference, falling back to "USD" when the key is absent.
        selectedCurrency = sharedPreferences?.getString("selectedCurrency", "USD").toString()

        findViewById<RelativeLayout>(R.id.customer_container)?.visible()
        // Must run before any load completes, since setRecyclerAdapter assigns the adapter through
        // a safe call on recyclerView and would silently skip it while the field is null.
        initRecyclerView()
        supportPostponeEnterTransition()
        setUpDefaultCustomer()
        refreshCustomerlayout()
        findViewById<TextView>(R.id.title_text)?.text = getString(R.string.text_cash_ledger)

        findViewById<ImageView>(R.id.back)?.setOnClickListener {
            finish()
        }

        // Only the Long callback updates the range and reloads; the String variant just logs the
        // chosen dates.
        findViewById<DateRangeFilter>(R.id.date_range)?.setActions(this, object : DateRangeFilter.OnDateChoose {
            override fun onDateChoosenLong(from: Long, to: Long) {
                fromDate = from.toString()
                toDate = to.toString()
                getLedgerBtw()
                MCLog.d("datesLong", "$from,$to")
            }

            override fun onDateChoosen(from: String, to: String) {
                MCLog.d("dates", "$from,$to")

            }
        })
        // Both bounds start at today's date, so the first load covers one day; "0" is the fallback
        // when the conversion yields null, which keeps toLong in getLedgerBtw from failing.
        val date = Helper.getLongFromDate(DateUtil.getCurrentDateApp()) ?: "0"
        fromDate = date
        toDate = date
        findViewById<DateRangeFilter>(R.id.date_range)?.setDateString(DateUtil.getCurrentDateApp(), DateUtil.getCurrentDateApp())
        getLedgerBtw()
        // Clearing the customer hides the info block, resets the selection to null and reloads the
        // ledger with that null selection.
        findViewById<ImageView>(R.id.removeCustomer)?.setOnClickListener {
            findViewById<LinearLayout>(R.id.customerInfos)?.visibility = View.GONE
            selectedCustomer = null
            refreshCustomerlayout()
            refreshData()
        }
        findViewById<RelativeLayout>(R.id.customer_container)?.visible()
        // The customer and vendor containers both open CustomerActivity with request code 2 and
        // pass the current selection; the vendor container also adds the is_vendor flag, and the
        // pick returns through onActivityResult.
        findViewById<RelativeLayout>(R.id.customer_container)?.setOnClickListener {
            val intent2 = Intent(context, CustomerActivity::class.java)
            intent2.putExtra("choose_customer", "")
            intent2.putExtra("customer", selectedCustomer as Serializable?)
            startActivityForResult(intent2, 2)
        }

        findViewById<RelativeLayout>(R.id.vendor_container)?.visible()
        findViewById<RelativeLayout>(R.id.vendor_container)?.setOnClickListener {
            val intent2 = Intent(context, CustomerActivity::class.java)
            intent2.putExtra("choose_customer", "")
            intent2.putExtra("is_vendor", true)
            intent2.putExtra("customer", selectedCustomer as Serializable?)
            startActivityForResult(intent2, 2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning intent with extras is treated as a customer pick, whatever the request or
        // result code; if the "customer" extra is absent, the selection becomes null.
        if (data != null && data.extras != null) {
            selectedCustomer = data.extras!!.getSerializable("customer") as Customer?
            findViewById<LinearLayout>(R.id.customerInfos)?.visibility = View.VISIBLE
            refreshCustomerlayout()
            refreshData()
        }
    }

    fun refreshData() {
        getLedgerBtw()
    }

    private fun toggleNoDataView() {
        // Evaluates to false when the recycler or its adapter is missing, and to true only when
        // the adapter has at least one item.
        val hasData =
            (findViewById(R.id.records_recycler) as RecyclerView?)?.let { recyclerView ->
                recyclerView.adapter?.let {
                    it.itemCount > 0
                }
            } ?:false
        if (hasData) {
            findViewById<View>(R.id.no_data)?.gone()
        } else {
            findViewById<View>(R.id.no_data)?.visible()
        }
    }


    /**
     * Shows the progress bar, converts both date strings through Helper.getLongFromDate and
     * queries grouped payments for the given customer; either callback hides the bar again, and
     * failures also show the error message as a toast.
     */
    fun getCashDrawerCustomer(sqlDateFrom: String, sqlTodate: String, customer: String) {
        findViewById<ProgressBar>(R.id.progressBar)?.visible()
        DataBaseController.getInstanse().getPaymentsCUSTOMERGroupBy(
                Helper.getLongFromDate(sqlDateFrom),
                Helper.getLongFromDate(sqlTodate),
                customer,
                this@ActivityCashLedgerRecord, object : DataBaseCallBack {
            override fun onSuccess(`object`: Any?, message: String?) {
                var data: List<Payments?>
                if ("" + `object`.toString() != "") {
                    data = `object` as List<Payments?>
                }
                findViewById<ProgressBar>(R.id.progressBar)?.invisible()

            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                ToastHelper.showToast(this@ActivityCashLedgerRecord, errorMsg ?: "")
                findViewById<ProgressBar>(R.id.progressBar)?.invisible()
            }

        }
        )
    }

    /**
     * Queries payments grouped for the range, filtered by paymentType and the selected customer's
     * id as a string (null when no customer is chosen); on success the result is drawn as chips by
     * setPaymentLayout.
     */
    fun getCashDrawer(sqlDateFrom: String, sqlTodate: String) {
        findViewById<ProgressBar>(R.id.progressBar)?.visible()
        DataBaseController.getInstanse().getPaymentsGroupBy(
                Helper.getLongFromDate(sqlDateFrom),
                Helper.getLongFromDate(sqlTodate),
                this@ActivityCashLedgerRecord,paymentType,selectedCustomer?.customerId?.toString(), object : DataBaseCallBack {
            override fun onSuccess(`object`: Any?, message: String?) {
                // Proceeds only when the result's string form is non-empty, then casts it to a
                // list of Payments.
                if ("" + `object`.toString() != "") {
                    val data = `object` as List<Payments>
                    setPaymentLayout(data)
                    toggleNoDataView()
                }
                findViewById<ProgressBar>(R.id.progressBar)?.invisible()

            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                ToastHelper.showToast(this@ActivityCashLedgerRecord, errorMsg ?: "")
                findViewById<ProgressBar>(R.id.progressBar)?.invisible()
            }

        }
        )
    }

    /**
     * Rebuilds the payment-type chips: it clears the FlexboxLayout and inflates one item per
     * Payments entry, showing its type and its paid amount followed by the currency code. An empty
     * list returns early and leaves the previous chips on screen.
     */
    fun  setPaymentLayout(data: List<Payments>) {
        if (data.isNotEmpty()) {
            findViewById<FlexboxLayout>(R.id.paymentType)!!.removeAllViews()
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            data.forEach {
                val templayout: View =
                        inflater.inflate(R.layout.payment_type_items_adapter, null)

                val params = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // setMargins takes pixel values, so the spacing does not scale with screen
                // density.
                params.setMargins(5, 5, 5, 5)
                templayout.layoutParams = params
                val label: TextView? = templayout.findViewById(R.id.label)
                val amount: TextView? = templayout.findViewById(R.id.amount)
                label?.text = it.type.toString()
                amount?.text = "${it.paidAmount} ${Helper.currencyCode}"
                findViewById<FlexboxLayout>(R.id.paymentType)!!.addView(templayout)
            }

        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
    }

    // Init recycler view
    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.records_recycler)
        recyclerView!!.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(applicationContext)
    }

    /**
     * Creates a new adapter on every load instead of updating the old one, registers empty item
     * listeners, and re-checks the empty-state view against the new item count.
     */
    private fun setRecyclerAdapter() {


        adapter = LedgerRecordAdapter(
                data ?: ArrayList(),
                this@ActivityCashLedgerRecord
        )
        recyclerView?.adapter = adapter
        adapter?.let {
            it.setListner(object : LedgerRecordAdapter.OnItemSelected {
                override fun onItemSelected(customer: CashLedger) {
                }

                override fun onDelete() {
                }
            })
        }
        toggleNoDataView()
    }


    /**
     * Reverses one payment against its record by subtracting the payment's amount from paidAmount
     * and adding it to dueAmount; a null payment amount counts as 0.0. For example, paid "100" and
     * due "50" with a payment of 30 become "70.0" and "80.0". Fields that are null stay null.
     */
    private fun updatePaymentRecord(paymentRecord: PaymentsRecord, data: Payments) {


        paymentRecord.paidAmount = paymentRecord.paidAmount?.let { (it.toDouble() - (data?.paidAmount?.toDouble()?:0.0)).toString() }
        paymentRecord.dueAmount = paymentRecord.dueAmount?.let { (it.toDouble() + (data?.paidAmount?.toDouble()?:0.0)).toString() }

        DataBaseController.getInstanse()!!.updatePaymentRecord(context, paymentRecord, object : DataBaseCallBack {
            override fun onSuccess(`object`: Any?, message: String?) {
                // When the record held exactly one payment, the whole PaymentRecord row is deleted
                // with raw SQL, keyed by recordId, after the update succeeds.
                if (paymentRecord.payments != null && paymentRecord.payments.size == 1) {
                    val db = AppDatabase.getAppDatabase(context)
                    db.openHelper.writableDatabase.execSQL("DELETE FROM PaymentRecord WHERE recordId = ${paymentRecord.recordId}")

                }
                // recreate rebuilds the activity, so onCreate runs again and reloads today's
                // ledger; a failed update does nothing.
                recreate()
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {}
        })


    }

    /**
     * Returns true without inflating any items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * The toolbar home button follows the same path as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setUpDefaultCustomer() {}
    /**
     * Writes the name immediately, but the balance texts are set only inside the
     * prepareTotalOutStandingCredit callback; with no customer selected, that call is skipped and
     * the balance views keep their previous text.
     */
    fun refreshCustomerlayout() {
        findViewById<TextView>(R.id.customer_name)?.text = selectedCustomer?.firstName + selectedCustomer?.lastName
        val creditBalance = selectedCustomer?.creditBalance
        selectedCustomer?.prepareTotalOutStandingCredit(this@ActivityCashLedgerRecord, object : DataBaseCallBack {
            override fun onSuccess(`object`: Any?, message: String?) {
                findViewById<TextView>(R.id.tvCreditbalance)?.text = (if (selectedCustomer != null && selectedCustomer?.creditBalance != null) format(selectedCustomer!!.creditBalance.toString()) else null) + " " + Helper.currencyCode
                findViewById<TextView>(R.id.tvAccbalance)?.text = (if (selectedCustomer != null && selectedCustomer?.accountBalance != null) format(selectedCustomer!!.accountBalance.toString()) else null) + " " + Helper.currencyCode
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                // A failure only calls requestDidFinish, leaving the balance views unchanged.
                requestDidFinish()
            }
        })
    }

    private fun getLedgerBtw() {
        findViewById<ProgressBar>(R.id.progressBar)?.visible()
        // toLong runs on both bounds here, so they must be numeric; selectedCustomer is passed
        // through as is, including null.
        DataBaseController.getInstanse()!!.getCashLedgerBetWeen(this@ActivityCashLedgerRecord, fromDate.toLong(), toDate.toLong(), selectedCustomer, object : DataBaseCallBack {
            override fun onSuccess(`object`: Any, message: String) {
                // An empty result is recognised by its string form "[]". Both branches compute the
                // summary and rebuild the adapter, so the totals and the list always refresh
                // together.
                if (`object`.toString().equals("[]", ignoreCase = true)) {
                    prepareSummaryView(ArrayList())
                    data = ArrayList()
                    setRecyclerAdapter()
                } else {
                    data = `object` as ArrayList<CashLedger>?
                    prepareSummaryView(data ?: ArrayList())
                    setRecyclerAdapter()

                }
                findViewById<ProgressBar>(R.id.progressBar)?.invisible()
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                Toast.makeText(this@ActivityCashLedgerRecord, "" + errorMsg, Toast.LENGTH_SHORT).show()
                findViewById<ProgressBar>(R.id.progressBar)?.invisible()
            }
        })
    }

    /**
     * Sums cash_in and cash_out only for the six ledger types listed in the when branch; every
     * other type is skipped and adds nothing to the totals.
     */
    fun prepareSummaryView(data: ArrayList<CashLedger>) {
        MCLog.d("ledger-data", data.toJson())
        totalCashOut = 0.0
        totalCashIn = 0.0
        data.forEach {
            // Each entry is wrapped in its own try, so an entry whose amounts fail to convert is
            // logged and skipped without stopping the rest of the loop.
            try {

                when (it?.ledger_type) {

                    MCLedgerTypes.EXPENSE.toString(),
                    MCLedgerTypes.DELETE_ADJUST.toString(),
                    MCLedgerTypes.RETURN_PAYOUT.toString(),
                    MCLedgerTypes.WENDOR_PAY_OUT.toString(),
                    MCLedgerTypes.SALES_PAY_IN.toString(),
                    MCLedgerTypes.SALE_RETURN_ENTRY.toString() -> {

                        totalCashOut += (it?.cash_out?.absoluteDouble() ?: 0.0)
                        totalCashIn += (it?.cash_in?.absoluteDouble() ?: 0.0)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Log.d("cashinout", "$totalCashOut,$totalCashIn")
        findViewById<TextView>(R.id.tv_cash_in)?.text = (format(totalCashIn.toString().absoluteDouble()))
        findViewById<TextView>(R.id.tv_cash_out)?.text = (format(totalCashOut.toString().absoluteDouble()))
        // Cash on hand equals total in minus the absolute value of total out; for example, totals
        // of 100.0 in and 40.0 out display 60.0.
        findViewById<TextView>(R.id.tv_cash_on_hand)?.text = (format(totalCashIn - (abs(totalCashOut))))
    }

    private fun setDateFilter() {
    }
}

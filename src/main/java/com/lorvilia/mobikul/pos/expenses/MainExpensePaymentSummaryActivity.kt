/*
 * Shows two pie charts for a date range held in fromDate and toDate: one of sales payments and one
 * of expense sums, each with a total line suffixed by the selected currency. Each load calls
 * DataBaseController with the range turned into longs by Helper and gets rows back through a
 * DataBaseCallBack. On success the matching set*Chart method styles the chart and calls its
 * set*Data method, which builds one slice per row and fills the total. onViewCreated sets both
 * bounds to today and loads payments, and onResume reloads both charts. The two detail links pass
 * the same range on as "date1" and "date2" extras.
 */
package com.lorvilia.mobikul.pos.expenses

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.gartevel.pos.payments.toFormatedString
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.expenses.adapters.HomeViewPagerAdapter
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.payments.ActivityPaymetnRecord

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A Fragment, not an Activity. onResume casts its context to BaseActivity to set the action bar
 * title, so the host is expected to be a BaseActivity.
 */
class MainExpensePaymentSummaryActivity : Fragment() {

    private var homeViewPagerAdapter: HomeViewPagerAdapter? = null
    private var viewPager: ViewPager? = null

    var todaysFragment: TodaysExpenseFragment? = null
    var expenseCategory: ExpenseCategories? = null
    var weekExpense: CurrentWeekExpenseFragment? = null
    var monthExpense: CurrentMonthExpenseFragment? = null
    /**
     * Holds "USD" only until onViewCreated reads the "selectedCurrency" preference. The value is
     * appended after each total, as in "<formatted total> USD".
     */
    var currency: String = "USD"
    /**
     * fromDate and toDate both hold "dd-MMMM-yy" strings in English, with the full month name.
     * Every query turns them into long bounds with Helper.getLongFromDate and getLongToDate, and
     * both click listeners forward them.
     */
    var fromDate: String = ""
    var toDate: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Without this call onCreateOptionsMenu is never called for this fragment, and the search
        // and barcode items would stay visible.
        setHasOptionsMenu(true)

        return inflater.inflate(R.layout.fragment_payment_expense_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currency = PreferenceManager.getDefaultSharedPreferences(activity).getString("selectedCurrency", "USD")!!
        // Uses the same string for both bounds, so the first range covers only the current day.
        val sdf = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        val dateString = sdf.format(Date())
        fromDate=dateString
        toDate=dateString
        // Only the payment chart loads here. onResume runs after onViewCreated, so on first
        // display the payment query runs twice and the expense query once.
        getCashDrawer(sqlDateFrom = dateString, sqlTodate = dateString)
        // The listener reads fromDate and toDate when it is clicked, not when it is set. If those
        // fields change later, the new range is the one forwarded.
        requireView().findViewById<TextView>(R.id.expenseDetails)?.setOnClickListener {
            val intent=Intent(requireActivity(),MainActivity::class.java)
            intent.putExtra("date1",fromDate)
            intent.putExtra("date2",toDate)
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.paymentDetails)?.setOnClickListener {
            val intent = Intent(requireActivity(), ActivityPaymetnRecord::class.java)
            intent.putExtra("date1",fromDate)
            intent.putExtra("date2",toDate)
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Hides the host's search and barcode-scan items while this screen is shown.
        val searchItem = menu.findItem(R.id.menu_item_search)
        val barcodeItem = menu.findItem(R.id.menu_item_scan_barcode)
        searchItem.isVisible = false
        barcodeItem.isVisible = false
    }

    companion object {
        /**
         * Returns an instance with an empty arguments Bundle. Nothing from the arguments is read,
         * and the range always starts at today.
         */
        fun newInstance(): MainExpensePaymentSummaryActivity {
            val list = MainExpensePaymentSummaryActivity()
            val args = Bundle()
            list.arguments = args
            return list
        }
    }

    /**
     * Requests expense sums between the two converted bounds. On success the response is cast to
     * ArrayList<Expense>. The chart is drawn only while activity is non-null, because
     * setExpenseChart uses requireView and would throw once the fragment is detached.
     */
    private fun getExpensSummary(sqlDateFrom: String, sqlTodate: String) {
        DataBaseController.getInstanse().getSumOfExpenseBtwData(requireActivity(),Helper.getLongFromDate(sqlDateFrom), Helper.getLongToDate(sqlTodate),
                object : DataBaseCallBack {

                    override fun onSuccess(responseData: Any, successMsg: String) {
                        val list = responseData as ArrayList<Expense>
                        if (activity != null) {
                            setExpenseChart(list)
                        }
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        activity?.let { ToastHelper.showToast(it, errorMsg) }

                    }
                })
    }

    /**
     * Requests payments of type SALES_PAYMENT, passed as its enum string, for the converted range.
     * The fourth argument is null. Errors show as a toast, with an empty text when errorMsg is
     * null.
     */
    fun getCashDrawer(sqlDateFrom: String, sqlTodate: String) {
        DataBaseController.getInstanse().getPaymentsGroupBy(Helper.getLongFromDate(sqlDateFrom),Helper.getLongToDate(sqlTodate),
            requireActivity(), PaymentRecordTypes.SALES_PAYMENT.toString(), null,object :
                DataBaseCallBack {
            override fun onFailure(errorCode: Int, errorMsg: String?) {
                activity?.let { ToastHelper.showToast(it, errorMsg ?: "") }
            }

            override fun onSuccess(responseData: Any?, successMsg: String?) {
                // Continues only when the response's string form is non-empty, then casts it to
                // List<Payments>. The activity check guards the view lookups that follow.
                if (responseData.toString().isNotEmpty()) {
                    val list = responseData as List<Payments>
                    if (activity != null) {
                        setPaymentsChart(list)
                    }
                }
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Sets the title only when a context exists. Then, while the fragment is added, it reloads
     * both charts with the current range, so returning from the detail screens refreshes the
     * totals.
     */
    override fun onResume() {
        super.onResume()
        if(context!=null) {
            (context as BaseActivity?)?.setActionbarTitle(requireActivity().getString(R.string.expenses))
        }
        if (isAdded) {

                getExpensSummary(fromDate, toDate)
                getCashDrawer(fromDate, toDate)

        }
    }

    /**
     * Applies the same styling to payment_chart as setExpenseChart applies to expense_chart. That
     * styling is a hole of radius 50 with a translucent ring of radius 65, drawn at alpha 90, with
     * rotation and tap highlighting enabled. Data is attached through setPaymentData before the
     * legend is placed at the top right, outside the pie.
     */
    private fun setPaymentsChart(soldProducts:List<Payments>) {
        requireView().findViewById<PieChart>(R.id.payment_chart).setUsePercentValues(false)
        requireView().findViewById<PieChart>(R.id.payment_chart).description.isEnabled = false
        requireView().findViewById<PieChart>(R.id.payment_chart).dragDecelerationFrictionCoef = 0.95f
        requireView().findViewById<PieChart>(R.id.payment_chart).setCenterText("")
        requireView().findViewById<PieChart>(R.id.payment_chart).isDrawHoleEnabled = true
        requireView().findViewById<PieChart>(R.id.payment_chart).setHoleColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.payment_chart).setTransparentCircleColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.payment_chart).setTransparentCircleAlpha(90)
        requireView().findViewById<PieChart>(R.id.payment_chart).setHoleRadius(50f)
        requireView().findViewById<PieChart>(R.id.payment_chart).transparentCircleRadius = 65f
        requireView().findViewById<PieChart>(R.id.payment_chart).setDrawCenterText(true)
        requireView().findViewById<PieChart>(R.id.payment_chart).rotationAngle = 0f
        requireView().findViewById<PieChart>(R.id.payment_chart).isRotationEnabled = true
        requireView().findViewById<PieChart>(R.id.payment_chart).isHighlightPerTapEnabled = true
        setPaymentData(soldProducts, 10f)
        val l = requireView().findViewById<PieChart>(R.id.payment_chart).legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.yEntrySpace = 0f
        l.yOffset = 0f
        requireView().findViewById<PieChart>(R.id.payment_chart).setEntryLabelColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.payment_chart).setEntryLabelTextSize(12f)
    }

    private fun setExpenseChart(soldProducts:List<Expense>) {
        requireView().findViewById<PieChart>(R.id.expense_chart).setUsePercentValues(false)
        requireView().findViewById<PieChart>(R.id.expense_chart).description.isEnabled = false
        requireView().findViewById<PieChart>(R.id.expense_chart).dragDecelerationFrictionCoef = 0.95f
        requireView().findViewById<PieChart>(R.id.expense_chart).setCenterText("")
        requireView().findViewById<PieChart>(R.id.expense_chart).isDrawHoleEnabled = true
        requireView().findViewById<PieChart>(R.id.expense_chart).setHoleColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.expense_chart).setTransparentCircleColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.expense_chart).setTransparentCircleAlpha(90)
        requireView().findViewById<PieChart>(R.id.expense_chart).setHoleRadius(50f)
        requireView().findViewById<PieChart>(R.id.expense_chart).transparentCircleRadius = 65f
        requireView().findViewById<PieChart>(R.id.expense_chart).setDrawCenterText(true)
        requireView().findViewById<PieChart>(R.id.expense_chart).rotationAngle = 0f
        requireView().findViewById<PieChart>(R.id.expense_chart).isRotationEnabled = true
        requireView().findViewById<PieChart>(R.id.expense_chart).isHighlightPerTapEnabled = true
        setExpenseData(soldProducts, 10f)
        val l = requireView().findViewById<PieChart>(R.id.expense_chart).legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.yEntrySpace = 0f
        l.yOffset = 0f
        requireView().findViewById<PieChart>(R.id.expense_chart).setEntryLabelColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.expense_chart).setEntryLabelTextSize(12f)
    }

    private fun generateCenterSpannableText(): SpannableString {
        val s = SpannableString(getString(R.string.text_top_selling_products))
        s.setSpan(RelativeSizeSpan(1.7f), 0, s.length, 0)
        s.setSpan(StyleSpan(Typeface.NORMAL), 0, s.length, 0)

        return s
    }

    /**
     * Adds one PieEntry per payment row, in list order, labelled with its type and valued at
     * paidAmount as a Float. The total is summed as Double. For example, rows paying 12.5 and 7.5
     * give two slices and a total of 20.0 before formatting. An empty list gives no slices and a
     * total of 0.0.
     */
    private fun setPaymentData(soldProducts:List<Payments>, range: Float) {
        var total:Double=0.0
        val entries = java.util.ArrayList<PieEntry>()
        for (i in soldProducts.indices) {
            entries.add(PieEntry(soldProducts[i].paidAmount.toFloat(), soldProducts[i].type, resources.getDrawable(R.drawable.star)))
            total+=soldProducts[i].paidAmount.toDouble()
        }
        // The total is written only if the TextView is found. The "?." skips the assignment when
        // the id is missing from the layout.
        requireView().findViewById<TextView>(R.id.total_payments_textviewe)?.text = total.toFormatedString()+" $currency"
        val dataSet = PieDataSet(entries as List<PieEntry>?, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        // Builds 26 colors: the two five-color templates in the order JOYFUL, JOYFUL, COLORFUL,
        // COLORFUL, JOYFUL, then holo blue. The library picks a slice color by index modulo this
        // list's size, so a 27th slice reuses the first color.
        val colors = ArrayList<Int>()
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        colors.add(ColorTemplate.getHoloBlue())
        dataSet.colors = colors
        val data = PieData(dataSet)
        // Slice values are drawn with one decimal place, in white at size 11.
        data.setValueFormatter(DefaultValueFormatter(1))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        // Attaching the data, clearing highlights and invalidating makes the chart redraw with the
        // new slices. Any slice selected before a reload is no longer highlighted.
        requireView().findViewById<PieChart>(R.id.payment_chart).data = data
        requireView().findViewById<PieChart>(R.id.payment_chart).highlightValues(null)
        requireView().findViewById<PieChart>(R.id.payment_chart).invalidate()
        requireView().findViewById<PieChart>(R.id.payment_chart).notifyDataSetChanged()
        requireView().findViewById<PieChart>(R.id.payment_chart).performClick()
        requireView().findViewById<PieChart>(R.id.payment_chart).requestFocus()
    }

    /**
     * Does the same as setPaymentData but for expense rows, using each row's amount and type. The
     * total goes to total_expense_textview and the data to expense_chart. The color list starts
     * with COLORFUL rather than JOYFUL, so the first slices of the two charts get different
     * colors.
     */
    private fun setExpenseData(soldProducts:List<Expense>, range: Float) {
        var total:Double=0.0
        val entries = java.util.ArrayList<PieEntry>()
        for (i in soldProducts.indices) {
            entries.add(PieEntry(soldProducts[i].amount.toFloat(), soldProducts[i].type, resources.getDrawable(R.drawable.star)))
            total+=soldProducts[i].amount.toDouble()
        }
        requireView().findViewById<TextView>(R.id.total_expense_textview)?.text = total.toFormatedString()+" $currency"
        val dataSet = PieDataSet(entries as List<PieEntry>?, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        val colors = ArrayList<Int>()
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        colors.add(ColorTemplate.getHoloBlue())
        dataSet.colors = colors
        val data = PieData(dataSet)
        data.setValueFormatter(DefaultValueFormatter(1))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.expense_chart).data = data
        requireView().findViewById<PieChart>(R.id.expense_chart).highlightValues(null)
        requireView().findViewById<PieChart>(R.id.expense_chart).invalidate()
        requireView().findViewById<PieChart>(R.id.expense_chart).notifyDataSetChanged()
        requireView().findViewById<PieChart>(R.id.expense_chart).performClick()
        requireView().findViewById<PieChart>(R.id.expense_chart).requestFocus()
    }
}


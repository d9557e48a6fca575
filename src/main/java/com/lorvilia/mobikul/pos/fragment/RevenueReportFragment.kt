/*
 * A revenue report screen for a chosen date range. It loads orders between two dates from the
 * local database, drops returned orders and sorts the rest by order id. It then draws a line chart
 * of order amounts per date, shows revenue and profit totals, and fills a list through
 * RevenueReportAdapter. onViewCreated sets both dates to today and registers the range filter, and
 * onActivityCreated runs the first load. Each range picked in the filter updates currentFromDate
 * and currentToDate and reloads through setRevenueChart. The query and the chart's x-axis labels
 * both use those date strings in the "dd-MMMM-yy" pattern.
 */
package com.lorvilia.mobikul.pos.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.xspotwealth.model.chart.XSChartModel
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.adapter.RevenueReportAdapter
import com.lorvilia.mobikul.pos.databinding.FragmentRevenueReportBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.chart.ChartUtils
import com.lorvilia.mobikul.pos.utils.chart.LineChartInitializer
import com.lorvilia.mobikul.pos.utils.chart.StaticUtilities
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RevenueReportFragment : Fragment() {

    private var mParam1: String? = null
    private var mParam2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Assigned in onCreateView. setInvestChart dereferences it with !!, so the chart can only be
     * drawn after the view has been inflated.
     */
    private var binding: FragmentRevenueReportBinding? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initialize binding and return the root view
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_revenue_report, container, false)
        return binding?.root
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * groupBy keeps the order in which each date first appears, so index i of the grouped map is
     * the i-th distinct date in the list sorted by order id. For example, orders dated
     * 01-January-24 with amounts 10 and 5 plus one dated 02-January-24 with amount 7 give
     * {01-January-24=15.0, 02-January-24=7.0}.
     */
    private fun setInvestChart(data: List<OrderEntity>) {
        // Combine entries for the same date
        val dataSet = data.groupBy { it.date }
            .mapValues { entry ->
                entry.value.sumOf { it.orderAmount.toDouble() }
            }

        // Get chart reference using binding
        binding?.investLineChart!!.let { chart ->
            // Clear existing data
            chart.clear()

            // The chart is cleared and then set up again here on every reload, so each range
            // change starts from a fresh configuration before data is attached.
            LineChartInitializer.initLineChart(chart)

            // Set axis line color to black
            chart.axisLeft.apply {
                axisLineColor = Color.BLACK // Sets the Y-axis line color to black
                textColor = ContextCompat.getColor(requireContext(), R.color.textColor)
            }

            // Convert to chart entries
            val values = StaticUtilities.getChartData(dataSet)

            chart.xAxis.apply {
                axisLineColor = Color.BLACK // Sets the X-axis line color to black
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // The x value is truncated to an index into the grouped dates. An index
                        // outside that range falls back to an empty string before reformatting
                        // from "dd-MMMM-yy" to "MMM yy", so 01-January-24 is labelled "Jan 24".
                        val originalDate = dataSet.toList().getOrNull(value.toInt())?.first ?: ""
                        return Helper.convertDate("dd-MMMM-yy", "MMM yy", originalDate).orEmpty()
                    }
                }
            }

            val createLineDataSet = LineChartInitializer.createLineDataSet(
                chartEntries = values,
                label = "",
                config = XSChartModel.LineDataSetConfig(
                    lineColor = ContextCompat.getColor(requireContext(), R.color.primary),
                    lineWidth = 3f,
                    fillColor = ContextCompat.getColor(requireContext(), R.color.text_color),
                    circleRadius = 12f
                )
            )

            val lineData = LineData(createLineDataSet)

            chart.data = lineData

            // Attach the custom marker view
            chart.marker = ChartUtils.createCustomMarkerView(requireContext())
            // The two-second x-axis animation replays each time a new range is loaded.
            chart.animateX(2000)
            // Invalidate the chart to refresh
            chart.invalidate()
        }
    }

    /**
     * Both hold dates in the "dd-MMMM-yy" pattern. They are passed unchanged to getOrderBtwDate as
     * the inclusive bounds of the query.
     */
    var currentFromDate: String? = null
    var currentToDate: String?=null
    private var profit: TextView? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profit = view.findViewById(R.id.profit)

        // Locale.US keeps month names in English whatever the device language. That matches the
        // pattern the date callbacks produce and the chart formatter parses.
        sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        val currentDate = sdf!!.format(Date())
        currentFromDate =  currentDate
        currentToDate =  currentDate
        sdfExpense = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        // At this point the from and to dates are both today, so showing currentToDate in both
        // fields shows the same value.
        requireView().findViewById<TextView>(R.id.fromDate)?.text = currentToDate
        requireView().findViewById<TextView>(R.id.toDate)?.text = currentToDate
        setDareListener()

    }



    fun setDareListener() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity. Only the
        // Long callback reloads data; the String callback just logs.
        requireView().findViewById<DateRangeFilter>(R.id.dateRange)?.setActions(
            activity as BaseActivity,
            object : DateRangeFilter.OnDateChoose {
                override fun onDateChoosenLong(date1: Long, date2: Long) {
                    // Convert from long to string
                    currentFromDate = Helper.getDateFromLong(date1, "dd-MMMM-yy") ?: ""
                    currentToDate = Helper.getDateFromLong(date2, "dd-MMMM-yy") ?: ""

                    setRevenueChart()
                    MCLog.d("datesLong", "$date1,$date2")
                }

                override fun onDateChoosen(date1: String, date2: String) {
                    MCLog.d("dates", "$date1,$date2")
                }
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so the first load already uses today's date for both
        // bounds.
        setRevenueChart()
    }

    var isRecreate = false

    var myCalendar: Calendar = Calendar.getInstance()
    var isFromDate : Boolean = true
    var currentFromDateExpense: String?=null
    var currentToDateExpense: String?=null
    var sdfExpense: SimpleDateFormat? = null
    var sdf: SimpleDateFormat? = null
    
    var date: DatePickerDialog.OnDateSetListener? = null

    private fun setRevenueChart() {
        requireView().findViewById<ProgressBar>(R.id.loader)!!.visibility = View.VISIBLE
        // "filter_credit" is reset to false in shared preferences before every query.
        Prefs.putBoolean("filter_credit", false)

        DataBaseController.getInstanse().getOrderBtwDate(
            requireActivity(),
            currentFromDate,
            currentToDate, false,
            object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    // The fragment's view may be gone by the time the callback fires. Returning
                    // early avoids requireView throwing IllegalStateException.
                    if (this@RevenueReportFragment.view == null) return
                    requireView().findViewById<ProgressBar>(R.id.loader)!!.visibility = View.GONE
                    // The unchecked cast assumes the controller returns an ArrayList of
                    // OrderEntity. Sorting by orderId fixes the order of the chart's x positions
                    // and the list rows.
                    setDataTableData((responseData as ArrayList<OrderEntity>).filterNot {
                        it.isReturn
                    }.sortedBy { it.orderId })
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    if (this@RevenueReportFragment.view == null) return
                    requireView().findViewById<ProgressBar>(R.id.loader)!!.visibility = View.GONE
                }
            })

    }


    private fun setDataTableData(orderList: List<OrderEntity>) {
        // The chart sums orderAmount per date, while the totals below sum the cashData fields, so
        // the two can differ for the same orders.
        setInvestChart(orderList)

        requireView().findViewById<RecyclerView>(R.id.rvRevenueDetails)?.layoutManager =
            LinearLayoutManager(requireContext())

        // Revenue adds cashData.total, and profit adds total minus totalPurchaseCost for each
        // order. Two orders with total 100 and cost 60, and total 50 and cost 45, give revenue
        // 150.0 and profit 45.0.
        var totalRevenue = 0f
        var totalProfit = 0f
        
        orderList.forEach { order ->
            totalRevenue += order.cashData.total.toFloat()
            totalProfit += order.cashData.total.toFloat() - order.cashData.totalPurchaseCost.toFloat()
        }


        // Display the profit
        profit!!.text = "${totalProfit}"
        // Totals are shown with Float's default string form, such as "150.0", with no currency
        // formatting.
        requireView().findViewById<TextView>(R.id.salesTotal)!!.text = "${totalRevenue}"

        requireView().findViewById<RecyclerView>(R.id.rvRevenueDetails)?.adapter = RevenueReportAdapter(orderList,requireContext())
    }


    /**
     * Get the day of the year for the date string.
     *
     * @param dateString The date string in "dd-MMMM-yy" format (e.g., "01-January-24").
     * @return The day of the year of the given date.
     */
    fun getCountOfDays(dateString: String): Int {
        // Define the date format
        val dateFormat = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)

        // Parse the date string into a Date object
        val date: Date = try {
            // Locale.ENGLISH is required so that month names such as "January" parse on devices
            // set to other languages.
            dateFormat.parse(dateString)
        } catch (e: ParseException) {
            // A string that does not match the pattern surfaces to the caller as
            // IllegalArgumentException, with the ParseException kept as its cause.
            throw IllegalArgumentException(e)
        }

        // Create a Calendar instance and set the time to the parsed date
        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the default time zone, which is also what SimpleDateFormat
        // parsed in, so "01-February-24" gives day 32.
        calendar.time = date

        // Return the day of the year
        return calendar.get(Calendar.DAY_OF_YEAR)
    }

}

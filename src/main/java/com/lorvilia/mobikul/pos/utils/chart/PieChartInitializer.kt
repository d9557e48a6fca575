package com.lorvilia.mobikul.pos.utils.chart

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

object PieChartInitializer {

    /**
     * Initializes and configures a PieChart with the specified entries and colors.
     *
     * @param pieChart The [PieChart] instance to initialize.
     * @param entries The list of [PieEntry] objects representing the data for the chart.
     * @param colors The list of colors for the chart slices.
     */
    fun initializePieChart(pieChart: PieChart, entries: List<PieEntry>, colors: List<Int>) {
        pieChart.apply {
            // The chart converts each slice value into its percentage of the total of all entries.
            setUsePercentValues(true)
            description.text = ""
            setDrawHoleEnabled(true)
            setDrawCenterText(true)
            // With touch disabled, slices cannot be selected or highlighted.
            setTouchEnabled(false)
            setDrawEntryLabels(false)
            setExtraOffsets(0f, 0f, 0f, 0f)
            isRotationEnabled = false
            legend.apply {
                orientation = Legend.LegendOrientation.VERTICAL
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                isWordWrapEnabled = true
            }
            setDrawSliceText(false)
        }

        val dataSet = PieDataSet(entries, "").apply {
            // Colors repeat in order when there are fewer colors than entries.
            this.colors = colors
            setDrawValues(false)
        }
        val data = PieData(dataSet)
        pieChart.data = data
        // Setting data alone does not redraw the view; this call does.
        pieChart.invalidate()
    }
}

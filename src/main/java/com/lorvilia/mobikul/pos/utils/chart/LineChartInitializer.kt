package com.lorvilia.mobikul.pos.utils.chart

import com.app.xspotwealth.model.chart.XSChartModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter

object LineChartInitializer {

    /**
     * Initializes the LineChart with default settings.
     *
     * @param lineChart The [LineChart] instance to initialize.
     */
    fun initLineChart(lineChart: LineChart) {

        // Configure the line chart appearance and behavior
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false
        // Pinch and double-tap zoom are off, so the visible range stays fixed.
        lineChart.setScaleEnabled(false)
        lineChart.axisRight.isEnabled = false
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.axisLeft.setDrawLabels(false)
        lineChart.xAxis.setDrawLabels(true)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisLeft.setDrawLabels(true)
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.setDrawGridBackground(false)
        lineChart.isHighlightPerTapEnabled = true
    }

    /**
     * Updates the X-axis configuration for the given LineChart.
     *
     * @param lineChart The [LineChart] instance to update.
     * @param valueFormatter The formatter that maps each X index to its label.
     * @param labelCount The number of labels to display on the X-axis.
     */
    fun updateXAxis(
        lineChart: LineChart,
        valueFormatter: IndexAxisValueFormatter,
        labelCount: Int,
    ) {
        val xAxis = lineChart.xAxis
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Each index is shown as the label the passed formatter gives for it.
                return valueFormatter.getFormattedValue(value)
            }
        }
        // The library limits this count to the range 2 to 25.
        xAxis.labelCount = labelCount
        // Without this, labels could fall at fractional steps that truncate to the same text.
        xAxis.granularity = 1f
        // Starts the axis at 0, the first index getChartData assigns.
        xAxis.axisMinimum = 0f
        xAxis.yOffset = 2f
        xAxis.xOffset = 2f
    }

    /**
     * Creates a [LineDataSet] with specified entries, label, and configuration.
     *
     * @param chartEntries The list of [Entry] objects representing data points.
     * @param label The label for the dataset.
     * @param config The configuration settings for the [LineDataSet].
     * @return A configured [LineDataSet] instance.
     */
    fun createLineDataSet(
        chartEntries: List<Entry>,
        label: String,
        config: XSChartModel.LineDataSetConfig,
    ): LineDataSet {
        return LineDataSet(chartEntries, label).apply {
            // Bezier smoothing can overshoot between points, so the curve may dip below or rise
            // above the actual values.
            mode = LineDataSet.Mode.CUBIC_BEZIER
            color = config.lineColor
            lineWidth = config.lineWidth
            fillColor = config.fillColor
            circleRadius = config.circleRadius
            // Values and point circles are hidden, so only the curve itself is drawn.
            setDrawValues(false)
            setDrawCircles(false)
        }
    }
}

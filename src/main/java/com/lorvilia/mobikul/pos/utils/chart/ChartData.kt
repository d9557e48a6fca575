/*
 * Pairs a pie chart view with the slice entries it should show.
 */
package com.lorvilia.mobikul.pos.utils.chart

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry

data class ChartData(
    val pieChart: PieChart,
    val entries: List<PieEntry>,
)

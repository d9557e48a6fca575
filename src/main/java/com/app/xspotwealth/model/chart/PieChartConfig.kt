/*
 * Groups a context, ChartData, a target layout, display flags and a no-argument click callback for
 * configuring a pie chart.
 */
package com.app.xspotwealth.model.chart

import android.content.Context
import android.widget.LinearLayout
import com.lorvilia.mobikul.pos.utils.chart.ChartData

data class PieChartConfig(
    val context: Context,
    val chartData: ChartData,
    val linearLayout: LinearLayout,
    val isCurrency: Boolean,
    val noKyc: Boolean,
    val isInfo: Boolean = false,
    val onItemClickListener: () -> Unit,
)

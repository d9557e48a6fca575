/*
 * Immutable holder of pie entries, their colors, a target layout, display flags and a click
 * callback for a chart legend.
 */
package com.app.xspotwealth.model.chart

import android.widget.LinearLayout
import com.github.mikephil.charting.data.PieEntry

data class CustomLegendConfig(
    val entries: List<PieEntry>,
    val colors: List<Int>,
    val legendContainer: LinearLayout,
    val isCurrency: Boolean,
    val noKyc: Boolean,
    val isInfo: Boolean = false,
    val onClickListener: () -> Unit,
)

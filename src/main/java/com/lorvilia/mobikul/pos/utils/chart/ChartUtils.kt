package com.lorvilia.mobikul.pos.utils.chart

import android.content.Context
import android.widget.TextView
import com.app.xspotwealth.model.chart.XSChartModel
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.lorvilia.mobikul.pos.R

object ChartUtils {

    /**
     * Creates a customized MarkerView for charts.
     *
     * @param context The context in which to inflate the marker view.
     * @return A [MarkerView] instance representing the custom tooltip for chart entries.
     */
    fun createCustomMarkerView(context: Context): MarkerView {
        return object : MarkerView(context, R.layout.layout_tool_tip) {
            private val month: TextView = findViewById(R.id.tvMonth)
            private val price: TextView = findViewById(R.id.tvPrice)

            /**
             * Refreshes the content of the marker view with chart entry data.
             *
             * @param e The entry that is selected.
             * @param highlight The highlight details for the selected entry.
             */
            override fun refreshContent(e: Entry?, highlight: Highlight?) {
                // Entries without CustomData attached leave both labels showing their previous
                // text rather than clearing them.
                val customData = e?.data as? XSChartModel.CustomData

                customData?.month?.let {
                    month.text = it
                }

                customData?.price?.let {
                    price.text = it
                }

                // Called after the text is set so the base class measures and lays out the marker
                // with the new content.
                super.refreshContent(e, highlight)

                // Pooled offset point, set and immediately returned to the pool
                val offset = MPPointF.getInstance(-(width / 2).toFloat(), -height.toFloat())
                offset.x = -(width / 2).toFloat()
                offset.y = -height.toFloat()
                MPPointF.recycleInstance(offset)
            }

            /**
             * Returns the offset for positioning the marker view.
             *
             * @return The offset as a [MPPointF] instance.
             */
            override fun getOffset(): MPPointF {
                // Shifts the marker left by half its width and up by its full height, centring it
                // above the point; a 200x80 view gets offset (-100, -80).
                return MPPointF(-(width / 2).toFloat(), -height.toFloat())
            }
        }
    }
}

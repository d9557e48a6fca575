/*
 * Converts a map of labels to values into chart entries placed by the map's iteration order.
 */
package com.lorvilia.mobikul.pos.utils.chart

import com.app.xspotwealth.model.chart.XSChartModel
import com.github.mikephil.charting.data.Entry

object StaticUtilities {

    fun getChartData(data: Map<String, Double>): List<Entry> {
        val entries = mutableListOf<Entry>()
        // The pair's index becomes x, so the first pair plots at 0; its key and value text travel
        // along as marker data.
        data.toList().forEachIndexed { index, it ->
            entries.add(
                Entry(
                    index.toFloat(),
                    it.second.toFloat(),
                    XSChartModel.CustomData(it.first, "${it.second}")
                )
            )
        }
        return entries
    }

}

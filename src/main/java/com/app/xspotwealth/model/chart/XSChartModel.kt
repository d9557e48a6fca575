/*
 * Namespaces two value holders: line styling values and a price string paired with an optional
 * month.
 */
package com.app.xspotwealth.model.chart

class XSChartModel {
    data class LineDataSetConfig(
        val lineColor: Int,
        val lineWidth: Float,
        val fillColor: Int,
        val circleRadius: Float
    )

    data class CustomData(
        val month: String?,
        val price: String
    )
}

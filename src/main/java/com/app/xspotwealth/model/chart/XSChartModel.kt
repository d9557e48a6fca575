package com.app.xspotwealth.model.chart

class XSChartModel {
    data class LineDataSetConfig(
        val color: Int,
        val lineWidth: Float,
        val valueTextColor: Int,
        val valueTextSize: Float
    )

    /**
     * month may be null, and price is kept as text rather than a number.
     */
    data class CustomData(
        val month: String?,
        val price: String
    )
}

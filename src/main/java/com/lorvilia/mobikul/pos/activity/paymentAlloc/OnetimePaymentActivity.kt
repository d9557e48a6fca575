package com.lorvilia.mobikul.pos.activity.paymentAlloc

import android.view.View
import com.lorvilia.mobikul.pos.utils.format

internal fun View.show() {
    this.visibility = View.VISIBLE
}

private fun View.hide() {
    this.visibility = View.GONE
}

/**
 * Zero, including -0.0, returns "0.00" without calling format. If format throws, the plain Double
 * text is used, for example "12.5".
 */
fun Double.toFormatedString(): String {
    var str = "0.00"
    try {
        str = if (this == 0.0)
            "0.00"
        else
            this.format()
    } catch (e: Exception) {
        e.printStackTrace()
        str = "$this"
    }
    return str
}


fun String.toFormatedString(): String {
    return this.format()
}

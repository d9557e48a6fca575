package com.gartevel.pos.payments

import android.view.View
import com.lorvilia.mobikul.pos.utils.format

//region extension functions ---------------------------------------------------------------------
private fun View.show() {
    this.visibility = View.VISIBLE

}

private fun View.hide() {
    this.visibility = View.GONE
}

fun Double.toFormatedString(): String {
    return try {
        // Zero returns "0.00" directly; any other value goes through format, and toString() is the
        // fallback if that throws.
        if (this == 0.0) "0.00" else format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }
}

fun String.toFormatedString(): String {
    return format(this)
}

package com.gartevel.pos.payments

import android.view.View

/**
 * These are private to this file, so they do not clash with the same extensions in
 * PaymentActivity.
 */
private fun View.show() {
    this.visibility = View.VISIBLE
}

private fun View.hide() {
    this.visibility = View.GONE
}

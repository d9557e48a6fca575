/*
 * Private View helpers that toggle visibility; hide uses GONE, which frees the view's layout
 * space.
 */
package com.lorvilia.mobikul.pos.payments

import android.view.View

private fun View.show() {
    this.visibility = View.VISIBLE
}

private fun View.hide() {
    this.visibility = View.GONE
}

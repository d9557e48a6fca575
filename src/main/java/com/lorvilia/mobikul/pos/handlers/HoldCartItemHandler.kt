package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.db.entity.HoldCart
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.pixplicity.easyprefs.library.Prefs

/**
 * A tap on a held cart resumes it: it becomes the current cart (keeping its hold id, so the held
 * copy is removed once it becomes an order) and the cart screen opens. A non-empty current cart is
 * kept; it must be finished or held first.
 */
class HoldCartItemHandler(private val context: Context) {

    fun addToCart(holdCart: HoldCart?) {
        val cart = holdCart?.cartData ?: return
        if (HomeFragmentHandler.storedCart(context).products.isNotEmpty()) {
            ToastHelper.showToast(context, context.getString(R.string.text_cart_not_empty))
            return
        }
        cart.holdCartId = holdCart.holdCartId
        Prefs.putLong("hold_cart_id", holdCart.holdCartId ?: -1)
        AppSharedPref.setCartData(context, Helper.fromCartModelToString(cart))
        context.startActivity(Intent(context, CartActivity::class.java))
    }
}

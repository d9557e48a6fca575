package com.lorvilia.mobikul.pos.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.customviews.DialogQtyInputHome
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.model.CartModel
import com.pixplicity.easyprefs.library.Prefs

/**
 * Taps on the home product grid: a product goes into the stored cart (one more each tap, or the
 * quantity chosen in the quantity dialog when that is switched on); the cart bar opens the cart.
 */
class HomeFragmentHandler(private val context: Context) {

    fun onClickProduct(product: Product?) {
        if (product == null) return
        if (Prefs.getBoolean("is_qty_popup", false) && context is Activity) {
            DialogQtyInputHome(context, product, this).show()
            return
        }
        val cart = storedCart(context)
        val line = cart.products.firstOrNull { sameLine(it, product) }
        val qty = (line?.cartQty?.toDoubleOrNull() ?: 0.0) + 1
        if (!Prefs.getBoolean("KEY_IS_SALE_ORDER", false) && product.isTrackInventory
            && qty > (product.quantity?.toDoubleOrNull() ?: 0.0)) {
            ToastHelper.showToast(context, context.getString(R.string.out_of_stock))
            return
        }
        product.cartQty = qty.toString()
        putLine(cart, product)
    }

    /** From the quantity dialog: product.cartQty holds the chosen quantity. */
    fun addToCartopup(product: Product, cartData: CartModel) {
        putLine(storedCart(context), product)
    }

    fun goToCart(cartData: CartModel?) {
        context.startActivity(Intent(context, CartActivity::class.java))
    }

    private fun putLine(cart: CartModel, product: Product) {
        val index = cart.products.indexOfFirst { sameLine(it, product) }
        if (index >= 0) cart.products[index] = product else cart.products.add(product)
        recalculate(context, cart)
        if (cart.oderNumber == null) cart.oderNumber = AppSharedPref.getNextOrderNumber(context)
        AppSharedPref.setCartData(context, Helper.fromCartModelToString(cart))
        (context as? MainActivity)?.home?.binding?.cartData = cart
        ToastHelper.showToast(context, context.getString(R.string.added_to_cart, product.productName))
    }

    private fun sameLine(a: Product, b: Product) =
        a.pId == b.pId && Gson().toJson(a.options) == Gson().toJson(b.options)

    companion object {

        /** The cart kept in AppSharedPref (the sale-order cart in sale-order mode), or a new one. */
        @JvmStatic
        fun storedCart(context: Context): CartModel =
            Helper.fromStringToCartModel(AppSharedPref.getCartData(context)) ?: CartModel()

        /**
         * Line subtotals and cart totals, as the cart screen counts them: a unit is its special price
         * (else its price) plus the chosen option prices; inclusive tax is taken out of the subtotal.
         */
        @JvmStatic
        fun recalculate(context: Context, cart: CartModel) {
            var subTotal = 0.0
            var tax = 0.0
            var cost = 0.0
            var qty = 0.0
            for (p in cart.products) {
                val q = p.cartQty?.toDoubleOrNull() ?: 0.0
                var unit = (if (p.specialPrice.isNullOrEmpty()) p.price else p.specialPrice)?.toDoubleOrNull() ?: 0.0
                p.options?.forEach { option ->
                    if (option != null && !option.type.equals("text", true) && !option.type.equals("textarea", true))
                        option.optionValues?.forEach { v ->
                            if (v.isAddToCart && !v.optionValuePrice.isNullOrEmpty()) unit += v.optionValuePrice!!.toDouble()
                        }
                }
                var unitTax = 0.0
                val t = p.productTax
                if (p.isTaxableGoodsApplied && t != null && p.isInclusive) {
                    val rate = t.taxRate?.toDoubleOrNull() ?: 0.0
                    unitTax = if (t.type?.contains("%") == true) rate / (100 + rate) * unit else Helper.currencyConverter(rate, context)
                }
                p.cartProductSubtotal = "" + (unit - unitTax) * q
                p.formattedCartProductSubtotal = Helper.currencyFormater((unit - unitTax) * q, context)
                subTotal += (unit - unitTax) * q
                tax += unitTax * q
                cost += (p.purchaseCost?.toDoubleOrNull() ?: 0.0) * q
                qty += q
            }
            val totals = cart.totals
            val discount = totals.discount?.toDoubleOrNull() ?: 0.0
            val grand = subTotal + tax - discount
            totals.subTotal = "" + subTotal
            totals.tax = "" + tax
            totals.totalPurchaseCost = "" + cost
            totals.qty = "" + qty
            totals.grandTotal = "" + grand
            totals.roundTotal = "" + grand
            totals.formatedSubTotal = Helper.currencyFormater(subTotal, context)
            totals.formatedTax = Helper.currencyFormater(tax, context)
            totals.formatedGrandTotal = Helper.currencyFormater(grand, context)
            totals.formatedRoundTotal = Helper.currencyFormater(grand, context)
        }
    }
}

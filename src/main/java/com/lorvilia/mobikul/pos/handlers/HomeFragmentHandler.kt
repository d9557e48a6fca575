/*
 * Adds products to the cart read from AppSharedPref, one line at a time. onClickProduct picks the
 * path. A product with selectable options and no value flagged yet goes to the chooser first,
 * which calls back into onClickProduct with a copy whose chosen values are flagged. With the
 * quantity popup on, DialogQtyInputHome takes over and returns through addToCartopup. Otherwise
 * the line's quantity grows by one after a stock check. putLine then replaces or appends the line,
 * recomputes totals, refreshes the home binding and confirms by toast.
 */
package com.lorvilia.mobikul.pos.handlers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.gson.Gson
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.customviews.DialogQtyInputHome
import com.lorvilia.mobikul.pos.databinding.CustomOptionsBinding
import com.lorvilia.mobikul.pos.db.entity.OptionValues
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.model.CartModel
import com.pixplicity.easyprefs.library.Prefs

/**
 * Taps on the home product grid: a product goes into the stored cart (one more each tap, or the
 * quantity chosen in the quantity dialog when that is switched on), after its option values are
 * chosen when it has priced options; the cart bar opens the cart.
 */
class HomeFragmentHandler(private val context: Context) {

    fun onClickProduct(product: Product?) {
        if (product == null) return
        // Only non-text options need choosing. Once any value is flagged isAddToCart, as on the
        // copy the chooser sends back, this branch is skipped, so the chooser opens at most once
        // per tap. Both dialogs need an Activity context; with any other context the product is
        // added directly.
        if (context is Activity && product.options.any { !it.type.equals("text", true) && !it.type.equals("textarea", true) }
            && product.options.none { o -> o.optionValues.orEmpty().any { it.isAddToCart } }) {
            chooseOptions(context, product)
            return
        }
        if (Prefs.getBoolean("is_qty_popup", false) && context is Activity) {
            DialogQtyInputHome(context, product, this).show()
            return
        }
        val cart = storedCart(context)
        val line = cart.products.firstOrNull { sameLine(it, product) }
        // The new quantity is the matching line's plus one; for example, a line at "2.0" becomes
        // 3.0, and a product with no matching line starts at 1.
        val qty = (line?.cartQty?.toDoubleOrNull() ?: 0.0) + 1
        // Stock is checked only outside sale-order mode and only for tracked products. A missing
        // or unparsable stock counts as 0, so such a product is refused.
        if (!Prefs.getBoolean("KEY_IS_SALE_ORDER", false) && product.isTrackInventory
            && qty > (product.quantity?.toDoubleOrNull() ?: 0.0)) {
            ToastHelper.showToast(context, context.getString(R.string.out_of_stock))
            return
        }
        // The quantity is kept as a Double string, for example "3.0".
        product.cartQty = qty.toString()
        putLine(cart, product)
    }

    /** From the quantity dialog: product.cartQty holds the chosen quantity. */
    fun addToCartopup(product: Product, cartData: CartModel) {
        // No stock check is made in this method; the line takes whatever quantity product.cartQty
        // already holds.
        putLine(storedCart(context), product)
    }

    fun goToCart(cartData: CartModel?) {
        context.startActivity(Intent(context, CartActivity::class.java))
    }

    private fun putLine(cart: CartModel, product: Product) {
        val index = cart.products.indexOfFirst { sameLine(it, product) }
        // The price is converted by currencyConverter before currencyFormater formats it.
        product.formattedPrice = Helper.currencyFormater(Helper.currencyConverter(product.price.toDouble(), context), context)
        // The passed product object itself becomes the line, replacing any earlier line for the
        // same product and options.
        if (index >= 0) cart.products[index] = product else cart.products.add(product)
        // Totals are recomputed after the lines change and before the cart is handed to the home
        // binding.
        Helper.recalcualculateCartTotals(cart)
        (context as? MainActivity)?.home?.binding?.cartData = cart
        ToastHelper.showToast(context, context.getString(R.string.added_to_cart, product.productName))
    }

    /**
     * The options chooser (custom_options): the values ticked are flagged isAddToCart, so their
     * prices count; "no options" adds the product without any.
     */
    private fun chooseOptions(activity: Activity, product: Product) {
        // A Gson round trip makes a deep copy, so flags set in the chooser never touch the grid's
        // own product.
        val chosen = Gson().fromJson(Gson().toJson(product), Product::class.java)
        val binding = CustomOptionsBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity).apply { setContentView(binding.root) }
        binding.txtDia.text = chosen.productName
        val boxes = ArrayList<Pair<CompoundButton, OptionValues>>()
        chosen.options.filter { !it.type.equals("text", true) && !it.type.equals("textarea", true) }.forEach { option ->
            binding.options.addView(TextView(activity).apply { text = option.optionName })
            // Checkbox options put their boxes straight into the options layout; any other type
            // gets its own RadioGroup, so only one of its values can be checked.
            val group = if (option.type.equals("checkbox", true)) binding.options else RadioGroup(activity).also { binding.options.addView(it) }
            option.optionValues.orEmpty().forEach { value ->
                val box = if (group is RadioGroup) RadioButton(activity) else CheckBox(activity)
                // A value without a price shows only its name; one with a price shows the
                // formatted price in brackets after it.
                box.text = if (value.optionValuePrice.isNullOrEmpty()) value.optionValueName else "${value.optionValueName} (${Helper.currencyFormater(value.optionValuePrice.toDouble(), activity)})"
                group.addView(box)
                boxes.add(box to value)
            }
        }
        binding.btnNo.setOnClickListener { dialog.dismiss() }
        binding.btnYes.setOnClickListener {
            // Every flag is rewritten on each Yes, so a retry after an error starts fresh; with
            // "no options" checked, all values are cleared.
            boxes.forEach { (box, value) -> value.isAddToCart = box.isChecked && !binding.isNoOptions.isChecked }
            // Unless "no options" is checked, at least one box must be ticked; otherwise the error
            // text shows and the dialog stays open.
            if (!binding.isNoOptions.isChecked && boxes.none { it.first.isChecked }) {
                binding.errorText.text = activity.getString(R.string.form_validation_mg)
                return@setOnClickListener
            }
            dialog.dismiss()
            // When nothing is flagged, the copy's options are emptied. The chooser branch then
            // does not reopen, and the line matches a product added without options.
            onClickProduct(chosen.apply { if (boxes.none { it.second.isAddToCart }) options = ArrayList() })
        }
        dialog.show()
    }

    /**
     * Lines match only when the ids are equal and both option lists serialize to the same Gson
     * JSON, so each different choice of values gets its own line.
     */
    private fun sameLine(a: Product, b: Product) =
        a.pId == b.pId && Gson().toJson(a.options) == Gson().toJson(b.options)

    /**
     * Also used by HoldCartItemHandler, which refuses to resume a held cart while this cart has
     * products.
     */
    companion object {

        /** The cart kept in AppSharedPref (the sale-order cart in sale-order mode), or a new one. */
        @JvmStatic
        fun storedCart(context: Context): CartModel =
            Helper.fromStringToCartModel(AppSharedPref.getCartData(context)) ?: CartModel()
    }
}

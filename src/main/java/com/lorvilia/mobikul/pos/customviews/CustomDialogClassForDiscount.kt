/*
 * Lets the cashier apply or remove a discount on one cart product, entered either as a flat amount
 * or as a percentage of the product's price. Applying a discount takes it off the product subtotal
 * and the cart grand total and adds it to the cart's per-product discount total. Removing it
 * reverses those steps using the stored product discount, then sets that discount back to zero.
 * Both paths change the given Product and CartModel in place, save the serialized cart through
 * AppSharedPref, close the dialog and call setupCart on the context, which is cast to
 * CartActivity.
 */
package com.lorvilia.mobikul.pos.customviews

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.utils.MCLog
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * The context is used for currency formatting and, after saving, is cast to CartActivity so the
 * cart screen can be rebuilt.
 */
class CustomDialogClassForDiscount(/*context activity*/
        private val ctx: Context,/*product for which discount to be applied*/
        private val product: Product, /*cartData model*/
        private val cartData: CartModel) : Dialog(ctx), View.OnClickListener {

    var d: Dialog? = null
    var yes: Button? = null
    /**
     * Shown only when the product already has a non-zero discount.
     */
    var remove: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_discount_dialog)
        yes = findViewById<View>(R.id.btn_yes) as Button?
        findViewById<View>(R.id.btn_cancel)?.setOnClickListener(this)
        yes?.setOnClickListener(this)
        // With a positive discount already set, the apply button is disabled, so the discount must
        // be removed before a new one is applied.
        remove = findViewById<View>(R.id.btn_remove) as Button?
        if (product.discount > 0) yes?.isEnabled = false
        remove?.setOnClickListener(this)
        // Prefills the field with the current discount, for example "5.0", and shows the remove
        // button; otherwise the remove button is hidden.
        if (product.discount != 0.toFloat()) {
            val discountValue = findViewById<View>(R.id.discount_et) as EditText
            discountValue.setText("" + product.discount)
            findViewById<View>(R.id.btn_remove).visibility = View.VISIBLE
        } else
            findViewById<View>(R.id.btn_remove).visibility = View.GONE
    }

    /**
     * Apply and remove each have their own branch; any other clicked view, such as the cancel
     * button, only dismisses the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_yes -> try {
                val flatDiscountRadio = findViewById<RadioButton>(R.id.isFlatDiscount)
                val applyOnItem = findViewById<RadioButton>(R.id.applyOnItem)
                val enteredDiscountValue = (findViewById<View>(R.id.discount_et) as EditText).text.toString()

                // In percentage mode the amount is worked out from the special price when it is
                // non-empty, else from the base price. For example, price 200 with 10 entered
                // gives flatAmount "20.0".
                val isFlat = flatDiscountRadio.isChecked
                var flatAmount: String
                if (isFlat) {
                    flatAmount = (findViewById<View>(R.id.discount_et) as EditText).text.toString()
                } else {
                    //apply discount on total product price
                    //flatAmount->discount in %
                    val productPrice = (if (product.specialPrice?.isEmpty() == true)
                        product.price
                    else
                        product.specialPrice)
                    //discount(in rs)=productPrice(in rs)/100*enteredDiscount
                    flatAmount = "" + productPrice.toDouble() / 100 * enteredDiscountValue.toDouble()

                }

                // Rejects an empty or zero discount, or one that is equal to or greater than the
                // current product subtotal (subtotal 150 with discount 150 is rejected).
                // Non-numeric text throws here or earlier and ends in the catch block's toast. The
                // message text is set only when flatAmount is non-empty; otherwise the error view
                // shows whatever text it already has.
                if (flatAmount.isEmpty() || flatAmount.toDouble() == 0.0 || java.lang.Double.parseDouble(product.cartProductSubtotal) <= java.lang.Float.parseFloat(flatAmount)) {

                    Helper.shake(ctx, findViewById<View>(R.id.dialog_ll))
                    findViewById<View>(R.id.error_text).visibility = View.VISIBLE
                    if (flatAmount.isNotEmpty())
                        (findViewById<View>(R.id.error_text) as TextView).setText(R.string.discount_mustb_non_zero)
                    return
                } else {
                    // Subtotal example: "200.0" minus discount 20 gives "180.0".
                    product.discount = java.lang.Float.parseFloat(flatAmount)
                    product.formattedDiscount = Helper.currencyFormater(java.lang.Float.parseFloat(flatAmount).toDouble(), ctx)
                    product.cartProductSubtotal = ((java.lang.Double.parseDouble(product
                            .cartProductSubtotal) - flatAmount.toDouble())).toString()
                    product.formattedCartProductSubtotal = Helper.currencyFormater(java
                            .lang.Double.parseDouble(product.cartProductSubtotal), ctx)

                    val decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
                    decimalFormat.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                    decimalFormat.roundingMode = RoundingMode.HALF_EVEN
                    if (Prefs.getBoolean("is_3d", false)) {
                        decimalFormat.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                    }
                    // Adds this product's discount to the running per-product discount total for
                    // the cart.
                    val totalDiscount = (cartData.getTotals().getTotalDiscountByProduct() + product
                            .discount)
                    val roundTotal: Double
                    // Grand total example: 500 minus 20 gives 480.
                    roundTotal = cartData.getTotals().getGrandTotal().toDouble() - product.discount
                    // the sub total stays undiscounted, the discount only lowers the grand total
                    val subTotalDiscounted = cartData.getTotals().getSubTotal().toDouble()

                    cartData.getTotals().setTotalDiscountByProduct(totalDiscount)
                    // The subtotal is only reformatted here; its value does not change.
                    cartData.getTotals().setSubTotal(decimalFormat.format(subTotalDiscounted))
                    cartData.getTotals().setFormatedSubTotal(Helper.currencyFormater(decimalFormat.format(subTotalDiscounted).toDouble(), ctx))
                    cartData.getTotals().setGrandTotal(decimalFormat.format(roundTotal))
                    cartData.getTotals().setFormatedGrandTotal(Helper.currencyFormater(
                            decimalFormat.format(roundTotal).toDouble(), ctx))
                    // The round total is saved as the raw double string rather than through
                    // decimalFormat, while its formatted version uses the rounded value.
                    cartData.getTotals().setRoundTotal("" + roundTotal)
                    cartData.getTotals().setFormatedRoundTotal("" + Helper.currencyFormater(
                            decimalFormat.format(roundTotal).toDouble(), ctx))

                    // The cart is saved before the dialog is dismissed and the activity rebuilds
                    // the cart view.
                    AppSharedPref.setCartData(ctx, Helper.fromCartModelToString(cartData))
                    dismiss()
                    (ctx as CartActivity).setupCart()
                }

            } catch (e: Exception) {
                // Catches parse failures and a failed CartActivity cast alike, then logs them and
                // shows a generic toast.
                e.printStackTrace()
                e.localizedMessage
                MCLog.d("Error", e.localizedMessage)
                ToastUtil.show(context, "Enter valid data")
            }

            // Reverses an applied discount. This branch reads product.discount several times, so
            // the discount must still hold its value until the reset below.
            R.id.btn_remove -> try {

                // Adds the discount back to the subtotal, for example 180 plus 20 gives "200.0".
                product.setCartProductSubtotal(((java.lang.Double.parseDouble(product.cartProductSubtotal)
                        + product.discount)).toString())
                product.setFormattedCartProductSubtotal(Helper.currencyFormater(java
                        .lang.Double.parseDouble(product.cartProductSubtotal), ctx))

                val decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
                decimalFormat.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                decimalFormat.roundingMode = RoundingMode.HALF_EVEN
                if (Prefs.getBoolean("is_3d", false)) {
                    decimalFormat.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                }
                // Takes the product's discount out of the cart's per-product discount total.
                val totalDiscount = (cartData.getTotals().getTotalDiscountByProduct() - product
                        .discount)
                val roundTotal: Double
                // Restores the grand total, for example 480 plus 20 gives 500.
                roundTotal = cartData.getTotals().getGrandTotal().toDouble() + product.discount
                val subTotalDiscounted = cartData.getTotals().getSubTotal().toDouble()

                cartData.getTotals().setTotalDiscountByProduct(totalDiscount)
                cartData.getTotals().setSubTotal(decimalFormat.format(subTotalDiscounted))
                cartData.getTotals().setFormatedSubTotal(Helper.currencyFormater(decimalFormat.format(subTotalDiscounted).toDouble(), ctx))
                cartData.getTotals().setGrandTotal(decimalFormat.format(roundTotal))
                cartData.getTotals().setFormatedGrandTotal(Helper.currencyFormater(
                        decimalFormat.format(roundTotal).toDouble(), ctx))
                cartData.getTotals().setRoundTotal("" + roundTotal)
                cartData.getTotals().setFormatedRoundTotal("" + Helper.currencyFormater(
                        decimalFormat.format(roundTotal).toDouble(), ctx))
                // The discount is cleared only after all totals are restored; clearing it first
                // would add and subtract zero.
                product.setDiscount(0f)
                product.setFormattedDiscount(Helper.currencyFormater(0.0, ctx))
                // Saves the reverted cart, then dismisses the dialog and refreshes the cart
                // screen, in the same order as the apply path.
                AppSharedPref.setCartData(ctx, Helper.fromCartModelToString(cartData))
                dismiss()
                (ctx as CartActivity).setupCart()

            } catch (e: Exception) {
                // Same handling as the apply branch: log the error and show a toast, leaving the
                // dialog open.
                e.printStackTrace()
                e.localizedMessage
                MCLog.d("Error", e.localizedMessage)
                ToastUtil.show(context, "Enter valid data")
            }

            else -> dismiss()
        }
    }
}

/*
 * Runs a dialog for editing one cart line's quantity. It shows the quantity and the matching
 * amount, and keeps the two fields in step using a single unit price. onCreate loads the layout,
 * refreshes the product's stock from the database and computes unitcharge once. It then attaches
 * two text watchers that convert quantity to amount and amount back to quantity through format. On
 * confirm, onClick checks the entered quantity against the product's stock, adds it through the
 * CartHandler, dismisses the dialog and recreates the hosting activity.
 */
package com.lorvilia.mobikul.pos.customviews

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.handlers.CartHandler
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlinx.android.synthetic.main.custom_qty_dialog.*
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * The context must be a CartActivity, because confirming casts it and calls recreate on it.
 */
class CustomDialogQtyInput(
    private val contx: Context,
    private val product: Product,
    private val cartData: CartModel,
    private val handler: CartHandler,
) :
    Dialog(contx), View.OnClickListener {
    var d: Dialog? = null

    var yes: Button? = null
    var remove: Button? = null
    /**
     * The price of one unit after choosing the special price, converting currency and adjusting
     * for tax. Both watchers multiply or divide by it, so if it is zero, amount-to-quantity gives
     * Infinity or NaN instead of throwing.
     */
    var unitcharge = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        // Android requires requestWindowFeature to be called before setContentView, so this order
        // matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_qty_dialog)

        qtyEt?.setText(product.cartQty)
        yes = findViewById(R.id.btn_yes) as Button?
        yes?.setOnClickListener(this)
        remove = findViewById(R.id.btn_remove) as Button?
        remove?.setOnClickListener(this)


        // Reloads the product by id so that its stock quantity, which the confirm button checks,
        // comes from the database.
        DataBaseController.getInstanse().getProductById(contx, product.pId, object : DataBaseCallBack {

            override fun onSuccess(responseData: Any, msg: String) {
                // An empty result prints as "[]" and is skipped. singleOrNull also yields null
                // when more than one row matches, so the stored quantity is updated only for
                // exactly one match.
                if (!responseData.toString().equals("[]", ignoreCase = true)) {
                    (responseData as ArrayList<Product>)
                    responseData.singleOrNull()?.let {
                        product.setQuantity(it.quantity)
                    }
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
            }
        })
        unitcharge = getActualunitPrice(product)
        // Sets the starting amount, e.g. unitcharge 12.5 times cart quantity 2 shows 25 in the
        // pattern from Helper.getPattern.
        amountEt.setText(format(unitcharge * product.cartQty.toDouble()))
        qtyEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, cnt: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

                // An empty field sets the amount to "0.0". A lone "." is left alone until more
                // digits make it parseable.
                if (s.isNullOrEmpty() || s.toString() == ".") {
                    if (s.isNullOrEmpty()) {
                        amountEt?.setText("0.0")
                    }
                    return
                }
                // Only the focused field drives the other. The setText on amountEt fires its
                // watcher, which sees no focus and stops, so the two fields never feed each other
                // in a loop.
                if (qtyEt?.hasFocus() == true) {
                    try {
                        // If the text cannot be parsed, the exception is logged below and the
                        // amount keeps its previous text.
                        val amount = unitcharge * java.lang.Double.parseDouble(s.toString())
                        if (swAutoRound?.isChecked == true) {
                            amountEt?.setText(format(amount))
                        } else {
                            amountEt?.setText(format(amount))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        MCLog.d("Error", e.localizedMessage)
                    }

                }

            }
        })

        amountEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

                // Mirrors the quantity watcher: an empty amount resets quantity to "0.0" and a
                // lone "." is ignored.
                if (s.isNullOrEmpty() || s.toString() == ".") {
                    if (s.isNullOrEmpty()) {
                        qtyEt?.setText("0.0")
                    }
                    return
                }
                if (amountEt?.hasFocus() == true) {
                    try {
                        // Derives quantity from the amount, e.g. 30 divided by a unitcharge of
                        // 12.5 gives 2.4 before formatting.
                        val finalQty = java.lang.Double.parseDouble(s.toString()) / unitcharge
                        if (swAutoRound?.isChecked == true) {
                            qtyEt?.setText(format(finalQty))
                        } else {
                            qtyEt?.setText(format(finalQty))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        MCLog.d("Error", e.localizedMessage)
                    }

                }

            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_yes -> {
                // Reads the quantity straight from the field, so the value the user typed is what
                // gets added.
                val qdata: String = (findViewById(R.id.qtyEt) as EditText).text.toString()
                if (qdata.toDoubleOrNull() != null) {

                    // Zero or negative quantities return without a message and leave the dialog
                    // open.
                    if ((qdata.toDouble()) <= 0) return

                    // A null stock counts as 0.0, so any positive entry is refused. With a stock
                    // of 5, entering 6 shows the out-of-stock toast and keeps the dialog open.
                    if ((qdata.toDouble()) > (product.getQuantity()?.toDouble() ?: 0.0)) {
                        ToastHelper.showToast(contx, contx.getString(R.string.out_of_stock))
                        return
                    }
                    Helper.validateProdutPrice(product)
                    handler.addToCart(product, qdata.toDouble())
                    dismiss()

                    (contx as CartActivity).recreate()
                }
            }
            // Remove only closes the dialog and changes nothing in the cart.
            R.id.btn_remove -> {

                dismiss()
            }
            else -> dismiss()
        }
    }

    /**
     * A non-empty special price is used instead of the regular price, and either is passed through
     * Helper.currencyConverter first. For inclusive percentage tax, the tax portion
     * rate/(100+rate) is removed, e.g. 110 at 10% loses 10 and becomes 100. For exclusive
     * percentage tax, price/100*rate is added, e.g. 100 at 10% becomes 110. Fixed-amount taxes are
     * converted and then subtracted or added. The inclusive branch converts with
     * BaseActivity.context and the exclusive branch with the dialog's context.
     */
    fun getActualunitPrice(product: Product): Double {
        var unitPrice = 0.0

        //Calculate unit price

        //Check if there is only price applied or special price
        unitPrice = if (product.getSpecialPrice().isEmpty()) Helper.currencyConverter(product.getPrice().toDouble(), contx) else Helper.currencyConverter(product.getSpecialPrice().toDouble(), contx)

        //Check for taxable goods configuration to be applied
        if (product.isTaxableGoodsApplied && product.getProductTax() != null && (product.getProductTax().toString().isNotEmpty())) {
            //Remove tax from unit price if inclusive is set, otherwise add it

            if (product.isInclusive()) {

                //since price is inclusive of tax so have to get the actual price
                unitPrice -= if (product.getProductTax().getType().contains("%")) {
                    product.getProductTax().getTaxRate().toDouble().let { (it / (100 + it)) * unitPrice }
                } else {
                    Helper.currencyConverter(product.getProductTax().getTaxRate().toDouble(), BaseActivity.context)
                }
            } else {
                //Adding tax to unitprice
                var tax = 0.0
                if (product.isTaxableGoodsApplied && product.productTax != null && (product.productTax.toString().isNotEmpty())) {


                    tax = if (product.productTax.type.contains("%")) {
                        unitPrice / 100f * product.productTax.taxRate.toDouble()
                    } else {
                        Helper.currencyConverter(product.productTax.taxRate.toDouble(), context)
                    }
                }

                unitPrice += tax
            }

        }
        return unitPrice
    }

    fun format(value: Double): String {

        try {
            val formatter: DecimalFormat

            // A US number format keeps '.' as the decimal separator, which matches what
            // parseDouble in the watchers expects.
            formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            formatter.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            // HALF_EVEN rounds exact ties to the even neighbour when the pattern cuts off digits.
            formatter.roundingMode = RoundingMode.HALF_EVEN





            if (Prefs.getBoolean("is_3d", false)) {
                formatter.applyPattern(Helper.getPattern(PosApplication.getInstance()))

            }

            return formatter.format(value)
        } catch (e: Exception) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
            // If formatting fails, the value is returned as a plain string, e.g. "2.4", with no
            // pattern applied.
            return "" + value
        }
    }

}

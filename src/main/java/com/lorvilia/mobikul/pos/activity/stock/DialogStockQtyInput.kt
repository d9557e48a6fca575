/*
 * Shows a dialog for editing the quantity of one product line in a stock or shipment sale record,
 * and saves the edited line to the database. On creation it adjusts the layout for the host
 * activity and refreshes the product's stock quantity. It then picks the sales line that matches
 * the product, fills the fields, and wires text watchers and plus and minus buttons that recompute
 * the amount from a unit price and the quantity. Confirming writes quantity, price, tax and totals
 * into that line, upserts it, recalculates the record totals and asks the host activity to refresh
 * its summary before dismissing.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.visible
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * The host must be an Activity; the dialog casts it to specific activity types to toggle fields
 * and to push summary updates back.
 */
class DialogStockQtyInput(private val contx: Activity, private val product: Product, private var saleRecord: SalesRecord ) : Dialog(contx), View.OnClickListener {

    /**
     * Not assigned by this class.
     */
    var d: Dialog? = null
    var yes: Button? = null
    var remove: Button? = null
    /**
     * Set only while scanning saleRecord.salesLines in onCreate; it stays uninitialized when no
     * line matches the product, and onClick checks for that.
     */
    lateinit var selectedLines: SalesLines

    /**
     * Unit price last computed by getActualunitPrice; the non-shipment confirm branch reuses this
     * cached value instead of recomputing it.
     */
    var unitcharge: Double = 0.0
    /**
     * Set in onCreate when the host is ShipmentCartActivity; it switches the quantity watcher and
     * the confirm logic to their shipment variants.
     */
    var isFromShipmentCart: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.stock_qty_dialog)

        // The layout depends on the host: StockOrderActivity hides the order quantity row only
        // when isStockOrder is true, and ShipmentCartActivity also enables the amount field and
        // adds price watchers.
        when (contx) {
            is StockOrderActivity -> {
                if ((contx as StockOrderActivity).isStockOrder) {
                    findViewById<LinearLayout>(R.id.order_qty_layout).gone()
                } else {
                    findViewById<LinearLayout>(R.id.order_qty_layout).visible()
                }
            }
            is ShipmentCartActivity -> {
                findViewById<LinearLayout>(R.id.order_qty_layout).visible()
                findViewById<TextInputEditText>(R.id.amount_et).setEnabled(true)
                isFromShipmentCart=true
                findViewById<TextInputEditText>(R.id.et_purchsae_cost)?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // The focus check makes the watcher act only while this field has focus,
                        // so setText calls on an unfocused field, such as the initial fill below,
                        // do not write back into product; a lone "." is ignored.
                        if (!s.isNullOrEmpty() && s.toString() != ".") if (findViewById<TextInputEditText>(R.id.et_purchsae_cost)?.hasFocus() == true) {
                            try {
                                product.purchaseCost = s.toString()
                                unitcharge = getActualunitPrice(product)

                                // A non-numeric cost or quantity throws here, and the catch only
                                // logs it, leaving the amount unchanged.
                                val sub = unitcharge * findViewById<TextInputEditText>(R.id.qty_et).text.toString().toDouble()
                                findViewById<TextInputEditText>(R.id.amount_et).setText(format(sub))
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                // data is not valid !!!
                                MCLog.d("Error", ex.localizedMessage)
                            }
                            return
                        }
                        // Clearing the field resets the amount to "0.0" without touching product.
                        if (s.isNullOrEmpty()) {
                            findViewById<TextInputEditText>(R.id.amount_et)?.setText("0.0")
                        }
                    }
                })
                findViewById<TextInputEditText>(R.id.et_saleprice)?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (!s.isNullOrEmpty() && s.toString() != ".") if (findViewById<TextInputEditText>(R.id.et_saleprice)?.hasFocus() == true) {
                            try {
                                // Only product.price is updated; the amount is not recomputed,
                                // because getActualunitPrice reads purchaseCost, not price.
                                product.price = s.toString()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                // data is not valid !!!
                                MCLog.d("Error", ex.localizedMessage)
                            }
                            return
                        }
                        if (s.isNullOrEmpty()) {
                            findViewById<TextInputEditText>(R.id.amount_et)?.setText("0.0")
                        }
                    }
                })
            }
        }
        // Refreshes product.quantity from the stored product in the callback; an empty result
        // ("[]") or more than one match (singleOrNull gives null) leaves it as it was.
        DataBaseController.getInstanse().getProductById(contx, product.pId!!, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, msg: String) {
                if (!responseData.toString().equals("[]", true)) {
                    val lst: List<Product> = responseData as ArrayList<Product>
                    lst.singleOrNull()?.let { prod ->
                        this@DialogStockQtyInput.product.quantity = prod.quantity
                    }
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {

            }

        })

        if (saleRecord != null)
            // Finds the line for this product; when several lines match, the last match wins
            // because the loop keeps going.
            saleRecord.salesLines?.forEach { item ->
                if (item.product_options?.isEmpty() == true || item.product_options?.equals("[]", true) == true) {
                    if (product.pId == item.product_id?.toInt()) {
                        item.quantity = product.cartQty
                        selectedLines = item
                        return@forEach
                    }
                }
                if (product.pId == item.product_id?.toInt()) {
                    // need to compare with options here
                    if (Gson().toJson(product.options).equals(item.product_options,true)) {
                        item.quantity = product.cartQty
                        selectedLines = item
                    }
                }

            }
        // A cart quantity of "0.0" or an empty string becomes "1.0", so the dialog never opens
        // with zero; for example "" becomes "1.0" and the amount shows one unit price.
        if (product.cartQty != "0.0") {
            if (product.cartQty.isEmpty()) product.cartQty = "1.0"
        } else product.cartQty = "1.0"

        try {
            findViewById<TextInputEditText>(R.id.qty_et)?.setText(product.cartQty?.format())
            val rowTotal = (getActualunitPrice(product) * (product.cartQty?.toDouble() ?: 1.0))

            findViewById<TextInputEditText>(R.id.amount_et)?.setText(format(rowTotal))
            findViewById<TextView>(R.id.txt_dia)?.text = product.productName
            yes = findViewById<View>(R.id.btn_yes) as Button?
            yes?.setOnClickListener(this)
            remove = findViewById<View>(R.id.btn_remove) as Button?
            remove?.setOnClickListener(this)

            // In shipment mode the reference quantity is shown read-only, and the cost and sale
            // price fields are filled from product; a non-numeric value throws and lands in the
            // outer catch.
            if (isFromShipmentCart) {
                findViewById<TextInputEditText>(R.id.et_orderqty).setText(format(product.refferenceQty.toDouble()))
                findViewById<TextInputEditText>(R.id.et_orderqty).setEnabled(false)
                findViewById<LinearLayout>(R.id.price_layout)?.apply { visible() }
                findViewById<TextInputEditText>(R.id.et_purchsae_cost).setText(format(product.purchaseCost.toDouble()))
                findViewById<TextInputEditText>(R.id.et_saleprice).setText(format(product.price.toDouble()))

            }

            // Caches the unit price so the non-shipment confirm path has a value even if the user
            // never edits the quantity.
            unitcharge= getActualunitPrice(product)
            findViewById<TextInputEditText>(R.id.amount_et).setText(format(unitcharge * product.cartQty!!.toDouble()))

            findViewById<TextInputEditText>(R.id.qty_et)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Same focus rule as the price watchers: typed input updates the data,
                    // programmatic setText on an unfocused field does not.
                    if (!s.isNullOrEmpty() && s.toString() != ".") if (findViewById<TextInputEditText>(R.id.qty_et)?.hasFocus() == true) {
                        try {
                            // In shipment mode a typed quantity goes into confirm_qty of the
                            // selected line; if no line was selected, the access throws and is
                            // caught and logged.
                            if(isFromShipmentCart) {
                                selectedLines.confirm_qty = s.toString()
                                unitcharge = getActualunitPrice(product)
                                findViewById<TextInputEditText>(R.id.amount_et).setText(format(unitcharge * selectedLines.confirm_qty.toDouble()))
                            }else {
                                product.cartQty = s?.toString()
                                unitcharge = getActualunitPrice(product)

                                findViewById<TextInputEditText>(R.id.amount_et).setText(format(unitcharge * product.cartQty.toDouble()))
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // data is not valid !!!
                            MCLog.d("Error", ex.localizedMessage)
                        }
                        return
                    }
                    // An empty quantity shows "0.0" as the amount but leaves the stored quantity
                    // unchanged.
                    if (s.isNullOrEmpty()) {
                        findViewById<TextInputEditText>(R.id.amount_et)?.setText("0.0")
                    }
                }
            })
            // Minus is not clamped at zero; for example "1.0" becomes 0.0 and then -1.0, and the
            // confirm button later rejects negatives.
            findViewById<TextView>(R.id.minus)?.setOnClickListener {
                if (findViewById<TextInputEditText>(R.id.qty_et)?.text?.isEmpty() == true) return@setOnClickListener
                var pqty = findViewById<TextInputEditText>(R.id.qty_et)?.text?.toString()
                val newQty = pqty?.toDoubleOrNull()?.minus(1) ?: return@setOnClickListener
                findViewById<TextInputEditText>(R.id.qty_et)?.setText(newQty.toString())
                unitcharge = getActualunitPrice(product)
                findViewById<TextInputEditText>(R.id.amount_et).setText(format(unitcharge * (newQty ?: 0.0)))
            }
            // Plus adds one unit, for example "2.0" gives 3.0, and the amount becomes 3 × unit
            // price; the field text is written with Double.toString, so it shows "3.0".
            findViewById<TextView>(R.id.plus)?.setOnClickListener {
                if (findViewById<TextInputEditText>(R.id.qty_et)?.text?.isEmpty() == true) return@setOnClickListener
                var pqty = findViewById<TextInputEditText>(R.id.qty_et)?.text?.toString()
                var newQty = pqty?.toDoubleOrNull()?.plus(1) ?: return@setOnClickListener
                findViewById<TextInputEditText>(R.id.qty_et)?.setText(newQty.toString())
                unitcharge = getActualunitPrice(product)
                findViewById<TextInputEditText>(R.id.amount_et).setText(format(unitcharge * (newQty ?: 0.0)))
            }

            // In demo mode the Google Mobile Ads SDK is initialized and a banner request is loaded
            // into adView; the listener callbacks are empty.
            if (Prefs.getBoolean("is_demo", false)) {
                MobileAds.initialize(context)
                val configuration = RequestConfiguration.Builder().build()
                MobileAds.setRequestConfiguration(configuration)
                var adRequest: AdRequest = AdRequest.Builder().build()
                findViewById<AdView>(R.id.adView).setVisibility(View.VISIBLE)
                findViewById<AdView>(R.id.adView).loadAd(adRequest)
                findViewById<AdView>(R.id.adView).setAdListener(object : AdListener() {
                    override fun onAdLoaded() {}
                    override fun onAdOpened() {}
                    override fun onAdClosed() {}
                    fun onAdLeftApplication() {}
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // data is not valid !!!
            MCLog.d("Error", e.localizedMessage)
            // Any failure while filling the dialog is logged and reported with a toast, and the
            // dialog stays open with whatever fields were set before the failure.
            ToastUtil.show(contx, "Enter valid data")        }

    }

    /**
     * Only the confirm button saves; remove and any other view just dismiss the dialog without
     * changing the line.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_yes -> {
                // Confirming does nothing when no matching line was found, when the quantity is
                // empty or not a number, or when it is negative; zero is accepted.
                if(!::selectedLines.isInitialized) return
                if (findViewById<EditText>(R.id.qty_et).text.toString().isEmpty()) return
                if ((findViewById<EditText>(R.id.qty_et).text.toString().toDoubleOrNull() ?: return)<0) return
                val qty = findViewById<EditText>(R.id.qty_et).text.toString().toDouble()

                if (isFromShipmentCart) {

                    // The shipment path recomputes the unit price and sets quantity,
                    // actual_quantity and confirm_qty together from the typed value.
                    product.cartQty = qty.toString()
                    unitcharge = getActualunitPrice(product)
                    selectedLines.quantity = product.cartQty
                    selectedLines.actual_quantity = product.cartQty
                    selectedLines.confirm_qty = (format(qty))
                    selectedLines.unit_price = unitcharge.toString()
                    selectedLines.sub_total = (format(unitcharge * qty))
                    // Tax is product.taxAmount per unit times quantity, with a missing tax counted
                    // as 0.0.
                    selectedLines.tax_amount = (format((product.taxAmount?.toDouble() ?: 0.0) * qty))
                    var rowtotal: Double = 0.0
                    if (selectedLines.sub_total != null)
                        // Line total is formatted subtotal plus tax parsed back to numbers, for
                        // example "10.00" + "1.50" gives 11.5, stored as "11.5".
                        rowtotal = selectedLines.sub_total!!.toDouble() + selectedLines.tax_amount!!.toDouble()
                    selectedLines.line_total = rowtotal.toString()

                } else {
                    product.cartQty = qty.toString()
                    selectedLines.quantity = product.cartQty
                    selectedLines.actual_quantity = product.cartQty
                    // Uses the cached unitcharge from onCreate or the last edit rather than
                    // recomputing it.
                    selectedLines.unit_price = unitcharge.toString()
                    selectedLines.sub_total = (format(unitcharge * product.cartQty!!.toDouble()))
                    selectedLines.tax_amount = (format((product.taxAmount?.toDouble() ?: 0.0) * product.cartQty!!.toDouble()))
                    var rowtotal: Double = 0.0
                    if (selectedLines.sub_total != null)
                        rowtotal = selectedLines.sub_total!!.toDouble() + selectedLines.tax_amount!!.toDouble()
                    selectedLines.line_total = rowtotal.toString()
                    // Only the non-shipment path attaches the edited product to the line.
                    selectedLines.products=product
                }

                // The record is updated only after the line upsert succeeds; on failure nothing
                // happens and the dialog stays open.
                DataBaseController.getInstanse().upsertSalesLine(contx, selectedLines, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any?, successMsg: String?) {
                        MCLog.d("Qty Updated", selectedLines.toString())
                        // Totals are recalculated from the record after the line change;
                        // updateSaleRecord is given no callback, so the summary refresh does not
                        // wait for that write to finish.
                        saleRecord = Helper.recalculateRecordTotals(saleRecord)
                        DataBaseController.getInstanse().updateSaleRecord(contx, saleRecord, null)
                        // Each supported host gets the new totals; any other host is skipped, and
                        // the dialog still dismisses.
                        when (contx) {
                            is StockOrderActivity -> {
                                (contx as StockOrderActivity).updateSummryView(saleRecord)
                            }
                            is StockCartActivity -> {
                                (contx as StockCartActivity).updateSummryView(saleRecord)
                            }
                            is ShipmentCartActivity -> {
                                (contx as ShipmentCartActivity).updateSummryView(saleRecord)
                            }
                            is ShipmentCreateActivity -> contx.updateSummryView(saleRecord)
                        }
                        dismiss()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {

                    }
                })
            }
            R.id.btn_remove -> {
                dismiss()
            }
            else -> {
                dismiss()
            }
        }
    }

    /**
     * The unit price comes from purchaseCost, converted by Helper.currencyConverter; a non-numeric
     * purchaseCost throws NumberFormatException to the caller.
     */
    fun getActualunitPrice(product: Product): Double {
        return Helper.currencyConverter(product.purchaseCost.toDouble(),contx)
    }

    /**
     * Formats with a US number format using the app pattern from Helper.getPattern, so the decimal
     * separator is always "."; on any error it falls back to the raw Double text.
     */
    fun format(value: Double): String {
        try {
            val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            val pattern = Helper.getPattern(PosApplication.getInstance())
            formatter.applyPattern(pattern)
            // HALF_EVEN rounds ties to the even digit, for example 2.125 with a two-decimal
            // pattern gives "2.12".
            formatter.roundingMode = RoundingMode.HALF_EVEN
            if (Prefs.getBoolean("is_3d", false)) {
                formatter.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            }
            return formatter.format(value)
        } catch (e: Exception) {
            e.printStackTrace()
            // data is not valid !!!
            MCLog.d("Error", e.localizedMessage)
        }
        // Fallback output is Double.toString, for example 7.5 gives "7.5", with no pattern
        // applied.
        return value.toString()
    }
}

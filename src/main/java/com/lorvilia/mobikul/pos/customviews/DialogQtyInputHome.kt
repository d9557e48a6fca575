/*
 * Shows a dialog for choosing how much of one product to add to the cart, with linked quantity,
 * rate and amount fields. On create it refreshes the product's stock and last selling price from
 * the database and copies quantity and prices from a matching cart line. Three text watchers keep
 * the fields in step, and each acts only while its own field has focus, so text set from code in
 * another field does not feed back into it. Confirming checks the quantity against stock and hands
 * the product and cart to the handler.
 */
package com.lorvilia.mobikul.pos.customviews

import android.app.Activity
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.gartevel.pos.payments.toFormatedString
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.showIf

/**
 * The given product is changed in place (quantity, prices, cart quantity), and on confirm that
 * same object goes to handler.addToCartopup.
 */
class DialogQtyInputHome(private val contx: Activity, private val product:Product, var handler: HomeFragmentHandler? = null) : Dialog(contx), View.OnClickListener {

    var d:Dialog?=null
    var yes: Button? = null
    var remove: Button? = null
    /**
     * Last unit price in display currency from getActualunitPrice, recomputed before each amount
     * or quantity calculation.
     */
    var unitcharge:Double=0.0
    var handle:HomeFragmentHandler? = null
    /**
     * Cart decoded from shared preferences in onCreate, or an empty CartModel if decoding gives
     * null; it is passed to the handler on confirm.
     */
    var cartData:CartModel?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.home_custom_qty_dialog)
        // The success callback sets the product's stock quantity used by the check in onClick, and
        // shows the last-selling-price row only when that price is above zero.
        DataBaseController.getInstanse().getProductById(contx,product.pId,object :DataBaseCallBack{
            override fun onSuccess(responseData: Any, msg: String) {
                // A result whose text is "[]" is an empty list and leaves the product and the row
                // untouched.
                if(!responseData.toString().equals("[]",ignoreCase = true)){
                    // singleOrNull gives null for an empty list or for more than one row, and in
                    // both cases the row is hidden.
                    val data = (responseData as ArrayList<Product>).singleOrNull()
                    if(data != null){
                        product.quantity = data.quantity
                        // A null last selling price counts as 0.0, which hides the row.
                        val lastSellingPrice = data.lastSellingPrice?.toDouble() ?: 0.0
                        product.lastSellingPrice = lastSellingPrice.toString()
                        findViewById<LinearLayout>(R.id.lastSellingPriceContainer).showIf(lastSellingPrice > 0.0)
                        findViewById<TextView>(R.id.txtLastSellingPrice)?.text = contx.getString(R.string.tex_last_selling_price) + " " + lastSellingPrice.toFormatedString()
                    } else findViewById<LinearLayout>(R.id.lastSellingPriceContainer)?.gone()
                }

            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {

            }

        })
        cartData = Helper.fromStringToCartModel(AppSharedPref.getCartData(context)) ?: CartModel()
        cartData?.products?.forEach {
            // A cart line matches only on the same pId and identical options JSON, so the same
            // product with other options is a separate line; if several lines match, the last
            // one's values remain.
            if (product.pId == it.pId &&
                    Gson().toJson(product.options).equals(Gson().toJson(it.options), true)) {
                product.cartQty = it.cartQty
                product.price = it.price
                product.specialPrice = it.specialPrice
                product.formattedPrice = it.formattedPrice
                product.formattedSpecialPrice = it.formattedSpecialPrice
            }
        }

        // An empty cart quantity or exactly "0.0" becomes "1.0"; for example "" gives "1.0", while
        // "2.0" is kept.
        if(product.cartQty !="0.0")
        {
            if(product.cartQty.isEmpty())
                product.cartQty ="1.0"
        }
        else
            product.cartQty="1.0"
        try{
            val txtApplay = findViewById<TextView>(R.id.txtApplay)
            txtApplay.paintFlags = Paint.UNDERLINE_TEXT_FLAG;
            findViewById<TextInputEditText>(R.id.qty_et)?.setText(String.format(product.cartQty));
            findViewById<TextInputEditText>(R.id.rate_et)?.setText("${format(getActualunitPrice(product))}");
            // Amount is unit price times quantity; for example 12.5 × 2.0 gives 25.0.
            val amount_first=getActualunitPrice(product)*product.cartQty.toDouble();
            findViewById<TextInputEditText>(R.id.amount_et)?.setText("${format(amount_first)}");
            findViewById<TextView>(R.id.txt_dia)?.setText(product.productName);
            yes = findViewById(R.id.btn_yes);
            yes?.setOnClickListener(this);
            remove = findViewById(R.id.btn_remove);
            remove?.setOnClickListener(this);
            // Apply makes the last selling price the product's price; getActualunitPrice uses
            // price only while specialPrice is empty.
            findViewById<TextView>(R.id.txtApplay)?.setOnClickListener {
                product.price=product.lastSellingPrice
                findViewById<TextInputEditText>(R.id.rate_et)?.setText("${format(getActualunitPrice(product))}");
                // Quantity is reset to one, and the quantity watcher ignores this text because
                // that field does not have focus.
                findViewById<TextInputEditText>(R.id.qty_et).setText("1.0");
                // A focused rate field's watcher has just taken the price from the rounded rate.
                product.price=product.lastSellingPrice
                // With quantity at 1.0 the amount is a single unit price.
                findViewById<TextInputEditText>(R.id.amount_et).setText("${format(getActualunitPrice(product))}");
            }

            unitcharge=getActualunitPrice(product);
            findViewById<TextInputEditText>(R.id.amount_et).setText("${format(unitcharge*product.cartQty.toDouble())}");
            // Typing a quantity stores it as cartQty and sets amount to unit price × quantity; for
            // example "3" at 12.5 gives 37.5. Clearing the field sets amount to 0.0, and a lone
            // "." changes nothing.
            findViewById<TextInputEditText>(R.id.qty_et)?.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if(s.isNullOrEmpty() || s.toString() == ".") {
                        if(s.isNullOrEmpty())
                        findViewById<TextInputEditText>(R.id.amount_et)?.setText("0.0");
                    }
                    else{
                        try{
                            if(findViewById<TextInputEditText>(R.id.qty_et)?.hasFocus() == true) {
                                product.cartQty=s?.toString()
                                unitcharge=getActualunitPrice(product);
                                findViewById<TextInputEditText>(R.id.amount_et).setText("${format(unitcharge*product.cartQty.toDouble())}");
                                val temp=unitcharge*s.toString().toDouble();
                                if(findViewById<Switch>(R.id.swAutoRound)?.isChecked == true){
                                    findViewById<TextInputEditText>(R.id.amount_et)?.setText("${format(temp)}");
                                    return@afterTextChanged;
                                }
                                findViewById<TextInputEditText>(R.id.amount_et)?.setText("${format(temp)}");
                            }

                        }
                        catch (e:Exception)
                        {
                            e.printStackTrace();
                            MCLog.d("Error", e.localizedMessage)
                        }
                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            // Typing an amount sets quantity to amount ÷ unit price; for example 50 at 12.5 gives
            // 4.0. product.cartQty is not set here, because onClick reads the quantity field's
            // text itself.
            findViewById<TextInputEditText>(R.id.amount_et)?.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if(s.isNullOrEmpty() || s.toString() == ".") {
                        if(s.isNullOrEmpty())
                            // Clearing the amount sets the quantity text to 0.0, which onClick
                            // then refuses.
                            findViewById<TextInputEditText>(R.id.qty_et)?.setText("0.0");
                    }
                    else{
                        try{
                            if(findViewById<TextInputEditText>(R.id.amount_et)?.hasFocus() == true) {
                                unitcharge=getActualunitPrice(product);
                                val temp=s.toString().toDouble()/unitcharge
                                if(findViewById<Switch>(R.id.swAutoRound)?.isChecked == true){
                                    findViewById<TextInputEditText>(R.id.qty_et)?.setText("${format(temp)}");
                                    return@afterTextChanged;
                                }
                                findViewById<TextInputEditText>(R.id.qty_et)?.setText("${format(temp)}");
                            }

                        }
                        catch (e:Exception)
                        {
                            e.printStackTrace();
                            e.localizedMessage
                            MCLog.d("Error", e.localizedMessage)
                        }
                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            // A typed rate is in display currency and is divided by the selected currency rate to
            // store the base price; for example 200 at rate 2 stores "100.0". Quantity then resets
            // to 1.0 and amount shows one unit price.
            findViewById<TextInputEditText>(R.id.rate_et)?.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if(s.isNullOrEmpty() || s.toString() == ".") {
                        if(s.isNullOrEmpty())
                            // Clearing the rate writes "0.0" back into the same field, so this
                            // watcher runs again with non-empty text.
                            findViewById<TextInputEditText>(R.id.rate_et)?.setText("0.0");
                    }
                    else{
                        try{
                            if(findViewById<TextInputEditText>(R.id.rate_et)?.hasFocus() == true) {
                                val q=s.toString().toDouble();
                                product.price=(q/AppSharedPref.getSelectedCurrencyRate(contx)).toString();
                                findViewById<TextInputEditText>(R.id.qty_et).setText("1.0");
                                val amount_first=getActualunitPrice(product);
                                findViewById<TextInputEditText>(R.id.amount_et).setText("${format(amount_first)}");
                                return@afterTextChanged;
                            }

                        }
                        catch (e:Exception)
                        {
                            e.printStackTrace();
                            e.localizedMessage
                            MCLog.d("Error", e.localizedMessage)
                        }
                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            findViewById<TextView>(R.id.minus)?.setOnClickListener{
                if(findViewById<TextInputEditText>(R.id.qty_et)?.text?.isEmpty() == true) return@setOnClickListener;
                val q=findViewById<TextInputEditText>(R.id.qty_et)?.text?.toString()?.toDoubleOrNull()?.minus(1) ?: return@setOnClickListener;
                // The quantity watcher skips text set while the field lacks focus, so cartQty and
                // amount are set directly below.
                findViewById<TextInputEditText>(R.id.qty_et)?.setText("${q}");
                product.cartQty = q?.toString();
                unitcharge=getActualunitPrice(product);
                findViewById<TextInputEditText>(R.id.amount_et).setText("${format(unitcharge*product.cartQty.toDouble())}");
            }

            // Plus adds one to the quantity, for example 2.0 gives 3.0, then updates cartQty and
            // the amount in the same way as minus.
            findViewById<TextView>(R.id.plus)?.setOnClickListener{
                if(findViewById<TextInputEditText>(R.id.qty_et)?.text?.isEmpty() == true) return@setOnClickListener;
                val q=findViewById<TextInputEditText>(R.id.qty_et)?.text?.toString()?.toDoubleOrNull()?.plus(1) ?: return@setOnClickListener;
                findViewById<TextInputEditText>(R.id.qty_et)?.setText("${q}");
                product.cartQty = q?.toString();
                unitcharge=getActualunitPrice(product);
                findViewById<TextInputEditText>(R.id.amount_et).setText("${format(unitcharge*product.cartQty.toDouble())}");
            }
            // In demo mode the ad view is made visible and a banner request is loaded into it.
            if (Prefs.getBoolean("is_demo", false)) {
                MobileAds.initialize(context)
                MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
                val adRequest = AdRequest.Builder().build()
                findViewById<AdView>(R.id.adView).visibility =View.VISIBLE
                findViewById<AdView>(R.id.adView).run {
                    loadAd(adRequest)
                    adListener = object :AdListener(){
                        override fun onAdOpened() {
                            // Code to be executed when an ad opens an overlay that
                            // covers the screen.
                        }

                        override fun onAdClosed() {
                            // Code to be executed when the user is about to return
                            // to the app after tapping on an ad.
                        }

                        fun onAdLeftApplication() {
                        }

                        override fun onAdLoaded() {
                            // Code to be executed when an ad finishes loading.
                        }
                    }

                }
            }
        }
        catch (e:Exception){
            e.printStackTrace();
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            ToastUtil.show(contx, "Enter valid data")
        }
    }

    /**
     * specialPrice is used when it is not empty, else price, and the value is passed through
     * Helper.currencyConverter. Non-numeric text throws, and callers catch it.
     */
    fun getActualunitPrice(product:Product):Double{
        var t=if(product.specialPrice.isEmpty()){
            Helper.currencyConverter(product.price.toDouble(), contx)
        }else{
            Helper.currencyConverter(product.specialPrice.toDouble(), contx)
        }
        return t
    }

    /**
     * Formats with toFormatedString and falls back to the plain toString of the double if that
     * throws.
     */
    fun format(t:Double) = try{
        t.toFormatedString()
    }
    catch (e:Exception){
        e.printStackTrace();
        e.localizedMessage
        MCLog.d("Error", e.localizedMessage)
        t.toString()
    }

    /**
     * Only the confirm button changes the cart, and every other view just closes the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_yes -> {
                var qtyInput=findViewById<EditText>(R.id.qty_et).text.toString()

                // An empty quantity leaves the dialog open and does nothing.
                if(qtyInput.isEmpty()){
                    return;
                }

                // Non-numeric, zero or negative quantities also leave the dialog open and do
                // nothing.
                if((qtyInput.toDoubleOrNull() ?: 0.0)>0) {
                    // Stores the parsed form, so "3" becomes "3.0".
                    product.cartQty = qtyInput.toDouble().toString()
                    // The stock check is skipped in sale-order mode and applies only to products
                    // with inventory tracking; null stock counts as 0, so quantity 5 against stock
                    // 3 shows the out-of-stock toast and keeps the dialog open.
                    if (!Prefs.getBoolean("KEY_IS_SALE_ORDER", false)) {
                        if (qtyInput.toDouble() > (product.quantity?.toDouble() ?: 0.0)
                                && product.isTrackInventory) {
                            ToastHelper.showToast(contx, contx.getString(R.string.out_of_stock))
                            return
                        }
                    }
                    Helper.validateProdutPrice(product)
                    // With no handler the call is skipped, and the dialog still closes.
                    handler?.addToCartopup(product, cartData ?: CartModel())
                    dismiss()

                }
            }
            // Remove only closes the dialog and leaves the cart as it was.
            R.id.btn_remove -> dismiss()
            else -> dismiss()
        }
    }
}

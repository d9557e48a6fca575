/*
 * Reads pay_later and the serialized cartData from the launching intent. It binds them, with a
 * CheckoutHandler, the return flag and the payment-method flags, to the layout; CheckoutHandler
 * acts on the choice.
 */
package com.lorvilia.mobikul.pos.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ActivityCheckoutBinding
import com.lorvilia.mobikul.pos.handlers.CheckoutHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.model.CartModel

/**
 * The older checkout screen: shows the amount to pay and the enabled payment methods; the chosen
 * method opens the cash fragment (CheckoutHandler), or a pay-later order goes on credit.
 */
class Checkout : BaseActivity() {

    lateinit var checkoutBinding: ActivityCheckoutBinding
    var isPaylater = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        setSupportActionBar(checkoutBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Defaults to false, so a normal checkout is assumed when the extra is absent.
        isPaylater = intent.getBooleanExtra("pay_later", false)
        // A missing extra binds null.
        val cartData = intent.getSerializableExtra("cartData") as CartModel?
        checkoutBinding.data = cartData
        checkoutBinding.handler = CheckoutHandler(this)
        checkoutBinding.hasReturn = AppSharedPref.isReturnCart(this)
        // The inverse of pay_later: a pay-later order turns this flag off.
        checkoutBinding.visibility = !isPaylater
        checkoutBinding.visibilityCash = AppSharedPref.isCashEnabled(this, true)
        checkoutBinding.visibilityCard = AppSharedPref.isCardEnabled(this, true)
        checkoutBinding.visibilityBankTransfer = AppSharedPref.isBankTransferEnabled(this, true)
    }

    /**
     * Up navigation acts like Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Runs entirely in onCreate. It reads the cash and totals passed in the intent and the cart saved
 * in AppSharedPref, copies them into a new OrderEntity with the current date and time, and works
 * out the unpaid balance. It then asks DataBaseController to adjust stock for the cart's products
 * and to store the order, and shows the blocking loader until generateOrder reports back. Only
 * after a successful save is the order bound to the screen and the transaction flags reset through
 * Helper.
 */
package com.lorvilia.mobikul.pos.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ActivityPlaceOrderBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.handlers.OrderPlacedHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.CashModel
import com.lorvilia.mobikul.pos.model.TotalModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Saves the cart as an order with the cash data from the older checkout path, moves the stock,
 * then offers print, mail and home.
 */
class PlaceOrderActivity : BaseActivity() {

    lateinit var binding: ActivityPlaceOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_order)
        setSupportActionBar(binding.toolbar)
        // Both extras are cast without checks, so the caller has to pass a CashModel and a
        // TotalModel.
        val cashData = intent.getSerializableExtra("cashData") as CashModel
        val totalData = intent.getSerializableExtra("totalData") as TotalModel
        // When no saved cart can be read, onCreate stops here, so nothing is saved or bound.
        val cartData = Helper.fromStringToCartModel(AppSharedPref.getCartData(this)) ?: return
        cartData.totals = totalData
        val isReturn = AppSharedPref.isReturnCart(this)
        val order = OrderEntity()
        order.cartData = cartData
        order.cashData = cashData
        order.dinnigTable = cartData.tableNo
        order.qty = totalData.qty
        order.date = Helper.getCurrentDate()
        // 12-hour time with AM/PM, e.g. 03:07 PM; Locale.ENGLISH keeps the AM/PM text the same in
        // any device language.
        order.time = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date())
        order.isReturn = isReturn
        // What is not collected stays on the customer's credit.
        val due = (cashData.total?.toDoubleOrNull() ?: 0.0) - (cashData.collectedCash?.toDoubleOrNull() ?: 0.0)
        // Example: total "120.00" with "100" collected gives "20.0"; overpaying gives "0.0", and
        // an unreadable amount counts as 0.
        order.creditBalance = (if (due > 0) due else 0.0).toString()
        // Copied into cashData as well, so the cash record carries the same balance as the order.
        cashData.creditBalance = order.creditBalance
        if (isReturn) order.refundedOrderId = AppSharedPref.getReturnOrderId(this)
        binding.handler = OrderPlacedHandler(this)
        binding.currency = Helper.getCurrencyCode()
        binding.hasReturn = isReturn
        // Stock is adjusted before and separately from generateOrder, with null as the callback;
        // isReturn fills both boolean parameters.
        DataBaseController.getInstanse().updateStockQty(this, cartData.products, isReturn, isReturn, null)
        requestDidStart()
        DataBaseController.getInstanse().generateOrder(this, order, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                requestDidFinish()
                binding.orderData = order
                // Runs only after a successful save, so a failed save leaves the transaction flags
                // as they were.
                Helper.resetAllTransactionsFlags(this@PlaceOrderActivity)
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                requestDidFinish()
            }
        })
    }
}

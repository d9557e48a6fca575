/*
 * Loads the product for an id and then sets its last selling price from the current cart
 * customer's stored price. The customer comes from the cart data kept in shared preferences.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.google.gson.Gson
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.MCLog

import kotlin.jvm.internal.Ref

internal class ProductByIdFetch(private val data: Ref.ObjectRef<List<Product>?>, private val context: Context, private val id: Int) : () -> String {
    override fun invoke(): String {
        data.element = (context as BaseActivity).db.productDao().loadProductsByIds(id)
        val cartModel = Helper.fromStringToCartModel(AppSharedPref.getCartData(context))
        val customerId = cartModel?.customer?.customerId
        // With no cart customer, null is passed as the customer id.
        val customerProducts = (context as BaseActivity).db.customerProductsDao().getForCustomer(customerId?.toString(),id.toString())
        // Only the first product is updated, and its price becomes null when no customer-product
        // row is found.
        data.element?.getOrNull(0)?.lastSellingPrice = customerProducts?.price
        // The customer-product row is serialized to JSON for the debug log.
        MCLog.d("LOG", "KillerTask is awesome"+Gson().toJson(customerProducts))
        return "super"
    }
}

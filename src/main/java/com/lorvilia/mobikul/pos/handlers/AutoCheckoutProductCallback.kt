/*
 * Copies the stock quantity found by a product lookup onto the given product and writes it back,
 * while lookup failures are ignored.
 */
package com.lorvilia.mobikul.pos.handlers

import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class AutoCheckoutProductCallback(private val product: Product, private val handler: CartHandler) : DataBaseCallBack {
    override fun onSuccess(responseData: Any, successMsg: String) {
        val res = responseData as List<Product>
        // Only the first match is used, and an empty result leaves the product untouched.
        if (res.isNotEmpty()) {
            product.quantity = res[0].quantity
            DataBaseController.instanse.updateProductQty(handler.context, product)
        }
    }


    override fun onFailure(errorCode: Int, errorMsg: String) {

    }
}

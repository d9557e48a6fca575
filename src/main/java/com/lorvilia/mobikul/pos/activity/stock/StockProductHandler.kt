/*
 * Finds or creates the sale line for a tapped product, then opens a quantity dialog on the same
 * SalesRecord. onClickProduct scans saleRecord.salesLines for a line with the product's id. When
 * that line has options, the product's options must also match after Gson serializes them. A match
 * copies the line's quantity into cartQty. With no match, a zero-quantity line is appended, so the
 * dialog receives a record that holds a line for this product.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.db.entity.SalesRecord

class StockProductHandler(private val context: Context, var saleRecord: SalesRecord) {
    fun addProduct(v: View?, product: Product?) {

    }

    fun deleteProduct(product: Product?) {

    }

    fun onClickProduct(product: Product?) {
        var purchaseRecord: SalesLines? = null
        saleRecord.salesLines?.forEach {
            // A null product_options fails both tests and goes to the else branch; an empty value
            // or the text "[]" means only the id is compared.
            if (it.product_options?.isEmpty() == true || it.product_options.equals("[]", ignoreCase = true)) {
                // product_id is stored as text, and toInt() throws NumberFormatException if the
                // text is not numeric.
                if (product?.pId == (it.product_id?.toInt())) {
                    it.products?.cartQty = it.quantity
                    product?.cartQty = it.quantity
                    // forEach does not stop at a match, so if several lines match, the last one
                    // ends up in purchaseRecord.
                    purchaseRecord = it
                }
            } else {
                // This is a textual comparison, ignoring case, against the JSON stored at
                // creation, so options that serialize differently count as a separate line.
                if (product?.pId == (it.product_id?.toInt()) && Gson().toJson(product?.options).equals(it.product_options, ignoreCase = true)) {
                    it.products?.cartQty = it.quantity
                    product?.cartQty = it.quantity
                    purchaseRecord = it
                }
            }
        }

        if (purchaseRecord == null) {
            val currentPurchase = SalesLines()
            currentPurchase.product_id = product?.pId?.toString()
            currentPurchase.product_name = product?.productName?.toString()
            // Storing the same JSON here means the next tap on this product with these options
            // matches this line in the else branch above.
            currentPurchase.product_options = Gson().toJson(product?.options)
            currentPurchase.options = (Gson().toJson(product?.options))
            currentPurchase.sale_id = saleRecord.recordId.toString()
            currentPurchase.products = product

            // The new line starts with quantity and actual_quantity set to the text "0.0", the
            // result of Double.toString.
            currentPurchase.quantity = 0.0.toString()
            currentPurchase.actual_quantity = 0.0.toString()

            val cartList = ArrayList<SalesLines>()
            cartList.add(currentPurchase)

            // The list is created when missing, so the new line always ends up in
            // saleRecord.salesLines.
            if (saleRecord.salesLines == null) {
                saleRecord.salesLines = ArrayList()
                saleRecord.salesLines?.add(currentPurchase)
            } else {
                saleRecord.salesLines?.add(currentPurchase)
            }
        }
        // Throws unless context is an Activity (the order screens) and product is non-null.
        DialogStockQtyInput(context as Activity, product!!, saleRecord).apply {
            show()
            // window is non-null only after show() has attached the dialog. The attributes are
            // reassigned so the full width and content height take effect.
            window!!.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                window!!.attributes = this
            }
        }
    }
}

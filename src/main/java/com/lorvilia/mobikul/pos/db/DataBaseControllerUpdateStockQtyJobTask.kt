/*
 * Rewrites stored stock quantities for each product in a list, adding or subtracting either its
 * cart quantity or its return quantity. Each product's current row is loaded by its pId through
 * the product DAO, the new quantity is computed as a Double, and it is written back as text. A
 * null product list makes the task do nothing.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.db.entity.Product

class DataBaseControllerUpdateStockQtyJobTask (
    private val ctx: Context,
    private val products: List<Product>?,
    private val isReturnQty: Boolean,
    private val isIncresae: Boolean
): () -> Unit? {

    override fun invoke() : Unit? {
        return AppDatabase.getAppDatabase(ctx).run {
            products?.forEach { model ->
                val selectedProduct = productDao().loadProductsByIds(model.pId)?.singleOrNull()
                // isReturnQty picks returnCartQty over cartQty, and isIncresae picks addition over
                // subtraction; for example, a stored 10 with a cartQty of 3 becomes "13.0" or
                // "7.0".
                if (isReturnQty) {
                    if (isIncresae) {
                        // If the product or its stored quantity is null, return@forEach moves on
                        // to the next product without writing anything.
                        productDao().updateProductQty(
                            "${selectedProduct?.let { it.quantity?.toDouble()?.plus(
                                model.returnCartQty.toDouble()
                            ) } ?: run { return@forEach }}", model.pId
                        )
                    } else {
                        productDao().updateProductQty(
                            "${selectedProduct?.let { it.quantity?.toDouble()?.minus(
                                model.returnCartQty.toDouble()
                            ) } ?: run { return@forEach }}", model.pId
                        )
                    }
                } else {
                    if (isIncresae) {
                        productDao().updateProductQty(
                            "${selectedProduct?.let {
                                it.quantity?.toDouble()?.plus(
                                    model.cartQty.toDouble()
                                )
                            } ?: run { return@forEach }}", model.pId
                        )
                    } else {
                        productDao().updateProductQty(
                            "${selectedProduct?.let {
                                it.quantity?.toDouble()?.minus(
                                    model.cartQty.toDouble()
                                )
                            } ?: run { return@forEach }}", model.pId
                        )
                    }
                }
            }
        }
    }
}

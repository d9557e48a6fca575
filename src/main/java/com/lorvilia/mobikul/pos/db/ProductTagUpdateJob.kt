/*
 * Saves the whole product row through the product DAO in the scope's background step, then passes
 * that step's result with "Tag updated" to the optional callback; a context that is not a
 * BaseActivity makes the cast throw.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask

import kotlinx.coroutines.CoroutineScope

class ProductTagUpdateJob constructor(private val context: Context, private val product: Product, private val dataBaseCallBack: DataBaseCallBack?) {

    // no pre-execute step; the product update runs in the background step
    operator fun invoke(scope: CoroutineScope) = scope.executeAsyncTask({}, {
        (context as BaseActivity).db.productDao().updateProduct(product)
    }, {
        dataBaseCallBack?.onSuccess(it, "Tag updated")
    })
}

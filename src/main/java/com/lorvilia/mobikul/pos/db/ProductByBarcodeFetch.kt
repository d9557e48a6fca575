/*
 * Background step that loads the products matching an integer id into a shared reference, which
 * the matching success handler later reads.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.utils.MCLog

import kotlin.jvm.internal.Ref

internal class ProductByBarcodeFetch (private val data: Ref.ObjectRef<List<Product>?>, private val context: Context, private val id: Int) : () -> String {

    override fun invoke(): String {
        // The context must be a BaseActivity.
        data.element = (context as BaseActivity).db.productDao().loadProductsByIds(id)
        MCLog.d("LOG", "KillerTask is awesome")
        // The success handler in this package ignores the returned string.
        return "super"
    }
}

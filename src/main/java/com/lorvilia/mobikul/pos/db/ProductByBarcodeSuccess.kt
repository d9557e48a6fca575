/*
 * Success step for the barcode product lookup that hands the loaded product list to the callback
 * with the saved-data message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

import kotlin.jvm.internal.Ref

internal class ProductByBarcodeSuccess (private val dataBaseCallBack: DataBaseCallBack?, private val data: Ref.ObjectRef<List<Product>?>, private val context: Context?) : (String) -> Any {

    override fun invoke(it: String): Any {
        // The list may be null if the fetch never set it.
        dataBaseCallBack?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        return ""
    }
}

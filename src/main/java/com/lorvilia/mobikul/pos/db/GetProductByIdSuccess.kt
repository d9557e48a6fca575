/*
 * Success handler for a product lookup: passes the product list held in the shared reference to
 * the callback, along with the saved-data message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

/**
 * data is read only when invoked, so it must already be filled; the String argument is ignored.
 */
internal class GetProductByIdSuccess internal constructor(private val dataBaseCallBack: DataBaseCallBack?, private val data: Ref.ObjectRef<List<Product>?>, private val context: Context?) : (String) -> Any {
    override fun invoke(it: String): Any {
        if (dataBaseCallBack != null) {
            dataBaseCallBack.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        }
        // The empty string carries no result.
        return ""
    }
}

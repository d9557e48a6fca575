/*
 * Success handler for the customer-by-id lookup: passes the customer list that CustomerByIdTask
 * stored in the shared reference to the callback, with a saved-data message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

internal class CustomerByIdSuccess(private val dataBaseCallBack: DataBaseCallBack?, private val data: Ref.ObjectRef<List<Customer>>, private val context: Context?) : Function1<String, String> {
    override fun invoke(it: String): String {
        dataBaseCallBack?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        return ""
    }
}

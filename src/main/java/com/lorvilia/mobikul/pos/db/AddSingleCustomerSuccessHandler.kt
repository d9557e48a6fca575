/*
 * Success callback for adding one customer. It passes the customer and the saved-data message to
 * the optional callback; the message is null when the context is null.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class AddSingleCustomerSuccessHandler(private val dataBaseCallBack: DataBaseCallBack?, private val data: Customer?, private val context: Context?) : (String) -> Any {
    override fun invoke(it: String): Any {
        dataBaseCallBack?.onSuccess(data, context?.getString(R.string.text_data_saved_msg))
        return ""
    }
}

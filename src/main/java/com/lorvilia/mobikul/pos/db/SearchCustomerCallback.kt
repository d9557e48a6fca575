/*
 * Success handler for the customer search: ignores its string argument and passes the list already
 * placed in the shared Ref to the optional callback, with an empty message.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class SearchCustomerCallback(private val dataBaseCallBack: DataBaseCallBack?,
                             private val data: Ref.ObjectRef<List<Customer>>): (String) -> Any {

    override fun invoke(it: String): Any {
        dataBaseCallBack?.onSuccess(data.element, "")
        // The return value is a fixed empty string and carries no result.
        return ""
    }
}

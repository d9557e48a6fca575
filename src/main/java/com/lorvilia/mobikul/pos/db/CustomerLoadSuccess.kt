/*
 * Sends the customer list that CustomerLoadTask stored in the shared holder to onSuccess. It
 * ignores its string argument and returns an empty string.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class CustomerLoadSuccess(private val dataBaseCallBack: DataBaseCallBack?, private val data: Ref.ObjectRef<List<Customer>>) : (String) -> Any {
    override fun invoke(p1: String): Any {
        dataBaseCallBack?.onSuccess(data.element, "")
        return ""
    }
}

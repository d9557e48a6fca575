/*
 * Background step of the customer-by-id lookup: loads the customers matching the id into the
 * shared reference that CustomerByIdSuccess reads afterwards.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class CustomerByIdTask(private val data: Ref.ObjectRef<List<Customer>>, private val context: Context?, private val customerId: String) : Function0<String> {
    override fun invoke(): String {
        // The context must be a BaseActivity; a null or other context makes the cast throw.
        data.element = (context as BaseActivity).db.customerDao().getCustomerById(customerId)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

/*
 * Fetches customers with the given id through the activity's database and returns the single
 * match, or null when none or several match; ctx must be a BaseActivity.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Customer

internal class SingleCustomerJobLoader(private val ctx: Context, private val customerId: String) : () -> Customer? {
    override fun invoke(): Customer? {
        val customerEntity: List<Customer>? = (ctx as BaseActivity).db.customerDao().getCustomerById(customerId)
        return customerEntity?.singleOrNull()
    }
}

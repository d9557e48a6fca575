/*
 * Loads one customer by ID from the customer DAO of the context's BaseActivity database, and falls
 * back to the default customer when nothing matches.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Customer

class CustomerByIdQuery(private val ctx: Context?, private val id: String) : () -> Customer? {
    override fun invoke(): Customer? {
        Prefs.getBoolean("is_vendor", false)

        // Only the first row is kept. An empty or null result leaves null here, which triggers the
        // fallback.
        var customer = (ctx as BaseActivity?)?.db!!.customerDao().loadAllByIds(id)?.firstOrNull()
        // Fall back to the default customer when no customer matches the id
        if (customer == null) {
            customer = (ctx as BaseActivity?)?.db!!.customerDao().getDefaultCustomer(false)
        }
        return customer
    }
}

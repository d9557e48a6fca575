/*
 * Reads the admin rows, today's cash ledger, the default customer and the default vendor. It
 * stores each under a fixed key in the shared map that BootStrapDataSuccess later passes on.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.helper.Helper
import kotlin.jvm.internal.Ref

internal class BootStrapDataTask(
    private val ctx: Context?,
    private val resultSet: Ref.ObjectRef<HashMap<String, Any?>>
) : () -> Any? {
    override fun invoke(): Any? {
        val currentAdmin = (ctx as BaseActivity?)?.getDb()!!.administratorDao().getAll()
        val todaysCashLedger = (ctx as BaseActivity?)?.getDb()!!.cashLedgerDao().loadAllByDate(Helper.getCurrentDate())
        // Without a flagged default, it uses the only customer, or null when zero or several
        // exist.
        val defaultCustomer = (ctx as BaseActivity?)?.getDb()!!.customerDao().getDefaultCustomer(false)
            ?: (ctx as BaseActivity?)?.getDb()!!.customerDao().getAll(false).singleOrNull()

        // The `true` flag selects vendors; the fallback rule is the same as for customers.
        val defaultVendor = (ctx as BaseActivity?)?.getDb()!!.customerDao().getDefaultCustomer(true)
            ?: (ctx as BaseActivity?)?.getDb()!!.customerDao().getAll(true).singleOrNull()

        resultSet.element.put("admin", currentAdmin)
        resultSet.element.put("cash_drower", todaysCashLedger)
        resultSet.element.put("default_customer", defaultCustomer)
        // HashMap.put returns the key's previous value, or null if there was none, not the stored
        // vendor.
        return resultSet.element.put("default_vendor", defaultVendor)
    }

}

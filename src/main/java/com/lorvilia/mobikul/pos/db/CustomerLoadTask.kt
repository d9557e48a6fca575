/*
 * Loads customers into a shared Ref holder that CustomerLoadSuccess later reads. It loads either
 * every customer or only those matching the stored is_vendor flag, then updates credit balances of
 * vendor customers in place. The returned string carries no data.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class CustomerLoadTask(private val data: Ref.ObjectRef<List<Customer>>, private val context: Context?, private val isAll : Boolean)  : () -> String {
    override fun invoke(): String {
        val isVendor = Prefs.getBoolean("is_vendor", false)

        val dao = (context as BaseActivity?)?.db!!.customerDao()
        // When isAll is true the vendor filter is skipped; otherwise getAll receives the is_vendor
        // flag, which defaults to false.
        data.element = if (isAll) {
            dao?.getAll()
        } else {
            dao?.getAll(isVendor)
        }

        // Vendor customers get their credit balance from the sales records
        if (isVendor || isAll) {
            // Example: with isAll false and is_vendor false this loop is skipped, so balances stay
            // exactly as loaded.
            data.element?.map {
                if (it.isVendor) {
                    // Only rows flagged isVendor change; the sales total is turned into a string
                    // and replaces the stored creditBalance.
                    it.creditBalance = (context as BaseActivity?)?.db!!.salesRecordDao().getTotalCreditByCustomer(it.customerId.toString()).toString()
                }
            }
        }
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

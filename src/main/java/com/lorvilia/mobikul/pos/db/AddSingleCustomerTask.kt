/*
 * Adds a customer unless one with the same first name, last name and vendor flag already exists.
 * The flag is read from the "is_vendor" preference, which defaults to false.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.utils.MCLog

internal class AddSingleCustomerTask(private val context: Context, private val data: Customer?) : () -> String {
    override fun invoke(): String {
        val prefVender = Prefs.getBoolean("is_vendor", false)
        if ((context as BaseActivity).db.customerDao().checkUserExist(data?.firstName, data?.lastName, prefVender) == null || data == null) {
            // the insert runs even when there is no customer; only the id assignment is skipped
            val insertedId = (context as BaseActivity).db.customerDao().insert(data)
            // Writes the returned row id back into the customer; toInt keeps only the low 32 bits
            // of the Long.
            data?.customerId = insertedId.toInt()
        }
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

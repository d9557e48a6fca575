/*
 * Searches customers by city using the stored is_vendor flag. The result list goes into a shared
 * Ref holder instead of being returned, and the returned string carries no data.
 * CustomerInCitiesSuccess reads that holder afterwards.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class CustomerInCitiesQuery(private val data: Ref.ObjectRef<List<Customer>>, private val ctx: Context?, private val query: String) : () -> String {
    override fun invoke(): String {

        val isVendor = Prefs.getBoolean("is_vendor", false)

        // The search must finish before the success step reads data.element, or that step sees the
        // holder's earlier value.
        data.element = (ctx as BaseActivity?)?.db!!.customerDao().getSearchDataByCity(query, isVendor)

        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

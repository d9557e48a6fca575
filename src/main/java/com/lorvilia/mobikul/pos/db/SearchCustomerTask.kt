/*
 * Background search for customers by text that writes its result into a shared Ref rather than
 * returning it. The context must be a BaseActivity, whose database supplies the customer DAO. The
 * vendor preference is passed to whichever query runs.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class SearchCustomerTask (private val selectedCit: String?,
                          private val context: Context?,
                          private val data: Ref.ObjectRef<List<Customer>>,
                          private val searchText: String): () -> String {


    override fun invoke(): String {
        val vendor = Prefs.getBoolean("is_vendor", false)

        // A city filter is used only when one is given and it differs, ignoring case, from the
        // localized "all" string. For example, null, "" or "All" fall through to the unfiltered
        // query.
        if (!selectedCit.isNullOrEmpty() && !selectedCit.equals(
                context?.getString(R.string.all),ignoreCase = true)){
            data.element =
                (context as BaseActivity).db.customerDao().getSearchData(searchText, selectedCit,vendor)

        }else{
            data.element =
                (context as BaseActivity).db.customerDao().getSearchData(searchText, vendor)
        }

        MCLog.d("LOG", "KillerTask is awesome")
        // The fixed return string holds no data, so callers read the matches from data.
        return "super"
    }
}

/*
 * Loads sales records of one record type between startDate and the end date held in d2, optionally
 * limited to one customer. It then attaches each record's customer object and leaves the list in
 * the shared reference.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class GetSaleRecordBetweenTask(private val customer: String?, private val data: Ref.ObjectRef<List<SalesRecord>?>, private val context: Context?, private val startDate: String?, private val d2: Ref.ObjectRef<String>, private val recodeType: String?) : () -> String {
    override fun invoke(): String {
        // A non-null customer selects the customer-filtered query; null queries records for all
        // customers.
        if (customer != null) {
            data.element = (context as BaseActivity).db.salesRecordDao().getAllBtwDateCustomer(startDate,
                d2.element, recodeType, customer)
        } else {
            data.element = (context as BaseActivity).db.salesRecordDao().getAllBtwDate(startDate,
                d2.element, recodeType)
        }
        // This makes one customer lookup per record and is skipped if the query returned null.
        // singleOrNull leaves customer null when the lookup finds no row or more than one.
        data.element?.forEach {
            it.customer = (context as BaseActivity).db.customerDao().getCustomerById(it.customerId)?.singleOrNull()
        }
        MCLog.d("LOG", "KillerTask is awesome")
        // The returned string carries no data; results travel only through data.
        return "super"
    }


}

/*
 * Loads sales records between two dates for an id, narrowed by customer and type when a customer
 * is given, then attaches each record's customer; results leave only through the data Ref box.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class SaleRecordBetweenByIdLoader(
    private val customer: String?,
    private val data: Ref.ObjectRef<List<SalesRecord>?>,
    private val context: Context?,
    private val startDate: String?,
    private val d2: Ref.ObjectRef<String>,
    private val id: String?,
    private val type: String?
) : () -> String {
    override fun invoke(): String {
        // Without a customer the type argument is not used at all.
        if (customer != null) {
            data.element = (context as BaseActivity).db.salesRecordDao()
                .getAllBtwDateCustomerById(startDate, d2.element, customer, id, type)
        } else {
            data.element = (context as BaseActivity).db.salesRecordDao()
                .getAllBtwDateById(startDate, d2.element, id)
        }

        // Attach the matching customer to every loaded record
        data.element?.map { sales ->
            val customers = (context as BaseActivity).db.customerDao().getCustomerById(sales.customerId)
            // singleOrNull leaves the customer null when no customer or more than one matches, so
            // two rows for one id give null.
            sales.customer = customers?.singleOrNull()
        }

        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

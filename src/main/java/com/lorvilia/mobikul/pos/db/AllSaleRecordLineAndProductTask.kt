/*
 * Loads sales records of one record type between two dates, optionally for one customer, and
 * attaches each record's lines with products and its customer. Results go into the shared
 * reference `data`, not into the return value, so a paired success handler reading the same
 * reference can pick them up.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class AllSaleRecordLineAndProductTask(
    private val customer: String?,
    private val data: Ref.ObjectRef<List<SalesRecord>?>,
    private val context: Context?,
    private val date: String?,
    private val date2: Ref.ObjectRef<String?>,
    private val recordType: String?,
) : () -> String {
    override fun invoke(): String {
        // A non-null customer narrows the query to that customer; null loads records for every
        // customer.
        if (customer != null) {
            // `date2` is read from its reference when the task runs, not when the task is built.
            data.element = (context as BaseActivity).getDb().salesRecordDao().getAllBtwDateCustomer(date, date2.element, recordType, customer)
        } else {
            data.element = (context as BaseActivity).getDb().salesRecordDao().getAllBtwDate(date, date2.element, recordType)
        }
        // The safe call skips enrichment when the DAO returns null.
        data.element?.forEach {
            it.salesLinesAndProdcuts = (context as BaseActivity).getDb().salesLinesDao().getAllUnderRecordWihProdcut(it.recordId.toString())
            // singleOrNull leaves the customer null when zero or several rows match the id.
            it.customer = ((context as BaseActivity).getDb().customerDao().loadAllByIds(it.customerId?.toString())).singleOrNull()
        }
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }

}

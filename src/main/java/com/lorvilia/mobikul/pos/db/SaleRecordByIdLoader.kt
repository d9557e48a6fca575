/*
 * Loads one sales record by id, then its sales lines and its customer, and starts the customer's
 * outstanding-credit preparation; the result leaves only through the data Ref.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class SaleRecordByIdLoader(
    private val data: Ref.ObjectRef<SalesRecord?>,
    private val context: Context?,
    private val recordId: String
) : () -> String {
    override fun invoke(): String {
        // Only the first match is kept: two records keep the first, and none gives null, which
        // skips the later ?. steps.
        data.element = (context as BaseActivity).db.salesRecordDao().getAllByRecord(recordId)?.getOrNull(0)
        data.element?.salesLines = (context as BaseActivity).db.salesLinesDao().getAllUnderRecord(recordId)
        // Two customer rows for the id also give null from singleOrNull, so the placeholder is
        // used.
        val customers = (context as BaseActivity).db.customerDao().loadAllByIds(data.element?.customerId?.toString())
        // Fall back to a placeholder customer when none matches
        data.element?.customer = customers?.singleOrNull() ?: Helper.createDummyCustomer()
        data.element?.customer?.prepareTotalOutStandingCredit(context as BaseActivity?, SaleRecordByIdEmptyCallback())
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

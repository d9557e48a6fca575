/*
 * Copies a sale record and its lines under a new id. The lines stored under the current id are
 * loaded, the id is reset to a fresh SalesRecord's default, and the id returned by the insert goes
 * into the shared LongRef and the record.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class AddSaleRecordTask(private val data: SalesRecord?, private val context: Context?, private val id: Ref.LongRef) : () -> String {
    override fun invoke(): String {
        // This must run before the id reset, because the lookup uses the old id.
        data?.salesLines = (context as BaseActivity).db.salesLinesDao().getAllUnderRecord(data?.recordId.toString())
        data?.recordId = SalesRecord().recordId
        id.element = (context as BaseActivity).db.salesRecordDao().insertAll(data)
        data?.recordId = id.element
        data?.salesLines?.forEach {
            // For example, a new record id of 12 gives each copied line the sale_id "12".
            it.sale_id = id.element.toString()
            (context as BaseActivity).db.salesLinesDao().insertAll(it)
        }
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

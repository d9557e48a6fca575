/*
 * Loads the sales lines under one record from the activity's database into the shared reference,
 * where a later reader of data picks them up.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class GetSaleLineOfRecordTask(private val data: Ref.ObjectRef<List<SalesLines>?>, private val context: Context?, private val record: String?) : () -> String {
    override fun invoke(): String {
        data.element = (context as BaseActivity).db.salesLinesDao().getAllUnderRecord(record)
        MCLog.d("LOG", "KillerTask is awesome")
        // The returned string carries no data; results travel only through data.
        return "super"
    }

}

/*
 * Loads every sales record with no filter and stores the list in the shared Ref, its only output,
 * then logs a fixed message and returns a fixed string.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class SaleRecordsLoader(private val data: Ref.ObjectRef<List<SalesRecord>?>, private val context: Context?) : () -> String {
    override fun invoke(): String {
        data.element = (context as BaseActivity).db.salesRecordDao().getAll()
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

/*
 * Success handler for the sales-record date query: passes the records held in the shared reference
 * to the callback, along with the saved-data message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

/**
 * data is read only when invoked, so it must already be filled; the String argument is ignored.
 */
internal class GetSaleRecordBetweenSuccess(private val dataBaseCallBack: DataBaseCallBack?, private val data: Ref.ObjectRef<List<SalesRecord>?>, private val context: Context?) : (String) -> Any {
    override fun invoke(it: String): Any {
        if (dataBaseCallBack != null) {
            dataBaseCallBack.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        }
        // The empty string carries no result.
        return ""
    }
}

/*
 * Success handler for the sale-record load. It ignores its String argument and reports the records
 * held in the shared reference to the callback, together with the saved-data message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

internal class AllSaleRecordLineAndProductSuccess(
    private val dataBaseCallBack: DataBaseCallBack?,
    private val data: Ref.ObjectRef<List<SalesRecord>?>,
    private val context: Context?,
) : (String) -> Any {
    override fun invoke(it: String): Any {
        dataBaseCallBack?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        // The empty string only satisfies the Any return type; the caller receives the records
        // through the callback instead.
        return ""
    }

}

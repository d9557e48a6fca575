/*
 * Passes the sales record held in the shared Ref, possibly null, with the saved-data message to
 * back, ignoring its string argument; a null back does nothing.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

internal class SaleRecordByIdSuccess(private val back: DataBaseCallBack?, private val data: Ref.ObjectRef<SalesRecord?>, private val context: Context?) :
    (String) -> Any {
    override fun invoke(it: String): Any {
        back?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        return ""
    }
}

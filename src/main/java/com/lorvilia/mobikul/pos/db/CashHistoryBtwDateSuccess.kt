/*
 * Success handler for the date-range cash history lookup: passes the list that
 * CashHistoryBtwDateTask stored in the shared reference to the callback, with a saved-data
 * message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

internal class CashHistoryBtwDateSuccess(private val dataBaseCallBack: DataBaseCallBack?, private val data: Ref.ObjectRef<List<CashDrawerModel>>, private val context: Context?) : Function1<String, String> {
    override fun invoke(it: String): String {
        dataBaseCallBack?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        // The string argument is ignored; the result comes only through the shared reference, so
        // the task must have run first.
        return ""
    }
}

/*
 * On success, passes the callback the KeyValueData list held in the shared Ref, whose type matches
 * SummaryReportTask's dataset, along with the saved-data message; the incoming string is ignored
 * and an empty string is returned.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

internal class SummaryReportSuccessCallback(private val callback: DataBaseCallBack?, private val dataset: Ref.ObjectRef<ArrayList<KeyValueData>>, private val context: Context?) : (String) -> String {
    override fun invoke(p1: String): String {
        callback?.onSuccess(dataset.element, context?.getString(R.string.text_data_saved_msg))
        return ""
    }
}

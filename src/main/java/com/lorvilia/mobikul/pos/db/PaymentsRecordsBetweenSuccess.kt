/*
 * Success step for the payments-between-dates task that hands the list filled by the fetch step to
 * the callback with the saved-data message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.PaymentsAndLines
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

import kotlin.jvm.internal.Ref

internal class PaymentsRecordsBetweenSuccess (private val dataBaseCallBack: DataBaseCallBack?, private val data: Ref.ObjectRef<List<PaymentsAndLines>?>, private val context: Context?) : (String) -> Any {

    override fun invoke(it: String): Any {
        // Nothing happens when the callback is null.
        dataBaseCallBack?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        return ""
    }
}

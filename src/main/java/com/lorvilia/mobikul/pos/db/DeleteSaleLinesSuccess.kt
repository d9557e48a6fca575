/*
 * Handles a finished bulk sale-line deletion and ignores its string argument. It calls back with
 * null data and shows a deleted toast.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class DeleteSaleLinesSuccess(private val callback: DataBaseCallBack?,
                             private val context: Context?) : (String) -> Unit {
    override fun invoke(it: String) {
        callback?.onSuccess(null, "")
        ToastHelper.showToast(context!!, if (null != context) context.getString(R.string.text_deleted) else null, 0)
    }
}

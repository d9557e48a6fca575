/*
 * Handles a finished sale-line deletion by handing the deleted line back to the callback, then
 * showing a deleted toast. The string argument is ignored.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class DeleteSaleLineSuccess(private val callback: DataBaseCallBack?,
                            private val data: SalesLines?, private val context: Context?) : (String) -> Unit {
    override fun invoke(it: String) {
        callback?.onSuccess(data, "")
        ToastHelper.showToast(context!!, if (null != context) context.getString(R.string.text_deleted) else null, 0)
    }
}

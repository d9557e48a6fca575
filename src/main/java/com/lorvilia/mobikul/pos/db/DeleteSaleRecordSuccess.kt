/*
 * Success handler for deleting a sale record: it ignores the string result, signals the callback
 * with a null result and an empty tag, then shows the deleted toast.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class DeleteSaleRecordSuccess(private val dataBaseCallBack: DataBaseCallBack?,
                                       private val context: Context?) : Function1<String, Unit> {
    override fun invoke(it: String) {
        dataBaseCallBack?.onSuccess(null, "")
        ToastHelper.showToast(context!!, context?.getString(R.string.text_deleted), Toast.LENGTH_SHORT)
    }
}

/*
 * Error handler for deleting a sale record: on any exception it still signals the callback with a
 * null result and an empty tag. It then shows the error toast and logs the exception text.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

internal class DeleteSaleRecordFailure(private val dataBaseCallBack: DataBaseCallBack?,
                                       private val context: Context?) : Function1<Exception?, Unit> {
    override fun invoke(e: Exception?) {
        dataBaseCallBack?.onSuccess(null, "")
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), Toast.LENGTH_SHORT)
        MCLog.d("LOG", e.toString())
    }
}

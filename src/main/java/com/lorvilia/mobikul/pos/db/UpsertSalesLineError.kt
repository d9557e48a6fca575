/*
 * Handles a failed sales line upsert: shows a short error toast, reports failure with code 0 and
 * an empty message to the optional callback, and logs the exception. The context must be non-null.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

class UpsertSalesLineError(
    private val context: Context?,
    private val dataBaseCallBack: DataBaseCallBack?
): (Exception) -> Unit {
   override fun invoke(e: Exception) {
      ToastHelper.showToast(context!!, context.getString(R.string.text_error), Toast.LENGTH_SHORT)
      dataBaseCallBack?.onFailure(0, "")
      MCLog.d("LOG", e.toString())
   }
}

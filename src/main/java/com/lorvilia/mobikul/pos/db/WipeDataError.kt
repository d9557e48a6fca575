/*
 * Handles a failed data wipe by showing the localized error text through ToastUtil and logging the
 * exception. No database callback is told of the failure.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class WipeDataError(
    private val context: Context?
): (Exception) -> Unit {
   override fun invoke(e: Exception) {
      ToastUtil.show(context, context?.getString(R.string.text_error))
      MCLog.d("LOG", e.toString())
   }
}

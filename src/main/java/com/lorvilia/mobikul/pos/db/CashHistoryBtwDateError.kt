/*
 * Error handler for the date-range cash history lookup: shows a generic error toast and logs the
 * exception text under a combined tag.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

internal class CashHistoryBtwDateError(private val context: Context?) : Function1<Exception?, Unit> {
    override fun invoke(e: Exception?) {
        ToastUtil.show(context, context?.getString(R.string.text_error))
        MCLog.d("LOG" + "+getAllCashHistoryBtwDate", e.toString())
    }
}

/*
 * Error handler for the record count load: shows a generic error toast through the given context
 * and logs the exception text.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

internal class GetRecordsError(private val context: Context?) : (Exception?) -> Unit {

    override fun invoke(it: Exception?) {
        ToastUtil.show(context, context?.getString(R.string.text_error))
        // A null exception logs as "null".
        MCLog.d("LOG", it.toString())
    }
}

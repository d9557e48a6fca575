/*
 * Failure step for a database task: shows a short error toast, reports failure code 0 with an
 * empty message to the callback, then prints the stack trace.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class OrderBtwDateFailureCallback(var context: Context?,
                                     var dataBaseCallBack: DataBaseCallBack?):(Exception?)->Any{

    override fun invoke(e: Exception?): Any {
        // context must be non-null; a null context throws here before the callback is told.
        ToastHelper.showToast(context!!, context?.getString(R.string.text_error), Toast.LENGTH_SHORT)
        dataBaseCallBack?.onFailure(0, "")
        e?.printStackTrace()
        return ""
    }

}

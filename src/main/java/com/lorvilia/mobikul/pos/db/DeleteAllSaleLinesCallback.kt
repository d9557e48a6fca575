/*
 * Runs after the sale lines are deleted. It passes the action's result to the optional callback's
 * onSuccess with an empty second argument, then shows the deleted toast; context must not be null.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class DeleteAllSaleLinesCallback(
    private val dataBaseCallBack: DataBaseCallBack?,
    private val context: Context?
) : (String) -> Unit {

    override fun invoke(result: String) {
        dataBaseCallBack?.onSuccess(result, "")
        ToastHelper.showToast(
            context!!,
            context.getString(R.string.text_deleted),
            0
        )
    }
}

/*
 * Handles a completed payment-type write: shows the localized saved toast and calls onSuccess with
 * null and an empty message; the String it receives is never read, and its empty-string return
 * carries nothing.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class AddPaymentTypeSuccess(private val context: Context?, private val dataBaseCallBack: DataBaseCallBack?) :
    (String) -> Any {
    override fun invoke(it: String): Any {

        ToastHelper.showToast(context!!, context?.getString(R.string.text_data_saved_msg), Toast.LENGTH_SHORT)
        dataBaseCallBack?.onSuccess(null, "")
        return ""
    }
}

/*
 * Success callback that passes the invoice's rows, including the copied notes, with the saved-data
 * message to the optional DataBaseCallBack and returns an empty string.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class PaymentsLinesByInvoiceSuccess(val dataBaseCallBack: DataBaseCallBack?,val data:Ref.ObjectRef<List<Payments>>,val context: Context?):(String)->Any {

    override fun invoke(it: String): Any {
        dataBaseCallBack?.onSuccess(data.element,context?.getString(  R.string.text_data_saved_msg))
        return ""
    }

}

/*
 * Post-execute step that hands the payment types from the shared Ref to onSuccess with the
 * data-saved message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class PaymentTypesSuccess(val dataBaseCallBack: DataBaseCallBack?,
                                              val data: Ref.ObjectRef<List<PaymentType>>,
                            val context: Context?) : (String) -> String {
    override fun invoke(it: String): String {
        // The list is read from data rather than from the argument, which carries only the load's
        // completion string.
        dataBaseCallBack?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        return ""
    }

}

/*
 * Post-execute step that delivers the payments from the shared Ref to onSuccess with the
 * data-saved message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class PaymentsSuccess(val dataBaseCallBack: DataBaseCallBack?,
                      val data: Ref.ObjectRef<List<Payments>>,
                      val context: Context?) : (String) -> String {
    override fun invoke(it: String): String {
        // The incoming string is ignored; the result comes only from data.element, which the load
        // filled.
        dataBaseCallBack?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        return ""
    }

}

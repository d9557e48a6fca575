/*
 * Post-execute step that passes the record list from the shared Ref to onSuccess with the
 * data-saved message. The load's returned string is ignored.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class PaymentRecordsByInvoiceSuccess(val dataBaseCallBack: DataBaseCallBack?,
                                      val data: Ref.ObjectRef<List<PaymentsRecord>>,
                                      val context: Context?) : (String) -> String {
    override fun invoke(it: String): String {
        // data.element is read only after the load has filled it, because this runs as the
        // post-execute step.
        dataBaseCallBack?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        return ""
    }

}

/*
 * Post-execute step that delivers the records, now carrying their payments, from the shared Ref to
 * onSuccess with the data-saved message.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class PaymentRecordsWithLinesByInvoiceSuccess(val dataBaseCallBack: DataBaseCallBack?,
                                              val data: Ref.ObjectRef<List<PaymentsRecord>>,
                                              val context: Context?) : (String) -> String {
    override fun invoke(it: String): String {
        // The incoming string from the background step is not used; only the Ref's contents are
        // reported.
        dataBaseCallBack?.onSuccess(data.element, context?.getString(R.string.text_data_saved_msg))
        return ""
    }

}

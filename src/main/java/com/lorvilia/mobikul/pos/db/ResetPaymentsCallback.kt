/*
 * Database callback that takes the loaded payment records, stores them in a shared reference the
 * caller also holds, and then deletes each record through DataBaseController. A failed load does
 * nothing.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class ResetPaymentsCallback(private val paymentsRecord: Ref.ObjectRef<List<PaymentsRecord>>,
							private val context: Context) : DataBaseCallBack {

    override fun onSuccess(responseData: Any, successMsg: String) {
        // The list is written into the Ref before any delete starts, so whoever holds the same Ref
        // can read the records that are being removed.
        paymentsRecord.element = responseData as List<PaymentsRecord>
        paymentsRecord.element?.forEach {
            // Each record gets its own delete call, and that call's callback is empty, so
            // individual delete results are not reported.
            DataBaseController.getInstanse()
                .deletePaymentRecord(context, it, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, successMsg: String) {
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                    }
                })
        }
    }

    override fun onFailure(errorCode: Int, errorMsg: String) {

    }

}

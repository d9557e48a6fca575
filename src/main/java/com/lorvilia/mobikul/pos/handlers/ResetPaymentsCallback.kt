/*
 * Receives the stored payment records, keeps them in the shared Ref for the caller and deletes
 * each one; delete results and lookup failures are ignored.
 */
package com.lorvilia.mobikul.pos.handlers

import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class ResetPaymentsCallback(private val paymentsRecord: Ref.ObjectRef<List<PaymentsRecord>?>, private val handler: CartHandler) : DataBaseCallBack {
    override fun onSuccess(responseData: Any, successMsg: String) {
        paymentsRecord.element = responseData as List<PaymentsRecord>
        // One delete call is made per record, and an empty list deletes nothing.
        paymentsRecord.element?.forEach {
            DataBaseController.instanse.deletePaymentRecord(handler.context, it, ResetPaymentsDeleteCallback())
        }
    }

    override fun onFailure(errorCode: Int, errorMsg: String) {
    }
}

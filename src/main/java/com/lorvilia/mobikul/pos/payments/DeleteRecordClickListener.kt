/*
 * Confirm handler for deleting a whole payment record. It dismisses the dialog, then requests
 * deletion of the record. DeleteRecordPaymentsCallback then reverses each payment that the deleted
 * record held.
 */
package com.lorvilia.mobikul.pos.payments


import cn.pedant.SweetAlert.SweetAlertDialog

import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord

class DeleteRecordClickListener(
    private val activity: ActivityPaymetnRecord,
    private val paymentRecord: PaymentsRecord
) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog?) {
        sweetAlertDialog?.dismiss()
        DataBaseController.getInstanse().deletePaymentRecord(
            activity,
            paymentRecord = paymentRecord,
            callBack = DeleteRecordPaymentsCallback(activity,paymentRecord)
        )
    }

}

/*
 * Confirm handler for deleting one payment. It dismisses the dialog, then asks DataBaseController
 * to delete the payment. DeletePaymentCallback carries the activity and record, so the deleted
 * payment's effects are reversed once the delete succeeds.
 */
package com.lorvilia.mobikul.pos.payments


import cn.pedant.SweetAlert.SweetAlertDialog

import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord

class DeletePaymentClickListener(
    private val activity: ActivityPaymetnRecord, private val payment: Payments,
    private val paymentRecord: PaymentsRecord
) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog?) {
        // The dialog is dismissed before the delete starts.
        sweetAlertDialog?.dismiss()
        DataBaseController.getInstanse().deletePayment(activity, payment,
            DeletePaymentCallback(activity,paymentRecord)
        )
    }
}

/*
 * Loads every payment row of one invoice into the shared mutable list, then appends one extra
 * Credit line for each of the invoice's payment records with a zero paid amount. Both lookups run
 * on the BaseActivity's database, and the success step later passes the combined list on. Payment
 * rows come first and the added lines follow in record order.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.toJson
import kotlin.jvm.internal.Ref

class PaymentsLinesByInvoiceForBillPrintQuery(val data: Ref.ObjectRef<MutableList<Payments>>, val context: Context?, val invoiceid: String) : () -> String {
    override fun invoke(): String {
        data.element = (context as BaseActivity).db.paymentDao().getAllUnderInvoice(invoiceid)

        //payment records of this invoice; those with zero paid amount are added below as credit payment lines
        val payment_records = (context as BaseActivity).db.paymentsRecordDao().getAllByInvoice(invoiceid)

        //getting those records from payment record in which paid amount = 0
        val new_payment =   payment_records?.filter { it.paidAmount=="0.0" }
        // Both the full record list and the filtered one are logged as JSON.
        MCLog.d("allPaymentrecords-check",payment_records?.toJson())
        MCLog.d("empty-record-check",new_payment?.toJson())

        // The filter compares text, so only a paid amount stored exactly as "0.0" counts; "0" or
        // "0.00" would add no line.
        new_payment?.forEach {

            // When the DAO gave no list, no credit lines are added.
            if (data.element != null) {
                var single_record = Payments()
                // The added line copies the bill amount, previous balance, type and dates from its
                // record, sets the payment id to 0 and the paid amount to "0.0", and is not marked
                // as a separate payment.
                single_record.paymentId = 0

                single_record.recordType = it.recordType
                // The numeric record id is stored as text, so record id 42 becomes "42".
                single_record.paymentRecordId = ""+it.recordId

                single_record.billAmount = it.billAmount
                single_record.previous_balance = it.previous_bal
                single_record.paidAmount = "0.0"
                single_record.type = "Credit"
                single_record.dateLong = it.dateLong
                single_record.date = it.date
                single_record.is_seperate_payment = false

                data?.element?.add(single_record)

            }
        }




        MCLog.d("LOG", "KillerTask is awesome")

        return "super"
    }
}

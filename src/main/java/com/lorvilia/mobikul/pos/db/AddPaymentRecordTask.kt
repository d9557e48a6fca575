/*
 * Saves a payment record and then each of its payments, copying the record's key, customer, type,
 * bill amount and invoice onto every payment before inserting it on its own. Balances are chained
 * so that each payment row holds what was owed before it. The mutated record is returned, and a
 * null record skips the payment loop.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class AddPaymentRecordTask(
    private val data: PaymentsRecord?,
    private val previousBal: String?,
    private val id: Ref.LongRef,
    private val context: Context?
) : () -> PaymentsRecord? {

    override fun invoke(): PaymentsRecord? {

        data?.time_stamp = Helper.getLongDatetime()
        data?.previous_bal = previousBal
        // id is a LongRef owned by the caller, so the new record key stays readable after this
        // task runs; every payment reuses it as paymentRecordId.
        id.element = (context as BaseActivity).db.paymentsRecordDao().insertAll(data)
        data?.recordId = id.element
        data?.let { record ->
            record.payments?.forEachIndexed { position, payment ->
                payment.previous_balance = record.previous_bal
                /**
                 * Only the first payment copies the record's separate-payment flag; every later
                 * payment is marked separate.
                 */
                payment.is_seperate_payment = if (position == 0) record.is_seperated_payment else true
                // later payments take their previous balance from the payment before them
                if (position == 1) payment.previous_balance =
                    record.payments!![position - 1].previous_balance?.let {
                        // Example: previous_bal 100, billAmount 50, paid 30, 20, 10 gives 100,
                        // then 100+50-30=120.0, then 120.0-20=100.0. A null earlier balance leaves
                        // this one null, and a non-numeric one throws.
                        it.toDouble() + record.billAmount.toDoubleOr0() - record.payments!![position - 1].paidAmount.toDoubleOr0()
                    }?.toString()
                else if (position > 1) payment.previous_balance =
                    record.payments!![position - 1].previous_balance?.toDouble()
                        ?.minus(record.payments!![position - 1]?.paidAmount?.let { it.toDoubleOr0() } ?: 0.0)
                        ?.toString()
                payment.paymentRecordId = id.element.toString()
                payment.customer_id = record.customerId?.toString()
                payment.recordType = record.recordType
                /**
                 * An existing invoiceId on the payment is kept.
                 */
                if (payment.invoiceId.isNullOrEmpty()) payment.invoiceId = record.invoiceId
                payment.billAmount = record.billAmount
                payment.time_stamp = Helper.getLongDatetime()
                (context as BaseActivity).db.paymentDao().insertAll(payment)
            }
        }
        MCLog.d("LOG", "KillerTask is awesome")
        return data
    }
}

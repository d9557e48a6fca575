/*
 * Background fetch step for payment records between two dates, filtered by payment type. It fills
 * the shared reference that the matching success handler later reads, and it links customers onto
 * each record and its payments.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentsAndLines
import com.lorvilia.mobikul.pos.utils.MCLog

import kotlin.jvm.internal.Ref

internal class PaymentsRecordsBetweenFetch(private val customerId: String?, private val data: Ref.ObjectRef<List<PaymentsAndLines>?>, private val context: Context?, private val startDate: String, private val endingDate: Ref.ObjectRef<String>, private val paymentType: String) : () -> String {
    override fun invoke(): String {
        // With a customer id, only that customer's records are queried; otherwise records for all
        // customers are queried.
        if (customerId!=null)
        // The end date is read from its reference only when this runs, so the value used is the
        // one the reference holds at that moment.
        data.element = (context as BaseActivity).db.paymentsRecordDao().getAllBtwDateCustomer(startDate, endingDate.element, customerId!!,paymentType)
        else
            data.element = (context as BaseActivity).db.paymentsRecordDao().getAllBtwDate(startDate, endingDate.element,paymentType)
        data.element?.forEach {paymentLine->
            paymentLine.customer = (context as BaseActivity).db.customerDao().getCustomerById(paymentLine.paymentsRecord.customerId)?.singleOrNull()
            paymentLine.payments?.onEach {
                it.customer = paymentLine.customer
            }
        }
        MCLog.d("LOG", "KillerTask is awesome")
        // The success handler in this package ignores this string.
        return "super"
    }
}

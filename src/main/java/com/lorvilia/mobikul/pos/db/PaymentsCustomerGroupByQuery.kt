/*
 * Background query step that puts into the shared reference the payment rows the payment DAO sums
 * for one customer between two dates, limited to the sales-payment record type.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class PaymentsCustomerGroupByQuery(val data:Ref.ObjectRef<List<Payments>>,val context:Context?,val date : String,val date2: Ref.ObjectRef<String>,val customerID:String):()->String {
    override fun invoke(): String {

        // The end date is read from its reference only when this runs, and the context must be a
        // BaseActivity or the cast throws.
        data.element = (context as BaseActivity).db.paymentDao().getSumOfAllByDateCustomer(date, date2.element, PaymentRecordTypes.SALES_PAYMENT.toString(),customerID)

        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

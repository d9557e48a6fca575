/*
 * Background query step that fills the shared reference with payment rows the DAO sums between a
 * start date and the end date held in its reference, for the given record type.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

class PaymentsGroupByQuery(
        val customer: String?,
        val data: Ref.ObjectRef<List<Payments>>, val context: Context?, val date: String, val date2: Ref.ObjectRef<String>, val type: String) : () -> String {
    override fun invoke(): String {
        // A non-null customer limits the sum to that customer; with null, the sum covers all
        // customers.
        if (customer != null){

            data.element = (context as BaseActivity).db.paymentDao()
                    .getSumOfAllByDateCustomer(date, date2.element, type,customer)
        }
        else{
            data.element = (context as BaseActivity).db.paymentDao()
                    .getSumOfAllByDate(date, date2.element, type)
        }
        // The returned string only marks completion; the success step reads the rows from the
        // shared reference.
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}

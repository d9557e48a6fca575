/*
 * Takes a date string, shows it in the accounting date view when that view exists, and stores it
 * on the activity.
 */
package com.gartevel.pos.payments

import android.widget.TextView
import com.lorvilia.mobikul.pos.R

class AccountingDateSetter(val activity: PaymentActivity) : Function1<String, Unit> {
    override fun invoke(date: String) {
        activity.findViewById<TextView>(R.id.accountingDate)?.setText(date)
        activity.paymenDate = date
    }

}

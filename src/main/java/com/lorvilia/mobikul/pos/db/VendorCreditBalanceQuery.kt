/*
 * Returns the sales-record DAO's total credit for one customer id; context must be a BaseActivity,
 * or the cast throws.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity

internal class VendorCreditBalanceQuery(private val context: Context?, private val customerId: String?) : () -> Double {
    override operator fun invoke(): Double {
        return (context as BaseActivity).db.salesRecordDao().getTotalCreditByCustomer(customerId)
    }

}

/*
 * Recomputes the credit balance of every customer. The lists returned by getAll(false) and
 * getAll(true) are merged; vendors take their total from sales records and all others from orders,
 * and each customer is then updated on its own.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.utils.MCLog

internal class ComputeCustomerCreditsTask(private val context: Context?) : () -> Unit {
    override fun invoke() {
        val customerDao = (context as BaseActivity).db.customerDao()
        val customers = customerDao.getAll(false)
        // The second list is appended to the first result, so getAll must return a mutable list.
        customers.addAll(customerDao.getAll(true))
        customers.forEach {
            if (it.isVendor) {
                // The total is stored as text through toString.
                it.creditBalance = (context as BaseActivity).db.salesRecordDao().getTotalCreditByCustomer(it.customerId.toString()).toString()
            } else {
                it.creditBalance = (context as BaseActivity).db.orderDao().getTotalCreditByCustomer(it.customerId.toString()).toString()
            }
            // A failed update is only logged, and the loop goes on with the remaining customers.
            try {
                customerDao.updateCustomer(it)
            } catch (e: Exception) {
                MCLog.d("exception", e.localizedMessage)
            }

        }

    }
}

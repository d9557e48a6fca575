/*
 * Reads a customer's credit balance as a string. It returns "0.0" when there is no database, no
 * matching row or no balance.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.activity.BaseActivity

class CustomerCredBalanceQuery(private val controller: DataBaseController, private val activity: BaseActivity?, private val customerID: String) : () -> String {
    override fun invoke(): String {
        val data = controller.getDb(activity)?.customerDao()?.getCustomerById(customerID)
        return data?.getOrNull(0)?.creditBalance ?: "0.0"
    }
}

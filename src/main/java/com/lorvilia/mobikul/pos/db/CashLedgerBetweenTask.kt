/*
 * Returns cash-ledger entries between two dates, turning both dates into strings for the DAO. With
 * a customer it tries that customer's entries first.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.db.entity.Customer
import kotlin.jvm.internal.Ref

internal class CashLedgerBetweenTask(
    private val customer: Customer?,
    private val ctx: Context?,
    private val date: Long?,
    private val date2: Ref.ObjectRef<String?>
) : () -> List<CashLedger>? {
    override fun invoke(): List<CashLedger>? {
        if (customer != null) {
            val byCustomer = (ctx as BaseActivity?)?.getDb()!!.cashLedgerDao().getAllBtwDateByCustomer(date.toString(), date2.element.toString(), customer.customerId.toString())
            // Only a null result falls back to every customer's entries; an empty list is returned
            // as it is.
            if (byCustomer != null) {
                return byCustomer
            }
        }
        return (ctx as BaseActivity?)?.getDb()!!.cashLedgerDao().getAllBtwDate(date.toString(), date2.element.toString())
    }

}

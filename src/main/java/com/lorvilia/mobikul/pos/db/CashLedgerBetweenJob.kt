/*
 * Starts a cash-ledger query for a date range, optionally filtered by customer, through
 * executeAsyncTask; the success handler takes the task's list type.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal fun CoroutineScope.cashLedgerBetweenJob(
    customer: Customer?,
    ctx: Context?,
    date: Long?,
    date2: Ref.ObjectRef<String?>,
    dataBaseCallBack: DataBaseCallBack?
) {
    executeAsyncTask(CashLedgerBetweenNoop, CashLedgerBetweenTask(customer, ctx, date, date2), CashLedgerBetweenSuccess(dataBaseCallBack))
}

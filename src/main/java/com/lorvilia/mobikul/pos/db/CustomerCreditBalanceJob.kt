/*
 * Fetches a customer's total credit from the order DAO through executeAsyncTask, logs the value,
 * and hands it to the callback's onSuccess.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.customerCreditBalanceJob(ctx: Context?, customerId: String, dataBaseCallBack: DataBaseCallBack?) {
    executeAsyncTask(
        onPreExecute = {},
        doInBackground = { (ctx as BaseActivity?)?.db!!.orderDao().getTotalCreditByCustomer(customerId)},
        onPostExecute = {
            MCLog.d("credit_blance",it.toString())
            dataBaseCallBack?.onSuccess(it, "Suceess")
        })
}

/*
 * Coroutine helper that sets a customer's account balance in the background, reads that customer
 * back and passes the result to the optional callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.updateCustomerAccountJob(ctx:Context,amount:String,customerId:String,dataBaseCallBack: DataBaseCallBack?) {
    // The background block's last value becomes it in onPostExecute: the customer when exactly one
    // row matches, otherwise null.
    executeAsyncTask(onPreExecute = {
    }, doInBackground = {
        // Run this task on a background thread
        (ctx as BaseActivity).db.customerDao()
        (ctx as BaseActivity).db.customerDao()
            .setCustomerAccountBalance(amount, customerId.toString())
        (ctx as BaseActivity).db.customerDao()
            .getCustomerById(customerId)?.singleOrNull()
    }, onPostExecute = {
        dataBaseCallBack?.onSuccess(it, "")
    })
}

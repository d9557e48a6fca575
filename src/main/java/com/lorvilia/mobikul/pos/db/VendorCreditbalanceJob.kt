/*
 * Coroutine helper that looks up a vendor's credit record by customer id in the background and
 * passes it to the optional callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.vendorCreditbalanceJob(
    ctx: Context,
    customerId: String,
    dataBaseCallBack: DataBaseCallBack?
) {
    // Only the first credit row is kept, and it is null when the query gives null or an empty
    // list. That value reaches onSuccess with an empty message.
    executeAsyncTask(onPreExecute = {
    }, doInBackground = {
        // Run this task on a background thread
        val creditDatas = (ctx as BaseActivity).db.vendorCreditsDao()
            .getVendorCredit(customerId)
        creditDatas?.firstOrNull()
    }, onPostExecute = {
        dataBaseCallBack?.onSuccess(it, "")
    })
}

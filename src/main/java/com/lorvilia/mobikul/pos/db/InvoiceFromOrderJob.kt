/*
 * Starts an async invoice lookup on the receiving coroutine scope. Nothing runs beforehand, the
 * order DAO is queried by order id in the background, and the possibly null entity goes to the
 * callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask

import kotlinx.coroutines.CoroutineScope

/**
 * Kick off an async call to retrieve invoice order from orderId.
 */
fun CoroutineScope.invoiceFromOrderJob(context: Context,
                                   orderId: String,
                                   dataBaseCallBack: DataBaseCallBack?) {
    // The lookup returns OrderEntity? and the success handler accepts OrderEntity?, so no shared
    // reference is used between them.
    executeAsyncTask(
        onPreExecute = InvoiceFromOrderNoop,
        doInBackground = InvoiceFromOrderLookup(context, orderId),
        onPostExecute = InvoiceFromOrderSuccess(dataBaseCallBack))
}

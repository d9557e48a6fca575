/*
 * Runs a lookup of orders by orderId off the main path. It passes a no-op step, a background load
 * for that id and a success step as the pre-execute, background and post-execute parts of
 * executeAsyncTask.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

class OrderIdsPaymentJob(val context: Context?,
                         val orderId: String,
                         val dataBaseCallBack: DataBaseCallBack?) {
    fun execute(scope: CoroutineScope) {
        // No failure step is given, so only the success path reaches dataBaseCallBack.
        scope.executeAsyncTask(
                onPreExecute = OrderIdsPaymentNoop,
                doInBackground = OrderIdsPaymentLoad(context, orderId),
                onPostExecute = OrderIdsPaymentSuccess(dataBaseCallBack)
        )
    }
}

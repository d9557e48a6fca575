/*
 * Starts the customer-credit computation on the given coroutine scope, and hands the
 * ComputeCustomerCreditsTask result to a success handler that reports through the
 * DataBaseCallBack.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

class ComputeCustomerCreditsJob(val context: Context, private val dataBaseCallBack: DataBaseCallBack){

    fun execute(scope: CoroutineScope) {
        scope.executeAsyncTask(ComputeCustomerCreditsNoopJob, ComputeCustomerCreditsTask(context), ComputeCustomerCreditsSuccessHandler(dataBaseCallBack))
    }
}

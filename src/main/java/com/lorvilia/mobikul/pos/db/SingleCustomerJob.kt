/*
 * Looks up one customer by id and reports it to back, by handing a no-op pre step, the lookup
 * loader and the result handler to executeAsyncTask.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.singleCustomerJob(ctx: Context, customerId: String,back: DataBaseCallBack?) {
    executeAsyncTask(
        SingleCustomerJobPre,
        SingleCustomerJobLoader(ctx,customerId),
        SingleCustomerJobResult(back)
    )
}

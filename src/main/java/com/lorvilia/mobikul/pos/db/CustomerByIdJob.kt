/*
 * Fetches a customer by id: executeAsyncTask receives CustomerByIdPrepare, a CustomerByIdQuery
 * holding context and id, and a CustomerByIdResult holding the nullable callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.customerByIdJob(ctx: Context, id: String, dataBaseCallBack: DataBaseCallBack?) {
    executeAsyncTask(
        CustomerByIdPrepare,
        CustomerByIdQuery(ctx, id),
        CustomerByIdResult(dataBaseCallBack)
    )
}

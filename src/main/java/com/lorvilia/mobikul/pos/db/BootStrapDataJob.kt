/*
 * Starts the startup data load by passing a no-op step, the loading task and the success handler
 * to executeAsyncTask, sharing one result map between the task and the handler.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal fun CoroutineScope.bootStrapDataJob(
    ctx: Context?,
    resultSet: Ref.ObjectRef<HashMap<String, Any?>>,
    dataBaseCallBack: DataBaseCallBack?
) {
    executeAsyncTask(BootStrapDataNoop, BootStrapDataTask(ctx, resultSet), BootStrapDataSuccess(dataBaseCallBack, resultSet))

}

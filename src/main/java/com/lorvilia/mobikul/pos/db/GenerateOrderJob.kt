/*
 * Starts saving an order on this coroutine scope by passing three steps to executeAsyncTask:
 * GenerateOrderNoop, the save action and the success callback. The save action and the callback
 * share orderId, so the row id written by the save reaches the callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal fun CoroutineScope.generateOrderJob(data: OrderEntity?, context: Context, orderId: Ref.ObjectRef<Long>, controller: DataBaseController, dataBaseCallBack: DataBaseCallBack?) {
    executeAsyncTask(GenerateOrderNoop, GenerateOrderSaveAction(data, context, orderId, controller), GenerateOrderSuccessCallback(dataBaseCallBack, orderId))
}

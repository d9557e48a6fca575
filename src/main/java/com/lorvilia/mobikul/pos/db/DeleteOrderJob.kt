/*
 * Runs an order delete on a coroutine scope by giving executeAsyncTask three steps: the no-op
 * step, the task bound to this order and controller, then the completion that notifies the
 * callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask

import kotlinx.coroutines.CoroutineScope

class DeleteOrderJob constructor(
    private val context: Context?,
    private val orderId: String?,
    private val controller: DataBaseController,
    private val dataBaseCallBack: DataBaseCallBack?
) {

    /**
     * As a member extension, this can only be called with a DeleteOrderJob in scope and a
     * CoroutineScope as receiver.
     */
    fun CoroutineScope.executeDeleteOrder() {
        executeAsyncTask(
            DeleteOrderNoOp,
            DeleteOrderTask(context, orderId, controller),
            DeleteOrderCompletion(dataBaseCallBack)
        )
    }
}

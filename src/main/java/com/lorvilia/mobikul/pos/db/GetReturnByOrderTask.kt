/*
 * Loads every return order recorded against one invoice id from the activity's database. It stores
 * the list in the shared reference and also returns it.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class GetReturnByOrderTask(private val data: Ref.ObjectRef<ArrayList<OrderEntity>?>, private val context: Context?, private val orderId: String?) : () -> ArrayList<OrderEntity>? {
    override fun invoke(): ArrayList<OrderEntity>? {
        // The cast throws if the DAO hands back a List that is not an ArrayList, and also if the
        // context is null or not a BaseActivity.
        data.element = ((context as BaseActivity).db.orderDao().getAllReturnByInvoice(orderId) as ArrayList<OrderEntity>?)
        MCLog.d("LOG", "KillerTask is awesome")
        return data.element
    }

}

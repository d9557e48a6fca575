/*
 * Runs after OrderBtwDateQuery and passes the order list stored in the shared reference to the
 * callback, with an empty message.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class OrderBtwDateSuccess(private val dataBaseCallBack: DataBaseCallBack?,
                        private val data: Ref.ObjectRef<ArrayList<OrderEntity>>) : (String) -> String {

    override fun invoke(result: String): String {
        dataBaseCallBack.let {
            // If the callback is null, nothing is delivered.
            it?.onSuccess(data.element,"")
        }

        return ""
    }
}

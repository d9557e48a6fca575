/*
 * Success handler for the return lookup: forwards the list it receives, which may be null,
 * straight to the callback with an empty message.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class GetReturnByOrderSuccess(private val dataBaseCallBack: DataBaseCallBack?) : (ArrayList<OrderEntity>?) -> Any {
    override fun invoke(p1: ArrayList<OrderEntity>?): Any {
        if (dataBaseCallBack != null) {
            dataBaseCallBack.onSuccess(p1, "")
        }
        // The empty string carries no result.
        return ""
    }
}

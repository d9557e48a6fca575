package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * When the query is successful, send the result to whoever wants it.
 */
class InvoiceFromOrderSuccess(private val dataBaseCallBack: DataBaseCallBack?) : (OrderEntity?) -> Unit {

    override fun invoke(orderEntity: OrderEntity?) {
        dataBaseCallBack.let {
            // A null order is still forwarded to the callback, always with an empty message.
            it?.onSuccess(orderEntity,"")
        }

    }

}

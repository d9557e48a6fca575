/*
 * On a completed order update, shows an updated toast and passes the order id, converted with
 * toInt(), to the optional callback with an empty message. The string from the update is ignored.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class UpdateOrderSuccess(private val context: Context?, private val back: DataBaseCallBack?, private val data:OrderEntity): (String) -> Any {
    override fun invoke(it: String): Any {

        ToastUtil.show(context, context?.getString(R.string.content_updated))
        back?.onSuccess(data.orderId.toInt(),"")

        return ""
    }
}

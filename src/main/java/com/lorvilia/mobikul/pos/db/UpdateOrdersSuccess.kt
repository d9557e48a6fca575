/*
 * After the batch order update, shows an updated toast and calls the optional callback with two
 * empty strings, because the batch has no single order id.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class UpdateOrdersSuccess(private val context: Context?, private val back: DataBaseCallBack?): (Unit) -> Any {
    override fun invoke(it: Unit): Any {

        ToastUtil.show(context, context?.getString(R.string.content_updated))
        back?.onSuccess("","")

        return ""
    }
}

/*
 * Recomputes one order's profit from its cart, stores it on the entity with the customer id and
 * rounded total, and then writes the entity through the activity's order DAO. It returns a fixed
 * string. The context must be a BaseActivity, or the cast throws ClassCastException.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.model.Extras
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.toJson
import kotlin.math.abs

internal class UpdateOrderAction(private val data:OrderEntity, private val context: Context?, private val controller:DataBaseController): () -> String {
    override fun invoke(): String {

        var sum = 0.0
        data.cartData?.products?.forEach {
            // Cost is purchaseCost times cartQty for each product. A null product, cost or
            // quantity throws NullPointerException.
            sum += (it?.purchaseCost!!.toDouble() * it.cartQty!!.toDouble())
        }
        var charges = data.cartData?.totals?.formatedRoundTotal?.toDouble() ?: 0.0
        // Profit is the gap between the two magnitudes. For example, a rounded total of -120 and a
        // cost of 80 give 40, and a return turns that into -40.
        charges = abs(charges) - abs(sum)
        if (data.isReturn)
            charges *= -1

        // Extras holds only the controller-formatted profit and replaces whatever extras the
        // entity had before.
        data.extras = DataConverter().fromExtrasToString(Extras().apply { profit = controller.format(charges) })
        data.customerId = data.cartData?.customer?.customerId
        data.orderAmount = data.cartData?.totals?.formatedRoundTotal
        (context as BaseActivity).db.orderDao().updateOrderEntity(data)
        MCLog.d("LOG-UPDAE_ORDER", data.toJson())
        return "super"
    }
}

/*
 * Updates each order in the list in turn. For each one it derives profit from cart cost, sets the
 * customer id and rounded total on the entity, and issues one DAO update. The context must be a
 * BaseActivity for the cast to succeed.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.model.Extras
import com.lorvilia.mobikul.pos.utils.MCLog

internal class UpdateOrdersAction(private val orders:List<OrderEntity>,private val context: Context?,private val controller:DataBaseController):()->Unit {
    override fun invoke() {

        orders.forEach{
            val data = it
            var sum = 0.0
            val cartData = data.cartData
            val products = cartData?.products
            // A missing cart or product list leaves the cost at zero, so the profit equals the
            // rounded total.
            if(cartData != null && products != null) {
                products.forEach {
                    sum += (it?.purchaseCost!!.toDouble() * it.cartQty!!.toDouble())
                }
            }
            var charges = cartData?.totals?.formatedRoundTotal?.toDouble() ?:0.0
            // This is a plain difference, with no abs and no sign flip for returns. A total of 120
            // and a cost of 80 give 40, while a total of -120 gives -200.
            charges -= sum
            data.extras =
                DataConverter().fromExtrasToString(Extras().apply { profit = controller.format(charges) })
            data.customerId = data.cartData?.customer?.customerId
            data.orderAmount = data.cartData?.totals?.formatedRoundTotal
            (context as BaseActivity).db.orderDao().updateOrderEntity(data)
            MCLog.d("LOG", "KillerTask is awesome")
        }

    }
}

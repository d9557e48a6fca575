/*
 * Saves an order, invoice or return in the background. It fills in the reference number, related
 * record, date, profit and customer, then inserts the row. Next it links the related record,
 * deletes any held cart and records each product's price for the customer, and it posts a ledger
 * sale for plain sales. The new row id goes into the shared orderId that
 * GenerateOrderSuccessCallback reads. Every exception is caught and only logged, so a failure
 * before the insert leaves orderId unwritten here.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.RecordStatus
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.CustomerProducts
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.model.Extras
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class GenerateOrderSaveAction(private val data: OrderEntity?, private val context: Context, private val orderId: Ref.ObjectRef<Long>, private val controller: DataBaseController) : Function0<Unit> {
    override fun invoke() {
        try {
            // An existing cart number is reused; otherwise orders take the next order number and
            // everything else takes the next invoice number.
            if (data?.isOrder == true) {
                data.cartData?.oderNumber?.let {
                    data.referenceNumber = data.cartData.oderNumber
                } ?: kotlin.run {
                    data.cartData?.oderNumber = AppSharedPref.getNextOrderNumber(context)
                    data.referenceNumber = data.cartData.oderNumber
                }
            } else {

                data?.cartData?.oderNumber?.let {
                    data.referenceNumber = data.cartData.oderNumber
                } ?: kotlin.run {
                    // A null invoice number becomes "0"; a non-numeric one makes toLong throw,
                    // which aborts the whole save.
                    data?.cartData?.oderNumber = AppSharedPref.getNextInvNumber(context)?.toLong()?.toString()
                            ?: "0"
                    data?.referenceNumber = data?.cartData?.oderNumber
                }

            }
            data?.referenceNumber = data?.cartData?.oderNumber
            // The pending related record id is consumed once: it is copied into this order and
            // then cleared, so the next order does not inherit it.
            data?.relatedRecord = Prefs.getString("RELATED_RECORD_ID", "")
            Prefs.putString("RELATED_RECORD_ID", "")
            // This throws if the order or its date is null, which ends the save before anything is
            // written.
            data?.dateLong = Helper.getLongFromDate(data?.date!!)

            // purchase cost of everything in the cart
            var marginCost = 0.0
            if (data != null && data.cartData != null && data.cartData?.products != null)
                for (product in data.cartData?.products!!) {
                    // Example: purchase cost 4.5 with quantity 2 adds 9.0. A null cost or quantity
                    // throws and aborts the save.
                    marginCost += product?.purchaseCost?.toDouble()!! * product.cartQty?.toDouble()!!
                }

            // profit is the rounded total minus the purchase cost, negative for returns
            var profit =  Math.abs(data?.cartData?.totals?.formatedRoundTotal?.toDouble() ?: 0.0) - Math.abs(marginCost)
            if (data!!.isReturn)
                profit *= -1
            data?.extras = DataConverter().fromExtrasToString(Extras().apply { this.profit = controller.format(profit) })
            data?.customerId = data?.cartData?.customer?.customerId
            data?.dateLong = Helper.getLongToDate(data?.date!!)
            data?.orderAmount = data?.cartData?.totals?.formatedRoundTotal
            // The insert must come first, because the steps below use the new row id as the sale
            // id and as the related-record link.
            orderId.element = (context as BaseActivity).db.orderDao().insert(data!!)
            data?.orderId = orderId.element!!.toLong()
            // Marks the related record, if any, as completed and points it at this order.
            context.db.orderDao().updateRelatedRecordId(data?.relatedRecord, "" + orderId.element.toString(), RecordStatus.COMPLETED.toString())

            if (data?.cartData?.holdCartId != null) {
                context.db.holdCartDao().delete((data?.cartData?.holdCartId)!!)
            }
            val productsIds: MutableList<CustomerProducts> = arrayListOf()
            for (product in data?.cartData?.products!!) {
                val customerProducts = CustomerProducts()
                // A missing customer id is stored as the text "null".
                customerProducts.customer_id = data!!.customerId.toString()
                customerProducts.sale_id = "" + orderId.element.toString()
                customerProducts.product_id = "" + product.pId
                // A non-empty special price wins over the regular price.
                if (product.specialPrice!!.isEmpty())
                    customerProducts.price = "" + product.price
                else
                    customerProducts.price = "" + product.specialPrice

                productsIds.add(customerProducts)

            }
            context.db.customerProductsDao().insertAll(productsIds)

            // Only plain sales, which are neither orders nor returns, create a ledger sale.
            if (!data?.isOrder!! && !data?.isReturn!!) {
                LedgerDbController.getInstanse().createSale(context, data!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
        }
    }
}

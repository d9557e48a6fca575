/*
 * Finishes placing an order once its payment record has been saved. For a return, it loads the
 * order being returned from preferences and splits the amount paid between that order's remaining
 * credit and the customer's account balance. It then copies returned quantities from the cart,
 * saves both orders and the customer account, writes ledger entries and links the refund to the
 * new order. For a sale, it only updates the customer account and, if that succeeds, adds the
 * payment to the ledger. On either path the activity's cash flow runs with its payment date, and
 * the request is ended last.
 */
package com.gartevel.pos.payments

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.LedgerDbController
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.CashModel
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.absolute
import com.lorvilia.mobikul.pos.utils.isSame
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import com.lorvilia.mobikul.pos.utils.toJson
import kotlin.math.absoluteValue

class PlaceOrderSuccessCallback(private val paymentActivity: PaymentActivity, private val order: OrderEntity,private val orderId: Long,private val cashDrawerModel: CashDrawerModel?, private val cashModel: CashModel?) : DataBaseCallBack {
    override fun onSuccess(responseData: Any?, successMsg: String?) {
        // The chained save must hand back the stored PaymentsRecord; it is the record later added
        // to the ledger.
        val record = responseData as PaymentsRecord
        if (paymentActivity.isReturn) {
            // JSON of the order being returned; when the key is missing, prderntity stays null.
            val retrunordr = Prefs.getString("KEY_RETURN_ORDER", null)
            val prderntity =
                    retrunordr?.let { Gson().fromJson<OrderEntity>(it, TypeToken.get(OrderEntity::class.java).type) }
            // Credit before any change here, written to the return ledger entry as the earlier
            // value.
            val currCredit = paymentActivity.selectedCustomer?.creditBalance
            val ret = prderntity?.creditBalance?.absolute()
            var crUsed = ret.toDoubleOr0()
            MCLog.d("selectd-customer", paymentActivity.selectedCustomer?.toJson()?: "")
            // Credit of the returned order covers the payment; otherwise the excess goes to the account balance
            if (crUsed >= paymentActivity.paid) {
                // Example: a return credit of 50 and a payment of 30 leave 20 on the returned
                // order, and the customer's credit drops by 30.
                crUsed = crUsed - paymentActivity.paid
                prderntity?.creditBalance = crUsed.toString()
                paymentActivity.selectedCustomer?.creditBalance = ((paymentActivity.selectedCustomer?.creditBalance.toDoubleOr0()) - paymentActivity.paid).toString()
                MCLog.d("currcredit", crUsed.toString())
                MCLog.d("cusomer-acb", paymentActivity.selectedCustomer?.accountBalance?:"")
                MCLog.d("cusomer-cb", paymentActivity.selectedCustomer?.creditBalance?:"" )
            } else {
                prderntity?.creditBalance = "0.0"
                // Example: a return credit of 20 and a payment of 30 give an excess of 10, which
                // is stored as advanceByRetun and added to the account balance; the credit drops
                // by the full 20.
                crUsed = paymentActivity.paid - crUsed
                order.cashData?.advanceByRetun = crUsed.toString()
                paymentActivity.selectedCustomer?.apply {
                    accountBalance = ((paymentActivity.selectedCustomer?.accountBalance?.toDoubleOrNull())?.plus(crUsed))?.toString()
                }
                paymentActivity.selectedCustomer?.apply {
                    creditBalance = ((paymentActivity.selectedCustomer?.creditBalance.toDoubleOr0()) - ret.toDoubleOr0()).toString()
                }
                MCLog.d("retunt-updated", prderntity?.toJson()?: "")
                MCLog.d("exces", crUsed.toString())
                MCLog.d("cusomer-acb", paymentActivity.selectedCustomer?.accountBalance?:"")
                MCLog.d("cusomer-cb", paymentActivity.selectedCustomer?.creditBalance?:"" )
            }
            // Read after the adjustments above, so it is the new credit value for the ledger.
            val newCredit = (paymentActivity.selectedCustomer?.creditBalance)
            val paid = paymentActivity.paid
            order.cartData.customer = paymentActivity.selectedCustomer
            prderntity?.cashData?.returnAmount =
                    ((prderntity?.cashData?.returnAmount?.toDoubleOr0()) ?: 0.0)
                            .plus((paymentActivity.paid.absoluteValue))
                            .toString()
            val returnedCart = Helper.fromStringToCartModel(AppSharedPref.getCartData(paymentActivity))
            // map is used only for its side effect. singleOrNull sets returnQty to null when no
            // cart product matches, or when more than one does.
            prderntity?.cartData?.products?.map {
                it.returnQty =
                        returnedCart?.products?.filter { reurn -> it.isSame(reurn) }?.singleOrNull()?.returnCartQty
            }
            DataBaseController.instanse.updateOrder(paymentActivity, prderntity!!, null)
            // Both orders are saved without a callback, so the code does not wait for these
            // updates or check whether they succeed.
            DataBaseController.instanse.updateOrder(paymentActivity, order, null)
            // The account balance is sent as its absolute value. The customer returned by the
            // update feeds the return ledger entry, with missing credits sent as "0.0".
            DataBaseController.instanse.updateCustomerAccount(paymentActivity,
                    paymentActivity.selectedCustomer?.customerId.toString(),
                    paymentActivity.selectedCustomer?.accountBalance.toDoubleOr0().absoluteValue.toString(), object : DataBaseCallBack {
                override fun onSuccess(responseData1: Any?, successMsg1: String?) {
                    LedgerDbController.instanse.createReturn(BaseActivity.context, order,
                            responseData1 as Customer, currCredit ?: "0.0",
                            newCredit ?: "0.0",
                            paid.toString())
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {

                }
            })
            // Records the new order id against the stored return-order id; both outcomes are
            // ignored.
            DataBaseController.instanse.updateRefundedOrderId(BaseActivity.context,
                    AppSharedPref.getReturnOrderId(BaseActivity.context), "" + orderId, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {

                }

                override fun onFailure(errorCode: Int, errorMsg: String) {

                }

            })
            // Issued right after the updates above without waiting for them. Cash flow runs and
            // the request ends only inside the ledger's completion block.
            LedgerDbController.instanse.onAddPayment(BaseActivity.context as BaseActivity, record) {
                paymentActivity.doCashFlow(paymentActivity.paymenDate, cashDrawerModel, cashModel, order, successMsg
                        ?: "")
                paymentActivity.requestDidFinish()
            }
        } else {
            // The payment ledger entry and cash flow follow only a successful account update; on
            // failure the request is ended.
            DataBaseController.instanse.updateCustomerAccount(paymentActivity,
                    paymentActivity.selectedCustomer?.customerId.toString(),
                    paymentActivity.selectedCustomer?.accountBalance.toDoubleOr0().absoluteValue.toString(), object : DataBaseCallBack {
                override fun onSuccess(responseData1: Any?, successMsg1: String?) {
                    LedgerDbController.instanse.onAddPayment(BaseActivity.context as BaseActivity, record) {
                        paymentActivity.doCashFlow(paymentActivity.paymenDate, cashDrawerModel, cashModel, order, successMsg1
                                ?: "")
                        paymentActivity.requestDidFinish()
                    }
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    paymentActivity.requestDidFinish()
                }
            })
        }
    }

    /**
     * Reached when saving the payment record fails; the request ends with no account or ledger
     * changes and no message shown.
     */
    override fun onFailure(errorCode: Int, errorMsg: String?) {
        paymentActivity.requestDidFinish()
    }

}

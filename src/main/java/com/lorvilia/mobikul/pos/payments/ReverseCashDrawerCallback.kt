/*
 * Reverses a payment against the cash drawer and then against the related order. onSuccess
 * receives the loaded drawer, books the reverse amount as cash out, appends a cash line item for
 * it and saves the drawer. Once that save succeeds, it re-saves the record's customer and,
 * separately, credits the order and lowers its collected cash. Only after the order save succeeds
 * does it hand the record and payment back to activity.updatePaymentRecord. Every failure except
 * the drawer save is ignored, so a failed step quietly ends the chain.
 */
package com.lorvilia.mobikul.pos.payments

import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.constants.BundleConstants
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.CashDrawerItems
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The amount and order id sit in Ref.ObjectRef holders and are read only when the callbacks run,
 * so they reflect what the holders contain at that moment; the amount must be a numeric string.
 */
class ReverseCashDrawerCallback(private val reverseAmount: Ref.ObjectRef<String?>, private val orderId: Ref.ObjectRef<String?>, private val paymentRecord: PaymentsRecord, private val activity: ActivityPaymetnRecord, private val payment: Payments) : DataBaseCallBack {
    override fun onSuccess(t: Any, message: String) {

        val model = t as CashDrawerModel
        val format = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        format.applyPattern(BaseActivity.context.getString(R.string.number_format))

        // Worked example before formatting: inAmount 500, outAmount 100, closingBalance 400 and
        // reverse 20 give outAmount 120, netRevenue 380 and closingBalance 380. A null amount
        // throws here.
        model.outAmount = format.format(reverseAmount.element!!.toDouble() + model.outAmount.toDouble())
        model.netRevenue = format.format(model.inAmount.toDouble() - model.outAmount.toDouble()) + ""
        model.closingBalance = format.format(model.closingBalance.toDouble() - reverseAmount.element!!.toDouble()) + ""

        model.formattedInAmount = Helper.currencyFormater(model.inAmount.toDouble(), BaseActivity.context)
        model.formattedOutAmount = Helper.currencyFormater(model.outAmount.toDouble(), BaseActivity.context)
        model.formattedNetRevenue = Helper.currencyFormater(model.netRevenue.toDouble(), BaseActivity.context)
        model.formattedClosingBalance = Helper.currencyFormater(model.closingBalance.toDouble(), BaseActivity.context)

        val cashDrawerItems = model.cashDrawerItems
        // The reversal is logged as a CASH item whose total and change due both equal the reverse
        // amount, with nothing collected.
        val items = CashDrawerItems()
        items.paymentType = BundleConstants.PaymentType.CASH.toString()
        items.changeDue = reverseAmount.element.toString()
        items.collectedCash = 0.0.toString()
        items.total = reverseAmount.element.toString()

        items.formattedChangeDue = Helper.currencyFormater(items.changeDue.toDouble(), BaseActivity.context)
        items.formattedCollectedCash = Helper.currencyFormater(Double.MIN_VALUE, BaseActivity.context)
        items.formattedTotal = Helper.currencyFormater(items.total.toDouble(), BaseActivity.context)

        items.orderId = orderId.element
        // If the drawer has no item list, the add is skipped, the new item is lost and null is
        // written back.
        cashDrawerItems?.add(items)
        model.cashDrawerItems = cashDrawerItems

        DataBaseController.getInstanse().updateCashDrawer(BaseActivity.context, model, object : DataBaseCallBack {
            override fun onSuccess(t: Any, message: String) {
                DataBaseController.getInstanse().getAllCustomerById(BaseActivity.context, paymentRecord.customerId, object : DataBaseCallBack {
                    override fun onSuccess(t: Any?, message: String?) {
                        // singleOrNull yields null for zero or several matches, and in either case
                        // no customer update is made.
                        val customer = (t as ArrayList<Customer>).singleOrNull()
                        if (customer != null) {
                            // The customer is saved back with no field changed in this code.
                            DataBaseController.getInstanse().updateCustomer(BaseActivity.context, customer, object : DataBaseCallBack {
                                override fun onSuccess(t: Any?, message: String?) {

                                }

                                override fun onFailure(errorCode: Int, errorMessage: String?) {
                                }
                            })
                        }

                    }

                    override fun onFailure(errorCode: Int, errorMessage: String?) {
                    }
                })

                // This lookup is issued right after the customer lookup without waiting for it, so
                // the two may finish in either order.
                DataBaseController.getInstanse()
                        .getOrderById(BaseActivity.context, paymentRecord.invoiceId, object : DataBaseCallBack {
                            override fun onSuccess(t: Any?, message: String?) {
                                val orderEntity = t as OrderEntity
                                // Example: creditBalance 30.0 and reverse 20 give 50.0, and
                                // collectedCash 80.0 becomes 60.0; these values use
                                // Double.toString rather than the number_format pattern. A null
                                // credit balance stays null.
                                orderEntity.creditBalance = if (orderEntity.creditBalance != null) orderEntity.creditBalance.toDouble().plus(reverseAmount.element?.toDouble() ?: 0.0).toString() else null
                                orderEntity.cashData.creditBalance = orderEntity.creditBalance
                                orderEntity.cashData.collectedCash = orderEntity.cashData.collectedCash.toDouble().minus(reverseAmount.element?.toDouble() ?: 0.0).toString()
                                orderEntity.cashData.formattedCollectedCash = Helper.currencyFormater(orderEntity.cashData.collectedCash.toDouble(), BaseActivity.context)

                                DataBaseController.getInstanse()
                                        .updateOrder(BaseActivity.context, orderEntity, object : DataBaseCallBack {
                                            override fun onSuccess(t: Any?, message: String?) {
                                                // Reached only when the order save succeeds; any
                                                // earlier failure leaves the payment record
                                                // untouched.
                                                activity.updatePaymentRecord(paymentRecord, payment)
                                            }

                                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                            }
                                        })
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {

                            }
                        })
            }

            // This is the only failure shown to the user.
            override fun onFailure(errorCode: Int, errorMessage: String) {
                Toast.makeText(BaseActivity.context, "" + errorMessage, Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * If the drawer could not be loaded, nothing is changed.
     */
    override fun onFailure(errorCode: Int, errorMessage: String) {
    }

}

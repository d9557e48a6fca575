/*
 * Handles the payment step of checkout and records the result. Each do-method puts a payment type
 * on the shared TotalModel. All of them except pay-later then open CashFragment over Checkout's
 * frame layout; pay-later goes straight to PlaceOrderActivity as credit. orderPlaced either
 * settles a pay-later order through updateOrder or, once isValidated passes, starts
 * PlaceOrderActivity and finishes Checkout. updateOrder chains three asynchronous database calls:
 * update the order, read today's cash drawer, then write the adjusted drawer. The methods cast
 * context to Checkout, AppCompatActivity or BaseActivity, so a context of any other type fails
 * with a ClassCastException.
 */
package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.Checkout
import com.lorvilia.mobikul.pos.activity.PlaceOrderActivity
import com.lorvilia.mobikul.pos.constants.BundleConstants
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.fragment.CashFragment
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.CashDrawerItems
import com.lorvilia.mobikul.pos.model.CashModel
import com.lorvilia.mobikul.pos.model.TotalModel
import com.lorvilia.mobikul.pos.utils.MCLog
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds only the context and a vibrator handle, so one instance can serve any number of payments
 * for the same activity.
 */
class CheckoutHandler(val context: Context) {

    /**
     * Assigned only inside isValidated, just before it is used, so reading it anywhere else before
     * a validation error would throw UninitializedPropertyAccessException.
     */
    private lateinit var vibrateObject: Vibrator

    /**
     * Sets the type on the caller's own TotalModel, which CashFragment later receives in its
     * arguments bundle under "total".
     */
    fun doCashPayment(totalModel: TotalModel) {
        totalModel.paymenType = BundleConstants.PaymentType.CASH
        cashPayment(totalModel)
    }

    /**
     * Overwrites any earlier text stored under the "pay_other" preference key.
     */
    fun saveOtherNaem(txt: CharSequence) {
        Prefs.putString("pay_other",txt.toString())
    }

    fun doCardPayment(totalModel: TotalModel) {
        totalModel.paymenType = BundleConstants.PaymentType.CARD
        cashPayment(totalModel)
    }

    fun doBankTransfer(totalModel: TotalModel) {
        totalModel.paymenType = BundleConstants.PaymentType.BANK_TRANSFER
        cashPayment(totalModel)
    }

    fun doOtherPayment(totalModel: TotalModel) {
        totalModel.paymenType = BundleConstants.PaymentType.OTHER
        cashPayment(totalModel)
    }

    /**
     * Unlike the other payment types this skips CashFragment, so collectedCash and changeDue keep
     * whatever values a new CashModel starts with.
     */
    fun doPaylater(total: TotalModel) {
        total.paymenType = BundleConstants.PaymentType.CREDIT
        val cashModel = CashModel()
        // Has no effect of its own, but lets the next line read checkoutBinding and throws at once
        // if context is not a Checkout.
        context as Checkout
        cashModel.tableNo = context.checkoutBinding?.data?.tableNo
        cashModel.total = total.roundTotal
        cashModel.paymentType = total.paymenType.toString()
        cashModel.totalPurchaseCost = total.totalPurchaseCost
        cashModel.formatedTotal = total.formatedRoundTotal
        orderPlacedCredit(cashModel, total)
    }

    /**
     * Reuses the fragment already registered as "CashFragment" if there is one and replaces its
     * arguments. The new instance is added under its simple class name, which is the same
     * "CashFragment" tag that this method and isValidated search for.
     */
    fun cashPayment(totalModel: TotalModel) {
        val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.modal_in, R.anim.modal_out)
        var fragment = supportFragmentManager.findFragmentByTag("CashFragment")
        if (fragment == null) fragment = CashFragment()
        val bundle = Bundle()
        // The pay_later flag is only written for a Checkout context, but the add call below casts
        // to Checkout regardless.
        if (context is Checkout)
            bundle.putBoolean("pay_later", (context as Checkout).isPaylater)
        bundle.putSerializable("total", totalModel)
        fragment.arguments = bundle
        fragmentTransaction.add(
            (context as Checkout).checkoutBinding.frameLayout.id,
            fragment, fragment.javaClass.simpleName
        )
        // Putting the transaction on the back stack lets the Back key remove the cash screen and
        // return to checkout.
        fragmentTransaction.addToBackStack(fragment.javaClass.simpleName).commit()
    }

    fun orderPlacedCredit(cashData: CashModel, totalData: TotalModel) {
        val placeOrderIntent = Intent(context, PlaceOrderActivity::class.java)
        cashData.formattedCollectedCash = Helper.currencyFormater(cashData.collectedCash.toDouble(), context)
        cashData.formattedChangeDue = Helper.currencyFormater(cashData.changeDue.toDouble(), context)
        cashData.paymentType = totalData.paymenType.toString()
        // Finishing Checkout right after the start keeps Back from returning to a completed
        // checkout.
        placeOrderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        placeOrderIntent.putExtra("cashData", cashData)
        placeOrderIntent.putExtra("totalData", totalData)
        context.startActivity(placeOrderIntent)
        (context as Checkout).finish()
    }

    /**
     * The pay-later branch finishes Checkout as soon as updateOrder has started its asynchronous
     * calls; it does not wait for their callbacks. In the other branch a failed validation does
     * nothing here, because isValidated already gives the user feedback.
     */
    fun orderPlaced(cashData: CashModel, totalData: TotalModel) {
        if ((context as Checkout).isPaylater) {
            updateOrder(cashData, totalData)
            context.finish()
        } else if (isValidated(cashData)) {
            val placeOrderIntent = Intent(context, PlaceOrderActivity::class.java)
            cashData.formattedCollectedCash = Helper.currencyFormater(cashData.collectedCash.toDouble(), context)
            cashData.formattedChangeDue = Helper.currencyFormater(cashData.changeDue.toDouble(), context)
            cashData.paymentType = totalData.paymenType.toString()
            placeOrderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            placeOrderIntent.putExtra("cashData", cashData)
            placeOrderIntent.putExtra("totalData", totalData)
            context.startActivity(placeOrderIntent)
            (context as Checkout).finish()
        }
    }

    /**
     * Reads the order saved in AppSharedPref, and the !! throws NullPointerException when nothing
     * is saved. It writes the new cash figures into that order, saves it, then moves the day's
     * cash drawer by the collected, change and purchase-cost amounts. The drawer is lowered for a
     * return and raised for a sale.
     */
    fun updateOrder(cashData: CashModel, totalData: TotalModel) {
        var orderData = Helper.fromStringToOrderModel(AppSharedPref.getOrderData(context))
        var cartData = orderData!!.getCartData()
        var cashDrawerItemsList: ArrayList<CashDrawerItems> = ArrayList()
        val cashItem = CashDrawerItems()
        cartData.totals.paymenType = BundleConstants.PaymentType.CASH
        val cashModel = orderData!!.cashData
        // Takes the newly collected amount as a double string, e.g. "50" becomes "50.0".
        cashModel.collectedCash = cashData.collectedCash.toDouble().toString()
        cashModel.changeDue = cashData.changeDue
        cashModel.formattedCollectedCash = Helper.currencyFormater(cashModel.collectedCash?.toDouble()!!, BaseActivity.context)
        // Also formats the incoming change due, although the values that get saved come from
        // cashModel.
        cashData.formattedChangeDue = Helper.currencyFormater(cashData.changeDue.toDouble(),context)
        cashModel.formattedChangeDue = Helper.currencyFormater(cashModel.changeDue?.toDouble()!!, BaseActivity.context)

        cashModel.paymentType = cartData.totals.paymenType.toString()
        orderData!!.cashData = cashModel
        // Day, full English month name and two-digit year for today; this string selects the
        // drawer record that getCashHistoryByDate reads.
        val date = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        val order = orderData!!
        val onlyDate = date.format(Date())
        MCLog.d("ContentValues", "onCreate: ${cartData.totals.formatedSubTotal}")


        // A fresh model, so the drawer record that gets written holds only the fields assigned in
        // the callback below.
        val cashDrawerModel = CashDrawerModel()
        // Passes the static BaseActivity.context rather than this handler's context for the order
        // update.
        DataBaseController.getInstanse().updateOrder((BaseActivity.context) as BaseActivity, order,
            object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                       order.orderId
                       // The saved order is cleared only once the order update succeeds.
                       AppSharedPref.deleteOrderData(context)
                       // The drawer is read only after the order update succeeds.
                       DataBaseController.getInstanse().getCashHistoryByDate(context,onlyDate,object : DataBaseCallBack{
                           override fun onSuccess(responseData: Any, successMsg: String) {
                               var cashDrawerDetails = responseData as CashDrawerModel
                               // With a two-decimal pattern, HALF_EVEN rounds 0.125 to 0.12 and
                               // 0.375 to 0.38, so ties go to the even digit.
                               val nf = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat

                               nf.applyPattern( Helper.getPattern(PosApplication.getInstance()))

                               nf.roundingMode =RoundingMode.HALF_EVEN


                               if(Prefs.getBoolean("is_3d",false))
                                   nf.applyPattern( Helper.getPattern(PosApplication.getInstance()))


                               // A returned order takes its amounts back out of the day's cash drawer
                               if (orderData!!.isReturn) {

                                   // Example return: drawer in 500, out 50, closing 700; collected
                                   // 100, change 20. This gives in 400, out 30, net 370, closing
                                   // 700 − 100 + 20 = 620.
                                   var inAmount: String? =
                                       "" + nf.format((cashDrawerDetails.inAmount.toDouble()) - (cashData.collectedCash.toDouble()))
                                   cashDrawerModel.inAmount = inAmount
                                   var purchaseCost: String? =
                                       "" + nf.format((cashDrawerDetails.purchaseCost.toDouble()) -  (cashData.totalPurchaseCost.toDouble()))
                                   cashDrawerModel.purchaseCost = purchaseCost
                                   var outAmount: String? =
                                       "" + nf.format((cashDrawerDetails.outAmount.toDouble()) -(cashData.changeDue.toDouble()))
                                   cashDrawerModel.outAmount = outAmount
                                   // Net revenue comes from the two strings just formatted, not
                                   // from the raw sums, so any rounding done by the pattern
                                   // carries into it.
                                   var netRevenue: String? =
                                       "" + nf.format((cashDrawerModel.inAmount.toDouble()) -( cashDrawerModel.outAmount.toDouble()))
                                   cashDrawerModel.netRevenue = netRevenue

                                   var closingBalance: String? =
                                       "" + nf.format((cashDrawerDetails.closingBalance.toDouble()) - (cashData.collectedCash.toDouble()) + (cashData.changeDue.toDouble()))
                                   cashDrawerModel.closingBalance = closingBalance

                                   cashDrawerModel.formattedInAmount = Helper.currencyFormater(cashDrawerModel.inAmount.toDouble(),context)
                                   cashDrawerModel.formattedOutAmount = Helper.currencyFormater(cashDrawerModel.outAmount.toDouble(),context)
                                   cashDrawerModel.formattedNetRevenue = Helper.currencyFormater(cashDrawerModel.netRevenue.toDouble(),context)
                                   cashDrawerModel.formattedClosingBalance = Helper.currencyFormater(cashDrawerModel.closingBalance.toDouble(),context)

                                   cashDrawerModel.date = cashDrawerDetails.date

                                   // Appends to the drawer's existing item list, so the rewritten
                                   // record keeps every earlier entry plus this one.
                                   cashDrawerItemsList =
                                       cashDrawerDetails.cashDrawerItems as ArrayList<CashDrawerItems>
                                   cashItem.paymentType = cashData.paymentType
                                   // Negates an amount by prefixing "-" to its string, e.g. "50"
                                   // becomes "-50", so the entry shows as a reversal in the drawer
                                   // history.
                                   cashItem.changeDue = "-"+cashData.changeDue
                                   cashItem.collectedCash = "-"+cashData.collectedCash
                                   cashItem.total = "-"+cashData.total
                                   cashItem.formattedChangeDue = Helper.currencyFormater(("-"+cashData.changeDue).toDouble(),context)
                                   cashItem.formattedCollectedCash =  Helper.currencyFormater(("-"+cashData.collectedCash).toDouble(),context)
                                   cashItem.formattedTotal = Helper.currencyFormater(("-"+cashData.total).toDouble(),context)

                                   cashItem.orderId = order.orderId.toString()
                                   cashDrawerItemsList.add(cashItem)
                                   cashDrawerModel.cashDrawerItems = cashDrawerItemsList
                               } else {

                                   // Example sale: drawer in 500, out 50, closing 700; collected
                                   // 100, change 20. This gives in 600, out 70, net 530, closing
                                   // 700 + 100 − 20 = 780.
                                   var inAmount: String? =
                                       "" + nf.format((cashData.collectedCash.toDouble()) + (cashDrawerDetails.inAmount.toDouble()))
                                   cashDrawerModel.inAmount = inAmount
                                   var purchaseCost: String? =
                                       "" + nf.format(cashData.totalPurchaseCost.toDouble() + (cashDrawerDetails.purchaseCost.toDouble()))
                                   cashDrawerModel.purchaseCost = purchaseCost

                                   var outAmount: String? =
                                       "" + nf.format(cashData.changeDue.toDouble() + (cashDrawerDetails.outAmount.toDouble()))
                                   cashDrawerModel.outAmount = outAmount

                                   var netRevenue: String? =
                                       "" + nf.format(cashDrawerModel.inAmount.toDouble() - cashDrawerModel.outAmount.toDouble())
                                   cashDrawerModel.netRevenue = netRevenue
                                   var closingBalance: String? =
                                       "" + nf.format(cashDrawerDetails.closingBalance.toDouble() + (cashData.collectedCash.toDouble()) - (cashData.changeDue.toDouble()))
                                   cashDrawerModel.closingBalance = closingBalance
                                   cashDrawerModel.formattedInAmount = Helper.currencyFormater(cashDrawerModel.inAmount.toDouble(),context)
                                   cashDrawerModel.formattedOutAmount = Helper.currencyFormater(cashDrawerModel.outAmount.toDouble(),context)
                                   cashDrawerModel.formattedNetRevenue = Helper.currencyFormater(cashDrawerModel.netRevenue.toDouble(),context)
                                   cashDrawerModel.formattedClosingBalance = Helper.currencyFormater(cashDrawerModel.closingBalance.toDouble(),context)
                                   cashDrawerModel.date = cashDrawerDetails.date

                                   cashDrawerItemsList =
                                       cashDrawerDetails.cashDrawerItems as ArrayList<CashDrawerItems>
                                   // The entry takes its payment type from the incoming cashData,
                                   // not from the CASH value written into the saved order.
                                   cashItem.paymentType = cashData.paymentType
                                   cashItem.changeDue = cashData.changeDue
                                   cashItem.collectedCash = cashData.collectedCash
                                   cashItem.total = cashData.total
                                   cashItem.formattedChangeDue = Helper.currencyFormater(cashData.changeDue.toDouble(),context)
                                   cashItem.formattedCollectedCash =  Helper.currencyFormater(cashData.collectedCash.toDouble(),context)
                                   cashItem.formattedTotal = Helper.currencyFormater(cashData.total.toDouble(),context)
                                   cashItem.orderId = order.orderId.toString()
                                   cashDrawerItemsList.add(cashItem)
                                   cashDrawerModel.cashDrawerItems = cashDrawerItemsList
                               }

                               // A successful write is silent. Every failure in this chain only
                               // shows a toast with no retry, and the saved order has already been
                               // deleted by the time the drawer steps run.
                               DataBaseController.getInstanse().updateCashDrawer((context),cashDrawerModel,object : DataBaseCallBack{
                                   override fun onSuccess(responseData: Any, successMsg: String) {

                                   }

                                   override fun onFailure(errorCode: Int, errorMsg: String) {
                                       ToastUtil.show(context,""+errorMsg,0)
                                   }
                               })

                           }

                           override fun onFailure(errorCode: Int, errorMsg: String) {
                               ToastUtil.show(context,""+errorMsg,0)
                           }

                       })


                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastUtil.show(context,""+errorMsg,0)
                }
            })
    }


    /**
     * Sets isDisplayError before reading getCollectedCashError, so the model reports its error
     * only while that flag is on. The result is false when CashFragment is missing or not added,
     * and the flag then stays true.
     */
    fun isValidated(cashData: CashModel): Boolean {

        cashData.isDisplayError = true
        val fragment =
            (context as BaseActivity).mSupportFragmentManager.findFragmentByTag("CashFragment")
        return if (null != fragment && fragment.isAdded) {
            fragment as CashFragment
            // A non-empty error text means the amount was rejected. The user gets focus on the
            // field, a 300 ms vibration and a shake of the input layout before false is returned.
            if (cashData.getCollectedCashError().isNotEmpty()) {
                fragment.cashBinding.cashCollected.requestFocus()
                vibrateObject = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrateObject.vibrate(300)
                val shake = AnimationUtils.loadAnimation(context, R.anim.shake_error)
                fragment.cashBinding.cashCollectedTil.startAnimation(shake)
                return false
            }
            // Clears the error flag only on success, so a valid CashModel travels on to
            // PlaceOrderActivity with errors hidden.
            cashData.isDisplayError = false
            true
        } else false
    }
}

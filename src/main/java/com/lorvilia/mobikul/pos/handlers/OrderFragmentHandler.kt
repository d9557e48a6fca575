/*
 * Turns actions on a listed order into shared-preference state and screen launches: viewing an
 * order or its linked invoice, printing, mailing, paying, returning, editing, deleting and
 * converting it. Each public method takes an OrderEntity and writes what the next screen reads
 * into AppSharedPref or Prefs, such as cart JSON, order JSON and flags like is_edit_invoice and
 * the return-cart flag. Then it starts an activity. While is_edit_invoice is set, returnItems and
 * deleteInvoice refuse to run, and editInvoice sends the user back to the pending cart. Editing
 * and deleting both end in preformDeleteOrder, which deletes the record, writes a ledger entry and
 * finishes the hosting activity. Several methods cast the context to BaseActivity, Activity or
 * MainActivity, so the handler must be built with a matching activity or those casts throw.
 */
package com.lorvilia.mobikul.pos.handlers

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartevel.pos.payments.PaymentActivity
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.Zatca.egs.ZATCASimplifiedTaxInvoice
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.Checkout
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.ViewOrderDetails
import com.lorvilia.mobikul.pos.activity.printPreviews.WebReceiptPagePrintActivity
import com.lorvilia.mobikul.pos.constants.BundleConstants.BUNDLE_ORDER_DATA
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.interfaces.PermissionCallBack
import com.lorvilia.mobikul.pos.mail.SendMail
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.toDoubleOr0

/**
 * Keeps no state besides the Context; everything an action hands on travels through intent extras
 * or preferences.
 */
class OrderFragmentHandler(private val context: Context) {

    fun onClickOrderItem(orderData: OrderEntity?) {
        val intent = Intent(context, ViewOrderDetails::class.java)
        // A null order is passed on as a null extra; ViewOrderDetails receives whatever it gets.
        intent.putExtra(BUNDLE_ORDER_DATA, orderData)
        context.startActivity(intent)
    }
    fun viwRelatedInvoice(orderData: OrderEntity?){
       // Looks up the invoice created from this order by its id. For a null order,
       // orderId.toString() on the nullable chain sends the string "null" as the id.
       DataBaseController.getInstanse().getInvoiceFromOrder(context, orderData?.orderId.toString(),object :DataBaseCallBack{
           override fun onSuccess(responseData: Any?, successMsg: String?) {
               if(responseData!=null){
                   val intent = Intent(context, ViewOrderDetails::class.java)
                   // The response is cast straight to OrderEntity, so any other non-null type
                   // would throw here.
                   intent.putExtra(BUNDLE_ORDER_DATA, responseData as OrderEntity)
                   context.startActivity(intent)
               }else{
                   ToastHelper.showToast(context,context.getString(R.string.text_error))
               }
           }

           override fun onFailure(errorCode: Int, errorMsg: String?) {
               // The failure toast appends the order id in braces, for example "{42}", so the
               // failing order can be identified.
               ToastHelper.showToast(context,context.getString(R.string.text_error)+"{"+orderData?.orderId+"}")
           }
       })
    }

    /**
     * On API 30 and above only all-files access counts; below that, both the write and the read
     * runtime permissions must be granted for true.
     */
    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val result = ContextCompat.checkSelfPermission(
                context,
                WRITE_EXTERNAL_STORAGE
            );
            val result1 = ContextCompat.checkSelfPermission(
                context,
                READ_EXTERNAL_STORAGE
            );
            result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
        }
    }
    fun generateInvoice(orderData: OrderEntity?) {
        ContextCompat.checkSelfPermission(context,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // onFailed asks for both storage permissions under request code 666 and shows a toast. The
        // receipt launch below does not depend on which callback runs.
        Helper.checkPermissions(context,object:PermissionCallBack{
            override fun onSuccess() {
                //do nothing here
            }

            override fun onFailed() {

                ActivityCompat.requestPermissions(context as BaseActivity,arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE),666)
              ToastHelper.showToast(context,context.getString(R.string.permission_camera_denied),Toast.LENGTH_SHORT)

            }

        })
        val intent = Intent(context, WebReceiptPagePrintActivity::class.java)
        intent.putExtra("data", orderData)
        intent.putExtra("isCheckout", false)
        // isInvoice is the inverse of isOrder; a null order counts as not an order, so isInvoice
        // becomes true.
        intent.putExtra("isInvoice", !(orderData?.isOrder ?: false))
        try {
            context.startActivity(intent)
        }catch (e:ActivityNotFoundException){
            e.printStackTrace()
            MCLog.d("Error",e.localizedMessage)
            ToastHelper.showToast(context,context.getString(R.string.text_no_pdf_viewvwe),Toast.LENGTH_SHORT)

        }
    }

    fun dopayment(orderData: OrderEntity?) {

        // The order is stored as JSON in shared preferences as well as passing its cart as an
        // extra, so Checkout has both. A null order sends a null cartData extra.
        AppSharedPref.setOrderData(context,Helper.fromOrderModelToString(orderData))
        val mContext = context
        val intent = Intent(context, Checkout::class.java)
        intent.putExtra("pay_later", true)
        intent.putExtra("cartData", orderData?.cartData)
        mContext.startActivity(intent)
    }
    fun sendInvoice(orderData: OrderEntity?) {
        // The permission request is only issued here, and the check runs right after it, so mail
        // is sent only when write permission was already granted before this call.
        ActivityCompat.requestPermissions(context as BaseActivity,arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE),666)
        if(ContextCompat.checkSelfPermission(context,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED) {
                val sendMail = SendMail(context, orderData)
                sendMail.execute()
        }
    }

    fun returnItems(orderData: OrderEntity, returndOrderId: String?) {
        // An invoice edit in progress blocks starting a return.
        if (Prefs.getBoolean("is_edit_invoice", false)) {
            ToastHelper.showToast(
                context,
                context.getString(R.string.text_first_complete_edit),

            )
        } else {
            val gson = Gson()

            // The whole order is serialised before its products are changed below, so
            // KEY_RETURN_ORDER keeps the original quantities.
            val json = gson.toJson(orderData, object :TypeToken<OrderEntity?>() {}.type)
            Prefs.putString("KEY_RETURN_ORDER",json)
            // No earlier return id means a new return cart is built; otherwise the earlier return
            // order is opened by its id.
            if (returndOrderId.isNullOrEmpty()) {
                //Subtract already returned quantity from ordered quantity
                for (product in orderData.cartData.products) {
                    // returnCartQty is computed before cartQty is overwritten, so both use the
                    // original cartQty. Example: cartQty "5" and returnQty "2" give "3.0" for
                    // both; a null cartQty gives "0.0".
                    product.returnCartQty = (product.cartQty?.let { it.toDoubleOr0() - product.returnQty.toDoubleOr0() } ?: 0.0).toString()
                    product.cartQty = (product.cartQty?.let { it.toDoubleOr0() - product.returnQty.toDoubleOr0() } ?: 0.0).toString()
                }


                orderData.cartData.products = orderData.cartData.products.filter {

                    val qty=it.returnCartQty.toDouble()
                    qty>0.0
                }
                // When every line was already fully returned, the method stops with a toast.
                // KEY_RETURN_ORDER, written above, stays stored.
                if (orderData.cartData.products.isEmpty()) {
                    ToastHelper.showToast(
                        context,
                        context.getString(R.string.already_retuned_all)
                    )
                    return
                }


                // Saves the reduced cart, marks the cart as a return and records which order it
                // returns, for CartActivity to pick up.
                AppSharedPref.setCartData(
                    context,
                    Helper.fromCartModelToString(orderData.cartData)
                )
                AppSharedPref.setReturnCart(context, true)
                AppSharedPref.setReturnOrderId(
                    context,
                    orderData.orderId.toString()
                )
                AppSharedPref.setReturnCart(context, true)
                val intent = Intent(context, CartActivity::class.java)
                // Reuses an existing CartActivity and clears the activities above it instead of
                // stacking a new one.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                context.startActivity(intent)
            } else {
                val intent = Intent(context, ViewOrderDetails::class.java)
                intent.putExtra("order_id", returndOrderId)
                context.startActivity(intent)
            }
        }

    }
    fun editInvoice(orderData: OrderEntity) {
        val cartModel: CartModel? =
            Helper.fromStringToCartModel(AppSharedPref.getCartData(context))
        // If an edit is already pending and its cart still has products, the user is sent back to
        // that cart. An empty or missing cart falls through, so a new edit can start.
        if (Prefs.getBoolean("is_edit_invoice", false)) {
            if (cartModel != null && cartModel.products != null && cartModel.products.size > 0) {
                ToastHelper.showToast(
                    context,
                    context.getString(R.string.text_first_complete_edit)
                )
                val intent = Intent(context, CartActivity::class.java)
                AppSharedPref.setCartData(context, Helper.fromCartModelToString(cartModel))
                context.startActivity(intent)
                return
            }
        }
        // These resets happen before the dialog, so they apply even if the user cancels.
        Prefs.putBoolean("isReverseDone", false)
        Helper.resetAllTransactionsFlags(context)
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText(context.getString(R.string.text_want_edit))
            .setContentText(context.getString(R.string.text_edit_message))
            .setConfirmText(context.resources.getString(R.string.yes))
            .setConfirmClickListener {
                it.dismissWithAnimation()
                // Return quantities are zeroed so the cart loaded for editing carries none from
                // the original order.
                for (product in orderData.cartData.products) {
                    product.returnQty = "0.0"
                    product.returnCartQty = "0.0"
                }
                AppSharedPref.setCartData(
                    context,
                    Helper.fromCartModelToString(orderData.cartData)
                )
                AppSharedPref.setOrderData(context, Helper.fromOrderModelToString(orderData))
                AppSharedPref.setReturnCart(context, false)
                // The "" + prefix turns a null id, date or time into the string "null".
                // preformDeleteOrder rewrites the date and time at once, using "" for null.
                Prefs.putString("edit_order_id", "" + orderData.orderId)
                Prefs.putString("edit_order_date", "" + orderData.date)
                Prefs.putString("edit_order_time", "" + orderData.time)
                Prefs.putBoolean("is_edit_invoice", true)
                Prefs.putBoolean("is_return_edit", true)
                (context as BaseActivity).requestDidStart()
                // The original record is deleted before the cart opens. is_edit_invoice is already
                // true, so the delete success path keeps the stored date and time.
                preformDeleteOrder(orderData)
                val intent = Intent(context, CartActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                context.startActivity(intent)

            }
            .setCancelText(context.resources.getString(R.string.subscription_prompt_cancel))
            .setCancelClickListener {
                it.dismissWithAnimation()

            }
            .show()
    }

    fun zatcaPahse2Sync(orderData: OrderEntity) {
        // Builds a ZATCASimplifiedTaxInvoice from the order and keeps no reference to it; any work
        // happens inside that constructor.
        ZATCASimplifiedTaxInvoice(orderData)
    }

    fun deleteInvoice(orderData: OrderEntity) {
        // An invoice edit in progress blocks deletion.
        if (Prefs.getBoolean("is_edit_invoice", false)) {
            ToastHelper.showToast(
                context,
                context.getString(R.string.text_first_complete_edit)
            )
            return
        }
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText(context.getString(R.string.text_delete_confrom))
            .setContentText(context.getString(R.string.text_delete_order_warning))
            .setConfirmText(context.resources.getString(R.string.yes))
            .setConfirmClickListener {
                // The progress indicator is started before deleting; the delete success callback
                // calls requestDidFinish.
                it.dismissWithAnimation()
                (context as BaseActivity)?.requestDidStart()
                preformDeleteOrder(orderData)
            }
            .setCancelText(context.getString(R.string.subscription_prompt_cancel))
            .setCancelClickListener {
                it.dismissWithAnimation()
            }
            .show()
    }
    private fun preformDeleteOrder(orderData: OrderEntity) {

        // Date and time are stored first so they are available while the deletion is pending; null
        // values become "".
        Prefs.putString("edit_order_date", orderData.date ?: "")
        Prefs.putString("edit_order_time", orderData.time ?: "")

        // Before stock reversal, the return-cart flag is set to the opposite of isReturn and the
        // return-operation flag to isReturn.
        AppSharedPref.setReturnCart(context, !orderData.isReturn)
        AppSharedPref.setReturnCartOperation(context, orderData.isReturn)
        val cartHandler = CartHandler(context)
        // Only invoices (isOrder false) reverse stock; orders skip straight to deletion. isReturn
        // is passed so reverseStock can tell a return from a sale.
        if (!orderData.isOrder) {
            cartHandler.reverseStock(orderData.getCartData(), object : DataBaseCallBack {
                override fun onSuccess(o: Any?, succeessMessage: String?) {
                    AppSharedPref.setReturnCart(context, orderData.isReturn)
                    // Both callbacks finish with the return-cart flag false, written through
                    // BaseActivity.context, and clear is_return_edit.
                    AppSharedPref.setReturnCart(BaseActivity.context, false)
                    Prefs.putBoolean("is_return_edit", false)
                    return

                }

                override fun onFailure(code: Int, errorMessage: String?) {

                    AppSharedPref.setReturnCart(BaseActivity.context, false)
                    Prefs.putBoolean("is_return_edit", false)
                    return

                }
            },orderData.isReturn)
        }
        // Deletion is issued right after reverseStock is started, not from its callback.
        DataBaseController.getInstanse().deleteOrder(context, "" + orderData.orderId,
            object : DataBaseCallBack {
                override fun onSuccess(o: Any?, succeessMessage: String?) {
                    // The stored date and time are cleared once the deletion succeeds, unless an
                    // invoice edit still needs them.
                    if (!Prefs.getBoolean("is_edit_invoice", false)) {
                        Prefs.putString("edit_order_date", null)
                        Prefs.putString("edit_order_time", null)
                    }
                    PosApplication.requiredRefresh = true
                    // Records a ledger entry for the deleted order; no callback is supplied.
                    DataBaseController.getInstanse().createLegerForOrderDelete(context,orderData,null)

                    (context as BaseActivity?)?.requestDidFinish()
                    (context as Activity?)?.finish()
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    // On failure the stored date and time are cleared whether or not an edit is in
                    // progress, and the activity is closed.
                    Prefs.putString("edit_order_date", null)
                    Prefs.putString("edit_order_time", null)

                    (context as Activity).finish()
                }
            })

    }

    fun reverseCustomerCreditOnDeleteOrder(order: OrderEntity) {
        if (!order.isOrder) {
            if (!order.isReturn) {

            } else {

            }
        } else {

        }


    }

    fun doPayment(orderData: OrderEntity?) {


        // Stores today's date as accounting_date before opening the payment screen with the order.
        Prefs.putString("accounting_date", Helper.getCurrentDate())
        val intent = Intent(context, PaymentActivity::class.java)
        intent.putExtra("orderData", orderData)
        context.startActivity(intent)


    }

    fun createSaleOrder(orderData: OrderEntity?) {
        var cartData: CartModel? = null
        // These two writes happen before the edit check below, so they persist even when the
        // method returns early. A null order stores the string "null".
        Prefs.putString("RELATED_RECORD_ID", orderData?.orderId.toString());
        Prefs.putBoolean("KEY_IS_SALE_ORDER", false)
        if (Prefs.getBoolean("is_edit_sale_order", false)) {
            ToastHelper.showToast(context, context.getString(R.string.text_first_complete_edit))
            return
        }
        // Flips the passed order to an invoice in place, so the order JSON saved below has isOrder
        // false.
        orderData?.isOrder = false;
        AppSharedPref.setCartData(
            context,
            Helper.fromCartModelToString(if (orderData?.getCartData() != null) orderData.getCartData() else cartData)
        )
        AppSharedPref.setOrderData(context, Helper.fromOrderModelToString(orderData))

        AppSharedPref.setReturnCart(context, false)
        val intent = Intent(context, CartActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        context.startActivity(intent)
        (context as MainActivity).finish()

    }


}

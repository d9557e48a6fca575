/*
 * Runs the actions of the cart screen in a point-of-sale app: holding and clearing the cart,
 * adding items and changing their quantities, applying discounts, editing the customer and
 * salesman names, and sending the cart to checkout, to a saved sale order or to a printed receipt.
 * The cart exists twice: as a serialized CartModel in AppSharedPref and as the data object of the
 * screen's binding. Quantity and add methods change the binding's copy, then write it back to
 * AppSharedPref so other screens read the same cart. Prefs flags such as "is_edit_invoice",
 * "reset_cart" and "refresh_product" tell other screens which mode the cart is in and what to
 * refresh. Database work goes through DataBaseController with DataBaseCallBack callbacks, and the
 * follow-up UI steps run inside those callbacks.
 */
package com.lorvilia.mobikul.pos.handlers

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.Gson
import com.gartevel.pos.payments.PaymentActivity
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebReceiptPagePrintActivity
import com.lorvilia.mobikul.pos.constants.BundleConstants
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForDiscount
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForPriceEdit
import com.lorvilia.mobikul.pos.customviews.CustomDialogQtyInput
import com.lorvilia.mobikul.pos.databinding.ActivityCartBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.HoldCart
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.interfaces.PermissionCallBack
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.model.CashDrawerItems
import com.lorvilia.mobikul.pos.model.CashModel
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.format
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Many methods cast context to CartActivity, and the order methods cast it to BaseActivity, so
 * most of this class works only when it is created by the cart activity.
 */
class CartHandler {

    /**
     * autoCheckout adds one Payments entry on each call, and nothing in this class clears the
     * list, so entries pile up over the life of one handler.
     */
    var paymentsList: ArrayList<Payments>? = arrayListOf()
    /**
     * The host screen. Casts to CartActivity or BaseActivity throw ClassCastException when another
     * kind of Context is passed.
     */
    internal var context: Context
    /**
     * updateSaleOrder, createSaleOrder and autoCheckout each replace this and cashDrawerItemsList
     * with new, empty objects.
     */
    var cashDrawerItems: CashDrawerItems? = null
    var cashDrawerItemsList: List<CashDrawerItems>? = null
    private var tax = 0.0
    /**
     * Set only by resetPayments. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var df: DecimalFormat
    private val currencySymbol: String="";

    /**
     * Null when the context-only constructor was used. Then every method that dereferences
     * binding!! throws NullPointerException, and the binding?. calls do nothing.
     */
    private var binding: ActivityCartBinding? = null

    /**
     * Full constructor for the cart screen. The checkout, hold, discount and name-edit methods all
     * need this binding.
     */
    constructor(context: Context, binding: ActivityCartBinding?) {
        this.context = context
        this.binding = binding
    }

    /**
     * Leaves binding null. setCartQty hands an instance built this way to the quantity dialog.
     */
    constructor(context: Context) {
        this.context = context
    }

    /**
     * Saves the current cart as a HoldCart row, then clears the working cart on success. The hold
     * is refused while an invoice is being edited or a return is in progress.
     */
    fun holdCart(cartData: CartModel) {

        // Set before the guards below, so the flag stays true even when the hold is refused.
        Prefs.putBoolean("reset_cart",true);

        val isEdit = Prefs.getBoolean("is_edit_invoice", false)

        if (isEdit) {
            val message = context.getString(R.string.text_first_complete_edit)
            ToastHelper.showToast(context, message)
            return;
        }

        if (AppSharedPref.isReturnCart(context)) {
            ToastHelper.showToast(context, context.getString(R.string.text_complete_return_transaction), 1000)
            return
        }
        val cart = HoldCart()
        // A hold id is copied onto the new row only when cartData already has one. Otherwise the
        // field keeps HoldCart's default.
        cartData.holdCartId?.let {
            cart.holdCartId = it.toLong()
        }
        // The held cart is taken from the saved preferences, not from cartData. Only the hold id
        // and the quantity come from the argument, so the two copies must agree when this runs.
        cart.cartData = Helper.fromStringToCartModel(AppSharedPref.getCartData(context))
        cart.qty = cartData.totals.qty
        // Date pattern is day number, full English month name and two-digit year. Time is a
        // 12-hour clock with an AM/PM marker. Both use the device's current time.
        cart.date = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(Date())
        cart.time = "" + SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date())

        // The success path needs the two-argument constructor, because it rebinds through
        // binding!! after clearing the stored cart.
        DataBaseController.getInstanse().addHoldCart(context, cart, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                AppSharedPref.deleteCartData(context)
                // Once the stored cart is deleted the parse can return null. In that case the
                // screen is bound to a new, empty CartModel.
                binding!!.data = Helper.fromStringToCartModel(AppSharedPref.getCartData(context)) ?: CartModel()
                binding!!.visibility = false
                binding!!.delete.visibility = View.GONE
                SweetAlertBox.getInstance().showSuccessPopUp(context, context.getString(R.string.success), successMsg)
                ToastHelper.showToast(context, "" + successMsg, Toast.LENGTH_LONG)
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastHelper.showToast(context, "" + errorMsg, Toast.LENGTH_LONG)
            }
        })

    }

    /**
     * Clears the whole cart after the user confirms. It is blocked only when an invoice edit is
     * active and the cart still holds products.
     */
    fun deleteAll(data: CartModel) {

        val isEditing = Prefs.getBoolean("is_edit_invoice", false)
        Helper.fromStringToCartModel(AppSharedPref.getCartData(context))

        if (isEditing && (data.products?.size ?: 0) > 0)
        {
            val message = context.getString(R.string.text_first_complete_edit)
            ToastHelper.showToast(context, message)
            return;
        }
        // Cleared before the dialog appears, so pressing cancel still leaves the edit flag off.
        Prefs.putBoolean("is_edit_invoice", false)
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.warning))
                .setContentText(context.getString(R.string.text_clear_cart))
                .setConfirmText(context.resources.getString(R.string.yes))
                .setConfirmClickListener { sDialog ->
                    sDialog.cancel()
                    sDialog.dismiss()
                    // The confirm path removes the stored cart, the edit date and the reverse
                    // flag, then resets the transaction flags through Helper.
                    AppSharedPref.deleteCartData(context)
                    Prefs.putString("edit_order_date",null)

                    Prefs.putBoolean("isReverseDone",false)
                    Helper.resetAllTransactionsFlags(context)

                    Prefs.putBoolean("refresh_product", true)

                    // -1 when no hold id is stored. The delete below then runs with -1 as the id.
                    val holdId = Prefs.getLong("hold_cart_id", -1)
                    DataBaseController.getInstanse().deleteHoldCart(context, HoldCart().apply {
                        holdCartId = holdId
                    })

                    (context as CartActivity).recreate()
                }
                .setCancelText(context.resources.getString(R.string.subscription_prompt_cancel)).setCancelClickListener { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }.show()
    }

    /**
     * Confirm-and-clear without the extra resets in deleteAll. The flags and held carts stay as
     * they are, and setupCart rebuilds the screen from the now-empty stored cart.
     */
    fun delete() {
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.warning))
                .setContentText(context.getString(R.string.ask_for_deleting))
                .setConfirmText(context.resources.getString(R.string.yes))
                .setConfirmClickListener { sDialog ->
                    sDialog.cancel()
                    sDialog.dismiss()
                    Prefs.putBoolean("refresh_product", true)
                    AppSharedPref.deleteCartData(context)
                    (context as CartActivity).setupCart()
                }
                .setCancelText(context.resources.getString(R.string.no)).setCancelClickListener { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }.show()
    }

    /**
     * Sets the product-refresh flag, then leaves the removal to CartActivity.deleteIte. A null
     * product throws at data!!. addToCart also calls this to take a line out before putting it
     * back.
     */
    fun deleteCartItem(data: Product?) {
        Prefs.putBoolean("refresh_product", true)

        val activity = context as CartActivity
        activity.deleteIte(data!!)
    }

    /**
     * Builds an OrderEntity that is not stored anywhere, only to show a receipt preview of the
     * current cart.
     */
    fun print(cartData: CartModel?) {
        val orderEntity = OrderEntity()
        orderEntity.cartData = cartData
        orderEntity.date = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(Date())
        orderEntity.time = "" + SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date())
        // requestPermissions returns without waiting for the user's answer. The check below
        // therefore sees the permission state from before the answer, and the preview opens only
        // when write access was already granted.
        ActivityCompat.requestPermissions(context as BaseActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 666)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(context, WebReceiptPagePrintActivity::class.java)
            intent.putExtra("data", orderEntity)
            // false selects the receipt layout. printInvoiceTypeInvoice passes true for the
            // invoice layout.
            intent.putExtra("isInvoice", false)
            try {
                // The cart activity is finished only after the preview starts. If no activity can
                // handle the intent, the cart stays open and a toast is shown.
                context.startActivity(intent)
                (context as CartActivity).finish()
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
                ex.localizedMessage
                MCLog.d("Error", ex.localizedMessage)
                ToastHelper.showToast(context, context.getString(R.string.text_no_pdf_viewvwe), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Checks the cart and customer, then routes to a checkout. In restaurant mode a table is
     * needed, and quick checkout there saves the order at once through autoCheckout with no
     * payment screen. Outside restaurant mode, quick checkout opens PaymentActivity in
     * fast-billing mode and closes the cart. An invoice edit goes to PaymentActivity with isEdit.
     */
    fun proceedToCheckout(cartData: CartModel) {

        // Elvis binds tighter than ==, so this reads (size ?: 0) == 0. A null product list counts
        // as empty.
        if (cartData.products?.size ?: 0 == 0) {
            ToastHelper.showToast(context, context.getString(R.string.your_bag_is_empty))
            return
        }

        val isEdit = Prefs.getBoolean("is_edit_invoice", false)

        // The counter and the reset flag change before the customer check, so a checkout stopped
        // for a missing customer still counts.
        Prefs.putInt("checkout_count", Prefs.getInt("checkout_count", 0) + 1)
        Prefs.putBoolean("reset_cart",true);

        // An empty first name means no customer is chosen. The customer view is shaken to point
        // the user at it.
        if (cartData.customer.firstName.isEmpty()) {
            ToastHelper.showToast(context, context.getString(R.string.text_select_a_customer_first), 1)
            Helper.shake(context, binding!!.customerView)
        } else {
            val isTableEnable = AppSharedPref.getKeyResturentPosEnabled(context)
            if (isTableEnable) {
                if (cartData.tableNo != null && cartData.tableNo.isNotEmpty()) {


                     // The edit check comes before the quick-checkout switch, so an invoice edit
                     // always goes to the full payment screen.
                     if (isEdit) {
                        val intent = Intent(context, PaymentActivity::class.java)
                        intent.putExtra("cartData", cartData)
                        intent.putExtra("isEdit", true)

                        context.startActivity(intent)
                        return
                     }

                    if (binding!!.isQuickCheckout.isChecked) {

                        autoCheckout(cartData)

                    } else {
                        val intent = Intent(context, PaymentActivity::class.java)
                        intent.putExtra("cartData", cartData)
                        intent.putExtra("hasReturn", binding?.hasReturn)

                        context.startActivity(intent)
                    }


                } else
                    ToastHelper.showToast(context, context.getString(R.string.text_select_table), 1)
            } else {

                if (isEdit) {
                    val intent = Intent(context, PaymentActivity::class.java)
                    intent.putExtra("cartData", cartData)
                    intent.putExtra("isEdit", true)

                    context.startActivity(intent)
                    return
                }

                // Only this non-restaurant quick path finishes CartActivity. The restaurant path
                // calls autoCheckout, which prints and closes on its own success path.
                if (binding!!.isQuickCheckout.isChecked) {

                    val intent = Intent(context, PaymentActivity::class.java)
                    intent.putExtra("cartData", cartData)
                    intent.putExtra("hasReturn", false)
                    intent.putExtra("KEY_FAST_BILLING", true)

                    context.startActivity(intent)
                    (context as CartActivity).finish()
                } else {
                    val intent = Intent(context, PaymentActivity::class.java)
                    intent.putExtra("cartData", cartData)
                    intent.putExtra("hasReturn", binding?.hasReturn)

                    context.startActivity(intent)
                }


            }
        }
    }

    /**
     * Checkout used for the return flow. An empty cart here also clears the return flag and closes
     * the cart screen. There is no edit or table check, and fast billing is used only when quick
     * checkout is on and hasReturn is false.
     */
    fun proceedToCheckout(cartData: CartModel, hasReturn: Boolean) {

        if (cartData.products?.size ?: 0 == 0) {
            ToastHelper.showToast(context, context.getString(R.string.your_bag_is_empty))
            AppSharedPref.setReturnCart(context, false)
            (context as CartActivity).finish()
            return
        }
        Prefs.putInt("checkout_count", Prefs.getInt("checkout_count", 0) + 1)
        Prefs.putBoolean("reset_cart",true);

        if (cartData.customer.firstName.isEmpty()) {
            ToastHelper.showToast(context, context.getString(R.string.text_select_a_customer_first), 1)
            Helper.shake(context, binding!!.customerView)
        } else {

            // A return always goes to the full payment screen, even when quick checkout is on.
            if (binding!!.isQuickCheckout.isChecked && !hasReturn) {

                val intent = Intent(context, PaymentActivity::class.java)
                intent.putExtra("cartData", cartData)
                intent.putExtra("hasReturn", hasReturn)
                intent.putExtra("KEY_FAST_BILLING", true)

                context.startActivity(intent)
                (context as CartActivity).finish()
            } else {
                val intent = Intent(context, PaymentActivity::class.java)
                intent.putExtra("cartData", cartData)
                intent.putExtra("hasReturn", hasReturn)

                context.startActivity(intent)


            }


        }
    }

    /**
     * Return checkout that ignores the quick-checkout switch. After the empty-cart and customer
     * checks it always opens PaymentActivity with hasReturn set to true.
     */
    fun proceedToCheckoutReturn(cartData: CartModel) {
        if (cartData.products?.size ?: 0 == 0) {
            ToastHelper.showToast(context, context.getString(R.string.your_bag_is_empty))
            AppSharedPref.setReturnCart(context, false)
            (context as CartActivity).finish()
            return
        }
        Prefs.putInt("checkout_count", Prefs.getInt("checkout_count", 0) + 1)
        Prefs.putBoolean("reset_cart",true);

        if (cartData.customer.firstName.isEmpty()) {
            ToastHelper.showToast(context, context.getString(R.string.text_select_a_customer_first), 1)
            Helper.shake(context, binding!!.customerView)
        } else {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("cartData", cartData)
            intent.putExtra("hasReturn", true)

            context.startActivity(intent)

        }
    }

    /**
     * Saves the cart as a sale order without a payment screen. It updates the stored order while
     * an invoice edit is active, and creates a new one otherwise.
     */
    fun proceedToOrder(cartData: CartModel?) {
        if (cartData?.products?.size ?: 0 == 0) {
            ToastHelper.showToast(context, context.getString(R.string.your_bag_is_empty))
            return
        }
        val isEdit = Prefs.getBoolean("is_edit_invoice", false)
        // The !! cannot hit null here: a null cartData gives size ?: 0 == 0 above, which has
        // already returned.
        if (cartData!!.customer.firstName.isEmpty()) {
            ToastHelper.showToast(context, context.getString(R.string.text_select_a_customer_first), 1)
            Helper.shake(context, binding!!.customerView)
        } else {
            if (isEdit) {
                // The edit flag is cleared before the update starts, so it is off whether or not
                // the update succeeds.
                Prefs.putBoolean("is_edit_invoice",false)
                updateSaleOrder(cartData)
            } else {
                createSaleOrder(cartData)
            }
            // Unlike the checkout methods, the reset flag is set only after the customer check
            // passes.
            Prefs.putBoolean("reset_cart",true);
        }
    }

    /**
     * Looks up today's cash history, by device date. Only the failure callback acts: it asks
     * CartActivity for an opening balance. Success does nothing.
     */
    fun chackCashDrawer() {
        val sdf = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        val date = sdf.format(Date())


        DataBaseController.getInstanse().getCashHistoryByDate(context, date, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {}
            override fun onFailure(errorCode: Int, errorMsg: String) {
                val activity = context as CartActivity
                activity.openingBalance()
            }
        })
    }

    /**
     * Rewrites the stored OrderEntity with the current cart as a cash order paid in full, then
     * prints it as an invoice on success. AppSharedPref must hold order data, or the !! below
     * throws.
     */
    fun updateSaleOrder(cartData: CartModel) {

        SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        // Falls back to the current date when no accounting date is saved. The order is dated by
        // this value, not by today's date.
        val date = Prefs.getString("accounting_date", Helper.getCurrentDate());

        cashDrawerItemsList = ArrayList()
        cashDrawerItems = CashDrawerItems()
        val totals = cartData.totals
        // Changes the cart's own totals object, so cartData comes back marked as a cash payment.
        totals.paymenType = BundleConstants.PaymentType.CASH
        val cashData = CashModel()
        cashData.tableNo = cartData.tableNo
        // Total, collected cash and formatted values all come from the rounded total. For example,
        // a roundTotal of 45.5 is stored as collected 45.5. changeDue keeps CashModel's default.
        cashData.total = totals.roundTotal
        cashData.totalPurchaseCost = totals.totalPurchaseCost
        cashData.formatedTotal = totals.formatedRoundTotal
        cashData.collectedCash = cashData.total
        cashData.formattedCollectedCash = Helper.currencyFormater(cashData.collectedCash.toDouble(), context)
        cashData.formattedChangeDue = Helper.currencyFormater(cashData.changeDue.toDouble(), context)
        cashData.paymentType = totals.paymenType.toString()
        // The stored order keeps its identity and any fields not reassigned below. Only the cart,
        // table, cash, quantity, date, return flag, time and isOrder are replaced.
        var orderEntity: OrderEntity = Helper.fromStringToOrderModel(AppSharedPref.getOrderData(context))!!
        orderEntity.cartData = cartData
        orderEntity.dinnigTable = cartData.tableNo
        orderEntity.cashData = cashData
        orderEntity.qty = cartData.totals.qty
        SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        orderEntity.date = date
        // dateLong is the same accounting date, turned into a number by Helper.getLongFromDate.
        orderEntity.dateLong = Helper.getLongFromDate(date)
        // Marks the order as a return when the return-cart flag is on at save time.
        orderEntity.isReturn = AppSharedPref.isReturnCart(context)
        orderEntity.time = "" + SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date())
        orderEntity.isOrder = true

        // On success the stored cart is cleared before the invoice preview opens. On failure the
        // cart is left unchanged.
        DataBaseController.getInstanse().updateOrder(context as BaseActivity, orderEntity, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                AppSharedPref.deleteCartData(context)
                ToastHelper.showToast(context, successMsg, 1)
                printInvoiceTypeInvoice(orderEntity)
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastHelper.showToast(context, errorMsg, 1)
            }
        })
    }

    /**
     * Same cash-in-full order as updateSaleOrder, but built on a new OrderEntity and passed to
     * generateOrder. The follow-up work is done by CreateSaleOrderCallback, which gets the entity
     * and this handler.
     */
    fun createSaleOrder(cartData: CartModel) {
        SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        val date = Prefs.getString("accounting_date", Helper.getCurrentDate());


        cashDrawerItemsList = ArrayList()
        cashDrawerItems = CashDrawerItems()
        val totals = cartData.totals
        totals.paymenType = BundleConstants.PaymentType.CASH
        val cashData = CashModel()
        cashData.tableNo = cartData.tableNo
        cashData.total = totals.roundTotal
        cashData.totalPurchaseCost = totals.totalPurchaseCost
        cashData.formatedTotal = totals.formatedRoundTotal
        cashData.collectedCash = cashData.total
        cashData.formattedCollectedCash = Helper.currencyFormater(cashData.collectedCash.toDouble(), context)
        cashData.formattedChangeDue = Helper.currencyFormater(cashData.changeDue.toDouble(), context)
        cashData.paymentType = totals.paymenType.toString()
        // A new entity carries no stored order id. Only the fields set below are filled.
        val orderEntity = OrderEntity()
        orderEntity.cartData = cartData
        orderEntity.dinnigTable = cartData.tableNo
        orderEntity.cashData = cashData
        orderEntity.qty = cartData.totals.qty
        SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        orderEntity.date = date
        orderEntity.dateLong = Helper.getLongFromDate(date)
        orderEntity.isReturn = AppSharedPref.isReturnCart(context)
        orderEntity.time = "" + SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date())
        orderEntity.isOrder = true

        DataBaseController.getInstanse().generateOrder(context as BaseActivity, orderEntity, CreateSaleOrderCallback(orderEntity, this))
    }

    /**
     * One-step cash checkout: it builds the cash data, one Payments entry and a PaymentsRecord,
     * then generates the order. The amount paid equals the rounded total.
     */
    fun autoCheckout(cartData: CartModel) {
        SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        val date = Prefs.getString("accounting_date", Helper.getCurrentDate());


        // Only a failure acts, by prompting for an opening balance. The lookup is asynchronous,
        // and the order below is built without waiting for it.
        DataBaseController.getInstanse().getCashHistoryByDate(context, date, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {}
            override fun onFailure(errorCode: Int, errorMsg: String) {
                val activity = context as CartActivity
                activity.openingBalance()
            }
        })
        cashDrawerItemsList = ArrayList()
        cashDrawerItems = CashDrawerItems()
        val totals = cartData.totals
        totals.paymenType = BundleConstants.PaymentType.CASH
        val cashData = CashModel()
        cashData.tableNo = cartData.tableNo
        cashData.total = totals.roundTotal
        cashData.totalPurchaseCost = totals.totalPurchaseCost
        cashData.formatedTotal = totals.formatedRoundTotal
        cashData.collectedCash = cashData.total
        cashData.formattedCollectedCash = Helper.currencyFormater(cashData.collectedCash.toDouble(), context)
        cashData.formattedChangeDue = Helper.currencyFormater(cashData.changeDue.toDouble(), context)
        cashData.paymentType = totals.paymenType.toString()


        // One database lookup runs per cart product. Success only logs the name, and each failure
        // shows its own toast. The results do not affect the order.
        for (product: Product in cartData.products) {
            DataBaseController.getInstanse().getProductByPid(context, "" + product.pId, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    MCLog.d(ContentValues.TAG, "autoCheckout: " + product.productName)
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastHelper.showToast(context, errorMsg, 1)
                }
            })
        }
        PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")
        val orderEntity = OrderEntity()
        orderEntity.cartData = cartData
        orderEntity.dinnigTable = cartData.tableNo
        orderEntity.cashData = cashData
        MCLog.d("ContentValues", "onCreate: " + cartData.totals.formatedSubTotal)
        orderEntity.qty = cartData.totals.qty
        SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        orderEntity.date = date
        orderEntity.dateLong = Helper.getLongFromDate(date)
        orderEntity.isReturn = AppSharedPref.isReturnCart(context)
        orderEntity.time = "" + SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date())
        // The record uses the same accounting-date fallback as the order. Its dateLong is taken
        // from that date string.
        var paymentsRecord:PaymentsRecord? =PaymentsRecord()
        paymentsRecord?.date=Prefs.getString("accounting_date", Helper.getCurrentDate());
        paymentsRecord?.dateLong=Helper.getLongFromDate(paymentsRecord?.date!!)
        // Null when the cart customer or its id is null.
        paymentsRecord?.customerId = orderEntity.cartData.customer?.customerId?.toString()

        // The default payment type, if exactly one is marked as default
        val paymentType =PosApplication.paymentTypes?.filter {
            it.isDefault
        }?.singleOrNull()

        // With no single default type, typeId falls back to "0" and the type name to "Cash".
        val payment = Payments()

        payment.date=Prefs.getString("accounting_date", Helper.getCurrentDate());
        payment.dateLong= Helper.getLongFromDate(paymentsRecord?.date!!);

        // Paid amount and collected cash both equal the full rounded total, so the due amount
        // below is zero.
        payment.paidAmount =cashData.collectedCash

        payment.cashCollected= cashData.collectedCash
        payment.dueAmount= "0.0"
        payment.typeId = (paymentType?.typeId ?: 0L).toString()
        payment.type=paymentType?.type?:"Cash"
        // Added to the handler-wide list, which this method does not reset.
        paymentsList?.add(payment)

        // Paid and bill amounts come from the same roundTotal, so the record shows the bill fully
        // settled.
        paymentsRecord?.setPaidAmount(payment.paidAmount)
        paymentsRecord?.setBillAmount(orderEntity?.cartData?.totals?.roundTotal)
         // The saved order gets its payment record and ledger entry, then the invoice is printed.
         DataBaseController.getInstanse().generateOrder(context as BaseActivity, orderEntity,
             AutoCheckoutSaleCallback(orderEntity, this, Ref.ObjectRef<PaymentsRecord?>().apply { element = paymentsRecord }))
    }

    /**
     * Forwards the products to updateStockQty with the flag pair (!isRetur, isRetur), so the
     * default call passes (true, false). The result goes to the optional callback, and with no
     * callback the outcome is dropped.
     */
    fun reverseStock(cartData: CartModel, callback: DataBaseCallBack? = null, isRetur: Boolean = false) {
            DataBaseController.getInstanse().updateStockQty(context, cartData.products, !isRetur,isRetur, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    callback?.onSuccess(responseData, successMsg)
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    callback?.onFailure(errorCode, errorMsg)
                }
            })
    }

    /**
     * Prepares df, starts an asynchronous delete of the sale ledger entry for the order, and asks
     * for the order's payment record.
     */
    fun resetPayments(orderEntity: OrderEntity) {
        // Built from the English number instance and the app's number_format pattern. The string
        // is read through the static BaseActivity.context.
        df = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        df.applyPattern(BaseActivity.context.getString(R.string.number_format))
        var prevPaymentRecord: PaymentsRecord? = null

        DataBaseController.getInstanse().deleteLedgerEntryAsync(context as BaseActivity,orderEntity.orderId.toString(),MCLedgerTypes.SALE_ENTRY.toString())
        // A null order id is sent here as the text -99. The ledger delete above uses the id's
        // toString as it is.
        DataBaseController.getInstanse().getPaymentRecordsByInvoice(context, orderEntity.orderId?.toString() ?: "-99", object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                prevPaymentRecord = responseData as? PaymentsRecord
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                MCLog.d("Error", errorMsg)
            }
        });
        Prefs.getString("edit_order_date",null);

    }

    /**
     * Opens the receipt preview once Helper.checkPermissions reports success, then closes the
     * cart. onFailed is empty, so a denied permission leaves the screen as it was.
     */
    fun printInvoice(orderData: OrderEntity?) {
        Helper.checkPermissions(context, object : PermissionCallBack {
            override fun onSuccess() {

                // isInvoice false gives the receipt layout. This differs from
                // printInvoiceTypeInvoice only in that flag.
                val intent = Intent(context, WebReceiptPagePrintActivity::class.java)
                intent.putExtra("data", orderData)
                intent.putExtra("isInvoice", false)
                try {
                    context.startActivity(intent)
                    (context as CartActivity).finish()
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                    ex.localizedMessage
                    MCLog.d("Error", ex.localizedMessage)
                    ToastHelper.showToast(context, context.getString(R.string.text_no_pdf_viewvwe), Toast.LENGTH_SHORT)
                }
            }

            override fun onFailed() {

            }
        })

    }

    /**
     * Invoice-layout version of printInvoice. updateSaleOrder calls it after a successful update.
     */
    fun printInvoiceTypeInvoice(orderData: OrderEntity?) {
        Helper.checkPermissions(context, object : PermissionCallBack {
            override fun onSuccess() {

                val intent = Intent(context, WebReceiptPagePrintActivity::class.java)
                intent.putExtra("data", orderData)
                intent.putExtra("isInvoice", true)
                try {
                    context.startActivity(intent)
                    (context as CartActivity).finish()
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                    ex.localizedMessage
                    MCLog.d("Error", ex.localizedMessage)
                    ToastHelper.showToast(context, context.getString(R.string.text_no_pdf_viewvwe), Toast.LENGTH_SHORT)
                }
            }

            override fun onFailed() {

            }
        })

    }


    /**
     * Adds one unit and then updates the totals through updateCart. Quantities are stored as
     * strings such as "2.0", and both cartQty and returnCartQty must be non-null in either mode
     * because of the !! calls.
     */
    fun increaseQuantity(product: Product) {

        val qty: Double = product.cartQty!!.toDouble()
        val qty2: Double = product.returnCartQty!!.toDouble()
        // The return flag is read through the static BaseActivity.context, not this handler's
        // context.
        if (AppSharedPref.isReturnCart(BaseActivity.context)) {
            // A return can grow only up to the sold quantity. With cartQty "3.0" and returnCartQty
            // "2.0", this press makes it "3.0" and the next press is refused.
            if (qty2 < qty) {
                product.returnCartQty = "" + (qty2 + 1)
                updateCart(product, true)
            } else {
                ToastHelper.showToast(context, context.getString(R.string.text_cant_increase_qty), 1)
            }
        } else {
            // Tracked stock is capped at product.quantity. With quantity "5" and cartQty "5.0" the
            // press is refused. Untracked items have no upper limit.
            if (product.isTrackInventory) {
                if (qty < product.quantity!!.toDouble()) {

                    product.cartQty = "" + (qty + 1)
                    updateCart(product, true)
                } else {
                    ToastHelper.showToast(context, context.getString(R.string.text_cant_increase_qty), 1)
                }
            } else {

                product.cartQty = "" + (qty + 1)
                updateCart(product, true)
            }
        }

    }

    /**
     * Removes one unit, with a floor of 1 in both modes. "2.0" becomes "1.0", and a further press
     * only shows a toast, so taking an item out needs deleteCartItem.
     */
    fun decreaseQuantity(product: Product) {

        val qty: Double = product.cartQty!!.toDouble()
        val qty2: Double = product.returnCartQty!!.toDouble()
        if (AppSharedPref.isReturnCart(BaseActivity.context)) {
            if (qty2 > 1) {
                product.returnCartQty = "" + (qty2 - 1)
                updateCart(product, false)
            } else {
                ToastHelper.showToast(context, context.getString(R.string.text_cant_deacrease_qty), 1)
            }
        } else {
            if (qty > 1) {

                product.cartQty = "" + (qty - 1)
                updateCart(product, false)
            } else {
                ToastHelper.showToast(context, context.getString(R.string.text_cant_deacrease_qty), 1)
            }
        }
    }

    /**
     * The dialog handles the discount itself. This method only shows it and then sets its window
     * to full width and content height.
     */
    fun applyDiscount(product: Product, cartData: CartModel) {
        val dialog = CustomDialogClassForDiscount(context, product, cartData)
        dialog.show()
        val window = dialog.window

        // The window is read after show(), and the !! assumes the dialog has one by then.
        val wlp = window!!.attributes
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
    }

    /**
     * Returns at once on a null cart. A null product throws at product!!.
     */
    fun setCartQty(product: Product?, cartData: CartModel?) {
        if (cartData == null) return
        // The dialog gets a new handler made with the context-only constructor. Its binding is
        // null, so its binding!! paths throw, while addToCart and updateCart read the cart from
        // the activity's binding instead.
        val dialog = CustomDialogQtyInput(context,
                product!!, cartData, CartHandler(context)
        )
        dialog.show()
        val window = dialog.window

        val wlp = window!!.attributes
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
    }

    /**
     * Same sizing as applyDiscount, for the price-edit dialog. Here null product or cart values
     * are passed on unchecked.
     */
    fun applyNewPrice(product: Product?, cartData: CartModel?) {
        val dialog = CustomDialogClassForPriceEdit(context, product, cartData)
        dialog.show()
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
    }

    /**
     * Applies a one-unit quantity change to one product. It recomputes that line's subtotal, then
     * moves the cart totals by one unit's price, cost and tax instead of summing every line again.
     */
    private fun updateCart(product: Product, isIncrease: Boolean) {
        var productSubTotal: Double
        val purchaseCost: Double
        var productTax: Double

        // In return mode the line uses the returned quantity instead of the sold quantity.
        var qty: Double = product.cartQty!!.toDouble()
        if (AppSharedPref.isReturnCart(BaseActivity.context)) {
            qty = product.returnCartQty!!.toDouble()

        }

        purchaseCost = product.purchaseCost!!.toDouble()

        // Unit price is the special price when one is set, otherwise the regular price. An
        // empty-string price throws NumberFormatException.
        productSubTotal = if (product.specialPrice!!.isEmpty()) {
            Helper.currencyConverter(product.price!!.toDouble(), context)
            product.price!!.toDouble()
        } else {
            Helper.currencyConverter(product.specialPrice!!.toDouble(), context)
            product.specialPrice!!.toDouble()
        }
        // Each selected value of a non-text option with a non-empty price adds to the unit price.
        // For example, price 10 with option values of 2 and 1.5 gives 13.5.
        for (i in product.options.indices) {
            if (!product.options[i]!!.type.equals("text", ignoreCase = true) && !product.options[i]!!.type.equals("textarea", ignoreCase = true)) {
                for (optionValue in product.options[i]!!.optionValues!!) {
                    if (optionValue.isAddToCart) {
                        if (optionValue.optionValuePrice!!.isNotEmpty()) {
                            optionValue.optionValuePrice!!.toDouble()
                            productSubTotal += optionValue.optionValuePrice!!.toDouble()
                        }
                    }
                }
            }
        }
        // Tax already included in the price is taken out of the unit price
        productTax = 0.0
        // Tax is taken out only for inclusive pricing. For exclusive items productTax stays 0 and
        // the full unit price is used.
        if (product.isTaxableGoodsApplied) {
            if (product.productTax != null && product.productTax.toString().isNotEmpty() && product.isInclusive) {
                if (product.productTax!!.type!!.contains("%")) {
                    val taxRate: Double = product.productTax!!
                            .taxRate!!.toDouble()
                    // Takes the tax share out of a tax-inclusive amount. At a 10% rate on 13.5
                    // this is 10 / 110 × 13.5 ≈ 1.227, which leaves ≈ 12.273.
                    productTax = taxRate / (100 + taxRate) * productSubTotal
                } else {
                    val taxRate: Double = product.productTax!!
                            .taxRate!!.toDouble()
                    productTax = Helper.currencyConverter(taxRate, context)
                }
            }
        }

        val df3 = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        df3.applyPattern(Helper.getPattern(PosApplication.getInstance()))
        df3.roundingMode = RoundingMode.HALF_EVEN
        if (Prefs.getBoolean("is_3d", false)) {
            df3.applyPattern(Helper.getPattern(PosApplication.getInstance()))
        }
        // Per-unit price without tax. It is both the step added to or removed from the subtotal
        // and the base passed to calculateTax.
        val price = productSubTotal - productTax

        // Return carts show their subtotal and totals with a leading minus sign.
        var minus = ""
        if (AppSharedPref.isReturnCart(context)) {
            minus = "-"
        }

        // Line subtotal is quantity × net unit price. For example, 3 × 12.273 ≈ 36.82.
        product.cartProductSubtotal = "" + qty * price
        product.formattedCartProductSubtotal = Helper.currencyFormater(Helper.currencyConverter(product.cartProductSubtotal!!.toDouble(), context), context)


        // The product must already be in the cart. With no match, index ends equal to the list
        // size and removeAt throws IndexOutOfBoundsException.
        var index = 0

        MCLog.d(ContentValues.TAG, "updateCart: " + product.cartQty)
        MCLog.d(ContentValues.TAG, "updateCart: " + product.formattedCartProductSubtotal)

        // Reads the cart from the activity's binding, not this handler's binding, so this also
        // works from a context-only handler.
        val cartData = (context as CartActivity).binding!!.data!!
        for (it in cartData.products!!) {
            if (product.pId == it.pId) {
                if (Gson().toJson(product.options).equals(Gson().toJson(it.options), ignoreCase = true)) {
                    break
                }
            }
            index++
        }
        // The updated product takes the matched slot, which keeps the line order.
        cartData.products!!.removeAt(index)
        cartData.products!!.add(index, product)

        // The totals move by exactly one unit, so this assumes the line quantity changed by 1.
        val qty2: Double = cartData.totals!!.qty!!.toDouble()
        if (isIncrease) {
            cartData.totals!!.subTotal = (cartData.totals!!.subTotal!!.toDouble() + price).toString()
            cartData.totals!!.totalPurchaseCost = (cartData.totals!!.totalPurchaseCost!!.toDouble() + purchaseCost).toString()
            cartData.totals!!.qty = (qty2 + 1).toString()
            // Tax here comes from calculateTax on the net price. At 10% on 12.273 that adds about
            // 1.227 per unit.
            cartData.totals!!.tax = "" + (cartData.totals!!.tax!!.toDouble() + calculateTax(product, price)
                    .toDouble())
        } else {
            cartData.totals!!.subTotal = (cartData.totals!!.subTotal!!.toDouble() - price).toString()
            cartData.totals!!.totalPurchaseCost = (cartData.totals!!.totalPurchaseCost!!.toDouble() - purchaseCost).toString()
            cartData.totals!!.qty = (qty2 - 1).toString()
            cartData.totals!!.tax = "" + (cartData.totals!!.tax!!.toDouble() - calculateTax(product, price)
                    .toDouble())
        }
        // A quantity change removes the line's product discount: it is taken off the cart's
        // product-discount total and reset to zero.
        cartData.totals!!.totalDiscountByProduct = cartData.totals!!.totalDiscountByProduct - product.discount
        product.discount = 0f
        product.formattedDiscount = "0.0"


        // totals.discount must parse as a number at this point. An empty string throws
        // NumberFormatException.
        val grandTotal = Helper.currencyConverter(cartData.totals!!.subTotal.toDouble(), context) +
                cartData.totals!!.tax!!.toDouble() - cartData.totals!!.discount!!.toDouble() - cartData.totals!!.totalDiscountByProduct
        // Grand and round totals get the same formatted value. No separate rounding step is
        // applied.
        cartData.totals?.grandTotal = format(grandTotal)
        cartData.totals?.roundTotal = format(grandTotal)

        cartData.totals?.formatedSubTotal = minus + Helper.currencyFormater(Helper.currencyConverter(cartData.totals!!.subTotal.toDouble(), context), context)
        cartData.totals?.formatedTax = Helper.currencyFormater(cartData.totals!!.tax!!.toDouble(), context)
        cartData.totals?.formatedGrandTotal = minus + format(grandTotal)
        cartData.totals?.formatedRoundTotal = minus + format(grandTotal)
        cartData.totalQty = cartData.totalQty
        binding?.data = cartData
        binding?.tvTotalQty?.text = cartData.totalQty
        binding?.notifyChange()
        // Saved so that setupCart and other screens read the changed cart.
        AppSharedPref.setCartData(context, Helper.fromCartModelToString(cartData))
        rereshCartSummary(cartData);
    }

    /**
     * Writes the summary labels as "<currencyCode> <value>". A null cart field shows as the text
     * "null" through string templates.
     */
    private fun rereshCartSummary(cartData: CartModel?) {

        // A null binding skips every label, so context-only handlers change no UI here.
        binding?. let {
            it.tvTotalQty?.text = cartData?.totalQty
                    binding?.tvTotalItems?.text = cartData?.products?.size?.toString()
                    binding?.tvSubtotal?.text = "${cartData?.currencyCode} ${cartData?.totals?.formatedSubTotal}"
                    binding?.tvRoundTotal?.text = "${cartData?.currencyCode} ${cartData?.totals?.formatedRoundTotal}"
                    binding?.tvTax?.text = "${cartData?.currencyCode} ${cartData?.totals?.formatedTax}"
                    binding?.tvDiscountValue?.text = "${cartData?.currencyCode} ${cartData?.totals?.formatedDiscount}"
                    binding?.tvDiscountitemsValue?.text = "${cartData?.currencyCode} ${cartData?.totals?.totalDiscountByProduct?.toString()?.format()}"

            // The total label shows the model's displayTotal, not the round or grand total
            // strings.
            val data = "${cartData?.currencyCode} ${cartData?.displayTotal}"
            binding?.tvTotal?.text = data;

            binding?.tvSubtotal?.postInvalidate()
            binding?.tvTotal?.postInvalidate()

        }
    }


    /**
     * Sets the product's cart quantity to newqty rather than adding to it. The line is taken out,
     * rebuilt at its old position, and then every cart total except qty is recomputed from all
     * lines.
     */
    fun addToCart(product: Product, newqty: Double) {
        if (product.isTrackInventory) {
            // Tracked items are refused once the requested quantity exceeds the stock
            // quantity.
            if (newqty > product.quantity!!.toDouble()) {
                ToastHelper.showToast(context, context.getString(R.string.text_cant_increase_qty), 1)
                return
            }
        }


        // Changed to false only when the product still matches a cart line after deleteCartItem.
        var add = true
        // Position of the same product (same options) in the current cart
        val trueItem = (context as CartActivity).binding!!.data?.products?.withIndex()?.filter {
            product.pId == it.value.pId && Gson().toJson(product.options).equals(Gson().toJson(it.value.options), ignoreCase = true)
        }?.firstOrNull()
        product.cartQty?.toDouble()
        // Runs after the position is recorded, so trueItem still refers to where the line was
        // before removal.
        deleteCartItem(product)


        // Totals are read from the activity's binding after the removal above.
        val cartData = (context as CartActivity).binding!!.data!!
        val productsubtotal: Double = cartData.totals!!.subTotal!!.toDouble()
        val purhasecosttotal: Double = cartData.totals!!.totalPurchaseCost!!.toDouble()
        val qtyaddedt: Double = cartData.totals!!.qty!!.toDouble()
        // Every failure inside, such as a NumberFormatException from a blank price or an NPE from
        // !!, is caught below. The line removed by deleteCartItem may then not be put back.
        try {
            var productSubTotal: Double
            // Same price rule as updateCart: the special price wins, plus the prices of selected
            // non-text options.
            if (product.specialPrice!!.isEmpty()) {
                Helper.currencyConverter(product.price!!.toDouble(), context)
                productSubTotal = product.price!!.toDouble()

            } else {
                val speacial: Double = Helper.currencyConverter(product.specialPrice!!.toDouble(), context)
                product.formattedSpecialPrice = "" + Helper.currencyFormater(speacial, context)
                productSubTotal = product.specialPrice!!.toDouble()
            }
            for (i in product.options.indices) {
                if (!product.options[i]!!.type.equals("text", ignoreCase = true) && !product.options[i]!!.type.equals("textarea", ignoreCase = true)) {
                    for (optionValue in product.options[i]!!.optionValues!!) {
                        if (optionValue.isAddToCart) {
                            if (optionValue.optionValuePrice!!.isNotEmpty()) {
                                Helper.currencyConverter(optionValue.optionValuePrice!!.toDouble(), context)
                                productSubTotal += optionValue.optionValuePrice!!.toDouble()
                            }
                        }
                    }
                }
            }
            var productTax: Double
            productTax = 0.0
            if (product.isTaxableGoodsApplied) {
                if (product.productTax != null && product.productTax.toString().isNotEmpty() && product.isInclusive) {
                    if (product.productTax!!.type!!.contains("%")) {
                        val taxRate: Double = product.productTax!!
                                .taxRate!!.toDouble()
                        productTax = taxRate / (100 + taxRate) * productSubTotal
                    } else {
                        val taxRate: Double = product.productTax!!
                                .taxRate!!.toDouble()
                        productTax = Helper.currencyConverter(taxRate, context)
                    }
                }
            }


            // The same DecimalFormat object is reused as df5 in the loop below. Reapplying the
            // same pattern there does not change its output.
            val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
            val df3 = numberFormat as DecimalFormat
            df3.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            df3.roundingMode = RoundingMode.HALF_EVEN
            if (Prefs.getBoolean("is_3d", false)) {
                df3.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            }
            // The tax is rounded by the app's number pattern before it is subtracted. With unit 20
            // and inclusive 5%, tax ≈ 0.952 rounds to 0.95 under a two-decimal pattern, and 2
            // units give (20 − 0.95) × 2 = 38.1.
            var totalsubtotal = (productSubTotal - df3.format(productTax).toDouble()) * newqty
            val purhasecost = product.purchaseCost!!.toDouble()
            product.formattedPrice = "" + Helper.currencyFormater(Helper.currencyConverter(product.price!!.toDouble(), context), context)
            if (cartData.products!!.size == 0) {
                product.cartProductSubtotal = "" + totalsubtotal
            }
            if (product.cartQty.equals("0.0", ignoreCase = true)) {
                product.cartQty = "" + 1.0
            }
            // The requested quantity replaces whatever cartQty the product had.
            product.cartQty = "" + newqty
            product.cartProductSubtotal = "" + totalsubtotal
            // Starts at -1 so that, after the increment at the top of each loop, index matches the
            // current item.
            var index = -1
            for (productItem in cartData.products!!) {
                index++
                if (product.pId == productItem.pId) {
                    if (Gson().toJson(product.options)
                                    .equals(Gson().toJson(productItem.options), ignoreCase = true)) {
                        product.cartQty = "" + newqty

                        product.cartProductSubtotal = "" + totalsubtotal
                        add = false
                        break
                    }
                }
                product.cartProductSubtotal = "" + totalsubtotal
            }
            product.formattedCartProductSubtotal = Helper.currencyFormater(Helper.currencyConverter(product.cartProductSubtotal!!.toDouble(), context), context)


            // A line that still matches is replaced in place.
            if (!add) {
                cartData.products!!.removeAt(index)
                cartData.products!!.add(index, product)

            }
            // The product is also inserted at its recorded position, or at the front when it was
            // not in the cart before.
            cartData.products?.add(trueItem?.index ?: 0, product)
            if (product.isTaxableGoodsApplied) {

                if (product.productTax != null && product.productTax.toString().isNotEmpty()) {


                    if (product.productTax!!.type != null) {
                        if (product.productTax!!.type!!.contains("%")) {
                            val taxRate: Double = product.productTax!!
                                    .taxRate!!.toDouble()
                        } else {
                            val taxRate: Double = product.productTax!!
                                    .taxRate!!.toDouble()
                        }
                    } else {
                        val taxRate: Double = product.productTax!!
                                .taxRate!!.toDouble()
                    }
                }


            }


            // Recalculate the cart totals from every product in the cart
            var tax = 0.0
            var strSubTotal = 0.0
            var purchaseCostTotal = 0.0
            // Each line gets the same price and inclusive-tax rules as above, with the tax rounded
            // per unit. For example, lines of 38.1 net plus 1.9 tax and 10 net plus 0 tax give a
            // subtotal of 48.1 and tax of 1.9.
            for (productItem in cartData.products!!) {
                val itemQty: Double = productItem.cartQty!!.toDouble()
                var itemSubTotal: Double
                if (productItem.specialPrice!!.isEmpty()) {
                    Helper.currencyConverter(productItem.price!!.toDouble(), context)
                    itemSubTotal = productItem.price!!.toDouble()

                } else {
                    val speacial: Double = Helper.currencyConverter(productItem.specialPrice!!.toDouble(), context)
                    productItem.formattedSpecialPrice = "" + Helper.currencyFormater(speacial, context)
                    itemSubTotal = productItem.specialPrice!!.toDouble()
                }
                for (i in productItem.options.indices) {
                    if (!productItem.options[i]!!.type.equals("text", ignoreCase = true)
                            && !productItem.options[i]!!.type.equals("textarea", ignoreCase = true)) {
                        for (optionValue in productItem.options[i]!!.optionValues!!) {
                            if (optionValue.isAddToCart) {
                                if (optionValue.optionValuePrice!!.isNotEmpty()) {
                                    Helper.currencyConverter(optionValue.optionValuePrice!!.toDouble(), context)
                                    itemSubTotal += optionValue.optionValuePrice!!
                                            .toDouble()
                                }
                            }
                        }
                    }
                }

                // Only inclusive taxable items add tax here. Exclusive tax is not part of these
                // totals.
                var itemTax = 0.0
                if (productItem.isTaxableGoodsApplied) {
                    if (productItem.productTax != null
                            && productItem.productTax.toString().isNotEmpty() && productItem.isInclusive) {
                        if (productItem.productTax!!.type!!.contains("%")) {
                            val taxRate: Double = productItem.productTax!!
                                    .taxRate!!.toDouble()
                            itemTax = taxRate / (100 + taxRate) * itemSubTotal
                        } else {
                            val taxRate: Double = productItem.productTax!!
                                    .taxRate!!.toDouble()
                            itemTax = Helper.currencyConverter(taxRate, context)
                        }
                    }
                }

                // This is a cast of numberFormat, not a copy, so it is the same object as df3.
                val df5 = numberFormat as DecimalFormat
                df5.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                df5.roundingMode = RoundingMode.HALF_EVEN
                if (Prefs.getBoolean("is_3d", false)) {
                    df5.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                }
                // Rounding to the pattern before multiplying keeps the line tax equal to the unit
                // tax as shown, times the quantity.
                val roundedTax = df5.format(itemTax).toDouble()
                strSubTotal += (itemSubTotal - roundedTax) * itemQty
                purchaseCostTotal += productItem.purchaseCost!!.toDouble() * itemQty
                tax += roundedTax * itemQty
            }

            // The custom discount is subtracted from the grand total, and it must parse as a
            // number.
            cartData.totals?.tax = "" + tax
            cartData.totals?.grandTotal = "" + (strSubTotal + tax - cartData.totals!!.discount!!.toDouble())
            cartData.totals?.subTotal = "" + strSubTotal
            cartData.totals?.totalPurchaseCost = "" + purchaseCostTotal
            val grandTotal = strSubTotal + tax - cartData.totals!!.discount!!.toDouble()
            // Quantity is not recomputed from the lines. newqty is added to the stored total that
            // was left after deleteCartItem.
            cartData.totals?.qty = "" + (cartData.totals!!.qty!!.toDouble() + newqty)
            cartData.totals?.grandTotal = "" + df3.format(grandTotal)
            cartData.totals?.roundTotal = "" + df3.format(grandTotal)
            cartData.totals?.formatedSubTotal = Helper.currencyFormater(Helper.currencyConverter(df3.format(strSubTotal).toDouble(), context), context)
            cartData.totals?.formatedTax = Helper.currencyFormater(cartData.totals!!.tax!!.toDouble(), context)
            cartData.totals?.formatedGrandTotal = Helper.currencyFormater(df3.format(grandTotal).toDouble(), context)
            cartData.totals?.formatedRoundTotal = Helper.currencyFormater(df3.format(grandTotal).toDouble(), context)
            // An order number is taken from AppSharedPref only once, when the cart has none. Later
            // adds keep it.
            if (cartData.oderNumber == null) {
                cartData.oderNumber = AppSharedPref.getNextOrderNumber(context)
            }
            // Saved before the toast, and also copied into MainActivity's home binding when that
            // activity hosts the handler.
            AppSharedPref.setCartData(context, Helper.fromCartModelToString(cartData))
            (context as? MainActivity)?.home?.binding?.cartData = cartData
            ToastHelper.showToast(context, product.productName + " is added to cart.", Toast.LENGTH_SHORT)


        } catch (e: Exception) {
            // The error is only logged. No toast tells the user the add failed.
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
        }
    }

    /**
     * Opens the customer picker with the current customer. It is started for result with request
     * code 2, so the choice arrives in CartActivity's onActivityResult with that code.
     */
    fun selectCustomer(customer: Customer?) {
        val intent = Intent(context, CustomerActivity::class.java)
        intent.putExtra("choose_customer", "")
        intent.putExtra("customer", customer)
        (context as CartActivity).startActivityForResult(intent, 2)
    }

    /**
     * Swaps the customer label for an editable field filled with "first last". changeCustomerName
     * reverses this swap.
     */
    fun enableCustomerNameEdit(customer: Customer) {
        binding!!.chanageName.visibility = View.GONE
        binding!!.newCustomName.setText(customer.firstName + " " + customer.lastName)
        binding!!.editCustomerNameLayout.visibility = View.VISIBLE
        binding!!.customer.visibility = View.GONE
    }

    fun enableSaleManEdit(salesman: String?) {
        binding!!.changeSalesManName.visibility = View.GONE
        binding!!.newSalesManName.setText(salesman)
        binding!!.editSalesManLayout.visibility = View.VISIBLE
        binding!!.salesMan.visibility = View.GONE
    }

    /**
     * Parses the edited name into the cart's customer, saves the cart, and adds the customer to
     * the database when auto-save is checked.
     */
    fun changeCustomerName() {
        binding!!.chanageName.visibility = View.VISIBLE
        // Splits on single spaces. Exactly two parts become first and last name: "Walk In" gives
        // "Walk" and "In". Any other count puts the whole text in firstName and sets lastName to
        // one space.
        val split = binding!!.newCustomName.text.toString().split(" ")
        val cartData = binding!!.data
        val customer = cartData!!.customer
        if (split.size == 2) {
            customer.firstName = split[0]
            customer.lastName = split[1]
        } else {
            customer.firstName = binding!!.newCustomName.text.toString()
            customer.lastName = " "
        }
        // Contact number and address are overwritten with a single space, so an edited name drops
        // the chosen customer's details.
        customer.contactNumber = " "
        customer.addressLine = " "
        binding!!.data!!.customer=customer;
        // Saved before the optional database insert. The stored cart keeps the edited customer,
        // not the saved entity that the success callback binds.
        AppSharedPref.setCartData(context, Helper.fromCartModelToString(binding!!.data))
        binding!!.editCustomerNameLayout.visibility = View.GONE
        binding!!.customer.visibility = View.VISIBLE

        // Auto-save creates a new non-vendor Customer with only the two names, and sets the vendor
        // preference to false.
        if (binding?.autSave?.isChecked == true) {
            val newCustomer = Customer();
            newCustomer.firstName = customer.firstName
            newCustomer.lastName = customer.lastName ?: ""
            newCustomer.isVendor = false
            Prefs.putBoolean("is_vendor", false)

            DataBaseController.getInstanse().addSingleCustomer(context, newCustomer, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    ToastHelper.showToast(context, successMsg, 1)
                    // The database result replaces the bound customer only. The stored cart is not
                    // saved again here.
                    binding!!.data!!.customer = (responseData as Customer)
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastHelper.showToast(context, errorMsg, 1)
                }
            })
        }
        // Shown right away, before any database save has finished.
        ToastHelper.showToast(context, context.getString(R.string.content_updated), 1)

    }

    /**
     * Applies the typed salesman name to the binding and to AppSharedPref, then swaps back to the
     * label. Empty text is accepted.
     */
    fun changeSalesManName() {
        binding!!.changeSalesManName.visibility = View.VISIBLE
        val salesman = binding!!.newSalesManName.text.toString()
        binding!!.salesman = salesman
        AppSharedPref.setSalesMan(context, salesman)

        binding!!.editSalesManLayout.visibility = View.GONE
        binding!!.salesMan.visibility = View.VISIBLE
        ToastHelper.showToast(context, context.getString(R.string.content_updated), 1)
    }

    fun customDiscount(cartData: CartModel, customDiscount: String) {
        if (!customDiscount.isEmpty()) {
            val discount: Double
            // The flat branch uses the amount as entered. Only the percentage branch below writes
            // discount and formatedDiscount onto the binding's totals.
            if (binding!!.isFlatDiscount.isChecked) {
                discount = customDiscount.toDouble()
            } else {
                // Percentage of the subtotal: 10 on a subtotal of 200 gives 20.
                discount = cartData.totals!!.subTotal!!.toDouble() * customDiscount.toDouble() / 100
                val df3 = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
                df3.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                df3.roundingMode = RoundingMode.HALF_EVEN
                if (Prefs.getBoolean("is_3d", false)) {
                    df3.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                }
                binding!!.data!!.totals!!.discount = "" + discount
                binding!!.data!!.totals!!.formatedDiscount = "" + df3.format(discount)
            }
            // Discounts up to the full subtotal are allowed. A larger one clears the field and is
            // refused.
            if (discount <= cartData.totals!!.subTotal!!.toDouble()) {
                val df6 = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
                df6.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                df6.roundingMode = RoundingMode.HALF_EVEN
                if (Prefs.getBoolean("is_3d", false)) {
                    df6.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                }
                df6.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                df6.roundingMode = RoundingMode.HALF_EVEN
                if (Prefs.getBoolean("is_3d", false)) {
                    df6.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                }
                // The stored grand total is reduced as it stands, so it must not already include
                // this discount.
                val grandTotal: Double = cartData.totals!!.grandTotal!!.toDouble()
                val totalVal = grandTotal - discount
                // The label shows the custom and product discounts together with a minus sign. For
                // example, 20 + 5 is shown as -25 and a grand total of 220 becomes 200.
                val totalDiscount: Double = discount + cartData.totals!!.totalDiscountByProduct
                cartData.totals?.formatedDiscount = "-" + Helper.currencyFormater(df6.format(totalDiscount).toDouble(), context)
                cartData.totals?.grandTotal = "" + df6.format(totalVal)
                // Round total keeps the unformatted value, while the grand total and display
                // strings go through the number pattern.
                cartData.totals?.roundTotal = "" + totalVal
                cartData.totals?.formatedGrandTotal = "" + Helper.currencyFormater(df6.format(totalVal).toDouble(), context)
                cartData.totals?.formatedRoundTotal = "" + Helper.currencyFormater(df6.format(totalVal).toDouble(), context)
                // After saving, setupCart rebuilds the screen from the stored cart.
                AppSharedPref.setCartData(context, Helper.fromCartModelToString(cartData))
                (context as CartActivity).setupCart()
            } else {
                // The custom discount field is cleared and refocused after this message.
                ToastHelper.showToast(context, context.getString(R.string.custom_discount_cant_more), 1)
                binding!!.customDiscount.requestFocus()
                binding!!.customDiscount.setText("")
                Helper.shake(context, binding!!.customerCustomDiscountTnl)
            }
        } else {
            // Empty input changes no totals. The field is only focused and shaken.
            ToastHelper.showToast(context, context.getString(R.string.text_custom_discount_is_empt), 1)
            binding!!.customDiscount.requestFocus()
            Helper.shake(context, binding!!.customerCustomDiscountTnl)
        }
    }

    /**
     * Undoes a custom discount by adding totals.discount back to the grand total. With grand 200
     * and discount 20 the result is 220. Nothing happens when the discount is empty.
     */
    fun removeCustomDiscount(cartData: CartModel) {
        if (cartData.totals!!.discount!!.isNotEmpty()) {
            var df6 = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
            df6.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            df6.roundingMode = RoundingMode.HALF_EVEN
            if (Prefs.getBoolean("is_3d", false)) {
                df6.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            }
            // discount must parse as a number here. After this step it is set to an empty string.
            val totalVal = cartData.totals!!.grandTotal!!.toDouble() + cartData.totals!!.discount!!.toDouble()

            cartData.totals?.formatedDiscount = ""
            // Once discount is the empty string, the non-empty check above skips a second removal.
            cartData.totals?.discount = ""

            cartData.totals?.grandTotal = "" + df6.format(totalVal)
            cartData.totals?.roundTotal = "" + totalVal
            cartData.totals?.formatedGrandTotal = "" + Helper.currencyFormater(df6.format(totalVal).toDouble(), context)
            cartData.totals?.formatedRoundTotal = "" + Helper.currencyFormater(df6.format(totalVal).toDouble(), context)
            AppSharedPref.setCartData(context, Helper.fromCartModelToString(cartData))
            binding!!.customDiscount.setText("")
            (context as CartActivity).setupCart()
        }
    }

    /**
     * Returns the tax for one unit as a string. Unlike the inclusive extraction in updateCart and
     * addToCart, it does not check isInclusive.
     */
    fun calculateTax(product: Product, price: Double): String {
        var productTax = 0.0
        if (product.isTaxableGoodsApplied) {
            if (product.productTax != null && product.productTax.toString().isNotEmpty()) {

                // type!! throws when a taxable product has a tax with no type.
                if (product.productTax!!.type!!.contains("%")) {
                    val taxRate: Double = product.productTax!!
                            .taxRate!!.toDouble()
                    // Percentage of the given price: 50 at rate 8 gives 50 / 100 × 8 = 4.0.
                    productTax = price / 100f * taxRate
                } else {
                    val taxRate: Double = product.productTax!!
                            .taxRate!!.toDouble()
                    // A fixed-amount tax is the rate passed through Helper.currencyConverter,
                    // whatever the price.
                    productTax = Helper.currencyConverter(taxRate, context)

                }
            }
        }
        return "" + productTax
    }

}

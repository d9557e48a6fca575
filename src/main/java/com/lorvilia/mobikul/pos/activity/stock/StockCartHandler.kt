/*
 * Backs the stock and shipment cart screens with click handlers that open confirmation, edit and
 * quantity dialogs or other screens, and write the results back into the bound layout, shared
 * preferences or the database through DataBaseController callbacks. The handler keeps the hosting
 * context and an optional layout binding. Each method casts that context to StockCartActivity,
 * ShipmentCartActivity, CartActivity or BaseActivity as its action needs, so it must be called
 * from a host of the matching type. Name edits take two steps: an enable method swaps the display
 * for an edit field, then the matching change method reads the field back and restores the
 * display.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.Checkout
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebReceiptPagePrintActivity
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForDiscount
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForPriceEdit
import com.lorvilia.mobikul.pos.databinding.ActivityStockCartBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.interfaces.PermissionCallBack
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.model.CashDrawerItems
import com.lorvilia.mobikul.pos.utils.MCLog
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StockCartHandler(var context: Context) {
    /**
     * Only this constructor sets the binding; with the primary one the binding stays null and
     * every method that dereferences it with !! throws.
     */
    constructor(context: Context, binding: ActivityStockCartBinding?) : this(context) {
        this.context = context
        this.binding = binding
    }

    private var tax: Double = 0.0
    var cashDrawerItemsList: List<CashDrawerItems>? = null
    var cashDrawerItems: CashDrawerItems? = null
    private val currencySymbol: String = ""

    private var binding: ActivityStockCartBinding? = null

    /**
     * While a purchase edit is in progress (the is_edit_purchase flag) nothing is deleted;
     * otherwise, after confirmation, the edit order date is cleared and all sale lines of the
     * selected stock record are deleted.
     */
    fun deleteAll() {

        if (Prefs.getBoolean("is_edit_purchase", false)) {
            ToastHelper.showToast(context, context.getString(R.string.text_first_complete_edit))
        } else {
            SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(context.getString(R.string.warning))
                    .setContentText(context.getString(R.string.text_clear_cart))
                    .setConfirmText(context.resources.getString(R.string.yes))
                    .setConfirmClickListener { sDialog ->
                        sDialog.cancel()
                        sDialog.dismiss()
                        Prefs.putString("edit_order_date", null)
                        // The selected record is taken from whichever of the two stock screens
                        // hosts the handler; any other context fails the cast to
                        // ShipmentCartActivity.
                        DataBaseController.getInstanse().deleteSaleLines(context, if (context is StockCartActivity) (context as StockCartActivity).selectedStockRecord else (context as ShipmentCartActivity).selectedStockRecord, object : DataBaseCallBack {
                            override fun onSuccess(responseData: Any, successMsg: String) {
                                if (context is StockCartActivity) {
                                    (context as StockCartActivity).finish()
                                } else {
                                    (context as ShipmentCartActivity).finish()
                                }
                            }

                            // On failure the screen stays open and shows the error, or an empty
                            // toast when there is no message.
                            override fun onFailure(errorCode: Int, errorMsg: String?) {
                                ToastHelper.showToast(context, errorMsg ?: "")
                            }

                        })
                    }
                    .setCancelText(context.resources.getString(R.string.subscription_prompt_cancel))
                    .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                    .show()
        }
    }


    /**
     * Unlike deleteAll, this clears the cart stored through AppSharedPref rather than database
     * sale lines, then rebuilds the cart on a CartActivity host.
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
                .setCancelText(context.resources.getString(R.string.no))
                .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .show()
    }

    /**
     * Forwards the line's product to the host's deleteIte; a null line or product throws through
     * !!, and a host of any other type does nothing.
     */
    fun deleteCartItem(data: SalesLines?) {
        if (context is StockCartActivity) {
            (context as StockCartActivity).deleteIte(data?.products!!)
        } else if (context is ShipmentCartActivity) {
            (context as ShipmentCartActivity).deleteIte(data?.products!!)
        }
    }

    /**
     * The order is stamped with the "dd-MMMM-yy" date pattern that chackCashDrawer also uses, plus
     * a 12-hour time with AM or PM.
     */
    fun print(cartData: CartModel) {
        val orderData = OrderEntity()
        orderData.cartData = cartData
        orderData.date = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(Date())
        orderData.time = "" + SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date())
        // The print screen opens once the permission check reports success.
        Helper.checkPermissions(context, object : PermissionCallBack {
            override fun onSuccess() {
            // isInvoice false marks this as a receipt; printInvoice sends true.
            val intent = Intent(context, WebReceiptPagePrintActivity::class.java)
            intent.putExtra("data", orderData)
            intent.putExtra("isInvoice", false)
            try {
                context.startActivity(intent)
                (context as CartActivity).finish()
            } catch (e: ActivityNotFoundException) {
                // If no activity can handle the intent, the cart stays open and a toast is shown
                // instead.
                e.printStackTrace()
                e.localizedMessage
                MCLog.d("Error", e.localizedMessage)
                ToastHelper.showToast(context, context.getString(R.string.text_no_pdf_viewvwe), Toast.LENGTH_SHORT)

            }
        }

            // A refused permission ends the print without any message.
            override fun onFailed() {

            }
        })
    }

    fun proceedToCheckout(cartData: CartModel) {
        // The counter and the reset_cart flag are written before the customer check, so both
        // change even when checkout is refused; a stored count of 0 becomes 1.
        var checkout_count = Prefs.getInt("checkout_count", 0)
        checkout_count++
        Prefs.putInt("checkout_count", checkout_count)

        Prefs.putBoolean("reset_cart", true)
        // An empty first name means no customer is chosen, so the customer view shakes and the
        // cart stays open.
        if (cartData.customer.firstName.isEmpty()) {
            ToastHelper.showToast(context, context.getString(R.string.text_select_a_customer_first), Toast.LENGTH_LONG)
            Helper.shake(context, binding!!.customerView)
        } else {
            val checkoutIntent = Intent(context, Checkout::class.java)
            checkoutIntent.putExtra("cartData", cartData)
            context.startActivity(checkoutIntent)
            (context as CartActivity).finish()
        }
    }

    fun chackCashDrawer() {
        val format: Format = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
        val dateToday = format.format(Date())

        // No cash history for today means the drawer has not been opened yet
        DataBaseController.getInstanse().getCashHistoryByDate(context, dateToday, object : DataBaseCallBack {
            // Only the failure callback acts, asking the CartActivity host for an opening balance;
            // a found record needs nothing here.
            override fun onSuccess(responseData: Any, successMsg: String) {

            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                (context as CartActivity).openingBalance()
            }
        })


    }

    /**
     * Same flow as print, but the caller's order is passed as is, even when null, and flagged as
     * an invoice.
     */
    fun printInvoice(orderData: OrderEntity?) {

        Helper.checkPermissions(context, object : PermissionCallBack {
            override fun onSuccess() {
                val intent = Intent(context, WebReceiptPagePrintActivity::class.java)
                intent.putExtra("data", orderData)
                intent.putExtra("isInvoice", true)
                try {
                    context.startActivity(intent)
                    (context as CartActivity).finish()
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    e.localizedMessage
                    MCLog.d("Error", e.localizedMessage)
                    ToastHelper.showToast(context, context.getString(R.string.text_no_pdf_viewvwe), Toast.LENGTH_SHORT)

                }
            }

            override fun onFailed() {

            }
        })
    }

    fun applyDiscount(product: Product, cartData: CartModel) {

        val customDialogClassForPriceEdit = CustomDialogClassForDiscount(context, product, cartData)

        customDialogClassForPriceEdit.show()
        // The window is fetched after show() and set to full screen width with a height that wraps
        // the dialog's content.
        val window = customDialogClassForPriceEdit.window
        val wmlp = window!!.attributes

        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        customDialogClassForPriceEdit.window!!.attributes = wmlp
    }

    fun setCartQty(saleLine: SalesLines?) {

        // Needs a BaseActivity host, a non-null line with a product, and cart data already held by
        // the binding; any of these missing throws.
        val customDialogClassForPriceEdit = DialogStockQtyInput(context as BaseActivity, saleLine?.products!!, binding?.data!!)

        customDialogClassForPriceEdit.show()

        val window = customDialogClassForPriceEdit.window
        val wmlp = window!!.attributes

        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        customDialogClassForPriceEdit.window!!.attributes = wmlp
    }

    fun applyNewPrice(product: Product, cartData: CartModel) {

        // Follows the same show-then-resize pattern as applyDiscount, using the price edit dialog.
        val customDialogClassForPriceEdit = CustomDialogClassForPriceEdit(context, product, cartData)

        customDialogClassForPriceEdit.show()

        val window = customDialogClassForPriceEdit.window
        val wmlp = window!!.attributes

        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        customDialogClassForPriceEdit.window!!.attributes = wmlp
    }

    fun selectCustomer(clientData: Customer?) {
        // The chooser opens in vendor mode with the current customer, and the result returns to
        // the StockCartActivity host under request code 2, so the host's result handling must
        // check that code.
        val intent = Intent(context, CustomerActivity::class.java);
        intent.putExtra("choose_customer", "");
        intent.putExtra("customer", clientData);
        intent.putExtra("is_vendor", true)
        (context as StockCartActivity).startActivityForResult(intent, 2)
    }

    fun enableCustomerNameEdit(customer: Customer) {
        // Prefills the edit field with "first last"; changeCustomerName later reverses these
        // visibility changes.
        binding!!.chanageName.visibility = View.GONE;
        binding!!.newCustomName.setText(customer.firstName + " " + customer.lastName);
        binding!!.editCustomerNameLayout.visibility = View.VISIBLE;
        binding!!.customer.visibility = View.GONE;

    }

    fun enableSaleManEdit(salesman: String?) {
        binding!!.changeSalesManName.visibility = View.GONE;
        binding!!.newSalesManName.setText(salesman);
        binding!!.editSalesManLayout.visibility = View.VISIBLE;
        binding!!.salesMan.visibility = View.GONE;

    }


    fun changeCustomerName() {

        binding!!.chanageName.visibility = View.VISIBLE;

        // The split is on single spaces: "Alpha Beta" gives first name Alpha and last name Beta,
        // while "Alpha Beta Gamma" gives three parts, so the whole text becomes the first name and
        // the last name becomes a single space.
        val customerNAme = binding!!.newCustomName.text.toString().split(" ")
        // The bound customer object is changed in place, and a null customer throws at the next
        // !!.
        var customData = binding!!.customerData
        if (customerNAme.size == 2) {
            customData!!.firstName = customerNAme[0];
            customData.lastName = customerNAme[1];
        } else {
            customData!!.firstName = binding!!.newCustomName.text.toString();
            customData.lastName = " ";
        }
        // Contact number and address are replaced with a single space, whatever they held before.
        customData.contactNumber = " "
        customData.addressLine=" "
        binding!!.customerData = customData
        binding!!.editCustomerNameLayout.visibility = View.GONE;
        binding!!.customer.visibility = View.VISIBLE;
        // A vendor record is stored only when auto-save is checked, and on success the stored
        // record replaces the bound customer.
        if(binding?.autSave?.isChecked == true) {

            val customer: Customer = Customer()
            customer.firstName = customData.firstName
            customer.lastName = customData.lastName?:""
            customer.vendor = true
            Prefs.putBoolean("is_vendor", true)
            DataBaseController.getInstanse().addSingleCustomer(context, customer, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    ToastHelper.showToast(context, successMsg, Toast.LENGTH_LONG)
                    binding?.customerData = responseData as Customer
                }
                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastHelper.showToast(context, errorMsg, Toast.LENGTH_LONG)
                }
            });
        }
        // This toast is shown at once, before the save callback returns, so with auto-save on a
        // second toast can follow.
        ToastHelper.showToast(context, context.getString(R.string.content_updated), Toast.LENGTH_LONG)
    }

    /**
     * The new name goes both to the binding and to AppSharedPref, so it is also saved outside the
     * layout.
     */
    fun changeSalesManName() {
        binding!!.changeSalesManName.visibility = View.VISIBLE;
        val newSalesManName = binding!!.newSalesManName.text.toString()
        binding!!.salesman = newSalesManName
        AppSharedPref.setSalesMan(context, newSalesManName)
        binding!!.editSalesManLayout.visibility = View.GONE;
        binding!!.salesMan.visibility = View.VISIBLE;
        ToastHelper.showToast(context, context.getString(R.string.content_updated), Toast.LENGTH_LONG)
    }


    // Percentage taxes scale with the price; any other type is a fixed amount in the base currency
    fun calculateTax(product: Product, price: Double): String {
        // This local variable hides the field of the same name, and the result comes back as text,
        // for example "0.0" for goods with no tax applied.
        var tax = 0.0
        if (product.isTaxableGoodsApplied) {
            // Tax is computed only when the product has a tax object whose string form is not
            // empty.
            if (product.productTax != null && !product.productTax.toString().isEmpty()) {

                val stype: String = product.productTax.type
                if (stype.contains("%")) {
                    // For a "%" type, price 200 and rate 5 give 200 / 100 = 2, then 2 * 5 = 10.0,
                    // returned as "10.0".
                    val tax_Percentage_price: Double = price / 100
                    tax = tax_Percentage_price * product.productTax.taxRate.toDouble()
                } else {

                    // A fixed rate ignores the price and is passed through
                    // Helper.currencyConverter with the current context.
                    tax = product.productTax.taxRate.toDouble()
                    tax = Helper.currencyConverter(tax, context)
                }
            }
        }
        return "" + tax
    }
}

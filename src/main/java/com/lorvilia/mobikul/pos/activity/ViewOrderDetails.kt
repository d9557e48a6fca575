/*
 * Shows the details of one order, return or invoice. The order comes either from a serialized
 * extra or from a database lookup by id, and is then bound to the layout. The screen lists the
 * products, the add-ons, the payment lines for the order's id sorted by paymentId, and any return
 * orders made against it. manageUIState switches labels and buttons based on isOrder and isReturn.
 * After any pause, onResume recreates the activity, so onCreate runs again and every view and
 * query is rebuilt.
 */
package com.lorvilia.mobikul.pos.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.gartevel.pos.payments.toFormatedString
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.adapter.CartProductAdapter
import com.lorvilia.mobikul.pos.adapter.OrderAdapter
import com.lorvilia.mobikul.pos.constants.BundleConstants
import com.lorvilia.mobikul.pos.customviews.CustomDialodAddNote
import com.lorvilia.mobikul.pos.databinding.ActivityViewOrderDetailsNewBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.visible

/**
 * Activity to show single order detail
 */
class ViewOrderDetails : BaseActivity() {

    lateinit var binding: ActivityViewOrderDetailsNewBinding
    /**
     * Null until the intent extra is read or the by-id database callback delivers it, so code in
     * onCreate that runs before that callback sees null.
     */
    var orderData: OrderEntity? = null
    /**
     * Set in onPause and read in onResume to decide whether the activity must be recreated.
     */
    var onpaused = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_view_order_details_new)
        // Ads are loaded and shown only when the stored "is_demo" flag is true.
        if (Prefs.getBoolean("is_demo", false)) {
            MobileAds.initialize(this@ViewOrderDetails)
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .build()
            )

            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(R.id.ad_viewOrder).visibility = View.VISIBLE
            findViewById<AdView>(R.id.ad_viewOrder).loadAd(adRequest)
            val iCountDisplay = Prefs.getInt("checkout_count", 1) % 3
            // Adds one to the stored counter each time this screen opens in demo mode; with no
            // stored value the default of 1 is read, so 2 is written.
            Prefs.putInt("checkout_count", Prefs.getInt("checkout_count", 1) + 1)
        }
        setSupportActionBar(binding.toolbar)
        // The !! relies on setSupportActionBar above having installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val bundle: Bundle
        // The !! throws if the activity was started with no extras at all.
        if (intent.extras!!.containsKey(BundleConstants.BUNDLE_ORDER_DATA)) {
            bundle = intent.extras!!
            orderData = bundle.getSerializable(BundleConstants.BUNDLE_ORDER_DATA) as OrderEntity

            binding.data = orderData
            MCLog.d("BaseActivity", "onCreate: ${orderData!!.isReturn}")
            // Not a return gives "order id"; a return that is also isOrder gives "return order
            // id"; any other return gives "invoice no". manageUIState, called just after, also
            // sets the action bar title.
            title = if (orderData?.isReturn != true) {
                "${this.getString(R.string.order_id)}${orderData?.orderId}"
            } else if (orderData?.isOrder() == true) {
                "${this.getString(R.string.return_order_id)}${orderData?.orderId}"
            } else {
                "${this.getString(R.string.text_invoice_no)}${orderData?.orderId}"
            }
            setAdapter(orderData)
            manageUIState(orderData)
        } else if (intent.extras!!.containsKey("order_id")) {
            // Second way in: only an "order_id" string is passed, and the order is fetched
            // asynchronously. On failure orderData stays null and nothing is bound.
            DataBaseController.getInstanse().getOrderById(
                this@ViewOrderDetails, intent.extras!!.getString("order_id")
                , object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, successMsg: String) {
                        orderData = responseData as OrderEntity
                        binding.data = orderData
                        // This path always uses the return order label, with a space before the
                        // id, whatever kind of order is returned.
                        title = "${getString(R.string.return_order_id)} ${orderData?.orderId}"
                        setAdapter(orderData)
                        manageUIState(orderData)
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {}
                })
        }
        binding.handler = OrderFragmentHandler(this)
        // The add-on container is emptied before the rows are added.
        findViewById<LinearLayout>(R.id.exraLayout)?.removeAllViews()
        // Add-ons are drawn from orderData as it stands at this point.
        orderData?.let {
            it.cartData?.addons?.let { addons ->
                for (item in addons) {
                    val disView =
                        LayoutInflater.from(this@ViewOrderDetails).inflate(R.layout.add_on, null)
                    val ivClose: AppCompatImageView? = disView?.findViewById(R.id.closeImg)
                    // Each row's close icon is tagged with the add-on id but hidden, so the rows
                    // are display only.
                    ivClose?.tag = item.id
                    val tvAddonName: TextView? = disView?.findViewById(R.id.tvName)
                    tvAddonName?.text = item.name
                    val tvPrice: TextView? = disView?.findViewById(R.id.tvDiscountValue)
                    tvPrice?.text = item.value.toString()
                    ivClose?.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.exraLayout)?.addView(disView)
                }
            }
        }
        binding.tvEdit.isSelected = true
        binding.returnItems.isSelected = true
        binding.generateInvoice.isSelected = true

        // orderData is set by this point only when the intent carries BUNDLE_ORDER_DATA; with
        // just "order_id", that id is used.
        DataBaseController.getInstanse().getPaymentsLinesByInVoice((orderData?.orderId?.toString() ?: intent.extras?.getString("order_id")).toString(),this,object :DataBaseCallBack{
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                // A null response is treated as an empty list, so no payment rows are added.
                val lstPayment = (responseData as ArrayList<Payments>?) ?: ArrayList<Payments>()
                if(lstPayment.size>1) {
                    // Ascending paymentId order fixes the order of the rows in paymentsContainer.
                    lstPayment.sortBy { row -> row.paymentId }
                }
               for(payments in lstPayment){

                   // Rows are inflated from BaseActivity.context rather than from this activity.
                   val view = LayoutInflater.from(BaseActivity.context)
                       .inflate(R.layout.adapter_payment_lines, null);
                   view?.tag=payments
                   view?.findViewById<View>(R.id.paymentIdContainer)?.visibility= View.VISIBLE
                   // Shows the record id and payment id joined by a slash, for example "12/3".
                   view.findViewById<TextView>(R.id.recordId)?.text="${payments.paymentRecordId}/${payments.paymentId}"
                   val tvPaymentType: TextView? = view?.findViewById(R.id.payment_type)
                   val tvPaidAmount: TextView? = view?.findViewById(R.id.paid_amount)
                   val tvCollectedCash: TextView? = view?.findViewById(R.id.collectedCash)
                   val tvDueOrChangeDue: TextView? = view?.findViewById(R.id.dueOrChnageDue)
                   val tvDueOrChangeTag: TextView? = view?.findViewById(R.id.dueOrChanageDueText)
                   val tvPaidCurrencyCode: TextView? = view?.findViewById(R.id.currency_code)
                   val tvPaidDate: TextView? = view?.findViewById(R.id.payment_date)
                   tvPaymentType?.text = payments.type
                   tvCollectedCash?.text=payments.cashCollected?.toDouble()?.toFormatedString()
                   // A due amount takes precedence over change due, and a null value counts as 0.
                   // For example, due 0 with change 5 shows the change-due label and 5. When both
                   // are 0 or null, the label and value are hidden.
                   when {
                       (payments.dueAmount?.toDouble()?:0.0) > 0 -> {
                           tvDueOrChangeTag?.text= BaseActivity.context.getString(R.string.text_due)
                           tvDueOrChangeDue?.text=payments.dueAmount?.toDouble()?.toFormatedString()
                       }
                       ((payments.changeDue?.toDouble())?:0.0) > 0 -> {
                           tvDueOrChangeTag?.text= BaseActivity.context.getString(R.string.change_due)
                           tvDueOrChangeDue?.text=payments.changeDue?.toDouble()?.toFormatedString()
                       }
                       else -> {
                           tvDueOrChangeTag?.visibility = View.GONE
                           tvDueOrChangeDue?.visibility = View.GONE
                       }
                   }
                   // The paid amount is followed by Helper.currencyCode, separated by a space.
                   tvPaidAmount?.text =
                       "${payments.paidAmount?.toDouble()?.toFormatedString()} ${Helper.currencyCode}"

                   tvPaidDate?.text = payments.date
                   findViewById<LinearLayout>(R.id.paymentsContainer)?.addView(view)
               }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {

            }

        })
        // On the by-id path the order may not be loaded yet, so null can be passed here.
        getOrderData(orderData?.orderId?.toString())
        // Registers this activity in the application-wide activitys collection.
        PosApplication.activitys?.add(this)
        // The note button appears only when the cart has extra notes. The dialog returns edited
        // cart data, which is stored on orderData and written back through updateOrder.
        if (orderData?.cartData?.extraNotes.isNullOrEmpty()) {
            binding.viewNote.gone()
        } else {
            binding.viewNote.visible()
            binding.viewNote.setOnClickListener {
                CustomDialodAddNote(BaseActivity.context, orderData?.cartData!!, {
                    orderData?.cartData = it
                    DataBaseController.getInstanse().updateOrder(
                        this@ViewOrderDetails,
                        orderData!!, null
                    )
                }).show()
            }
        }

    }

    /**
     * Sets the table label and the order, return or invoice variant of the screen. isOrder is
     * tested before isReturn, so an entity for which both are true gets the order layout. A null
     * tableNo hides the table label.
     */
    fun manageUIState(orderData: OrderEntity?) {
        val tableNo = orderData?.cartData?.tableNo
        if(tableNo!=null){
            binding.tvTable.visible()
            binding.tvTable.text="${getString(R.string.table_name)}:$tableNo"
        }else{
            binding.tvTable.gone()
        }
        when {
            orderData?.isOrder() == true -> {
                // Reference text is the label, then the order id and the cart's oderNumber joined
                // by a slash.
                binding.tvOrderIdRef.text =
                    "${getString(R.string.order_id)} ${orderData.orderId}/${orderData.cartData?.oderNumber}"
                binding.returnItems.gone()
                binding.paymentInfo.gone()
                supportActionBar!!.title = this.getString(R.string.title_activity_view_order_details)
                binding.generateInvoice.text = this.getString(R.string.title_activity_view_order_details)
            }
            orderData?.isReturn == true -> {
                binding.tvOrderIdRef.text =
                    "${getString(R.string.return_order_id)} ${orderData.orderId}/${orderData.cartData?.oderNumber}"
                binding.returnItems.gone()
                binding.delete.gone()
                supportActionBar!!.title = this.getString(R.string.title_activity_view_return_details)
                binding.generateInvoice.text = this.getString(R.string.title_activity_view_return_details)
                binding.paymentInfo.visible()
            }
            else -> {
                // The plain invoice case is the only one that shows both the delete and the
                // return-items buttons.
                binding.tvOrderIdRef.text =
                    "${getString(R.string.text_invoice_no)} ${orderData?.orderId}/${orderData?.cartData?.oderNumber}"
                binding.delete.visible()
                binding.returnItems.visible()
                supportActionBar!!.title = this.getString(R.string.title_activity_view_invoice_details)
                binding.generateInvoice.text = this.getString(R.string.title_activity_view_invoice_details)
                binding.paymentInfo.visible()
            }
        }
    }

    /**
     * The !! means this must only be called once orderData is loaded. isReturn is passed on to the
     * product adapter.
     */
    fun setAdapter(orderData: OrderEntity?) {
        val adapter = CartProductAdapter(
            this,
            orderData!!.cartData.products,
            orderData.isReturn
        )
        binding.productRv.adapter = adapter
        // Nested scrolling is turned off for the product list.
        binding.productRv.isNestedScrollingEnabled = false
    }

    /**
     * The home arrow goes back. Every other item is reported as handled without doing anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Relies on the base menu already containing the search and scan items; here both are
        // hidden.
        menu.findItem(R.id.menu_item_search).isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode).isVisible = false
        return true
    }

    override fun onPause() {
        super.onPause()
        onpaused = true

    }

    override fun onResume() {
        super.onResume()
        // Any return from a pause recreates the activity, reloading the order, its payments and
        // its returns.
        if (onpaused) recreate()

    }

    /**
     * Get return orders made against the given order
     */
    private fun getOrderData(orderId: String?) {
        DataBaseController.getInstanse().getReturnByOrder(this,orderId,object :DataBaseCallBack{
            override fun onSuccess(responseData: Any, successMsg: String) {
                // An empty result is detected by its string form "[]" (case ignored). The early
                // return leaves the return header and list as the layout defines them.
                if(responseData.toString().equals("[]",true)){
                    return
                }
                responseData as List<OrderEntity>
                // Only entries flagged isReturn are listed. The header shows when at least one
                // remains, for example two entries with one return gives a header and one row.
                val filterOrder=responseData.filter { it.isReturn }
                if (filterOrder.size > 0) {
                    binding.returnHeader?.visibility = View.VISIBLE
                }else{
                    binding.returnHeader.visibility=View.GONE
                }
                val orderAdapter = OrderAdapter(this@ViewOrderDetails, filterOrder)
                binding.returnsList.adapter = orderAdapter
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                // A failed lookup shows the error message as a short toast.
                ToastHelper.showToast(this@ViewOrderDetails, errorMsg, Toast.LENGTH_SHORT)
            }

        })
    }
}

/*
 * Dashboard screen shown after sign-in. It loads startup data from DataBaseController into
 * PosApplication's shared state, shows the company name, logo and today's date, and sends each
 * tile to its screen. onCreate wires the tiles, then loadBootStrapData fills in the administrator,
 * default customer and default vendor, and its success path chains into loadRecordCounts. A
 * parallel lookup of today's cash history can seed an opening balance and start a silent backup.
 * Some tiles go through showValidateUserDialog, which asks for the settings password only when
 * that option is on, while onResume reloads payment types and the header on every return.
 */
package com.lorvilia.mobikul.pos.activity

import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.animation.AnimationUtils

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.cashledger.ActivityCashLedgerRecord
import com.lorvilia.mobikul.pos.activity.stock.ActivityPurchaseRecords
import com.lorvilia.mobikul.pos.activity.stock.ActivityShipmentRecords
import com.lorvilia.mobikul.pos.customviews.ActionCallback
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForUserPasss
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.googledrive.AutoBackupMainActivity
import com.lorvilia.mobikul.pos.handlers.SignUpSignInHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.Helper.Companion.getCurrentDate
import com.lorvilia.mobikul.pos.helper.Helper.Companion.getDateFromLong
import com.lorvilia.mobikul.pos.helper.Helper.Companion.longDatetime
import com.lorvilia.mobikul.pos.helper.Helper.Companion.saveDummayOpeningBalance
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.interfaces.PermissionCallBack
import com.lorvilia.mobikul.pos.model.AdminExtras
import com.lorvilia.mobikul.pos.model.RecordCounts
import com.lorvilia.mobikul.pos.payments.ActivityPaymetnRecord
import com.lorvilia.mobikul.pos.reports.ActivitySummaryReports
import com.lorvilia.mobikul.pos.utils.DataBackupWorkNotifyWork
import com.lorvilia.mobikul.pos.utils.MCLog


import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Home screen of the app; some tiles open MainActivity with a "menu" extra set to one of the
 * companion keys.
 */
class MainDashActivity : BaseActivity() {


    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint instead of exiting.
     */
    private var backPressedTime: Long = 0

    // The views of activity_main_dash, by id.
    private val mainGrid get() = findViewById<LinearLayout>(R.id.main_grid)
    /**
     * Each of these getters calls findViewById on every access instead of caching the view, so
     * they give views only after setContentView has run in onCreate.
     */
    private val tvOrgname get() = findViewById<TextView>(R.id.tv_orgname)
    private val tvDateLabel get() = findViewById<TextView>(R.id.tv_date_label)
    private val logout get() = findViewById<View>(R.id.logout)
    private val sales_card get() = findViewById<View>(R.id.sales_card)
    private val payments get() = findViewById<View>(R.id.payments)
    private val expenses get() = findViewById<View>(R.id.expenses)
    private val stickInfo get() = findViewById<View>(R.id.stick_info)
    private val products get() = findViewById<View>(R.id.products)
    private val customers get() = findViewById<View>(R.id.customers)
    private val more get() = findViewById<View>(R.id.more)
    private val purchase_order get() = findViewById<View>(R.id.purchase_order)
    private val shipments get() = findViewById<View>(R.id.shipments)
    private val vendors get() = findViewById<View>(R.id.vendors)
    private val receiptSettings get() = findViewById<View>(R.id.receipt_settings)
    private val category get() = findViewById<View>(R.id.category)
    private val summary get() = findViewById<View>(R.id.summary)
    private val cashLedger get() = findViewById<View>(R.id.cash_ledger)
    private val sale_order get() = findViewById<View>(R.id.sale_order)
    private val icon get() = findViewById<ImageView>(R.id.icon)
    private val ic_edit get() = findViewById<View>(R.id.ic_edit)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_dash)
        // Runs the rv_animate layout animation over the tiles of main_grid when the grid is next
        // laid out.
        val mAnimationController1 = AnimationUtils.loadLayoutAnimation(context, R.anim.rv_animate)
        mainGrid.layoutAnimation = mAnimationController1
        mainGrid.scheduleLayoutAnimation()
        // Selecting the name view lets a marquee ellipsize, if the layout sets one, scroll long
        // company names; tapping this view also opens MyAccountInfo.
        tvOrgname.isSelected = true

        setCliclListener()

        // Shows longDatetime as a two-digit day, full month name, four-digit year and full weekday
        // name.
        tvDateLabel?.text = getDateFromLong(longDatetime.toLong(), "dd MMMM yyyy EEEE")
        refresHeader()
        // Clears the sale-order flag in Prefs each time the dashboard is created; the sale_order
        // tile passes KEY_IS_SALE_ORDER as an intent extra instead.
        Prefs.putBoolean("KEY_IS_SALE_ORDER",false)
        // Starts the startup load; its success callback chains into loadRecordCounts.
        loadBootStrapData()

        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }

    private fun setCliclListener() {
        logout?.setOnClickListener { signOut() }
        sales_card?.setOnClickListener {

            val intent = Intent(this, MainActivity::class.java)
            // Reuses the extras this screen was started with
            val bundle = this@MainDashActivity.intent.extras ?: Bundle()
            // Sets the "menu" extra to msales; the sale_order tile builds the same extras and adds
            // KEY_IS_SALE_ORDER set to true.
            bundle.putString("menu", msales)
            intent.putExtras(bundle)
            startActivity(intent)

        }
        payments?.setOnClickListener {openPayments()}
        expenses?.setOnClickListener { opeExpense() }
        stickInfo?.setOnClickListener {
            // Low stock, products and the more menu open only through showValidateUserDialog, so
            // they sit behind the settings password when it is on; the other tiles open directly.
            showValidateUserDialog{
                val intent = Intent(context, LowStockActivity::class.java)
                context.startActivity(intent)
            }
        }
        products?.setOnClickListener {
            showValidateUserDialog {
                val intent = Intent(context, ProductActivity::class.java)
                context.startActivity(intent) }
            }
        customers?.setOnClickListener {
            val intent = Intent(context, CustomerActivity::class.java)
            context.startActivity(intent)
        }
        more?.setOnClickListener {
            showValidateUserDialog{
                val intent = Intent(this, MainActivity::class.java)
                val bundle = this@MainDashActivity.intent.extras ?: Bundle()
                bundle.putString("menu", mMore)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        purchase_order?.setOnClickListener {
            val intent = Intent(context, ActivityPurchaseRecords::class.java)
            context.startActivity(intent)
        }
        shipments?.setOnClickListener {
            val intent = Intent(context, ActivityShipmentRecords::class.java)
            context.startActivity(intent)
        }
        vendors?.setOnClickListener {
            val intent = Intent(context, CustomerActivity::class.java)
            // Vendors use the same CustomerActivity as customers, told apart by the is_vendor
            // extra.
            intent.putExtra("is_vendor",true)
            context.startActivity(intent)
        }

        receiptSettings?.setOnClickListener {
            val intent = Intent(context, TicketTemplateMethodActivity::class.java)
            context.startActivity(intent)
        }
        category?.setOnClickListener {
            val intent = Intent(context, CategoryActivity::class.java)
            context.startActivity(intent)
        }
        summary?.setOnClickListener {
            val intent = Intent(context, ActivitySummaryReports::class.java)
            context.startActivity(intent)
        }
        cashLedger?.setOnClickListener {
            val intent = Intent(context, ActivityCashLedgerRecord::class.java)
            context.startActivity(intent)
        }

        sale_order?.setOnClickListener {

            val intent = Intent(this, MainActivity::class.java)
            val bundle = this@MainDashActivity.intent.extras ?: Bundle()
            bundle.putString("menu", msales)
            bundle.putBoolean("KEY_IS_SALE_ORDER", true);
           intent.putExtras(bundle)
            startActivity(intent)

        }
        // The logo, the edit icon and the company name all open MyAccountInfo; onResume calls
        // refresHeader again when the user comes back.
        icon?.setOnClickListener {
            val intent = Intent(context, MyAccountInfo::class.java)
            context.startActivity(intent)
        }
        ic_edit?.setOnClickListener {
            val intent = Intent(context, MyAccountInfo::class.java)
            context.startActivity(intent)
        }
        tvOrgname?.setOnClickListener {
            val intent = Intent(context, MyAccountInfo::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Runs onValidate at once when the settings password option is off; otherwise it runs only
     * when CustomDialogClassForUserPasss reports success through onOkay, and cancelling does
     * nothing.
     */
    private fun showValidateUserDialog(onValidate:()->Unit) {
        val isPasswordEnabled = AppSharedPref.getKeygetPasswordForSettings(applicationContext)
        if (isPasswordEnabled) {
            val dialog = CustomDialogClassForUserPasss(this, object : ActionCallback {
                override fun onOkay(ob: Any) {
                    onValidate()
                }

                override fun onCancel(ob: Any) {

                }

                // Forgot password passes a freshly built Administrator, not
                // PosApplication.administrator, to SignUpSignInHandler.sendemail.
                override fun onForgotPassword(ob: Any) {
                    val administrator = Administrator()
                    administrator.email = ""
                    administrator.password = ""
                    val emulator = SignUpSignInHandler(this@MainDashActivity, administrator)
                    emulator.sendemail()
                }
            })
            dialog.show()
            // After show(), the dialog window is resized to the full screen width and the height
            // of its content; the window is assumed to be non-null here.
            val window = dialog.window
            val lp = window!!.attributes

            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = lp
        } else {
            onValidate()
        }
    }


    /**
     * Fetches record counts into PosApplication and stores lastInvoice through setNextInvNumber;
     * it is called from loadBootStrapData's success path, so it runs after the bootstrap data is
     * in place.
     */
    fun loadRecordCounts() {
        try {
            DataBaseController.getInstanse()!!.getRecords(this@MainDashActivity, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    try {
                        // A null or non-RecordCounts result throws here; the catch logs it and
                        // recreates the activity, which reruns onCreate and the whole bootstrap
                        // load.
                        PosApplication.getInstance().setCounts(responseData as RecordCounts)
                        // The number is stored as text, so a lastInvoice of 41 is saved as "41".
                        AppSharedPref.setNextInvNumber(this@MainDashActivity,(responseData).lastInvoice.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                         e.localizedMessage
                        MCLog.d("Error", e.localizedMessage)
                        recreate()
                    }
                }

                // A failed query leaves the previous counts in PosApplication as they were.
                override fun onFailure(errorCode: Int, errorMsg: String?) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            // Failures while issuing the query, such as a null DataBaseController instance, also
            // restart the activity.
            recreate()
        }
    }

    /**
     * Asks for confirmation first; only Yes clears the logged-in flag and opens
     * SignUpSignInActivity, and the finish() that follows lets onDestroy queue the backup
     * notification job.
     */
    fun signOut() {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.warning))
                .setContentText(context.getString(R.string.text_dou_logut))
                .setConfirmText(context.resources.getString(R.string.yes))
                .setConfirmClickListener { sDialog ->
                    sDialog.dismissWithAnimation()
                    AppSharedPref.setLoggedIn(context, false)
                    val intent = Intent(context, SignUpSignInActivity::class.java)
                    // CLEAR_TOP closes any activities above an existing SignUpSignInActivity in
                    // the task, so sign-in comes to the front.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                    finish()
                }
                .setCancelText(context.resources.getString(R.string.no))
                .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .show()
    }

    /**
     * Queues a single run of DataBackupWorkNotifyWork with no constraints; WorkManager carries it
     * out independently of this activity's lifetime.
     */
    private fun scheduleNotificationOneTime() {
        val myWorkRequest = OneTimeWorkRequest.Builder(DataBackupWorkNotifyWork::class.java).build()
        WorkManager.getInstance(this).enqueue(myWorkRequest)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when the dashboard is only recreated, by recreate() or a configuration change.
        if (!isChangingConfigurations) {
            scheduleNotificationOneTime()
        }
    }

    /**
     * Loads the logo from the URI string in administrator.image, using MediaStore below API 28 and
     * ImageDecoder from 28 on; a missing or unreadable image leaves the icon as it was.
     */
    private fun refresHeader() {
        tvOrgname?.text = PosApplication.administrator?.companyName
        // Nothing is decoded when the image string is null or empty.
        if (!PosApplication.administrator?.image.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT < 28) {
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.parse(PosApplication.administrator.image))
                    icon?.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val source = ImageDecoder.createSource(this.contentResolver, Uri.parse(PosApplication.administrator.image))
                    val bitmap = ImageDecoder.decodeBitmap(source)
                    icon?.setImageBitmap(bitmap)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Updates only the company name and leaves the logo as it is.
     */
    private fun refreshData() {
        tvOrgname?.text = PosApplication.administrator?.companyName
    }

    /**
     * Issues two independent database requests, the bootstrap map and today's cash history; the
     * second starts without waiting for the first one's callback.
     */
    fun loadBootStrapData() {
        // Paired with requestDidFinish in both callbacks of the bootstrap request; the cash
        // history request does not take part.
        requestDidStart()
        DataBaseController.getInstanse()!!.getBootStrapData(this@MainDashActivity, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                if (responseData != null) {
                    // The result is a map keyed by record kind; each entry is logged, then handled
                    // by the when below, and keys it does not list are ignored.
                    for ((key, value) in (responseData as HashMap<String, Any?>?)!!) {
                        MCLog.d(key, value.toString())
                        when (key) {
                            "admin" -> {

                                PosApplication.administrator = value as Administrator?
                                val extras = DataConverter().fromStringToAdminExtras(PosApplication.administrator.extras)
                                // An empty payment request message falls back to the template
                                // string before it is saved under KEY_PAYMENT_REQUEST.
                                if (extras.payment_request_msg.isNullOrEmpty())
                                    extras.payment_request_msg = getString(R.string.text_paymet_request_template)
                                Prefs.putString("KEY_PAYMENT_REQUEST", extras.payment_request_msg)
                                AppSharedPref.setUserPassword(applicationContext, PosApplication.administrator.password)
                                // Print titles are written into the admin extras only once:
                                // is_printheader_loaded is set only when updateAdmin succeeds, so
                                // a failed update makes this block run again on the next load.
                                if (!Prefs.getBoolean("is_printheader_loaded", false)) {
                                    val setter = extras


                                    // The invoice title keeps the admin's printSubHeader when
                                    // there is one; every other title comes from string resources.
                                    setter.invoice_title = if (PosApplication.administrator.printSubHeader.isNullOrEmpty())
                                        getString(R.string.text_print_inv_title)
                                    else
                                        PosApplication.administrator.printSubHeader
                                    setter.order_title = getString(R.string.text_print_sales_order_title)
                                    setter.purchase_order_title = getString(R.string.text_purchase_order_title)
                                    setter.shipment_title = getString(R.string.text_shipment_title)
                                    setter.customer_payIn_title = getString(R.string.text_customner_payin_title)
                                    setter.vendor_payout_title = getString(R.string.text_vendor_payment_title)
                                    setter.retunr_invoice_title = getString(R.string.text_sales_invoice_ttle)
                                    // The extras parsed above are stored again with these titles
                                    // set.
                                    PosApplication.administrator.extras = DataConverter().fromAdminExtrasToString(setter)
                                    DataBaseController.getInstanse()!!.updateAdmin(this@MainDashActivity, PosApplication.administrator, object : DataBaseCallBack {
                                        override fun onSuccess(responseData: Any?, successMsg: String?) {
                                            Prefs.putBoolean("is_printheader_loaded", true)
                                        }

                                        override fun onFailure(errorCode: Int, errorMsg: String?) {}
                                    })

                                }
                                // The header is redrawn now that PosApplication.administrator
                                // holds the loaded record.
                                refresHeader()
                            }

                            "default_customer" -> {
                                var customer = value as Customer?
                                if (customer == null) {
                                    customer = Customer()
                                    customer.firstName = "Default"
                                    customer.lastName = "Customer"
                                    customer.contactNumber = "+9999999999"
                                    customer.email = "default@default.com"
                                    customer.city = "Default City"
                                    customer.isDefault = 1
                                    DataBaseController.getInstanse()!!.addCustomer(context, customer, object : DataBaseCallBack {
                                        override fun onSuccess(responseData: Any, successMsg: String) {}
                                        override fun onFailure(errorCode: Int, errorMsg: String) {}
                                    })
                                }
                                PosApplication.defaultCustomer = customer
                            }
                            "default_vendor" -> {
                                var vendor = value as Customer?
                                if (vendor == null) {
                                    vendor = Customer()
                                    vendor.firstName = "Default"
                                    vendor.lastName = "Vendor"
                                    vendor.email = "default@default.com"
                                    vendor.city = "Default City"
                                    vendor.contactNumber = "+9999999999"
                                    vendor.isDefault = 1
                                    vendor.isVendor = true
                                    DataBaseController.getInstanse()!!.addCustomer(context, vendor, object : DataBaseCallBack {
                                        override fun onSuccess(responseData: Any, successMsg: String) {}

                                        override fun onFailure(errorCode: Int, errorMsg: String) {}
                                    })
                                }
                                PosApplication.defaultVendor = vendor
                            }
                            "cash_drower" -> {

                            }
                        }
                    }
                }
                // Runs even when the map was null, so counts load whenever the bootstrap query
                // succeeds; the failure path below only ends the progress state.
                loadRecordCounts()
                requestDidFinish()
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                requestDidFinish()
            }
        })



        // Looks up today's cash history. Only the failure path acts: it seeds an opening balance
        // for the day and, when auto_backup is on, launches AutoBackupMainActivity with is_json
        // and is_silent set.
        DataBaseController.getInstanse()!!.getCashHistoryByDate(this@MainDashActivity, getCurrentDate(), object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {}

            override fun onFailure(errorCode: Int, errorMsg: String) {
                saveDummayOpeningBalance(this@MainDashActivity)
                if (Prefs.getBoolean("auto_backup", false)) {
                    startActivity(Intent(this@MainDashActivity, AutoBackupMainActivity::class.java)
                            .putExtra("is_json", true)
                            .putExtra("is_silent", true))
                }

            }
        })
    }

    /**
     * Runs on every return to the dashboard, so payment types and the header are reloaded after
     * other screens may have changed them.
     */
    override fun onResume() {
        super.onResume()
        loadPaymentTypes()
        refresHeader()
    }

    fun loadPaymentTypes() {
        // getDataBaseController may return null; in that case payment types are simply not
        // refreshed.
        val dataBaseController = DataBaseController.getDataBaseController()
        if(dataBaseController!=null){
            dataBaseController.getPaymentTypes(this, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    // Replaces the whole shared list with the query result.
                    PosApplication.paymentTypes = responseData as MutableList<PaymentType>
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {}
            })

        }

    }

    /**
     * Runs the permission check with callbacks that ignore both outcomes.
     */
    private fun requestPermission() {
        Helper.checkPermissions(context, object : PermissionCallBack {
            override fun onSuccess() {}
            override fun onFailed() {}
        })
    }

    private fun opeExpense() {
        // Both ends of the range are today's date, formatted as a two-digit day, full English
        // month name and two-digit year joined by dashes; Locale.ENGLISH keeps the month name in
        // English on any device language.
        val date = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(Date())
        startActivity(Intent(this, com.lorvilia.mobikul.pos.expenses.MainActivity::class.java)
                .putExtra("date1", date)
                .putExtra("date2", date))
    }

    private fun openPayments() {
        // Same one-day range as opeExpense, passed to the payment records screen.
        val date = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(Date())
        startActivity(Intent(this, ActivityPaymetnRecord::class.java)
                .putExtra("date1", date)
                .putExtra("date2", date))
    }


    /**
     * Exiting needs two presses within 2000 ms. A press at 10,000 ms shows the hint and a press at
     * 11,500 ms finishes, while a press at 12,500 ms only shows the hint again and restarts the
     * window.
     */
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - backPressedTime > 2000) {
            backPressedTime = currentTimeMillis
            ToastUtil.show(this, resources.getString(R.string.press_back_to_exit))
        } else finish()
    }

    /**
     * Values for the "menu" extra; this class itself sets only msales and mMore.
     */
    companion object {
        val msales = "msales"
        val morder = "morder"
        val mhistory = "mhistory"
        val mhold = "mhold"
        val mexpense = "mexpense"
        val mPayments = "mpayments"
        val mStocks = "mStocks"
        val mItems = "mitems"
        val mCategory= "mCategory"
        val mCustomer = "mcustomer"
        val mvendor = "mvendor"
        val mMore= "mMore"
        val mPurchaseorder= "mpurchase_order"
        val mShipment= "mshipment"
        val mReceiptSettings= "mReceiptSettings"
    }
}

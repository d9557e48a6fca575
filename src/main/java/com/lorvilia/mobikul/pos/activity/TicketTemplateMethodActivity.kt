/*
 * Runs the receipt settings screen. It loads printing options from shared preferences and from the
 * administrator record into three tabbed panels, then saves each change when the user flips a
 * switch, presses a save button, picks a letterhead image or moves a slider. onCreate inflates the
 * data binding first, and then the setup methods give most controls their stored state before
 * attaching a listener, so loading a value does not write it back. The receipt template switches
 * act as one exclusive choice held in AppSharedPref flags: turning most of them on writes false to
 * the others and unchecks their switches. Receipt titles live in the administrator's extras string
 * and are saved through DataBaseController, while the letterhead picker returns through
 * onActivityResult with request code 101.
 */
package com.lorvilia.mobikul.pos.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.calnedor.hang.rtprinter.main.HeatSensitiveActivity
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ActivityTicketTemplateBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.AdminExtras
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.fadeGone
import com.lorvilia.mobikul.pos.utils.fadeVisible
import com.lorvilia.mobikul.pos.utils.textValue

/**
 * This is a top-level property, not a member, so one binding is shared by all the code in this
 * file. onCreate must assign it before any setup method or listener reads it. Each new instance of
 * this activity assigns it again in its own onCreate.
 */
lateinit var binding: ActivityTicketTemplateBinding

/**
 * The gallery picker and the QR preference reads use BaseActivity's static context rather than
 * this instance.
 */
class TicketTemplateMethodActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come first because every setup call below reads the binding it returns.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_template)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setTitle(R.string.text_receipt_settings)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // manageTemplateSwitch runs before manageBasicInfo, so the template-0 listener is already
        // attached when manageBasicInfo loads that switch. A stored true then runs the listener,
        // which writes false to every other template flag again. The text-print switch is the
        // reverse case: it is loaded here, and its listener is attached later.
        manageTemplateSwitch()
        binding.tvPrinterSettings.setOnClickListener {
            context.startActivity(Intent(context, HeatSensitiveActivity::class.java))
        }
        manageBasicInfo()
        manageTabs()
        manageReceiptTitles()
        setOnclickListener()

    }

    /**
     * Each lookup is null-safe, so a layout without one of these ids skips that image. All the
     * images share the single onclick listener below.
     */
    fun setOnclickListener() {
        findViewById<ImageView>(R.id.template_detailed)?.let {
            it.setOnClickListener(onclick)
        }
        findViewById<ImageView>(R.id.template_0)?.let {
            it.setOnClickListener(onclick)
        }
        findViewById<ImageView>(R.id.template_1)?.let {
            it.setOnClickListener(onclick)
        }
        findViewById<ImageView>(R.id.template_2)?.let {
            it.setOnClickListener(onclick)
        }
        findViewById<ImageView>(R.id.template_3)?.let {
            it.setOnClickListener(onclick)
        }
        findViewById<ImageView>(R.id.template_4)?.let {
            it.setOnClickListener(onclick)
        }
        findViewById<ImageView>(R.id.template_ticket)?.let {
            it.setOnClickListener(onclick)
        }

        findViewById<ImageView>(R.id.imgA4)?.let {
            it.setOnClickListener(onclick)
        }
    }

    /**
     * This is created when the activity is constructed, so it exists before setOnclickListener
     * runs. A tapped ImageView opens ImageZoomActivity with the view's resource id as an Int under
     * "image_data", not the image itself. Any other kind of view does nothing.
     */
    var onclick: View.OnClickListener = View.OnClickListener {
        when (it) {
            is ImageView -> {
                startActivity(Intent(this@TicketTemplateMethodActivity, ImageZoomActivity::class.java).apply {
                    putExtra("image_data", it.id)
                })
            }

        }
    }


    fun manageReceiptTitles() {
        // With no administrator, or with null extras, default AdminExtras are used. Extras that
        // parse to null also fall back to defaults, so the fields below always have an object to
        // read.
        val adminDetails = when (PosApplication.administrator?.extras) {
            null -> (AdminExtras())
            else -> (DataConverter().fromStringToAdminExtras(PosApplication.administrator?.extras ?: "")
                ?: AdminExtras())
        }
        // The sales invoice title falls back to the administrator's printSubHeader when it is null
        // or empty, and then to an empty string. For example, title "" with printSubHeader "Branch
        // 2" shows "Branch 2". The other six titles are shown as stored, with no fallback.
        findViewById<EditText>(R.id.et_sales_inv_name)?.setText(adminDetails.invoice_title.takeIf { !adminDetails.invoice_title.isNullOrEmpty() }
            ?: (PosApplication.administrator?.printSubHeader ?: ""))
        findViewById<EditText>(R.id.et_sale_order_name)?.setText(adminDetails.order_title)
        findViewById<EditText>(R.id.et_purchase_order_name)?.setText(adminDetails.purchase_order_title)
        findViewById<EditText>(R.id.et_shipment_name)?.setText(adminDetails.shipment_title)
        findViewById<EditText>(R.id.et_customer_payment_name)?.setText(adminDetails.customer_payIn_title)
        findViewById<EditText>(R.id.et_vendor_payment_name)?.setText(adminDetails.vendor_payout_title)
        findViewById<EditText>(R.id.et_return_inv_name)?.setText(adminDetails.retunr_invoice_title)
        // The text link and the icon both run the same save.
        findViewById<TextView>(R.id.saveSubTitles)?.setOnClickListener {
            saveTitles()
        }
        findViewById<AppCompatImageView>(R.id.icSaveTitle)?.setOnClickListener {
            saveTitles()
        }
    }

    private fun saveTitles() {
        // The stored extras are read back and only these seven titles change, so the rest, such as
        // the payment request message, stays.
        val adminDetails = DataConverter().fromStringToAdminExtras(PosApplication.administrator?.extras)
        // If the saved invoice title ends up empty, manageReceiptTitles shows printSubHeader in
        // this field on the next load.
        adminDetails.invoice_title = findViewById<EditText>(R.id.et_sales_inv_name).textValue()
        adminDetails.order_title = findViewById<EditText>(R.id.et_sale_order_name).textValue()
        adminDetails.purchase_order_title = findViewById<EditText>(R.id.et_purchase_order_name).textValue()
        adminDetails.shipment_title = findViewById<EditText>(R.id.et_shipment_name).textValue()
        adminDetails.customer_payIn_title = findViewById<EditText>(R.id.et_customer_payment_name).textValue()
        adminDetails.vendor_payout_title = findViewById<EditText>(R.id.et_vendor_payment_name).textValue()
        adminDetails.retunr_invoice_title = findViewById<EditText>(R.id.et_return_inv_name).textValue()
        // The in-memory administrator changes before the database write. If the update fails,
        // memory goes back to the previous titles and onFailure shows the error. With no
        // administrator, nothing is kept in memory.
        val previousExtras = PosApplication.administrator?.extras
        PosApplication.administrator?.extras = DataConverter().fromAdminExtrasToString(adminDetails)
        DataBaseController.instanse.updateAdmin(this@TicketTemplateMethodActivity, PosApplication.administrator, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                // This only shows a toast, because memory already holds the new extras.
                ToastHelper.showToast(this@TicketTemplateMethodActivity, getString(R.string.text_data_saved_msg))
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                PosApplication.administrator?.extras = previousExtras
                // A null error message gives an empty long toast.
                ToastHelper.showToast(this@TicketTemplateMethodActivity, errorMsg ?: "", Toast.LENGTH_LONG)
            }

        })
    }

    private fun manageTabs() {
        // The checked radio button shows its panel and hides the other two, and any other id
        // changes nothing. Nothing here picks which panel shows before the first change.
        binding.rgCategory.setOnCheckedChangeListener { radioGroup, idRes ->
            when (idRes) {
                R.id.idBasic -> {
                    binding.layoutBasic.fadeVisible()
                    binding.layoutTemplates.fadeGone()
                    binding.layoutTitles.fadeGone()
                }
                R.id.idTemplates -> {
                    binding.layoutBasic.fadeGone()
                    binding.layoutTemplates.fadeVisible()
                    binding.layoutTitles.fadeGone()
                }
                R.id.idReceiptTiles -> {
                    binding.layoutTitles.fadeVisible()
                    binding.layoutBasic.fadeGone()
                    binding.layoutTemplates.fadeGone()
                }
            }
        }
    }


    /**
     * Switches save on every toggle. Text fields save only when their button is pressed. The
     * stored values are loaded before most listeners are attached, so the loading itself does not
     * write anything.
     */
    private fun manageBasicInfo() {
        binding.enableSortItems.isChecked = AppSharedPref.getenableSortItemsInreceipt(this@TicketTemplateMethodActivity)
        // The table border flag uses a raw Prefs key instead of AppSharedPref. Its listener writes
        // the key back on every toggle.
        binding.enableBorder.isChecked = Prefs.getBoolean("is_table_border_enabled", false)
        binding.enableBorder.setOnCheckedChangeListener { _, isCHecked ->
            Prefs.putBoolean("is_table_border_enabled", isCHecked)
        }
        binding.enableMinimalBill.isChecked = AppSharedPref.getIsEnableMinimalInfoBll(this@TicketTemplateMethodActivity)
        binding.enableCustomerInfo.isChecked = AppSharedPref.getIsEnablePrintCustomerInfo(this@TicketTemplateMethodActivity)
        binding.enableSalesManName.isChecked = AppSharedPref.getIsEnableSalesManName(this@TicketTemplateMethodActivity)
        binding.enablePaymentInfoPrint.isChecked = AppSharedPref.getIsEnabledPaymentInfoPrint(this@TicketTemplateMethodActivity)
        binding.customTaxLabel.setText(AppSharedPref.getCustomTaxName(this@TicketTemplateMethodActivity))
        binding.customPayableLabel.setText(AppSharedPref.getCustomPayableName(this@TicketTemplateMethodActivity))
        binding.swEnableTLVEncoding.isChecked = AppSharedPref.isTLVEncodingEnabled(this@TicketTemplateMethodActivity)
        // The seller field shows only while TLV encoding is on, and the TLV listener below keeps
        // it in step.
        binding.qrcodeSeller.visibility = if (binding.swEnableTLVEncoding.isChecked) View.VISIBLE else View.GONE
        binding.swAttachQRCode.isChecked = AppSharedPref.isAttachQR(this@TicketTemplateMethodActivity)
        // The template-0 listener is already attached at this point, so loading true here also
        // runs that listener's clearing of the other templates.
        binding.enableTemplate0.isChecked = AppSharedPref.istemplate_0(this@TicketTemplateMethodActivity)

        // Text printing hides the whole rootPrintLayout. The text-print listener below applies the
        // same rule whenever the switch changes.
        if (AppSharedPref.getTextPrinting(this@TicketTemplateMethodActivity)) {
            binding.rootPrintLayout.visibility = View.GONE

        } else {
            binding.rootPrintLayout.visibility = View.VISIBLE
        }
        binding.swAttachQRCode.setOnCheckedChangeListener { _, isChecked ->
            AppSharedPref.setIsAttachQr(this@TicketTemplateMethodActivity, isChecked)
        }
        // Turning TLV on relabels the QR fields as tax id and company name and shows the seller
        // field. Turning it off brings back the plain QR data label and hides the seller field,
        // leaving the seller hint as it was. The stored QR string is not rewritten here; only the
        // saveQrcodedata button writes it.
        binding.swEnableTLVEncoding.setOnCheckedChangeListener { _, isChecked ->
            AppSharedPref.setTLVEncodingEnabled(this@TicketTemplateMethodActivity, isChecked)
            if (isChecked) {
                binding.qrInfo.text =getString(R.string.text_tlv)
                binding.qrcodeSeller.visibility = View.VISIBLE
                binding.qrcodeData?.let { it.hint = getString(R.string.tax_id) }
                binding.qrcodeSeller?.let { it.hint = getString(R.string.company_name) }
            } else {
                binding.qrInfo.text =getString(R.string.text_qrcode_data)
                binding.qrcodeSeller.visibility = View.GONE
                binding.qrcodeData?.let { it.hint = getString(R.string.text_qrcode_data) }
            }
        }
        binding.SwenablleTextPrint.setOnCheckedChangeListener { _, isChecked ->
            AppSharedPref.setTextPrinting(this@TicketTemplateMethodActivity, isChecked)
            if (isChecked) {
                binding.rootPrintLayout.visibility = View.GONE

            } else {
                binding.rootPrintLayout.visibility = View.VISIBLE
            }
        }

        // Each of these receipt-content switches writes only its own AppSharedPref flag on every
        // toggle, and none of them affects another.
        binding.enablePaymentInfoPrint.setOnCheckedChangeListener { compoundButton, b ->
            AppSharedPref.enablePaymentInfoPrint(this@TicketTemplateMethodActivity, b)

        }
        binding.enableSalesManName.setOnCheckedChangeListener { compoundButton, b ->
            AppSharedPref.enableSalesManName(this@TicketTemplateMethodActivity, b)
        }
        binding.enableCustomerInfo.setOnCheckedChangeListener { compoundButton, b ->
            AppSharedPref.enablePrintCustomerInfo(this@TicketTemplateMethodActivity, b)
        }
        binding.enableMinimalBill.setOnCheckedChangeListener { compoundButton, b ->
            AppSharedPref.enableMinimalInfoBll(this@TicketTemplateMethodActivity, b)
        }

        binding.enableSortItems.setOnCheckedChangeListener { compoundButton, b ->
            AppSharedPref.enableSortItemsInreceipt(this@TicketTemplateMethodActivity, b)
        }

        // An empty tax or payable label is ignored with no toast, so the stored label stays as it
        // was.
        binding.daveTaxName.setOnClickListener {
            if (binding.customTaxLabel.text.toString().isNotEmpty()) {
                AppSharedPref.setCustomTaxName(this, binding.customTaxLabel.text.toString())
                ToastHelper.showToast(this, getString(R.string.content_updated), Toast.LENGTH_LONG)
            }
        }
        binding.saveCustomPayable.setOnClickListener {
            if (binding.customPayableLabel.text.toString().isNotEmpty()) {
                AppSharedPref.setCustomPayableName(this, binding.customPayableLabel.text.toString())
                ToastHelper.showToast(this, getString(R.string.content_updated), Toast.LENGTH_LONG)
            }
        }
        // The invoice prefix uses a raw Prefs key. Unlike the tax and payable labels, its save
        // button stores it even when empty.
        binding.customInvoicePref.setText(Prefs.getString("inv-prefix", ""))
        binding.etLastInvoice.setText(AppSharedPref.getLastInvNumber(this@TicketTemplateMethodActivity))
        binding.etLastOderId.setText(AppSharedPref.getLastOrderNumber(this@TicketTemplateMethodActivity))

        // Stored QR data has the form "<seller>_<data>"
        binding.qrcodeData?.setText(if (binding.swEnableTLVEncoding.isChecked) (AppSharedPref.getQrData(BaseActivity.context)?.split("_")?.getOrNull(1) ?: "") else (AppSharedPref.getQrData(BaseActivity.context) ?: ""))
        // With TLV on, the stored value is split on every "_". For "Shop_123" the seller is "Shop"
        // and the data is "123". With TLV off, the whole stored value goes to the data field and
        // the seller stays empty. A seller containing "_" moves its tail into the data field.
        binding.qrcodeSeller?.setText(if (binding.swEnableTLVEncoding.isChecked) (AppSharedPref.getQrData(BaseActivity.context)?.split("_")?.getOrNull(0) ?: "") else "")
        binding.saveInvPrefix.setOnClickListener {
            Prefs.putString("inv-prefix", binding.customInvoicePref.text.toString())
            ToastHelper.showToast(this, getString(R.string.content_updated), Toast.LENGTH_LONG)
        }
        // The last invoice number goes both to preferences and to updateSQlSec. No callback is
        // passed to updateSQlSec, so the toast appears whatever the database outcome.
        binding.saveLastInvoice.setOnClickListener {
            AppSharedPref.setNextInvNumber(this@TicketTemplateMethodActivity, binding.etLastInvoice.text.toString())
            DataBaseController.instanse.updateSQlSec(this@TicketTemplateMethodActivity, binding.etLastInvoice.text.toString(), null)
            ToastHelper.showToast(this, getString(R.string.content_updated), Toast.LENGTH_LONG)
        }
        // The last order id goes only to preferences, with no database call.
        binding.savelastOderID.setOnClickListener {
            AppSharedPref.setNextOrderNumber(this@TicketTemplateMethodActivity, binding.etLastOderId.text.toString())
            ToastHelper.showToast(this, getString(R.string.content_updated), Toast.LENGTH_LONG)
        }

        binding.btnLetterHEad.setOnClickListener {
            addFRomGallery()
        }

        // With TLV off, the raw data text is stored as it is, with no length check.
        binding.saveQrcodedata.setOnClickListener {
            val qrData = binding.qrcodeData?.text?.toString()
            var finalQrData = qrData
            if (binding.swEnableTLVEncoding.isChecked) {
                finalQrData = binding.qrcodeSeller?.text?.toString() + "_" + binding.qrcodeData?.text?.toString()
                // This rejects only joined strings shorter than 3 characters. Seller "" with data
                // "" gives "_" (1) and seller "a" with data "" gives "a_" (2); both show the TLV
                // hint and save nothing. "a_b" and "ab_" (3) both pass.
                if (finalQrData.length < 3)
                {
                    ToastHelper.showToast(this, getString(R.string.text_tlv), Toast.LENGTH_LONG)
                    return@setOnClickListener
                }
            }
            // With TLV on, the value is stored as "<seller>_<data>", which matches the split used
            // when loading above.
            AppSharedPref.setQrData(applicationContext, finalQrData)
            ToastHelper.showToast(this, getString(R.string.content_updated), Toast.LENGTH_LONG)
        }


        // The "header" key holds the Uri string written by onActivityResult. When it is present,
        // the bitmap is decoded here on the main thread at every load, and both the preview and
        // the delete icon are shown. Otherwise both stay hidden.
        var headerPath = Prefs.getString("header", null)
        if (headerPath != null) {
            val bitmap = MediaStore.Images.Media.getBitmap(this@TicketTemplateMethodActivity.contentResolver, Uri.parse(headerPath))
            binding.imgPreview?.let {
                it.visibility= View.VISIBLE
            }
            binding.icDelete?.let {
                it.visibility= View.VISIBLE
            }
            binding.imgPreview?.setImageBitmap(bitmap)

        }else{
            binding.imgPreview?.let {
                it.visibility= View.GONE
            }
            binding.icDelete?.let {
                it.visibility= View.GONE
            }
        }
        // Delete only clears the stored Uri and hides the preview and the clicked icon itself. The
        // file already written by Helper.saveLetterHead is not removed here.
        binding.icDelete?.setOnClickListener { view ->
            Prefs.putString("header", null)
            binding.imgPreview?.let {
                it.visibility= View.GONE
            }
            view.visibility= View.GONE
        }



        // Font size and height are stored as integer strings, with "8" as the default. A stored
        // value that fails toFloat throws inside this try, and the slider then keeps its layout
        // value. If the font size fails, the height line is skipped as well.
        try {
            binding.continuousSlider.value = Prefs.getString("print_font_size","8")?.toFloat()?:8f
            binding.continuousSliderHight.value = Prefs.getString("print_height_size","8")?.toFloat()?:8f


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // These listeners are attached after the values are set, so loading does not write back.
        // Each change stores the value cut to an Int, so 9.7 becomes "9".
        binding.continuousSlider.addOnChangeListener { slider, value, fromUser ->
            Prefs.putString("print_font_size",value.toInt().toString())
        }
        binding.continuousSliderHight.addOnChangeListener { slider, value, fromUser ->
            Prefs.putString("print_height_size",value.toInt().toString())
        }
    }


    /**
     * Turning a switch on writes false to the other template flags and unchecks their switches.
     * Each switch that was on then runs its own listener with false, which writes only its own
     * flag, so the chain stops there. Turning a switch off writes only its own flag, which can
     * leave no template chosen.
     */
    private fun manageTemplateSwitch() {
        binding.enableTemplate1.isChecked = AppSharedPref.istemplate_1(this@TicketTemplateMethodActivity)
        binding.enableTemplate2.isChecked = AppSharedPref.isTemplate_2(this@TicketTemplateMethodActivity)
        binding.enableTemplate3.isChecked = AppSharedPref.istemplate_3(this@TicketTemplateMethodActivity)
        binding.enableTemplate4.isChecked = AppSharedPref.istemplate_4(this@TicketTemplateMethodActivity)
        binding.enableA4Template.isChecked = AppSharedPref.isA4Template(this@TicketTemplateMethodActivity)
        binding.SwenablleTextPrint.isChecked = AppSharedPref.getTextPrinting(this@TicketTemplateMethodActivity)

        // This loads the A4 flag a second time with the same value, so it changes nothing and runs
        // no listener.
        binding.enableA4Template.isChecked = AppSharedPref.isA4Template(this@TicketTemplateMethodActivity)
        binding.enableTemplateDetailed.isChecked = AppSharedPref.isDetailedPosTempl(this@TicketTemplateMethodActivity)
        binding.enableTemplateTicket.isChecked = AppSharedPref.isTicketTemplate(this@TicketTemplateMethodActivity)

        // Templates 0 to 4 and A4 each clear the same set when turned on: the other five of those
        // six plus ticket and detailed, in both preferences and switches.
        binding.enableTemplate0.setOnCheckedChangeListener { _, isChecked ->
            AppSharedPref.settemplate_0(this@TicketTemplateMethodActivity, isChecked)
            if (isChecked) {
                AppSharedPref.settemplate_1(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_2(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_3(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_4(this@TicketTemplateMethodActivity, false)
                AppSharedPref.setA4Template(this, false)
                AppSharedPref.setIsTicket(this, false)
                AppSharedPref.setisDetailedPosTempl(this, false)
                binding.enableTemplateDetailed.isChecked = false
                binding.enableTemplateTicket.isChecked = false
                binding.enableTemplate1.isChecked = false
                binding.enableTemplate2.isChecked = false
                binding.enableTemplate3.isChecked = false
                binding.enableTemplate4.isChecked = false
                binding.enableA4Template.isChecked = false

            }


        }

        binding.enableTemplate1.setOnCheckedChangeListener { _, isChecked ->
            AppSharedPref.settemplate_1(this@TicketTemplateMethodActivity, isChecked)
            if (isChecked) {
                AppSharedPref.settemplate_2(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_3(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_4(this@TicketTemplateMethodActivity, false)
                AppSharedPref.setA4Template(this, false)
                AppSharedPref.settemplate_0(this, false)
                AppSharedPref.setIsTicket(this, false)
                AppSharedPref.setisDetailedPosTempl(this, false)
                binding.enableTemplateDetailed.isChecked = false
                binding.enableTemplateTicket.isChecked = false
                binding.enableTemplate0.isChecked = false
                binding.enableTemplate2.isChecked = false
                binding.enableTemplate3.isChecked = false
                binding.enableTemplate4.isChecked = false
                binding.enableA4Template.isChecked = false

            }


        }
        binding.enableTemplate2.setOnCheckedChangeListener { _, isChecked ->
            AppSharedPref.settemplate_2(this@TicketTemplateMethodActivity, isChecked)
            if (isChecked) {
                AppSharedPref.settemplate_1(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_3(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_4(this@TicketTemplateMethodActivity, false)
                AppSharedPref.setA4Template(this, false)
                AppSharedPref.setIsTicket(this, false)
                AppSharedPref.setisDetailedPosTempl(this, false)
                binding.enableTemplateDetailed.isChecked = false
                binding.enableTemplateTicket.isChecked = false
                binding.enableTemplate1.isChecked = false
                binding.enableTemplate3.isChecked = false
                binding.enableTemplate4.isChecked = false
                binding.enableA4Template.isChecked = false
                AppSharedPref.settemplate_0(this, false)
                binding.enableTemplate0.isChecked = false

            }


        }
        binding.enableTemplate3.setOnCheckedChangeListener { _, isChecked ->
            AppSharedPref.settemplate_3(this@TicketTemplateMethodActivity, isChecked)
            if (isChecked) {
                AppSharedPref.settemplate_2(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_1(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_4(this@TicketTemplateMethodActivity, false)
                AppSharedPref.setA4Template(this, false)
                AppSharedPref.setIsTicket(this, false)
                AppSharedPref.setisDetailedPosTempl(this, false)
                binding.enableTemplateDetailed.isChecked = false
                binding.enableTemplateTicket.isChecked = false
                binding.enableTemplate2.isChecked = false
                binding.enableTemplate1.isChecked = false
                binding.enableTemplate4.isChecked = false
                binding.enableA4Template.isChecked = false
                AppSharedPref.settemplate_0(this, false)
                binding.enableTemplate0.isChecked = false

            }


        }
        binding.enableTemplate4.setOnCheckedChangeListener { _, isChecked ->
            AppSharedPref.settemplate_4(this@TicketTemplateMethodActivity, isChecked)
            if (isChecked) {
                AppSharedPref.settemplate_2(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_1(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_3(this@TicketTemplateMethodActivity, false)
                AppSharedPref.setA4Template(this, false)
                AppSharedPref.setIsTicket(this, false)
                AppSharedPref.setisDetailedPosTempl(this, false)
                binding.enableTemplateDetailed.isChecked = false
                binding.enableTemplateTicket.isChecked = false
                binding.enableTemplate2.isChecked = false
                binding.enableTemplate1.isChecked = false
                binding.enableTemplate3.isChecked = false
                binding.enableA4Template.isChecked = false
                AppSharedPref.settemplate_0(this, false)
                binding.enableTemplate0.isChecked = false

            }

        }
        binding.enableA4Template.setOnCheckedChangeListener { _, isChecked ->
            AppSharedPref.setA4Template(this@TicketTemplateMethodActivity, isChecked)
            if (isChecked) {
                AppSharedPref.settemplate_2(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_1(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_3(this@TicketTemplateMethodActivity, false)
                AppSharedPref.settemplate_4(this@TicketTemplateMethodActivity, false)
                AppSharedPref.setIsTicket(this, false)
                AppSharedPref.setisDetailedPosTempl(this, false)
                binding.enableTemplateDetailed.isChecked = false
                binding.enableTemplateTicket.isChecked = false
                binding.enableTemplate2.isChecked = false
                binding.enableTemplate1.isChecked = false
                binding.enableTemplate3.isChecked = false
                binding.enableTemplate4.isChecked = false
                AppSharedPref.settemplate_0(this, false)
                binding.enableTemplate0.isChecked = false

            }

        }

        // resetAllCheckboxes leaves the ticket flag and switch alone, so the ticket choice
        // survives its own reset while detailed is cleared.
        binding.enableTemplateTicket.setOnCheckedChangeListener { _, isChecked ->
            AppSharedPref.setIsTicket(this@TicketTemplateMethodActivity, isChecked)
            if (isChecked) {
                resetAllCheckboxes()
            }
        }

        // While this listener runs, CompoundButton does not call it again for the same switch. So
        // resetAllCheckboxes unchecking this switch and the next line checking it again change
        // only what is shown. The flag is written after the reset, which itself wrote false, so
        // the stored value ends up true; writing it before the reset would leave it false. The
        // reset never touches ticket, so detailed and ticket can both end up on.
        binding.enableTemplateDetailed.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetAllCheckboxes()
                binding.enableTemplateDetailed.isChecked = isChecked
            }
            AppSharedPref.setisDetailedPosTempl(this@TicketTemplateMethodActivity, isChecked)
        }


        // This switch is outside the exclusive group: its flag does not depend on the template
        // choice, and it clears nothing.
        binding.swA4Gcc.isChecked = AppSharedPref.isA4GCCTemplate(this)
        binding.swA4Gcc.setOnCheckedChangeListener { _, isChecked ->

            AppSharedPref.setA4GCCTemplate(this, isChecked)
        }


    }

    /**
     * Clears templates 0 to 4, A4 and detailed in preferences and on screen, but not ticket.
     * Unchecking a switch that was on runs that switch's listener with false.
     */
    private fun resetAllCheckboxes() {
        AppSharedPref.settemplate_2(this@TicketTemplateMethodActivity, false)
        AppSharedPref.settemplate_1(this@TicketTemplateMethodActivity, false)
        AppSharedPref.settemplate_3(this@TicketTemplateMethodActivity, false)
        AppSharedPref.settemplate_4(this@TicketTemplateMethodActivity, false)
        AppSharedPref.setA4Template(this@TicketTemplateMethodActivity, false)
        AppSharedPref.settemplate_0(this@TicketTemplateMethodActivity, false)

        AppSharedPref.setisDetailedPosTempl(this@TicketTemplateMethodActivity, false)
        binding.enableTemplateDetailed.isChecked = false

        binding.enableTemplate2.isChecked = false
        binding.enableTemplate1.isChecked = false
        binding.enableTemplate3.isChecked = false
        binding.enableTemplate4.isChecked = false
        binding.enableA4Template.isChecked = false
        binding.enableTemplate0.isChecked = false
    }

    /**
     * Returns true for every item, so no item goes on to the superclass. Only home does anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Both items must exist after super.onCreateOptionsMenu, because findItem returns null for
        // a missing id and this call would then throw.
        menu.findItem(R.id.menu_item_search).isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode).isVisible = false
        return true
    }


    fun addFRomGallery() {

        // If read permission is denied, it is requested with code 667, but the code does not wait
        // for the answer, and the picker opens in the same call either way. Both casts assume
        // BaseActivity.context is currently this activity.
        if (ContextCompat.checkSelfPermission(BaseActivity.context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions(BaseActivity.context as TicketTemplateMethodActivity, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), 667)
        }
        try {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            (BaseActivity.context as TicketTemplateMethodActivity).startActivityForResult(Intent.createChooser(intent, "Select Picture"), 101)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ex.localizedMessage
            MCLog.d("Error", ex.localizedMessage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 101 with a returned Uri is handled, and a result without a Uri does
        // nothing.
        if (requestCode == 101 && data?.data != null) {
            val selectedImage = data.data
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(this@TicketTemplateMethodActivity.contentResolver, selectedImage)
                // The picked image is passed to Helper.saveLetterHead under the name "head", and
                // the string form of its result is stored under "header". manageBasicInfo parses
                // that key as a Uri on the next load. Failures are caught and logged, and nothing
                // is shown to the user.
                Prefs.putString("header", Helper.saveLetterHead(this@TicketTemplateMethodActivity, bitmap, "head").toString())
                binding.imgPreview?.setImageBitmap(bitmap)
                binding.icDelete?.let {
                    it.visibility= View.VISIBLE
                }
                binding.imgPreview?.let {
                    it.visibility= View.VISIBLE
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                ex.localizedMessage
                MCLog.d("Error", ex.localizedMessage)
            }
        }
    }
}

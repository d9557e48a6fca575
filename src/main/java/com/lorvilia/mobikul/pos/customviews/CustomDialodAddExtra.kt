/*
 * Lets the user add one named extra charge to a cart and returns the updated cart through a
 * callback. onCreate inflates the layout, wires the close and save buttons, fills in the last
 * saved name and sizes the window through setonResume. On save, onClick works out a flat or
 * percentage amount, formats it, appends it as a new Addons entry, calls the callback and then
 * dismisses. Closing dismisses without calling the callback.
 */
package com.lorvilia.mobikul.pos.customviews

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.model.Addons
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.utils.MCLog
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

class CustomDialodAddExtra : Dialog, View.OnClickListener {
    var ctx: Context
    var d: Dialog? = null
    var yes: Button? = null
    var remove: Button? = null
    var units: EditText? = null
    var unitRate: EditText? = null
    var rate: EditText? = null
    var isUpdate = false
    var unitcharge = 0f
    /**
     * The cart being edited; save changes its addons list in place and passes this same object to
     * click.
     */
    var data: CartModel
    var click: (CartModel) -> Unit

    constructor(context: Context, data: CartModel, click: (CartModel) -> Unit) : super(context) {
        ctx = context
        this.data = data
        this.click = click
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setonResume runs after this and sets cancel-on-outside-touch back to false, so the
        // dialog ends up with false.
        setCanceledOnTouchOutside(true)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.extra_dlog)
        findViewById<View>(R.id.btnClose).setOnClickListener(this)
        findViewById<Button>(R.id.btnSave)?.setOnClickListener(this)
        // Fills in the name stored by the last save; on first use it is empty.
        findViewById<EditText>(R.id.etExtraName)?.setText(Prefs.getString("extra_name", ""))
        setonResume()
    }

    override fun onClick(v: View) {
        when (v.id) {
            //X is clicked
            R.id.btnClose -> {
                dismiss()
            }

            //saveClicked
            R.id.btnSave -> {
                // Empty or non-numeric input parses to 0.0, which gives a zero charge.
                var vl = findViewById<EditText>(R.id.etExtraValue)?.text?.toString()?.toDoubleOrNull() ?: 0.0
                // In flat mode the entered value is the amount; otherwise it is a percentage of
                // the subtotal. For example, a subtotal of 200 and an input of 15 give 200 * 15 /
                // 100 = 30.0.
                val v = if (findViewById<RadioButton>(R.id.isFlat).isChecked) {
                    findViewById<EditText>(R.id.etExtraValue)?.text?.toString()?.toDoubleOrNull() ?: 0.0
                } else {
                    data.totals.subTotal.toDouble() * vl / 100
                }

                // Locale.ENGLISH fixes the formatting symbols, so the separators in the stored
                // value text do not follow the device locale.
                var priceFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
                priceFormat.applyPattern(Helper.getPattern(ctx))
                // Ties round to the even digit; with two decimals, 0.125 becomes 0.12.
                priceFormat.roundingMode = RoundingMode.HALF_EVEN
                // A null list is replaced by a new one, which is attached to the cart below.
                var addons = data.addons?:ArrayList<Addons>()
                val addon = Addons().apply {
                    id = UUID.randomUUID().toString()
                    name = findViewById<EditText>(R.id.etExtraName)?.text?.toString()
                    value = priceFormat.format(v)
                    accountable = findViewById<Switch>(R.id.swEnableAddtoAccounting)?.isChecked ?: false
                }
                // Stored so that the next dialog opens with this name filled in.
                Prefs.putString("extra_name",addon.name)
                addons.add(addon)
                data.addons = addons
                click(data)
                dismiss()
            }
        }
    }

    /**
     * Rounds d to the configured number of decimal places with HALF_EVEN and returns the
     * BigDecimal's text; the DecimalFormat built here does not shape the result. With two places,
     * 1.125 (exact in binary) becomes 1.12. If the conversion throws, as it does for NaN or
     * infinity, it returns "0".
     */
    private fun onClickFormat(d: Double, extra: CustomDialodAddExtra): String {
        var actualValue = BigDecimal.ZERO
        var updatedValue: String? = null
        try {
            actualValue = BigDecimal(d)
            val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            df.applyPattern(Helper.getPattern(extra.ctx))
            df.roundingMode = RoundingMode.HALF_EVEN
            actualValue = actualValue.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
            if (Prefs.getBoolean("is_3d", false)) {
                df.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                actualValue = actualValue.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
            }
            updatedValue = actualValue.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
            updatedValue = actualValue.toString()
        }
        return updatedValue ?: "0.0"
    }

    /**
     * Makes the window the display width minus 80 pixels, with content height and a transparent
     * background. It needs the window set up by setContentView, so onCreate calls it last. A
     * 1080-pixel-wide display gives a 1000-pixel dialog.
     */
    fun setonResume() {
        if (window != null) {
            val attributes = window!!.attributes
            attributes.width = WindowManager.LayoutParams.FILL_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.setCanceledOnTouchOutside(false)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay // getting device display
            val size = Point()
            display.getSize(size)
            val width = size.x // getting device display width
            val height = size.y // getting device display height
            val lp = WindowManager.LayoutParams()
            // Copying the current attributes keeps the WRAP_CONTENT height set above; only the
            // width is then replaced.
            lp.copyFrom(window!!.attributes)
            lp.width = width - 80
            window!!.attributes = lp
        }
    }
}

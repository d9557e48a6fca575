/*
 * Lets the user edit a free-text note on a cart. onCreate inflates the layout, wires the close and
 * save buttons, fills the field with the cart's current note and sizes the window through
 * setonResume. Save writes the text back to the cart, passes the cart to the callback and
 * dismisses. Close dismisses and leaves the note unchanged.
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
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.utils.MCLog
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class CustomDialodAddNote : Dialog, View.OnClickListener {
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
     * The cart whose extraNotes is read when the dialog opens and overwritten on save; this same
     * object goes to click.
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
        // setonResume, called below, sets this back to false, so touching outside does not cancel
        // the dialog.
        setCanceledOnTouchOutside(true)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.notes_dlog)
        findViewById<View>(R.id.btnClose).setOnClickListener(this)
        findViewById<Button>(R.id.btnSave)?.setOnClickListener(this)
        findViewById<EditText>(R.id.etNotes)?.setText(data.extraNotes)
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
                // The field's text replaces the old note completely; an empty field stores an
                // empty string.
                data.extraNotes = findViewById<EditText>(R.id.etNotes)?.text?.toString()
                // The callback runs only here, once per save, before dismissal.
                click(data)
                dismiss()
            }
        }
    }

    /**
     * Rounds d with HALF_EVEN to the configured number of decimal places and returns the
     * BigDecimal's text; the DecimalFormat does not shape the result. With two places, 1.125
     * becomes 1.12. If the conversion throws, as for NaN or infinity, it returns "0".
     */
    private fun onClickFormat(d: Double, note: CustomDialodAddNote): String {
        var actualValue = BigDecimal.ZERO
        var updatedValue: String? = null
        try {
            actualValue = BigDecimal(d)
            val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            df.applyPattern(Helper.getPattern(note.ctx))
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
     * Sets the width to the display width minus 80 pixels (1080 gives 1000), keeps the height at
     * WRAP_CONTENT copied from the attributes, and makes the background transparent.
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
            lp.copyFrom(window!!.attributes)
            lp.width = width - 80
            window!!.attributes = lp
        }
    }
}

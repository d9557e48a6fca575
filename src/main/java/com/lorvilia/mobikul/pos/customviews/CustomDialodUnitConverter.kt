/*
 * Provides a dialog that converts between a number of units and a rate, using a per-unit charge
 * saved in Prefs under "unit_charge". On creation the saved charge fills its field, and it is
 * written back whenever that field loses focus. Text watchers on the units and rate fields each
 * rewrite the other field, multiplying or dividing by the charge. A focus check stops the field
 * being rewritten from writing back in turn. The close button dismisses the dialog.
 */
package com.lorvilia.mobikul.pos.customviews

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText

import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R

class CustomDialodUnitConverter(context: Context) : Dialog(context), View.OnClickListener {
    var ctx: Context = context
    var d: Dialog? = null
    var unitRate: EditText? = null
    var rate: EditText? = null
    var units: EditText? = null
    var yes: Button? = null
    var remove: Button? = null
    var isUpdate = false
    var unitcharge = 0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false)
        // Android requires this call before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.unit_converter_dlog)
        findViewById<View>(R.id.closeBtn).setOnClickListener(this)
        unitRate = findViewById(R.id.unitCharge)
        units = findViewById(R.id.units)
        rate = findViewById(R.id.rate)
        // Falls back to 0 when no charge has been saved.
        unitcharge = Prefs.getFloat("unit_charge", 0f)
        unitRate?.setText(unitcharge.toString())

        // Store the unit charge once the field loses focus
        unitRate?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Empty or non-numeric input is stored as a charge of 0. Fields already filled are
                // not recomputed until the next edit.
                val v1 = unitRate?.text?.toString()?.toFloatOrNull() ?: 0f
                Prefs.putFloat("unit_charge", v1)
                unitcharge = Prefs.getFloat("unit_charge", 0f)
            }

        }

        units?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the focused field drives the update, so the setText on rate does not come
                // back through rate's watcher. A lone "." is skipped because it cannot be parsed,
                // and any other parse failure is caught below.
                if (s != null && s.isNotEmpty() && !s.toString().equals(".") && units != null && units!!.hasFocus()) {
                    try {

                        // With a charge of 2.5, units "4" sets rate to "10.0".
                        rate?.setText((s.toString().toFloat() * unitcharge).toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (s == null || s.isEmpty()) {
                    // Clearing units resets rate to "0.0" whatever the focus is. That text is not
                    // empty and rate is not focused, so rate's watcher stops there.
                    rate?.setText("0.0")
                }
            }
        })

        rate?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty() && !s.toString().equals(".") && rate != null && rate!!.hasFocus()) {
                    try {

                        // Reverse of the units watcher: with a charge of 2.5, rate "10" gives
                        // units "4.0". When the charge is 0, units is left as it is.
                        if (unitcharge != 0f) units?.setText((s.toString().toFloat() / unitcharge).toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (s == null || s.isEmpty()) {
                    // Clearing rate resets units to "0.0".
                    units?.setText("0.0")
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeBtn -> dismiss()
            else -> {
            }
        }
    }
}

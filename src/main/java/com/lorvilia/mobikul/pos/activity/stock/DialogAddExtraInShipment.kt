/*
 * Collects one extra charge for a record and adds it to the record's add_ons. On Save, the entered
 * value is read either as a flat amount or as a percentage of the record's sub_total, then
 * formatted with the app's number pattern. The result is wrapped in a new Addons entry with a
 * random id. That entry goes to the click callback together with the record, and the dialog
 * closes; the cancel icon only closes it.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.model.Addons
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.gone
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

/**
 * click receives the updated record and the new entry; nothing in this dialog saves either of
 * them.
 */
class DialogAddExtraInShipment(context: Context, var data: SalesRecord, var click: ( SalesRecord, Addons) -> Unit) : Dialog(context), View.OnClickListener {
    var d: Dialog? = null
    var isUpdate = false
    var yes: Button? = null
    var remove: Button? = null
    var ctx = context
    var unitRate: EditText? = null
    var units: EditText? = null
    var rate: EditText? = null
    var unitcharge = 0f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping outside dismisses the dialog without calling click.
        setCanceledOnTouchOutside(true)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.extra_dlog)
        findViewById<View>(R.id.iv_cancel).setOnClickListener(this)
        findViewById<Button>(R.id.btnSave) ?.setOnClickListener(this)
        // Prefills the name with the stored extra_name preference, or leaves it empty if that is
        // unset.
        findViewById<EditText>(R.id.etExtraName) ?.setText(Prefs.getString("extra_name", ""))
        // The accounting switch is forced on and hidden; every entry is saved with accountable set
        // to true in any case.
        findViewById<Switch>(R.id.swEnableAddtoAccounting).isChecked = true
        findViewById<Switch>(R.id.swEnableAddtoAccounting).gone()
    }

    override fun onClick(v: View) {
        // Rounds a value to the configured number of decimal places
        fun format(value: Double): String {
            var v: String? = null
            var mCost: BigDecimal? = BigDecimal.ZERO
            try {
                mCost = BigDecimal(value)
                val fnf = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                fnf.applyPattern(Helper.getPattern(ctx))
                fnf.roundingMode = RoundingMode.HALF_EVEN
                mCost = mCost.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
                if (Prefs.getBoolean("is_3d", false)) {
                    fnf.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                    mCost = mCost.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
                }
                v = mCost?.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
                v = mCost?.toString()
            }
            return v ?: "0.0"
        }

        when (v.id) {
            R.id.iv_cancel -> dismiss()
            R.id.btnSave -> {
                // Empty or non-numeric input counts as 0.0.
                val value = findViewById<EditText>(R.id.etExtraValue) ?.text?.toString() ?. toDoubleOrNull() ?: 0.0
                val amount = if (findViewById<RadioButton>(R.id.isFlat).isChecked) {
                    findViewById<EditText>(R.id.etExtraValue) ?.text?.toString()?.toDoubleOrNull() ?: 0.0
                } else data.sub_total.toDouble() * value / 100
                // Locale.ENGLISH fixes '.' as the decimal separator. With a two-decimal pattern,
                // HALF_EVEN turns 10.125 into "10.12".
                val fnf = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
                fnf.applyPattern(Helper.getPattern(ctx))
                fnf.roundingMode = RoundingMode.HALF_EVEN
                // If the record has no add_ons list, the add is skipped and add_ons stays null,
                // yet click still receives the new entry.
                val addons = data.add_ons
                val add = Addons().apply {
                    // A random UUID keeps entries with the same name distinct.
                    id = UUID.randomUUID().toString()
                    name = findViewById<EditText>(R.id.etExtraName) ?.text?.toString()
                    this.value = fnf.format(amount)
                    accountable = true
                }
                addons?.add(add)
                data.add_ons = addons
                // The callback runs before dismiss, while the dialog is still showing.
                click(data, add)
                dismiss()
            }
        }
    }



}

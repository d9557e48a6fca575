// Stand-in for the view accessors the retired Kotlin Android Extensions plugin generated for layout custom_qty_dialog
// (no version of it works with Kotlin 2): each id of the layout as a property of the Dialog that shows it.
package kotlinx.android.synthetic.main.custom_qty_dialog

import com.lorvilia.mobikul.pos.R
import kotlinx.android.synthetic.SyntheticViews

val android.app.Dialog.dialog_ll get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.dialog_ll)
val android.app.Dialog.amountEt get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.amountEt)
val android.app.Dialog.btn_remove get() = SyntheticViews.find<android.widget.Button>(this, R.id.btn_remove)
val android.app.Dialog.btn_yes get() = SyntheticViews.find<android.widget.Button>(this, R.id.btn_yes)
val android.app.Dialog.error_text get() = SyntheticViews.find<android.widget.TextView>(this, R.id.error_text)
val android.app.Dialog.qtyEt get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.qtyEt)
val android.app.Dialog.swAutoRound get() = SyntheticViews.find<android.widget.Switch>(this, R.id.swAutoRound)
val android.app.Dialog.txtDia get() = SyntheticViews.find<android.widget.TextView>(this, R.id.txtDia)

// Stand-in for the view accessors the retired Kotlin Android Extensions plugin generated for layout layout_pay
// (no version of it works with Kotlin 2): each id of the layout as a property of the Activity that shows it.
package kotlinx.android.synthetic.main.layout_pay

import com.lorvilia.mobikul.pos.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Gives an Activity that shows layout_pay one typed property per view id; each read looks the view
 * up through SyntheticViews.find, using that id and the widget class named in its type argument.
 */
val android.app.Activity.accounting_date get() = SyntheticViews.find<android.widget.TextView>(this, R.id.accounting_date)
val android.app.Activity.appBar get() = SyntheticViews.find<androidx.appcompat.widget.LinearLayoutCompat>(this, R.id.appBar)
val android.app.Activity.confirm_button get() = SyntheticViews.find<com.ncorti.slidetoact.SlideToActView>(this, R.id.confirm_button)
val android.app.Activity.currency_description get() = SyntheticViews.find<android.widget.TextView>(this, R.id.currency_description)
val android.app.Activity.customer_acc_balance get() = SyntheticViews.find<android.widget.TextView>(this, R.id.customer_acc_balance)
val android.app.Activity.customer_credit_blance get() = SyntheticViews.find<android.widget.TextView>(this, R.id.customer_credit_blance)
val android.app.Activity.customer_credit_label get() = SyntheticViews.find<android.widget.TextView>(this, R.id.customer_credit_label)
val android.app.Activity.customer_name get() = SyntheticViews.find<android.widget.TextView>(this, R.id.customer_name)
val android.app.Activity.dueAmount get() = SyntheticViews.find<android.widget.TextView>(this, R.id.dueAmount)
val android.app.Activity.goBack get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.goBack)
val android.app.Activity.info get() = SyntheticViews.find<android.widget.TextView>(this, R.id.info)
val android.app.Activity.invoice_number get() = SyntheticViews.find<android.widget.TextView>(this, R.id.invoice_number)
val android.app.Activity.payment_amount get() = SyntheticViews.find<android.widget.EditText>(this, R.id.payment_amount)
val android.app.Activity.payment_type_spinner get() = SyntheticViews.find<android.widget.Spinner>(this, R.id.payment_type_spinner)
val android.app.Activity.reference_no get() = SyntheticViews.find<android.widget.EditText>(this, R.id.reference_no)
val android.app.Activity.title get() = SyntheticViews.find<android.widget.TextView>(this, R.id.title)
val android.app.Activity.tv_from_account get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tv_from_account)

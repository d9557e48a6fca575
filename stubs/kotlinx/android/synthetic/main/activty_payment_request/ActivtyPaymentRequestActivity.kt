// Stand-in for the view accessors the retired Kotlin Android Extensions plugin generated for layout activty_payment_request
// (no version of it works with Kotlin 2): each id of the layout as a property of the Activity that shows it.
package kotlinx.android.synthetic.main.activty_payment_request

import com.lorvilia.mobikul.pos.R
import kotlinx.android.synthetic.SyntheticViews

val android.app.Activity.bt_save get() = SyntheticViews.find<android.widget.Button>(this, R.id.bt_save)
val android.app.Activity.controlPanel get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.controlPanel)
val android.app.Activity.et_payment_req_container get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.et_payment_req_container)
val android.app.Activity.et_payment_request_format get() = SyntheticViews.find<android.widget.EditText>(this, R.id.et_payment_request_format)
val android.app.Activity.ic_edit get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ic_edit)
val android.app.Activity.ic_share get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ic_share)
val android.app.Activity.icWhtsapp get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.icWhtsapp)
val android.app.Activity.sv get() = SyntheticViews.find<android.widget.ScrollView>(this, R.id.sv)
val android.app.Activity.titleInof get() = SyntheticViews.find<android.widget.TextView>(this, R.id.titleInof)
val android.app.Activity.tv_payment_request_format_preview get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tv_payment_request_format_preview)
val android.app.Activity.tvTitle get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvTitle)
val android.app.Activity.back get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.back)
val android.app.Activity.title_text get() = SyntheticViews.find<android.widget.TextView>(this, R.id.title_text)

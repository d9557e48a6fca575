// Stand-in for the view accessors the retired Kotlin Android Extensions plugin generated for layout activity_config
// (no version of it works with Kotlin 2): each id of the layout as a property of the Activity that shows it.
package kotlinx.android.synthetic.main.activity_config

import com.lorvilia.mobikul.pos.R
import kotlinx.android.synthetic.SyntheticViews

val android.app.Activity.toolbar get() = SyntheticViews.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)
val android.app.Activity.save_product get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.save_product)
val android.app.Activity.pick get() = SyntheticViews.find<android.widget.TextView>(this, R.id.pick)
val android.app.Activity.sku_til get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.sku_til)
val android.app.Activity.email_til get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.email_til)
val android.app.Activity.purchase_cost_title get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.purchase_cost_title)
val android.app.Activity.price_til get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.price_til)

// Stand-in for the view accessors the retired Kotlin Android Extensions plugin generated for layout adapter_revenue_report
// (no version of it works with Kotlin 2): each id of the layout as a property of the View that shows it.
package kotlinx.android.synthetic.main.adapter_revenue_report.view

import com.lorvilia.mobikul.pos.R
import kotlinx.android.synthetic.SyntheticViews

val android.view.View.root get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.root)
val android.view.View.dataHolder get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.dataHolder)
val android.view.View.tvDate get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvDate)
val android.view.View.tvSaleAmount get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvSaleAmount)
val android.view.View.tvslNo get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvslNo)

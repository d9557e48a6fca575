// Stand-in for the view accessors the retired Kotlin Android Extensions plugin generated for layout fire_item_note
// (no version of it works with Kotlin 2): each id of the layout as a property of the View that shows it.
package kotlinx.android.synthetic.main.fire_item_note.view

import com.lorvilia.mobikul.pos.R
import kotlinx.android.synthetic.SyntheticViews

val android.view.View.isEnable get() = SyntheticViews.find<android.widget.TextView>(this, R.id.isEnable)
val android.view.View.ivCopy get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ivCopy)
val android.view.View.ivDelete get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ivDelete)
val android.view.View.ivDownload get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ivDownload)
val android.view.View.tvClient get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvClient)
val android.view.View.tvDeviceId get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvDeviceId)
val android.view.View.tvEndDate get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvEndDate)
val android.view.View.tvLic get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvLic)
val android.view.View.tvStartDate get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvStartDate)

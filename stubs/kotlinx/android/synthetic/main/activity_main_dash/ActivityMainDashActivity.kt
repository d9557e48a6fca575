// Stand-in for the view accessors the retired Kotlin Android Extensions plugin generated for layout activity_main_dash
// (no version of it works with Kotlin 2): each id of the layout as a property of the Activity that shows it.
package kotlinx.android.synthetic.main.activity_main_dash

import com.lorvilia.mobikul.pos.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * The Kotlin Android Extensions plugin cached each found view per Activity and also generated
 * accessors for Fragment; in this stub there are Activity accessors only, and each read calls
 * findViewById again.
 */
val android.app.Activity.app_bar_layout get() = SyntheticViews.find<com.google.android.material.appbar.AppBarLayout>(this, R.id.app_bar_layout)
val android.app.Activity.collapsing_toolbar get() = SyntheticViews.find<com.google.android.material.appbar.CollapsingToolbarLayout>(this, R.id.collapsing_toolbar)
val android.app.Activity.toolbar get() = SyntheticViews.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)
val android.app.Activity.cash_ledger get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.cash_ledger)
val android.app.Activity.category get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.category)
val android.app.Activity.customers get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.customers)
val android.app.Activity.expenses get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.expenses)
val android.app.Activity.ic_edit get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ic_edit)
val android.app.Activity.icon get() = SyntheticViews.find<com.google.android.material.imageview.ShapeableImageView>(this, R.id.icon)
val android.app.Activity.image get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.image)
val android.app.Activity.logout get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.logout)
val android.app.Activity.main_grid get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.main_grid)
val android.app.Activity.more get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.more)
val android.app.Activity.payments get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.payments)
val android.app.Activity.products get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.products)
val android.app.Activity.purchase_order get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.purchase_order)
val android.app.Activity.receipt_settings get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.receipt_settings)
val android.app.Activity.sale_order get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.sale_order)
val android.app.Activity.sales_card get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.sales_card)
val android.app.Activity.scroll get() = SyntheticViews.find<androidx.core.widget.NestedScrollView>(this, R.id.scroll)
val android.app.Activity.shipments get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.shipments)
val android.app.Activity.stick_info get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.stick_info)
val android.app.Activity.summary get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.summary)
val android.app.Activity.tv_date_label get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tv_date_label)
val android.app.Activity.tv_orgname get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tv_orgname)
val android.app.Activity.vendors get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.vendors)

package com.lorvilia.mobikul.pos.catalog

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.MainDashActivity
import com.lorvilia.mobikul.pos.databinding.MoreRvItemsBinding
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.fragment.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [cond] holds; database work finishes on a worker thread first. */
internal fun waitUntil(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out waiting for: $what", cond())
}

/** Reads the database off the main thread, as Room requires. */
internal fun <T> query(block: (AppDatabase) -> T): T {
    var result: Result<T>? = null
    val t = Thread { result = runCatching { block(AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication())) } }
    t.start()
    t.join()
    return result!!.getOrThrow()
}

/** Taps row [position] of a list, laying it out first. */
internal fun RecyclerView.clickRow(position: Int) {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 2000)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Presses OK on a warning (CustomWarningMsg; the delete warnings are shown with tag "tag"). */
internal fun confirmWarning(activity: FragmentActivity, tag: String = "tag") {
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    dialog.requireView().findViewById<View>(R.id.dlgOk).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The sales home's More menu, where the catalog and settings screens are listed. */
internal fun moreMenu(): MoreFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("menu", MainDashActivity.mMore)).setup().get()
    return main.supportFragmentManager.findFragmentByTag(MoreFragment::class.java.simpleName) as MoreFragment
}

/** More -> the entry with menu id [id] (MoreFragmentHandler.performAction): the screen it opens. */
internal inline fun <reified A : Activity> openFromMore(id: Int): A {
    val more = moreMenu()
    val row = listOf(more.binding!!.moreQuicklyManageRv, more.binding!!.moreRv).firstNotNullOf { rv ->
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { DataBindingUtil.getBinding<MoreRvItemsBinding>(it)?.data?.id == id }
    }
    clickable(row)!!.performClick()
    return opened(more.requireActivity())
}

/** The dashboard (the signed-in start) -> the button [id]: the screen it opens. */
internal inline fun <reified A : Activity> openFromDash(id: Int): A {
    val dash = Robolectric.buildActivity(MainDashActivity::class.java).setup().get()
    dash.findViewById<View>(id).performClick()
    return opened(dash)
}

/** The screen [from] started, opened from its intent as the system would. */
internal inline fun <reified A : Activity> opened(from: Activity): A {
    waitUntil("a screen opened") { shadowOf(from).peekNextStartedActivity() != null }
    val intent: Intent = shadowOf(from).nextStartedActivity
    assertEquals(A::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

internal fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

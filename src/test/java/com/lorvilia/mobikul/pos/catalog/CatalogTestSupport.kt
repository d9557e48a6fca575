package com.lorvilia.mobikul.pos.catalog

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.AppDatabase
import org.junit.Assert.assertTrue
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

package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import java.io.File
import java.io.Serializable

/**
 * Shared steps of the catalog screens: opening an add/edit form fragment in the screen's frame,
 * and importing a table from its CSV template (the copy Helper.generatecsvTemplates puts in
 * "mcpos-csv" under the app's external files folder).
 */
internal fun openForm(context: Context, frame: FrameLayout, fragment: Fragment, data: Serializable?, edit: Boolean) {
    val fm = (context as BaseActivity).mSupportFragmentManager
    val tag = fragment.javaClass.simpleName
    if (fm.findFragmentByTag(tag)?.isAdded == true) return
    fragment.arguments = Bundle().apply {
        putSerializable("data", data)
        putBoolean("edit", edit)
    }
    fm.beginTransaction()
        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
        .add(frame.id, fragment, tag)
        .addToBackStack(tag)
        .commit()
    // On a screen that scrolls, the opened form (or chooser) shows from its top, once laid out and the
    // icons' words above it (IconWord) have followed their icons.
    frame.post {
        val view = fragment.view ?: return@post
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (view.rootView.isLayoutRequested) return true
                view.viewTreeObserver.removeOnPreDrawListener(this)
                generateSequence(frame.parent as? View) { it.parent as? View }.firstOrNull { it.canScrollVertically(1) || it.canScrollVertically(-1) }
                    ?.let { view.requestRectangleOnScreen(Rect(0, 0, view.width, it.height), true) }
                return true
            }
        })
    }
}

internal fun importCsvTable(context: Context, table: String, done: () -> Unit) {
    val file = File(context.getExternalFilesDir(null)?.path + "/mcpos-csv/" + table + ".csv")
    OtherActivityHandler(context).importTableCSV(file, table, object : DataBaseCallBack {
        override fun onSuccess(result: Any?, msg: String?) {
            done()
        }

        override fun onFailure(code: Int, msg: String?) {
            Toast.makeText(context, msg ?: context.getString(R.string.db_import_failed), Toast.LENGTH_LONG).show()
        }
    })
}

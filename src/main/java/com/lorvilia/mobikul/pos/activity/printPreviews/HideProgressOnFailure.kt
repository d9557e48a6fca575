/*
 * Failure callback for a report task: it hides the activity's progress bar, ignores the exception
 * and returns an empty string.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import android.view.View
import android.widget.ProgressBar
import com.lorvilia.mobikul.pos.R

private class HideProgressOnFailure(private val activity: StockReportPrintActivity) : (Exception) -> String {
    override fun invoke(e: Exception) = let {
        activity.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        ""
    }
}

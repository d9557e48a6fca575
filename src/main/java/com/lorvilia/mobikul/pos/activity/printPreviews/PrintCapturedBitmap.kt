/*
 * Runs after a capture: it hides the progress bar and, if the shared ref holds a bitmap, prints
 * it; the return value is always an empty string.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import com.calnedor.hang.rtprinter.utils.PrinterType
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import kotlin.jvm.internal.Ref

private class PrintCapturedBitmap(private val activity: StockReportPrintActivity, private val bmp: Ref.ObjectRef<Bitmap?>) : (Unit) -> String {
    override fun invoke(it: Unit) = let {
        activity.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        bmp.element?.let { bitmap ->
            if (PosApplication.getInstance().getPrinter()?.printerType == PrinterType.USB) {
                activity.printUsb()
            } else
                activity.hsPrint(bitmap)
        }
        ""
    }
}

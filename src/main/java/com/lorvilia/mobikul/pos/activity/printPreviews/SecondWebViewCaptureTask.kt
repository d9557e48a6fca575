/*
 * Capture step: it renders the activity's webView to a bitmap through captureView and stores it in
 * the shared ref for the completion callback to print.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import android.graphics.Bitmap
import com.hd.viewcapture.ViewCapture
import kotlin.jvm.internal.Ref

private class SecondWebViewCaptureTask(private val bmp: Ref.ObjectRef<Bitmap?>, private val activity: StockReportPrintActivity) : () -> Unit {
    override fun invoke() {
        bmp.element = activity.captureView(ViewCapture.with(activity.webView!!))
    }
}

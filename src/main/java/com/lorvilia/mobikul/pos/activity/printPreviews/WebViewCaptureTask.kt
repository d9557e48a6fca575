/*
 * Capture step that draws the activity's webView into a bitmap with captureView and puts it in the
 * shared ref, which the completion callback then reads.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import android.graphics.Bitmap
import com.hd.viewcapture.ViewCapture
import kotlin.jvm.internal.Ref

private class WebViewCaptureTask(private val bmp: Ref.ObjectRef<Bitmap?>, private val activity: StockReportPrintActivity) : () -> Unit {
    override fun invoke() {
        bmp.element = activity.captureView(ViewCapture.with(activity.webView!!))
    }
}

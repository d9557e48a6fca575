// Stand-in for the viewcapture library (not on Maven Central): draws a View (a WebView with its whole page) into a Bitmap.
package com.hd.viewcapture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

public class CaptureType<T extends View> {
    protected final T view;

    CaptureType(T view) {
        this.view = view;
    }

    /** The view drawn on white at its full content size, or null when it has no size yet. */
    @SuppressWarnings("deprecation")
    public Bitmap getBitmap() {
        int width = view.getWidth();
        int height = view.getHeight();
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            try {
                height = Math.max(height, (int) (webView.getContentHeight() * webView.getScale()));
            } catch (RuntimeException noRenderer) {
                // A host without a web renderer knows no page height: the view's own height is drawn.
            }
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}

// Stand-in for the viewcapture library (not on Maven Central): entry point that wraps a View for capture.
package com.hd.viewcapture;

import android.view.View;

public final class ViewCapture {
    private ViewCapture() {
    }

    public static <T extends View> CaptureType<T> with(T view) {
        return new CaptureType<>(view);
    }
}

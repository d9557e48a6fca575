// Stand-in for the seller's licence server (no such host here): every activation request is refused.
package com.lorvilia.licenceserver;

import android.os.Handler;
import android.os.Looper;

public class LicenceServer {

    public interface Callback {
        void onActivated(String expiryDate);

        void onRefused(String reason);
    }

    /** Asks to activate this device with a key; the answer comes on the main thread. */
    public static void activate(String key, String deviceId, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRefused("No licence server is reachable: the key was not accepted"));
    }
}

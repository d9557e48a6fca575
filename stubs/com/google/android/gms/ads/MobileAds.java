// Stand-in for the Google Mobile Ads SDK (not on Maven Central): initialisation that contacts no server.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();

    public static void initialize(Context context) { }

    /**
     * The listener runs at once on the calling thread here; the SDK reports completion later,
     * asynchronously.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) listener.onInitializationComplete(new InitializationStatus());
    }

    public static void setRequestConfiguration(RequestConfiguration config) { configuration = config; }

    public static RequestConfiguration getRequestConfiguration() { return configuration; }
}

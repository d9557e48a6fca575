// Stand-in for the Google Mobile Ads SDK (not on Maven Central): called when initialisation ends.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

// Stand-in for the Google Mobile Ads SDK (not on Maven Central): the error of an ad that did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) { super(code, message); }

    static LoadAdError noFill() { return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ads here: the ad stand-in loads nothing"); }
}

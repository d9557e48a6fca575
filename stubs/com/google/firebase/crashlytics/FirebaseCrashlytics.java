// Stand-in for Firebase Crashlytics (not on Maven Central): crash reports stay on the device (logged), nothing is uploaded.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void sendUnsentReports() { }

    public void recordException(Throwable throwable) { Log.e("Crashlytics", "recorded", throwable); }

    public void log(String message) { Log.d("Crashlytics", message); }
}

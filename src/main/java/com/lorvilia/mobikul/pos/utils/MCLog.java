package com.lorvilia.mobikul.pos.utils;

import android.util.Log;

/** Debug log of the app: every message goes to logcat under its tag. */
public class MCLog {

    public static void d(String tag, Object msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void d(String tag, Object msg, Throwable tr) {
        Log.d(String.valueOf(tag), String.valueOf(msg), tr);
    }

    public static void e(String tag, Object msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }
}

/*
 * Sends short or timed toasts, given as text or as a string resource, to ToastHelper.showToast.
 */
package com.calnedor.hang.rtprinter.utils;

import android.content.Context;
import android.widget.Toast;

import com.lorvilia.mobikul.pos.helper.ToastHelper;

/** Toasts of the printer settings screens. */
public class ToastUtil {

    public static void show(Context context, String msg) {
        ToastHelper.showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        ToastHelper.showToast(context, msg, duration);
    }

    public static void show(Context context, int resId) {
        // The resource overloads skip a null context because they need it to resolve the string;
        // the text overloads pass it on unchecked.
        if (context != null) show(context, context.getString(resId));
    }

    public static void show(Context context, int resId, int duration) {
        if (context != null) show(context, context.getString(resId), duration);
    }

    public static void showSimpleToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }
}

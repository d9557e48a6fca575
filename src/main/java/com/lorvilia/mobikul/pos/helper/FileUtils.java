package com.lorvilia.mobikul.pos.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource look-ups for views that set their own backgrounds. */
public class FileUtils {

    public static Drawable getResource(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}

/*
 * Gives a readable file path for a picked Uri, or an empty string. A file Uri's own path is used
 * as it is. For a content Uri, the provider's _data column is used when it names a readable file.
 * Otherwise the content is copied into the cache dir under its display name, and the path of that
 * copy is returned.
 */
package com.lorvilia.mobikul.pos;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a picked file's Uri into a file path the app can read (content is copied into the cache dir). */
public class RealPathUtil {

    public static String getRealPath(Context context, Uri fileUri) {
        // Null input yields an empty string, the same result as a failed copy.
        if (context == null || fileUri == null) return "";
        if ("file".equalsIgnoreCase(fileUri.getScheme())) return fileUri.getPath();
        String name = "picked_file";
        try (Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex("_data");
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead())
                    return cursor.getString(data);
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // getName strips any directory parts from the display name, so the copy stays in
                // the cache dir; a later pick with the same name overwrites it.
                if (display >= 0 && cursor.getString(display) != null) name = new File(cursor.getString(display)).getName();
            }
        } catch (Exception ignored) {
        }
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(fileUri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return "";
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Any read or write error gives an empty string.
            return "";
        }
    }
}

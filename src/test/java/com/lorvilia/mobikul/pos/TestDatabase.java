package com.lorvilia.mobikul.pos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvilia.mobikul.pos.db.AppDatabase;

/** Closes the app's database between tests once the app's background work on it has ended. */
public final class TestDatabase {
    private TestDatabase() { }

    /**
     * Runs the main looper until no other thread is inside the app's or the database's code for a
     * while (5 s at most), then closes the database: a sale's stock or ledger write still running
     * would otherwise meet a closed database and end the app's database scope for later tests.
     */
    public static void close() {
        long end = System.currentTimeMillis() + 5_000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy() ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        AppDatabase.destroyInstance();
    }

    private static boolean busy() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement frame : thread.getValue()) {
                String name = frame.getClassName();
                if (name.startsWith("com.lorvilia.") || name.startsWith("android.database.") || name.startsWith("androidx.room.")) return true;
            }
        }
        return false;
    }
}

package com.lorvilia.mobikul.pos.backup;

import android.content.Context;
import android.database.Cursor;

import com.lorvilia.mobikul.pos.db.AppDatabase;
import com.lorvilia.mobikul.pos.db.entity.Administrator;

import java.util.List;

/** Test data: sales rows in the app's database. */
final class Sales {
    private Sales() {
    }

    /** The signed-up shop the dashboard and receipts read. */
    static void shop(Context context, String name) throws InterruptedException {
        Administrator admin = new Administrator();
        admin.setCompanyName(name);
        Thread writer = new Thread(() -> AppDatabase.getAppDatabase(context).administratorDao().insertAll(List.of(admin)));
        writer.start();
        writer.join();
    }

    static void addTwo(Context context) {
        for (String amount : new String[]{"12.50", "30.00"})
            AppDatabase.getAppDatabase(context).getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO OrderEntity (is_return, is_order, qty, date, order_amount) VALUES (0, 0, '1', '01-May-25', ?)",
                    new Object[]{amount});
    }

    static int count(Context context) {
        try (Cursor c = AppDatabase.getAppDatabase(context).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM OrderEntity")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}

/*
 * Room migration from schema version 45 to 46. It adds the text column order_amount to CashLedger,
 * and existing rows hold NULL.
 */
package com.lorvilia.mobikul.pos.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_45_46_Impl extends Migration {
  public AppDatabase_AutoMigration_45_46_Impl() {
    super(45, 46);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `CashLedger` ADD COLUMN `order_amount` TEXT DEFAULT NULL");
  }
}

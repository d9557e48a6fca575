/*
 * Room migration from schema version 51 to 52. It adds the text column previous_balance to
 * Payments, and existing rows hold NULL.
 */
package com.lorvilia.mobikul.pos.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_51_52_Impl extends Migration {
  public AppDatabase_AutoMigration_51_52_Impl() {
    super(51, 52);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `Payments` ADD COLUMN `previous_balance` TEXT DEFAULT NULL");
  }
}

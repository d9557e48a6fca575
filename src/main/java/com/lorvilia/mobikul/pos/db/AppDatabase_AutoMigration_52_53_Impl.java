/*
 * Room migration from schema version 52 to 53. It adds the integer column is_seperate_payment to
 * Payments, and existing rows get 1.
 */
package com.lorvilia.mobikul.pos.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_52_53_Impl extends Migration {
  public AppDatabase_AutoMigration_52_53_Impl() {
    super(52, 53);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `Payments` ADD COLUMN `is_seperate_payment` INTEGER DEFAULT 1");
  }
}

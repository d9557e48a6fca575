/*
 * Room migration from schema version 50 to 51. It adds the text column previous_bal to
 * PaymentRecord, and existing rows get '0.0'.
 */
package com.lorvilia.mobikul.pos.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_50_51_Impl extends Migration {
  public AppDatabase_AutoMigration_50_51_Impl() {
    super(50, 51);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `PaymentRecord` ADD COLUMN `previous_bal` TEXT DEFAULT '0.0'");
  }
}

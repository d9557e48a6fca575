/*
 * Room migration from schema version 44 to 45. It adds the text column previous_blance to
 * CashLedger, and existing rows get '0.0'.
 */
package com.lorvilia.mobikul.pos.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_44_45_Impl extends Migration {
  public AppDatabase_AutoMigration_44_45_Impl() {
    super(44, 45);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `CashLedger` ADD COLUMN `previous_blance` TEXT DEFAULT '0.0'");
  }
}

/*
 * Room migration from schema version 47 to 48. It adds the text column customer_advance to
 * CashLedger, and existing rows get '0.0'.
 */
package com.lorvilia.mobikul.pos.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_47_48_Impl extends Migration {
  public AppDatabase_AutoMigration_47_48_Impl() {
    super(47, 48);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `CashLedger` ADD COLUMN `customer_advance` TEXT DEFAULT '0.0'");
  }
}

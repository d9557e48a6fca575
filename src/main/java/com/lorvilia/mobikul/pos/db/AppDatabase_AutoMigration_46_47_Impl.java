/*
 * Room migration from schema version 46 to 47. It adds the text column account_balance to
 * Customer, and existing rows get '0.0'.
 */
package com.lorvilia.mobikul.pos.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_46_47_Impl extends Migration {
  public AppDatabase_AutoMigration_46_47_Impl() {
    super(46, 47);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `Customer` ADD COLUMN `account_balance` TEXT DEFAULT '0.0'");
  }
}

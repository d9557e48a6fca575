/*
 * Room migration from schema version 48 to 49. It adds the text column return_qty to Product, and
 * existing rows get '0.0'.
 */
package com.lorvilia.mobikul.pos.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_48_49_Impl extends Migration {
  public AppDatabase_AutoMigration_48_49_Impl() {
    super(48, 49);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `Product` ADD COLUMN `return_qty` TEXT DEFAULT '0.0'");
  }
}

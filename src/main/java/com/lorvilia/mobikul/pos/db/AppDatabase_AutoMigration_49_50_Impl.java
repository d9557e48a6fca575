/*
 * Room migration from schema version 49 to 50. It adds the text column return_cart_qty to Product,
 * and existing rows get '0.0'.
 */
package com.lorvilia.mobikul.pos.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_49_50_Impl extends Migration {
  public AppDatabase_AutoMigration_49_50_Impl() {
    super(49, 50);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `Product` ADD COLUMN `return_cart_qty` TEXT DEFAULT '0.0'");
  }
}

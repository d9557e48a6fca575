package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.activity.BaseActivity

/**
 * The database a screen's tasks use, as the data-layer code reaches it (`activity.db`,
 * `activity.getDb()`). A member of BaseActivity with the same name takes precedence.
 */
@get:JvmName("databaseOf")
val BaseActivity.db: AppDatabase
    get() = AppDatabase.getAppDatabase(this)

fun BaseActivity.getDb(): AppDatabase = AppDatabase.getAppDatabase(this)

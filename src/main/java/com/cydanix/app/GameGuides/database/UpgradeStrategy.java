/*
 * One schema migration step, run against an open SQLite database.
 */
package com.cydanix.app.GameGuides.database;

import android.database.sqlite.SQLiteDatabase;

public interface UpgradeStrategy {
    public void onUpgrade(SQLiteDatabase db);
}

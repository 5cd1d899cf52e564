/*
 * Adds a column to an existing SQLite table when execute() is called. The table, column and type
 * strings are joined into the ALTER TABLE statement as given, so each must be valid SQL.
 */
package com.cydanix.app.GameGuides.database;

import android.database.sqlite.SQLiteDatabase;

public class AddColumnCommand implements DBCommand {
    private SQLiteDatabase mDB;
    private String mTableName;
    private String mColumnName;
    private String mType;
    
    public AddColumnCommand(SQLiteDatabase db, String tableName, String columnName, String type) {
        this.mDB = db;
        this.mTableName = tableName;
        this.mColumnName = columnName;
        this.mType = type;
    }
    @Override
    public void execute() {
        // Example: ("bookmark", "sectionId", "TEXT") gives "ALTER TABLE bookmark ADD COLUMN
        // sectionId TEXT".
        mDB.execSQL("ALTER TABLE " + mTableName + " ADD COLUMN " + mColumnName + " " + mType);
    }
}

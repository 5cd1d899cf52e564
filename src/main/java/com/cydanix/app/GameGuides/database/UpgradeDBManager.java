/*
 * Runs schema migrations for the app's SQLite database, choosing a strategy by the exact pair of
 * old and new version numbers. The constructor registers each known step, and upgrade looks for a
 * key that matches both versions and runs that strategy's onUpgrade.
 */
package com.cydanix.app.GameGuides.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.Pair;

import android.database.SQLException;
import java.util.HashMap;
import java.util.Map;

public class UpgradeDBManager {

    static final String TAG = UpgradeDBManager.class.getSimpleName();

    // keyed by (old version, new version)
    private Map<Pair<Integer, Integer>, UpgradeStrategy> mStrategies = new HashMap<Pair<Integer, Integer>, UpgradeStrategy>();

    public UpgradeDBManager() {
        mStrategies.put(new Pair<Integer, Integer>(2, 3), new UpgradeFromVersion2to3());
    }

    /**
     * Only an exact match runs. For example, (2, 3) adds the articlesCount column, while (1, 3) or
     * (2, 4) matches no key and leaves the schema unchanged.
     */
    public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Pair<Integer, Integer> versions : mStrategies.keySet()) {
            if (versions.first == oldVersion && versions.second == newVersion) {
                Log.i(TAG, "upgrade old = " + oldVersion + " new = " + newVersion);
                mStrategies.get(versions).onUpgrade(db);
            }
        }
    }

    public static class UpgradeFromVersion2to3 implements UpgradeStrategy {
        @Override
        public void onUpgrade(SQLiteDatabase db) {
            try {
                new AddColumnCommand(db, "top_wiki", "articlesCount", "INTEGER").execute();
            } catch (SQLException e) {
                Log.e(UpgradeDBManager.TAG, "SQLException when upgrading from version 2 to 3", e);
            }
        }
    }
}

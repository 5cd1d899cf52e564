package com.cydanix.app.GameGuides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.cydanix.app.GameGuides.database.DatabaseHelper;
import com.cydanix.app.GameGuides.database.UpgradeDBManager;
import com.cydanix.app.GameGuides.receiver.InstallReferrerReceiver;

import org.junit.Test;

public class InstallAndUpgradeTest extends AppTestCase {

    @Test
    public void referrerStoresDecodedUtmValuesAndSkipsParametersWithoutValueOrOfTheAppsSettings() {
        Context context = context();
        // Each parameter is handled differently. utm_source's %20 decodes to a space, and
        // utm_medium has no '=' so it is skipped. utm_campaign's %2B decodes once to a literal
        // '+', not to a space, and ad_testing_tag must not be stored.
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=google%20play&utm_medium&utm_campaign=winter%2Bsale&ad_testing_tag=promo");
        new InstallReferrerReceiver().onReceive(context, intent);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        assertEquals("google play", prefs.getString("utm_source", null));
        assertEquals("winter+sale", prefs.getString("utm_campaign", null));
        assertFalse(prefs.contains("utm_medium"));
        assertFalse(prefs.contains("ad_testing_tag"));
    }

    @Test
    public void openingAVersion2DatabaseAddsTheArticlesCountColumn() {
        Context context = context();
        // Creates a version 2 file under the app's database name whose top_wiki lacks
        // articlesCount. It is closed so DatabaseHelper opens it afresh.
        SQLiteDatabase old = context.openOrCreateDatabase("game_guides.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE top_wiki (id INTEGER PRIMARY KEY, name TEXT)");
        old.setVersion(2);
        old.close();

        // The helper finds version 2, below its own, and upgrades the file to 3.
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        assertEquals(3, db.getVersion());
        assertTrue(columns(db).contains("articlesCount"));
    }

    @Test
    public void otherVersionPairsLeaveTheSchemaAlone() {
        // Uses an in-memory database. The pairs 1 to 3 and 2 to 4 must add nothing, so only the
        // exact 2 to 3 step changes top_wiki.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE top_wiki (id INTEGER PRIMARY KEY, name TEXT)");
        new UpgradeDBManager().upgrade(db, 1, 3);
        new UpgradeDBManager().upgrade(db, 2, 4);
        assertFalse(columns(db).contains("articlesCount"));
    }

    private static String columns(SQLiteDatabase db) {
        StringBuilder names = new StringBuilder();
        // Column 1 of table_info is the column name. Names are joined with spaces, so contains
        // matches them as substrings.
        Cursor cursor = db.rawQuery("PRAGMA table_info(top_wiki)", null);
        while (cursor.moveToNext()) {
            names.append(cursor.getString(1)).append(' ');
        }
        cursor.close();
        return names.toString();
    }
}

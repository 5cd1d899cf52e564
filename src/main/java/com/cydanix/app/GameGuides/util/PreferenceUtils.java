/*
 * Wraps the app's default SharedPreferences in a lazily created singleton. It reads and writes
 * install-tracking state, campaign parameters, a first-run flag, the last seen database version
 * and the sync-on-open setting. Writes use apply, so they reach disk asynchronously, while later
 * reads through the same preferences see the new value at once.
 */
package com.cydanix.app.GameGuides.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

public class PreferenceUtils {

    private static PreferenceUtils instance;
    private SharedPreferences preferences;

    /**
     * Synchronized so that two threads cannot both create an instance. The context from the first
     * call is the only one ever used.
     */
    public synchronized static PreferenceUtils getInstance(final Context context) {
        if (instance == null) {
            instance = new PreferenceUtils(context);
        }

        return instance;
    }

    private PreferenceUtils(Context context) {
        // The application context is used so that the singleton does not keep an activity alive.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public boolean isInstallationLogged() {
        return preferences.getBoolean("installation_logged", false);
    }

    public void setInstallationLogged() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("installation_logged", true);
        editor.apply();
    }

    public Map<String, String> getInstallationParams() {
        Map<String, String> params = new HashMap<>();
        // A missing key yields an empty value, so all five utm keys are always present in the map.
        params.put("utm_source", preferences.getString("utm_source", ""));
        params.put("utm_medium", preferences.getString("utm_medium", ""));
        params.put("utm_term", preferences.getString("utm_term", ""));
        params.put("utm_content", preferences.getString("utm_content", ""));
        params.put("utm_campaign", preferences.getString("utm_campaign", ""));

        return params;
    }

    public boolean isFirstAppRuntime() {
        // Returns true until setFirstRuntimeDone stores false.
        return preferences.getBoolean("firstRuntime", true);
    }

    public void setFirstRuntimeDone() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("firstRuntime", false);
        editor.apply();
    }

    public boolean isDBUpdated(final int version) {
        // Returns true when the given version differs from the stored one, which defaults to 0.
        // With 3 stored, version 4 gives true and version 3 gives false.
        return version != preferences.getInt("dbLastVersion", 0);
    }

    public void setDBVersion(final int version) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("dbLastVersion", version);
        editor.apply();
    }

    public boolean shouldSyncOnOpen() {
        return preferences.getBoolean("sync_on_open_preference", false);
    }

}

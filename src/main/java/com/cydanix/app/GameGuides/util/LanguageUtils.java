package com.cydanix.app.GameGuides.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cydanix.app.GameGuides.model.Language;

import java.util.Locale;

/**
 * LanguageUtils
 * <p/>
 * Utility class to handle language preferences and selections
 */
public class LanguageUtils {

    private static LanguageUtils instance;
    private SharedPreferences preferences;

    /**
     * This is a lazily created singleton. The context only matters on the first call.
     */
    public synchronized static LanguageUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageUtils(context);
        }

        return instance;
    }

    private LanguageUtils(Context context) {
        // Only the application context is used, so no activity is held by the singleton.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }


    /**
     * Check if the language preference has already been set
     */
    public boolean isLanguagesCodesSet() {
        return preferences.getString("languages_codes", null) != null;
    }


    /**
     * Get the default device language
     */
    public String getDeviceDefaultCode() {
        // The locale is cut at the first underscore. "en_US" gives "en" and "pt_BR" gives "pt".
        return Locale.getDefault().toString().split("_")[0];
    }


    /**
     * Get the language preference for the app
     */
    public String getLanguagesCodes() {
        // Null means the preference was never written. A stored empty string still counts as set.
        String code = preferences.getString("languages_codes", null);
        // Selection exists, return it
        if (code != null) {
            return code;
        } else {
            // Selection doesn't exist, set selection based on
            // device default or English by default
            code = getSupportedLanguageCode();
            // Saving the default on first read keeps later calls stable even if the device locale
            // changes.
            setLanguagesCodes(code);
            return code;
        }
    }


    /**
     * Get the device language if it is supported by the app, English otherwise
     * See Language.java for list of supported languages
     *
     * @return code
     */
    public String getSupportedLanguageCode() {
        String code;
        code = Language.ENGLISH.getCode();
        String deviceDefaultLanguage = getDeviceDefaultCode();

        // Find the default device language in the supported
        // languages, use it if found
        for (Language language : Language.values()) {
            // Matching ignores case, and the device's own spelling of the code is returned rather
            // than the enum's.
            if (deviceDefaultLanguage.equalsIgnoreCase(language.getCode())) {
                code = deviceDefaultLanguage;
                break;
            }
        }
        return code;
    }


    /**
     * After user selects a language, save it in Shared Preferences
     */
    public void setLanguagesCodes(String codes) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("languages_codes", codes);
        // apply() writes to disk in the background, but later reads see the new value at once.
        editor.apply();
    }


    /**
     * Check if languages selection/settings requires (re)loading wikis
     */
    public boolean shouldReloadWikis() {
        // Returns false when the flag was never written.
        return preferences.getBoolean("languages_wikis_downloaded", false);
    }


    /**
     * Set languages selection/settings requires (re)loading wikis
     */
    public void setWikisReload(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("languages_wikis_downloaded", value);
        editor.apply();
    }
}

/*
 * Base for A/B tests. On construction it asks the shared AmazonABTestingManager for a named
 * project's variations and hands the result to the subclass through onVariationReceived.
 * Subclasses store what they get in one private preferences file through saveLoadedVarToPrefs.
 * Writes happen only once per test name, because a per-test "initialized" flag blocks any later
 * write. Readers check that flag together with the stored value.
 */
package com.cydanix.app.GameGuides.abtest;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazon.insights.InsightsCallback;
import com.amazon.insights.VariationSet;

public abstract class ABTest {

    private final Context context;
    private final String testName;
    private final SharedPreferences preferences;

    protected ABTest(Context context, String testName) {
        this.context = context;
        preferences = this.context.getApplicationContext().
                getSharedPreferences("abTestsPrefs", Context.MODE_PRIVATE);
        this.testName = testName;
        // Registration runs inside the base constructor, before any subclass constructor body
        // runs.
        registerVariations();
    }

    private void registerVariations() {
        AmazonABTestingManager.getInstance(context).registerForVariationSet(testName, new InsightsCallback() {
            @Override
            public void onComplete(Object data) {
                // The raw callback data is cast to VariationSet, the result type
                // registerForVariationSet is declared with.
                final VariationSet set = (VariationSet) data;

                notifyVariationReceived(set);
            }

            private void notifyVariationReceived(VariationSet set) {
                onVariationReceived(set);
            }
        });
    }

    protected abstract void onVariationReceived(final VariationSet set);

    protected void saveLoadedVarToPrefs(String key, String value) {
        // The first write wins. Once the flag is set, by this method or by
        // saveVariationInitialized, new values are dropped, so the stored variation persists
        // across launches.
        if (!isVariationInitialized()) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            // The flag key is the test name plus a fixed suffix, so tests with different names
            // keep separate flags in the shared file.
            editor.putBoolean(testName + "testInitialized", true);
            // apply updates the in-memory preferences at once and writes to disk later, so an
            // immediate isVariationInitialized call already sees the flag.
            editor.apply();
        }
    }

    protected String getStringVarFromPrefs(String key) {
        // Returns null when the key was never saved.
        return preferences.getString(key, null);
    }

    protected boolean getBooleanVarFromPrefs(String key) {
        return preferences.getBoolean(key, false);
    }

    protected boolean isVariationInitialized() {
        return preferences.getBoolean(testName + "testInitialized", false);
    }

    /**
     * Marks the test initialized without storing a value. That also blocks any later
     * saveLoadedVarToPrefs.
     */
    protected void saveVariationInitialized() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(testName + "testInitialized", true);
        editor.apply();
    }

    protected Context getContext() {
        return context;
    }
}

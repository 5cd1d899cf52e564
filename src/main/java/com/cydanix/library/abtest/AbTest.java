/*
 * Base class for one A/B test. Construction registers a callback with AmazonABTestingManager for
 * the named test, and subclasses receive the resulting VariationSet in onVariationReceived. Chosen
 * values are stored in the shared "abTestsPrefs" file. A per-test flag keyed by testName plus
 * "testInitialized" freezes the stored values after the first save.
 */
package com.cydanix.library.abtest;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazon.insights.InsightsCallback;
import com.amazon.insights.VariationSet;

public abstract class AbTest {

  private final SharedPreferences preferences;
  private final String testName;
  private final Context context;

  protected AbTest(Context context, String testName) {
    this.context = context;
    // Every test shares this file and only the flag key includes the test name, so value keys must
    // differ between tests.
    preferences = this.context.getApplicationContext().getSharedPreferences(
            "abTestsPrefs", Context.MODE_PRIVATE);
    this.testName = testName;
    // Called last, after the preferences and test name are set, because subclass code run from the
    // callback uses them.
    registerVariationCallback();
  }

  private void registerVariationCallback() {
    AmazonABTestingManager.getInstance(context).registerForVariationSet(testName, new InsightsCallback<VariationSet>() {
      @Override
      public void onComplete(VariationSet variationSet) {
        notifyVariationReceived(variationSet);
      }

      public void notifyVariationReceived(VariationSet variationSet) {
        onVariationReceived(variationSet);
      }
    });
  }

  protected abstract void onVariationReceived(VariationSet variationSet);

  protected void saveLoadedVarToPrefs(String key, String value) {
    // Stores only once: after the flag is set, later variations are ignored and the first value
    // stays. Value and flag go out together in one asynchronous apply.
    if (!isVariationInitialized()) {
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString(key, value);
      editor.putBoolean(testName + "testInitialized", true);
      editor.apply();
    }
  }

  protected String getStringVarFromPrefs(String key, String defaultValue) {
    return preferences.getString(key, defaultValue);
  }

  protected boolean getBooleanVarFromPrefs(String key) {
    return preferences.getBoolean(key, false);
  }

  /**
   * False until saveLoadedVarToPrefs or saveVariationInitialized has run for this test name.
   */
  protected boolean isVariationInitialized() {
    return preferences.getBoolean(testName + "testInitialized", false);
  }

  protected void saveVariationInitialized() {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(testName + "testInitialized", true);
    editor.apply();
  }

  protected Context getContext() {
    return context;
  }
}

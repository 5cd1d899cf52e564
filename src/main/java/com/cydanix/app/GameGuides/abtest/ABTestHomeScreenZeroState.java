/*
 * A/B test for the home screen's zero-state prompt. It stores the "Zero state" variable of the
 * "Homescreen" variation, defaulting to "A", and maps that value to one of two prompt strings.
 * init must run before getInstance. A value counts only if it was saved before the first
 * getZeroStateText call; otherwise that call marks the test initialized with no value, so later
 * results are dropped and events are not recorded.
 */
package com.cydanix.app.GameGuides.abtest;

import android.content.Context;
import android.util.Log;

import com.amazon.insights.VariationSet;
import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;

public class ABTestHomeScreenZeroState extends ABTest {

	public static final String EVENT_ZERO_STATE_VIEWED = "ZeroStateViewed";
	public static final String EVENT_WIKI_VIEWED = "WikiViewed";
	public static final String EVENT_WIKI_ADDED = "WikiAdded";

	private static ABTestHomeScreenZeroState instance;

	private ABTestHomeScreenZeroState(Context context) {
		super(context, "Homescreen");
	}

	public static void init(Context context) {
		// Each call replaces the instance and registers for variations again.
		instance = new ABTestHomeScreenZeroState(context);
	}

	public static ABTestHomeScreenZeroState getInstance() {
		if (null == instance) {
			throw new NullPointerException("ABTestsLandingScreen instance is" +
					" null. Call init() before.");
		} else {
			return instance;
		}
	}

	@Override
	protected void onVariationReceived(VariationSet set) {
		saveLoadedVarToPrefs("zeroStateVariation",
				set.getVariation("Homescreen").getVariableAsString("Zero state", "A"));
	}

	public String getZeroStateText() {
		String zeroStateVar = getStringVarFromPrefs("zeroStateVariation");

		// Both the flag and a stored value are required, because saveVariationInitialized can set
		// the flag alone.
		if (isVariationInitialized() && null != zeroStateVar) {
			GGTrackerUtil.zeroStateTest(true);
		} else {
			Log.i("", "AB test for project " + "Homescreen" + "not loaded!");
			GGTrackerUtil.zeroStateTest(false);
			// Locks this user into the fallback: later variation results are no longer saved, so
			// the fandom text is kept.
			saveVariationInitialized();
			zeroStateVar = null;
		}

		return zeroStateTextFor(zeroStateVar);
	}

	private String zeroStateTextFor(String var) {
		if (null != var) {
			// Only "A" gives the game prompt. Any other value, or no value at all, gives the
			// fandom prompt.
			if ("A".equals(var)) {
				return getContext().getResources().getString(R.string.whats_the_game);
			} else {
				return getContext().getResources().getString(R.string.whats_the_fandom);
			}
		} else {
			return getContext().getResources().getString(R.string.whats_the_fandom);
		}
	}

	public void logEvent(String event) {
		// Events are recorded only for users with a stored variation, so users on the fallback are
		// left out of the test data.
		if (isVariationInitialized() &&
				getStringVarFromPrefs("zeroStateVariation") != null) {
			AmazonABTestingManager.getInstance(getContext()).recordEvent(event);
		}
	}
}

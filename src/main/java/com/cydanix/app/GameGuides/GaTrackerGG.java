/*
 * Plugs this app's event category name and XML tracker configuration resource into the shared
 * GaTracker base class.
 */
package com.cydanix.app.GameGuides;

import android.content.Context;

import com.cydanix.library.tracker.GaTracker;

public class GaTrackerGG extends GaTracker {

	public GaTrackerGG(Context context) {
		super(context);
	}

	@Override
	public String getEventCategoryName() {
		return "GameGuides";
	}

	@Override
	public int getConfigResId() {
		return R.xml.ga_tracker_config;
	}

}

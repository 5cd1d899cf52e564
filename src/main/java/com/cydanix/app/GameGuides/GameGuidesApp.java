/*
 * Sets up the process-wide pieces this app needs. After the base application's own startup, it
 * creates the home-screen A/B test singleton and initializes the Parse SDK. It also supplies the
 * set of event trackers through the registerTrackers hook.
 */
package com.cydanix.app.GameGuides;

import com.parse.Parse;
import com.cydanix.app.GameGuides.abtest.ABTestHomeScreenZeroState;
import com.cydanix.library.BaseApplication;
import com.cydanix.library.tracker.ComScoreTracker;
import com.cydanix.library.tracker.EventTracker;
import com.cydanix.library.tracker.FlurryTracker;
import com.cydanix.library.tracker.QuantcastTracker;

public class GameGuidesApp extends BaseApplication {

    private final static CharSequence parseApplicationId = "YOUR_PARSE_APPLICATION_ID";
    private final static CharSequence parseClientKey = "YOUR_PARSE_CLIENT_KEY";

    @Override
    public void onCreate() {
        super.onCreate();

        // The A/B test must exist before any code calls ABTestHomeScreenZeroState.getInstance(),
        // which throws otherwise. Creating it here also starts the variation lookup as early as
        // possible.
        ABTestHomeScreenZeroState.init(getApplicationContext());
        Parse.initialize(this, parseApplicationId.toString(), parseClientKey.toString());
    }

	@Override
	protected void registerTrackers() {
        // Registrations chain on the shared EventTracker, adding four trackers in this order.
        EventTracker.get()
                .register(new ComScoreTracker(this))
                .register(new GaTrackerGG(this))
                .register(new QuantcastTracker(this))
                .register(new FlurryTracker(this));

	}
}

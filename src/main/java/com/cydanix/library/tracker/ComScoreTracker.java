/*
 * Forwards activity lifecycle and app events to the comScore analytics library. The constructor
 * configures the library once, and start and stop are ignored.
 */
package com.cydanix.library.tracker;

import android.app.Activity;
import android.content.Context;

import com.comscore.analytics.comScore;

import java.util.HashMap;
import java.util.Map;

/**
 * A wrapper for {@link comScore}: the foreground time follows onResume and onPause, and each event
 * is sent as a hidden event labelled with its name and content.
 */
public class ComScoreTracker implements Trackable {

    private final static String customerC2 = "YOUR_COMSCORE_CUSTOMER_C2";
    private final static String publisherSecret = "YOUR_COMSCORE_PUBLISHER_SECRET";

    public ComScoreTracker(Context context) {
        // The application context is passed so that the library never holds on to an activity.
        comScore.setAppContext(context.getApplicationContext());
        comScore.setCustomerC2(customerC2);
        comScore.setPublisherSecret(publisherSecret);
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
        comScore.onEnterForeground();
    }

    @Override
    public void onPause(Activity activity) {
        comScore.onExitForeground();
    }

    @Override
    public void onEvent(String event, Map<String, String> eventContent) {
        // A copy, so the caller's map is left unchanged. eventContent must not be null, because
        // the HashMap copy constructor would throw.
        Map<String, String> labels = new HashMap<String, String>(eventContent);
        // Set after the copy, so it replaces any "name" key in the event content.
        labels.put("name", event);
        comScore.hidden(labels);
    }
}

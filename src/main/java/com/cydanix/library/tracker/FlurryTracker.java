/*
 * Sends activity start and stop and custom events to the Flurry agent, using an API key read from
 * resources. The constructor throws IllegalArgumentException when that key is empty, so every
 * instance holds a non-empty key. Resume and pause are ignored.
 */
package com.cydanix.library.tracker;

import android.app.Activity;
import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.cydanix.library.R;

import java.util.Map;

/**
 * A wrapper for {@link FlurryAgent} tracker
 */
public class FlurryTracker implements Trackable {

    private final String apiKey;

    public FlurryTracker(Context context) {
        apiKey = context.getString(R.string.flurry_api_key);
        if (apiKey.isEmpty()) {
            throw new IllegalArgumentException("Flurry Api key may not be empty!");
        }
    }

    @Override
    public void onStart(Activity activity) {
        // Uncaught-exception capture is switched on again before each session starts.
        FlurryAgent.setCaptureUncaughtExceptions(true);
        FlurryAgent.onStartSession(activity, apiKey);
    }

    @Override
    public void onStop(Activity activity) {
        FlurryAgent.onEndSession(activity);
    }

    @Override
    public void onResume(Activity activity) {
        // no-op
    }

    @Override
    public void onPause(Activity activity) {
        // no-op
    }

    @Override
    public void onEvent(String event, Map<String, String> eventContent) {
        FlurryAgent.onEvent(event, eventContent);
    }
}

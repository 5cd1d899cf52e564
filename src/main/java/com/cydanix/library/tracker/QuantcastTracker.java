/*
 * Reports activity start and stop to the Quantcast client. Custom events, resume and pause are
 * dropped. The API key comes from resources, and an empty key makes the constructor throw
 * IllegalArgumentException.
 */
package com.cydanix.library.tracker;

import android.app.Activity;
import android.content.Context;

import com.quantcast.measurement.service.QuantcastClient;
import com.cydanix.library.R;

import java.util.Map;

public class QuantcastTracker implements Trackable {

    private final String apiKey;
    private final String[] audienceLabels;

    public QuantcastTracker(Context context) {
        apiKey = context.getString(R.string.quantcast_api_key);
        if (apiKey.isEmpty()) {
            throw new IllegalArgumentException("Quantcast Api key may not be empty!");
        }

        // An empty label resource leaves audienceLabels null; otherwise it becomes a one-element
        // array. That value is passed unchanged on each activity start.
        String audienceLabel = context.getString(R.string.quantcast_audience_label);
        if (audienceLabel.isEmpty()) {
            audienceLabels = null;
        } else {
            audienceLabels = new String[]{audienceLabel};
        }
    }

    @Override
    public void onStart(Activity activity) {
        QuantcastClient.activityStart(activity, apiKey, null, audienceLabels);
    }

    @Override
    public void onStop(Activity activity) {
        QuantcastClient.activityStop();
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onEvent(String event, Map<String, String> eventContent) {
        // custom events are not sent to Quantcast
    }
}

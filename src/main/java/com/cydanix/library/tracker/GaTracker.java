/*
 * Base Google Analytics tracker whose subclasses supply a config resource id and an event category
 * name. The constructor calls getConfigResId before the subclass constructor body runs, so the
 * subclass's return value must not depend on its own fields. Activity start and stop go through
 * the GoogleAnalytics instance, and events go through the tracker built here.
 */
package com.cydanix.library.tracker;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

/**
 * An abstract wrapper for {@link Tracker} class
 */
public abstract class GaTracker implements Trackable {

    private Tracker tracker;

    public GaTracker(Context context) {
        tracker = GoogleAnalytics.getInstance(context).newTracker(getConfigResId());
    }

    @Override
    public void onStart(Activity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStart(activity);
    }

    @Override
    public void onStop(Activity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStop(activity);
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onEvent(String event, Map<String, String> eventContent) {
        Map<String, String> hit;
        // An empty map sends one hit with the event as action. Otherwise one labeled hit is sent
        // per entry. For example, "AppLaunch" with {domain=d} sends action "AppLaunch-domain" with
        // label "d".
        if(eventContent.isEmpty()) {
            tracker.send(buildHit(event));
        } else {
            for (String key : eventContent.keySet()) {
                hit = buildLabeledHit(event, key, eventContent.get(key));
                tracker.send(hit);
            }
        }
    }

    private Map<String, String> buildLabeledHit(String event, String key, String value) {
        event = event + "-" + key;
        return new HitBuilders.EventBuilder().setCategory(getEventCategoryName()).setAction(event).setLabel(value).build();
    }

    private Map<String, String> buildHit(String event) {
       return new HitBuilders.EventBuilder().setCategory(getEventCategoryName()).setAction(event).build();
    }

    public abstract int getConfigResId();

    public abstract String getEventCategoryName();
}

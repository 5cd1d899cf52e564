// Stand-in for Google Analytics' GoogleAnalytics (outside SDK, not served as something that runs
// here). One instance per process; it keeps the trackers it made and the activity starts and stops
// reported to it, and sends nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final List<Tracker> trackers = new ArrayList<>();
    private final List<String> activityReports = new ArrayList<>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized Tracker newTracker(int configResId) {
        Tracker tracker = new Tracker(configResId);
        trackers.add(tracker);
        return tracker;
    }

    public synchronized void reportActivityStart(Activity activity) {
        activityReports.add("start:" + activity.getClass().getSimpleName());
    }

    public synchronized void reportActivityStop(Activity activity) {
        activityReports.add("stop:" + activity.getClass().getSimpleName());
    }

    /** The trackers made by newTracker, in order. */
    public synchronized List<Tracker> getTrackers() {
        return Collections.unmodifiableList(new ArrayList<>(trackers));
    }

    /** "start:ActivityName" and "stop:ActivityName" entries, in the order they were reported. */
    public synchronized List<String> getActivityReports() {
        return Collections.unmodifiableList(new ArrayList<>(activityReports));
    }
}

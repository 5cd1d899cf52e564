package com.cydanix.library.tracker;

import android.app.Activity;

import java.util.Map;

/**
 * An interface to be implemented by all trackers. Support onStart, onStop, onResume, onPause and onEvent.
 * Designed to use functionality provided by Google Analytics API.
 */
public interface Trackable {

    /**
     * Tracker is notified when its listened activity's onStart is triggered.
     *
     * @param activity Instance of the listened activity
     */
    public void onStart(Activity activity);

    /**
     * Tracker is notified when its listened activity's onStop is triggered.
     *
     * @param activity Instance of the listened activity
     */
    public void onStop(Activity activity);

    /**
     * Tracker is notified when its listened activity's onResume is triggered.
     *
     * @param activity Instance of the listened activity
     */
    public void onResume(Activity activity);

    /**
     * Tracker is notified when its listened activity's onPause is triggered.
     *
     * @param activity Instance of the listened activity
     */
    public void onPause(Activity activity);

    /**
     * Tracker is notified when Tracker Facade's onEvent is triggered.
     * This event(called event #1) contains additional params(stored in @{param eventContent} in form of a map) which can be used to gather additional data about event #1
     *
     * @param event        the name of the event
     * @param eventContent the map containing additional params about onEvent #1
     */
    public void onEvent(String event, Map<String, String> eventContent);
}

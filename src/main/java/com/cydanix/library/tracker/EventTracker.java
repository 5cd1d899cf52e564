package com.cydanix.library.tracker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class responsible for holding references trackers and notifying them about events
 */
public class EventTracker {

    /**
     * Lazily created singleton shared by every caller. get() is synchronized so that only one
     * instance is built.
     */
    private static EventTracker instance;

    /**
     * Trackers are notified in the order they were registered.
     */
    private final List<Trackable> trackables;

    private EventTracker() {
        trackables = new ArrayList<Trackable>();
    }

    /**
     * Retrieves an instance of {@link EventTracker}
     *
     * @return an instance of {@link EventTracker}
     */
    public static synchronized EventTracker get() {
        if (null == instance) {
            instance = new EventTracker();
        }
        return instance;
    }

    /**
     * Registers @{param trackable}
     *
     * @param trackable an instance of @{@link Trackable} to be registered
     * @return an instance of {@link EventTracker}
     */
    public EventTracker register(Trackable trackable) {
        // A tracker equal to one already present is not added again, so it receives each
        // notification once.
        if (!trackables.contains(trackable)) {
            trackables.add(trackable);
        }
        return this;
    }

    /**
     * Removes @{param trackable}
     *
     * @param trackable an instance of @{@link Trackable} to be removed
     * @return true is the trackable was removed, false otherwise
     */
    public boolean unregister(Trackable trackable) {
        // Returns false when the tracker was never registered.
        if (trackables.contains(trackable)) {
            return trackables.remove(trackable);
        }
        return false;
    }

    /**
     * Retrieves number of registered trackers
     *
     * @return number of registered trackers
     */
    public int getTrackerSize() {
        return trackables.size();
    }

    /**
     * Retrieves tracker under @{param index}
     *
     * @param index the position of the tracker
     * @return tracker on position equal to @{param index}
     */
    public Trackable getTracker(int index) {
        // The index must be from 0 to getTrackerSize() - 1, or ArrayList throws
        // IndexOutOfBoundsException.
        return trackables.get(index);
    }

    /**
     * Notifies registered trackers about onStart
     *
     * @param activity activity instance required by Google Analytics
     */
    public void onStart(Activity activity) {
        for (Trackable trackable : trackables) {
            trackable.onStart(activity);
        }
    }

    /**
     * Notifies registered trackers about onStop
     *
     * @param activity activity instance required by Google Analytics
     */
    public void onStop(Activity activity) {
        for (Trackable trackable : trackables) {
            trackable.onStop(activity);
        }
    }

    /**
     * Notifies registered trackers about onResume
     *
     * @param activity activity instance required by Google Analytics
     */
    public void onResume(Activity activity) {
        for (Trackable trackable : trackables) {
            trackable.onResume(activity);
        }
    }

    /**
     * Notifies registered trackers about onPause
     *
     * @param activity activity instance required by Google Analytics
     */
    public void onPause(Activity activity) {
        for (Trackable trackable : trackables) {
            trackable.onPause(activity);
        }
    }

    /**
     * Notifies registered trackers about onEvent
     * This event(called event #1) may contain additional params(stored in @{param eventContent} in form of a map)
     * which can be used to gather additional data about event #1
     *
     * @param event        the name of the event
     * @param eventContent the map containing additional params about onEvent #1
     */
    public void onEvent(String event, Map<String, String> eventContent) {
        // Every tracker receives the same map instance.
        for (Trackable trackable : trackables) {
            trackable.onEvent(event, eventContent);
        }
    }

    /**
     * Wrapper for @{see onEvent}
     *
     * @param event the name of the event
     */
    public void onEvent(String event) {
        // An empty map is passed rather than null so trackers can iterate it. GaTracker sends one
        // unlabeled hit for an empty map.
        onEvent(event, new HashMap<String, String>());
    }
}

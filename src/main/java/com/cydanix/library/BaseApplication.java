/*
 * Calls registerTrackers once per process start, right after the platform's own Application setup
 * and before any activity is created.
 */
package com.cydanix.library;

import android.app.Application;

/**
 * Application base: each app registers its trackers with the EventTracker when it starts.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerTrackers();
    }

    protected abstract void registerTrackers();
}

// Stand-in for the HockeyApp SDK's CrashManager (outside SDK, not served as something that runs
// here). It keeps the app ids it is registered with, in order, and sends nothing.
package net.hockeyapp.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashManager {

    private static final List<String> registrations = new ArrayList<>();

    private CrashManager() {
    }

    public static synchronized void register(Context context, String appId) {
        registrations.add(appId);
    }

    /** The app id of every register call so far. */
    public static synchronized List<String> getRegistrations() {
        return Collections.unmodifiableList(new ArrayList<>(registrations));
    }
}

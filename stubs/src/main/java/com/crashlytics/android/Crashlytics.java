// Stand-in for the Crashlytics SDK's Crashlytics (outside SDK, not served as something that runs
// here). It counts its starts and sends nothing.
package com.crashlytics.android;

import android.content.Context;

public final class Crashlytics {

    private static int starts;

    private Crashlytics() {
    }

    public static synchronized void start(Context context) {
        starts++;
    }

    /** How many times start has been called. */
    public static synchronized int getStarts() {
        return starts;
    }
}

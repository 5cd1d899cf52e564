// Stand-in for the Crashlytics SDK's Crashlytics (outside SDK, not served as something that runs
// here). It starts nothing and sends nothing.
package com.crashlytics.android;

import android.content.Context;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void start(Context context) {
    }
}

// Stand-in for the Flurry Analytics SDK's FlurryAgent (outside SDK, not served as something that
// runs here). It ignores the sessions, events and settings it is given and sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static void setCaptureUncaughtExceptions(boolean capture) {
    }

    public static void onStartSession(Context context, String key) {
    }

    public static void onEndSession(Context context) {
    }

    public static void onEvent(String name, Map<String, String> params) {
    }
}

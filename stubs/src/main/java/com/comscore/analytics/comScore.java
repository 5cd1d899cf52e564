// Stand-in for comScore's Android analytics library (the served AAR needs Android native
// libraries, so it can't run here). It ignores the settings, foreground changes and events it is
// given and sends nothing.
package com.comscore.analytics;

import android.content.Context;

import java.util.Map;

public final class comScore {

    private comScore() {
    }

    public static void setAppContext(Context context) {
    }

    public static void setCustomerC2(String c2) {
    }

    public static void setPublisherSecret(String secret) {
    }

    public static void onEnterForeground() {
    }

    public static void onExitForeground() {
    }

    public static void hidden(Map<String, String> labels) {
    }
}

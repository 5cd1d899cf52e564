// Stand-in for comScore's Android analytics library (the served AAR needs Android native
// libraries, so it can't run here). It keeps the app context, the customer id (c2), the publisher
// secret, the foreground state and every hidden event with its labels in memory, where a caller can
// read them back, and sends nothing.
package com.comscore.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class comScore {

    private static Context appContext;
    private static String customerC2;
    private static String publisherSecret;
    private static int foregroundCount;
    private static final List<Map<String, String>> hiddenEvents = new ArrayList<>();

    private comScore() {
    }

    public static synchronized void setAppContext(Context context) {
        appContext = context;
    }

    public static synchronized void setCustomerC2(String c2) {
        customerC2 = c2;
    }

    public static synchronized void setPublisherSecret(String secret) {
        publisherSecret = secret;
    }

    /** An activity came to the foreground; the app is in the foreground while any is. */
    public static synchronized void onEnterForeground() {
        foregroundCount++;
    }

    public static synchronized void onExitForeground() {
        if (foregroundCount > 0) {
            foregroundCount--;
        }
    }

    /** A non-view event described by its labels; a copy of the labels is kept. */
    public static synchronized void hidden(Map<String, String> labels) {
        hiddenEvents.add(labels == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(labels)));
    }

    public static synchronized Context getAppContext() {
        return appContext;
    }

    public static synchronized String getCustomerC2() {
        return customerC2;
    }

    public static synchronized String getPublisherSecret() {
        return publisherSecret;
    }

    public static synchronized boolean isInForeground() {
        return foregroundCount > 0;
    }

    /** The labels of every hidden event so far, in order. */
    public static synchronized List<Map<String, String>> getHiddenEvents() {
        return Collections.unmodifiableList(new ArrayList<>(hiddenEvents));
    }
}

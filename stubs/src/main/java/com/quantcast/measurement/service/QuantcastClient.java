// Stand-in for the Quantcast Measurement SDK's QuantcastClient (outside SDK, not served as
// something that runs here). It keeps the activity starts and stops it is given, with their key,
// user id and audience labels, and sends nothing.
package com.quantcast.measurement.service;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class QuantcastClient {

    private static String apiKey;
    private static String userId;
    private static int activeActivities;
    private static int startedSessions;
    private static final List<List<String>> startLabels = new ArrayList<>();

    private QuantcastClient() {
    }

    /**
     * Counts one more running activity; the first one opens a session. The labels (null for none)
     * are kept per call.
     */
    public static synchronized void activityStart(Context context, String key, String user, String[] labels) {
        if (activeActivities == 0) {
            startedSessions++;
        }
        activeActivities++;
        apiKey = key;
        userId = user;
        startLabels.add(labels == null
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(labels))));
    }

    /** Counts one running activity less; the session ends with the last one. */
    public static synchronized void activityStop() {
        if (activeActivities > 0) {
            activeActivities--;
        }
    }

    public static synchronized String getApiKey() {
        return apiKey;
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized boolean isSessionActive() {
        return activeActivities > 0;
    }

    public static synchronized int getStartedSessions() {
        return startedSessions;
    }

    /** The audience labels of each activityStart call, in order (empty for none). */
    public static synchronized List<List<String>> getStartLabels() {
        return Collections.unmodifiableList(new ArrayList<>(startLabels));
    }
}

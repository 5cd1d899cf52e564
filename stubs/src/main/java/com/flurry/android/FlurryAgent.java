// Stand-in for the Flurry Analytics SDK's FlurryAgent (outside SDK, not served as something that
// runs here). It keeps the sessions, events and settings it is given in memory, where a caller can
// read them back, and sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {

    /** One logged event: its name and a copy of its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, String> params;

        LoggedEvent(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }

    private static boolean captureUncaughtExceptions;
    private static String apiKey;
    private static int openSessions;
    private static int startedSessions;
    private static final List<LoggedEvent> events = new ArrayList<>();

    private FlurryAgent() {
    }

    public static synchronized void setCaptureUncaughtExceptions(boolean capture) {
        captureUncaughtExceptions = capture;
    }

    /** Starts a session for the key, or joins the one already open. */
    public static synchronized void onStartSession(Context context, String key) {
        if (openSessions == 0) {
            startedSessions++;
        }
        apiKey = key;
        openSessions++;
    }

    public static synchronized void onEndSession(Context context) {
        if (openSessions > 0) {
            openSessions--;
        }
    }

    public static synchronized void onEvent(String name, Map<String, String> params) {
        Map<String, String> copy = params == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(params));
        events.add(new LoggedEvent(name, copy));
    }

    public static synchronized boolean isCaptureUncaughtExceptions() {
        return captureUncaughtExceptions;
    }

    /** The key given to the latest onStartSession, or null. */
    public static synchronized String getApiKey() {
        return apiKey;
    }

    /** Whether a session is open (more starts than ends). */
    public static synchronized boolean isSessionActive() {
        return openSessions > 0;
    }

    /** How many sessions have been started, counting only starts made while none was open. */
    public static synchronized int getStartedSessions() {
        return startedSessions;
    }

    /** The events logged so far, in order. */
    public static synchronized List<LoggedEvent> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}

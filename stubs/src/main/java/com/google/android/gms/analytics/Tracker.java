// Stand-in for Google Analytics' Tracker (outside SDK, not served as something that runs here). It
// keeps a copy of every hit sent through it, in order, and sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final int configResId;
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public synchronized void send(Map<String, String> hit) {
        hits.add(Collections.unmodifiableMap(new HashMap<>(hit)));
    }

    /** The configuration resource this tracker was made from. */
    public int getConfigResId() {
        return configResId;
    }

    /** Copies of the hits sent so far, in order. */
    public synchronized List<Map<String, String>> getHits() {
        return Collections.unmodifiableList(new ArrayList<>(hits));
    }
}

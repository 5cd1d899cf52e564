// Stand-in for Google Analytics' Tracker (outside SDK, not served as something that runs here). It
// sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void send(Map<String, String> hit) {
    }
}

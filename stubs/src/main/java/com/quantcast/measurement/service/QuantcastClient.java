// Stand-in for the Quantcast Measurement SDK's QuantcastClient (outside SDK, not served as
// something that runs here). It ignores the activity starts and stops it is given and sends
// nothing.
package com.quantcast.measurement.service;

import android.content.Context;

public final class QuantcastClient {

    private QuantcastClient() {
    }

    public static void activityStart(Context context, String key, String user, String[] labels) {
    }

    public static void activityStop() {
    }
}

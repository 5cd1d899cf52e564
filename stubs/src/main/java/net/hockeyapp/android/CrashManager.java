// Stand-in for the HockeyApp SDK's CrashManager (outside SDK, not served as something that runs
// here). It registers nothing and sends nothing.
package net.hockeyapp.android;

import android.content.Context;

public final class CrashManager {

    private CrashManager() {
    }

    public static void register(Context context, String appId) {
    }
}

/*
 * Receives the install referrer broadcast and stores its campaign parameters in the default shared
 * preferences. The referrer string is split into key=value pairs and each part is URL-decoded. For
 * example, "utm_source=x&foo=bar&utm_medium" stores only utm_source as "x": foo is not a campaign
 * key, and utm_medium has no value.
 */
package com.cydanix.app.GameGuides.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class InstallReferrerReceiver extends BroadcastReceiver {
    private final static String TAG = InstallReferrerReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.hasExtra("referrer"))
            return;

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        String[] referrerParams = intent.getStringExtra("referrer").split("&");
        for (String referrerParam : referrerParams) {
            // Only the text between the first and second '=' is kept as the value, so
            // "utm_term=a=b" stores "a".
            String[] param = referrerParam.split("=");
            // skip parameters without a value
            if (param.length < 2)
                continue;
            try {
                String key = URLDecoder.decode(param[0], "UTF-8");
                // only the campaign (utm_) parameters are stored, so a referrer can't overwrite the
                // app's own settings
                if (key.startsWith("utm_"))
                    editor.putString(key, URLDecoder.decode(param[1], "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                Log.e(TAG, "Exception while decoding referrer params", e);
            }
        }
        // All accepted pairs are written in one asynchronous commit after the loop.
        editor.apply();
    }

}

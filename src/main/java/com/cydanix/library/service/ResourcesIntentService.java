/*
 * Fetches two shared page resources when a network is up and writes each to a file through
 * Utils.saveFile. The files are handled in array order. A download or save failure stops the work
 * at once, so the "resourceUrl" preference is written only after both files are saved.
 */
package com.cydanix.library.service;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.cydanix.library.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the stylesheet and script that every article page links into the files directory,
 * and records where they came from under "resourceUrl" once both are saved.
 */
public class ResourcesIntentService extends IntentService {

    private static final String TAG = ResourcesIntentService.class.getCanonicalName();

    public static final String RESOURCE_URL = "http://www.cydanix.com/resources/";
    public static final String[] RESOURCE_FILES = {"GameGuides.css", "GameGuides.js"};

    public ResourcesIntentService() {
        super("ResourcesIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Offline, nothing is fetched and the preference keeps whatever value it had.
        if (!Utils.isNetworkConnected(this)) {
            return;
        }
        for (String file : RESOURCE_FILES) {
            String body;
            try {
                body = download(RESOURCE_URL + file);
            } catch (IOException e) {
                Log.e(TAG, "IOException while loading " + file, e);
                // The remaining files are skipped, and a file saved earlier in this run stays on
                // disk.
                return;
            }
            if (!Utils.saveFile(this, file, body)) {
                return;
            }
        }
        // Written last, so its presence means both files of this run were saved.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("resourceUrl", RESOURCE_URL)
                .apply();
    }

    /**
     * Returns the whole body, line breaks kept.
     */
    private String download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.connect();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops every line ending, and each line is given a '\n'. So "\r\n"
                // endings become '\n', and a body with no final newline gains one.
                body.append(line).append('\n');
            }
            reader.close();
            return body.toString();
        } finally {
            // Runs on success and on any exception, releasing the connection either way.
            connection.disconnect();
        }
    }
}

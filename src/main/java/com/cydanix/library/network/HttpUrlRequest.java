/*
 * Runs a blocking HTTP GET and returns only the first line of the response body. An empty body or
 * a malformed URL is logged and becomes an empty string, while other I/O failures reach the caller
 * as IOException. The stream and connection are closed in finally.
 */
package com.cydanix.library.network;

import android.util.Log;

import com.cydanix.library.exception.ServerResponseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpUrlRequest {

    private static final String logTag = HttpUrlRequest.class.getCanonicalName();

    public String get(String url) throws IOException {
        // Callers also get an empty string for an empty body or a malformed URL, so they can't
        // tell those failures from an empty first line.
        String response = "";
        InputStream input = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            input = connection.getInputStream();
            response = readResponseLine(input);
        } catch (ServerResponseException e) {
            Log.e(logTag, "ServerResponseException while loading api call: " + url, e);
            response = "";
        } catch (MalformedURLException e) {
            Log.e(logTag, "MalformedURLException while loading api call: " + url, e);
            response = "";
        } finally {
            if (input != null) {
                input.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }


        return response;
    }

    private String readResponseLine(InputStream inputStream) throws ServerResponseException, IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        // Only the first line is read, and any further lines are discarded. A null here means the
        // body had no lines, which is reported as ServerResponseException.
        String line = reader.readLine();
        if(line == null) {
            throw new ServerResponseException("Empty server response");
        }
        return line;
    }
}

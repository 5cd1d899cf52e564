/*
 * Fetches a wiki's image URL and description from a remote details endpoint and writes the updated
 * wiki back to the database. The JSON response holds an "items" object keyed by wiki, and each
 * object entry supplies the "image" and "desc" fields. All network and parse errors are logged.
 * The database update still runs afterwards, so it stores whatever fields the wiki holds at that
 * point.
 */
package com.cydanix.app.GameGuides.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateWikiDetailsTask extends AsyncTask<String, Integer, Integer> {
    private static final String TAG = UpdateWikiDetailsTask.class.getCanonicalName();
    private Context context;
    private MyWiki wiki;

    public UpdateWikiDetailsTask(Context context, MyWiki wiki) {
        super();
        this.context = context;
        this.wiki = wiki;
    }

    @Override
    protected Integer doInBackground(String... params) {
        HttpURLConnection urlConnection = null;
        try {
            // A null wiki or a non-positive id skips the request, but updateMyWiki below is still
            // called with it.
            if (wiki != null && wiki.getWikiId() > 0) {
                // The wiki id is the only query parameter that changes between requests.
                URL url = new URL("http://www.cydanix.com/wikia.php?controller=WikisApi&method=getDetails&format=json&ids=" + wiki.getWikiId());
                urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

                String line;
                JSONObject jsonObject;

                // Each response line is parsed as a separate JSON object.
                while ((line = reader.readLine()) != null) {
                    jsonObject = new JSONObject(line);

                    // A response without an "items" object changes nothing on the wiki.
                    if (jsonObject.optJSONObject("items") != null) {
                        jsonObject = jsonObject.getJSONObject("items");
                        Iterator<String> keys = jsonObject.keys();

                        while (keys.hasNext()) {
                            String key = keys.next();

                            // Only object entries are read. If several are present, the last one's
                            // image and description remain, and a missing field sets an empty
                            // string.
                            if (jsonObject.get(key) instanceof JSONObject) {
                                JSONObject item = jsonObject.optJSONObject(key);
                                if (item != null) {
                                    wiki.setImageUrl(item.optString("image"));
                                    wiki.setDescription(item.optString("desc"));
                                }
                            }
                        }
                    }
                }
            }
        } catch (MalformedURLException e) {
            Log.e(TAG, "URL malformed", e);
        } catch (IOException e) {
            Log.e(TAG, "Data loading failed", e);
        } catch (JSONException e) {
            Log.e(TAG, "JSON parsing exception", e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        DatabaseManager.getInstance(context).updateMyWiki(wiki);

        return null;
    }
}

/*
 * Loads the details of one wiki, chosen by the id given at construction, as JSON over HTTP and
 * caches the parsed Wiki. loadInBackground checks connectivity, requests the details and builds a
 * Wiki from each object under "items", setting the error and network flags as it goes.
 * deliverResult keeps only the first non-null result and gives observers an empty Wiki when
 * nothing has loaded. onStartLoading redelivers the cached wiki instead of fetching again, and
 * reset or refresh drops the cache so the next start loads afresh.
 */
package com.cydanix.library.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import com.cydanix.library.model.Wiki;
import com.cydanix.library.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WikiDetailsLoader extends AsyncTaskLoader<Wiki> {

    private static final String logTag = WikiDetailsLoader.class.getCanonicalName();

    private int wikiId;
    private Wiki wiki;
    private boolean network;
    private boolean error;
    private boolean loading;

    public WikiDetailsLoader(Context context, int wikiId) {
        super(context);
        this.wikiId = wikiId;
        init();
    }

    public void init() {
        network = true;
        error = false;
        loading = true;
        wiki = null;
    }

    @Override
    public Wiki loadInBackground() {
        Wiki currentWiki = null;
        loading = true;
        // With no connection no request is made: the flags record why and null is returned.
        if (!Utils.isNetworkConnected(getContext())) {
            network = false;
            error = true;
        } else {
            network = true;
            error = false;
            HttpURLConnection connection = null;
            try {
                // The id is appended to the query, so wikiId 123 ends the URL with "ids=123".
                String url = "http://www.cydanix.com/wikia.php?controller=WikisApi&method=getDetails&format=json&ids=" + wikiId;
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("GET");
                connection.connect();

                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                // Each response line is parsed as one complete JSON object, and a line that isn't
                // valid JSON throws JSONException, which ends parsing.
                while ((line = reader.readLine()) != null) {
                    JSONObject json = new JSONObject(line);
                    if (json.optJSONObject("items") != null) {
                        JSONObject items = json.getJSONObject("items");
                        // Each object entry under "items" builds a new Wiki, so with several
                        // entries the last one iterated is returned.
                        Iterator<?> it = items.keys();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            // Entries that are not JSON objects are skipped.
                            if (items.get(key) instanceof JSONObject) {
                                JSONObject item = items.optJSONObject(key);
                                if (item != null) {
                                    // optInt and optString give 0 and empty strings for absent
                                    // fields instead of throwing.
                                    currentWiki = new Wiki(item.optInt("id"), item.optString("title"),
                                            item.optString("url"), item.optString("desc"), item.optString("image"));
                                    // The counts are filled in only when a "stats" object is
                                    // present, and otherwise left as the constructor set them.
                                    JSONObject stats = item.optJSONObject("stats");
                                    if (stats != null) {
                                        currentWiki.articlesNumber = stats.optInt("articles");
                                        currentWiki.imagesNumber = stats.optInt("images");
                                        currentWiki.videosNumber = stats.optInt("videos");
                                    }
                                    // A missing, null or non-numeric wam_score gives 0.0.
                                    currentWiki.wam = item.optDouble("wam_score", 0.0);
                                }
                            }
                        }
                    }
                }
            } catch (MalformedURLException e) {
                // Failures set the error flag. Whatever was parsed before the failure, possibly
                // null, is returned.
                error = true;
                Log.e(logTag, "MalformedURLException while loading wiki details", e);
            } catch (IOException e) {
                error = true;
                Log.e(logTag, "IOException while loading wiki details", e);
            } catch (JSONException e) {
                error = true;
                Log.e(logTag, "JSONException while loading wiki details", e);
            } finally {
                // Disconnecting in finally releases the connection both on success and after any
                // of the caught failures.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        return currentWiki;
    }

    @Override
    public void deliverResult(Wiki wiki) {
        loading = false;
        // Only the first non-null result is cached, and later results are ignored until a reset
        // clears the cache.
        if (wiki != null) {
            if (this.wiki == null) {
                this.wiki = wiki;
            }
        }
        if (isStarted()) {
            // Observers get an empty Wiki, never null, so callers must check hasError or
            // hasNetwork to tell a failed load from a real result.
            super.deliverResult(this.wiki == null ? new Wiki() : this.wiki);
        }
    }

    @Override
    protected void onStartLoading() {
        // A cached wiki is redelivered through deliverResult(null), which leaves the cache
        // unchanged.
        if (wiki != null) {
            deliverResult(null);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        loading = false;
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        // After the base reset, this cancels any load still running and clears loading.
        onStopLoading();
        wiki = null;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean hasError() {
        return error;
    }

    public boolean hasNetwork() {
        return network;
    }

    /**
     * The vertical argument is ignored; this only calls refresh().
     */
    public void refresh(String vertical) {
        refresh();
    }

    public void refresh() {
        // Resetting first lets onReset clear the cache, so startLoading forces a new fetch.
        reset();
        startLoading();
    }

    protected int getWikiId() {
        return wikiId;
    }
}

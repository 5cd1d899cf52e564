/*
 * Fetches gaming wikis matching a search string from a remote HTTP API, one page (batch) per load,
 * and marks those already saved. Between loads it keeps three pieces of state: the next batch
 * number, an error flag, and whether the network was reachable. Callers read these through
 * hasBatch, hasError and isNetworkAvailable after a load. setQuery resets all three and the base
 * loader state, so a new search starts from the first page, while a later load with the same query
 * asks for the batch the previous response pointed to.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.database.Wiki;
import com.cydanix.app.GameGuides.loader.WikisLoader;
import com.cydanix.app.GameGuides.util.LanguageUtils;
import com.cydanix.library.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RemoteWikisLoader extends WikisLoader {

    private String query;
    private boolean hasError;
    /**
     * Next batch to request. A value of 0 means either the first page or that no further page
     * exists.
     */
    private int batch;
    private boolean networkAvailable;

    public RemoteWikisLoader(Context context, String query) {
        super(context);
        setQuery(query);
    }

    public void setQuery(String query) {
        super.init();
        this.query = query;
        hasError = false;
        networkAvailable = true;
        batch = 0;
    }

    public List<Wiki> loadInBackground() {
        setIsLoading(true);
        List<Wiki> result;

        // Offline: returns an immutable empty list and leaves hasError and batch unchanged.
        if (!Utils.isNetworkConnected(getContext())) {
            networkAvailable = false;
            result = Collections.emptyList();
        } else {
            result = new ArrayList<Wiki>();
            // A null or empty query yields an empty mutable list and sends no request.
            if (!TextUtils.isEmpty(query)) {
                HttpURLConnection con = null;
                try {
                    // The batch parameter is sent only after a previous response pointed to a
                    // later page.
                    String requestBatch = hasBatch() ? "&batch=" + batch : "";
                    String langStr = LanguageUtils.getInstance(getContext()).getLanguagesCodes();
                    String langCodes = Utils.isEmptyString(langStr) ? "" : "&lang=" + langStr;
                    // The query is URL-encoded as UTF-8 so spaces and symbols survive. The
                    // language parameter is left out when no language codes are set.
                    String urlString = "https://www.cydanix.com/wikia.php?controller=WikisApi&method=getByString&expand=true&snippet=0" + requestBatch + "&hub=Gaming&includeDomain=true&string=" + URLEncoder.encode(query, "UTF-8") + langCodes;
                    con = (HttpURLConnection) new URL(urlString).openConnection();
                    con.setRequestMethod("GET");
                    con.connect();
                    BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String line;
                    WikiManager wikiManager = WikiManager.getInstance(getContext().getApplicationContext());
                    // Each response line is parsed as one whole JSON object. A line that isn't one
                    // throws JSONException and ends the load.
                    while ((line = br.readLine()) != null) {
                        JSONObject jsonObj = new JSONObject(line);

                        if (jsonObj.optJSONArray("items") != null) {
                            JSONArray wikis = jsonObj.optJSONArray("items");
                            if (wikis.length() > 0) {
                                for (int j = 0; j < wikis.length(); j++) {
                                    if (wikis.optJSONObject(j) != null) {
                                        JSONObject curWiki = wikis.optJSONObject(j);
                                        Wiki currentWiki = new Wiki(curWiki.optInt("id"),
                                                curWiki.optString("name"),
                                                curWiki.optString("language"),
                                                curWiki.optString("topic"),
                                                curWiki.optString("domain"));
                                        currentWiki.setImageUrl(curWiki.optString("image"));
                                        // getJSONObject throws JSONException when "stats" is
                                        // absent, which jumps to the catch below. Wikis parsed
                                        // before that point stay in the result, the rest are
                                        // dropped, and hasError is set.
                                        JSONObject jwStats = curWiki.getJSONObject("stats");
                                        if (jwStats != null) {
                                            currentWiki.setArticlesCount(jwStats.optInt("articles"));
                                        }
                                        if (wikiManager.isWikiWithDomainSaved(curWiki.optString("domain"))) {
                                            currentWiki.setAdded(true);
                                        }
                                        result.add(currentWiki);
                                    }
                                }
                            }
                        }
                        // Pagination example: with batches 3 and currentBatch 1, the next load
                        // asks for batch 2. At currentBatch 3, or when both fields are missing and
                        // read as 0, batch resets to 0 and hasBatch turns false.
                        int batches = jsonObj.optInt("batches");
                        int currentBatch = jsonObj.optInt("currentBatch");
                        hasError = false;
                        if (batches == 0 || (batches <= currentBatch)) {
                            batch = 0;
                        }
                        else {
                            batch = currentBatch + 1;
                        }
                    }
                } catch (MalformedURLException e) {
                    // Any failure stops pagination by resetting batch, and sets hasError for the
                    // caller to read.
                    hasError = true;
                    batch = 0;
                    Log.e(WikisSearchListFragment.TAG, "MalformedURLException while loading wiki details", e);
                } catch (IOException e) {
                    hasError = true;
                    batch = 0;
                    Log.e(WikisSearchListFragment.TAG, "IOException while loading wiki details", e);
                } catch (JSONException e) {
                    hasError = true;
                    batch = 0;
                    Log.e(WikisSearchListFragment.TAG, "JSONException while loading wiki details", e);
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
        }

        return result;
    }

    /**
     * True when the last response pointed to a further page to request.
     */
    public boolean hasBatch() {
        return (batch != 0);
    }

    public boolean hasError() {
        return hasError;
    }

    public boolean isNetworkAvailable() { return networkAvailable; }

}

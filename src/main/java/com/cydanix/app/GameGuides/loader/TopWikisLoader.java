/*
 * Fetches a list of gaming wikis from a remote API over HTTP, turns each returned item into a
 * Wiki, marks the ones whose domain is already saved, and stores the list through DatabaseManager.
 * The language filter comes from LanguageUtils. A successful load also updates preference flags
 * and the recorded database version. The error and network flags describe the last load and are
 * reset by init. In background mode the data is only stored, and the loader returns an empty list.
 */
package com.cydanix.app.GameGuides.loader;

import android.content.Context;
import android.util.Log;

import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.database.DatabaseHelper;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.Wiki;
import com.cydanix.app.GameGuides.util.LanguageUtils;
import com.cydanix.app.GameGuides.util.PreferenceUtils;
import com.cydanix.library.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopWikisLoader extends WikisLoader {

    private static final String logTag = TopWikisLoader.class.getSimpleName();

    private boolean error;
    private boolean network;
    private boolean backgroundMode;

    /**
     * Starts in foreground mode; call init(true) before a load to run it in background mode.
     */
    public TopWikisLoader(Context context) {
        super(context);

        init(false);
    }

    /**
     * Resets the base loader's cache and loading flag along with this class's error and network
     * state; call it before reusing the loader.
     */
    public void init(boolean backgroundMode) {
        super.init();

        error = false;
        network = true;
        this.backgroundMode = backgroundMode;
    }

    @Override
    public List<Wiki> loadInBackground() {
        setIsLoading(true);

        // Returns before any request and leaves error and the reload flag alone, so hasNetwork
        // reports false until init runs again.
        if(!Utils.isNetworkConnected(getContext())) {
            network = false;
            return Collections.<Wiki>emptyList();
        }

        List<Wiki> wikis = new ArrayList<Wiki>();

        String languagesCodes = LanguageUtils.getInstance(getContext()).getLanguagesCodes();
        // Adds the stored comma-separated codes as the lang parameter only when they are
        // non-empty; otherwise no language filter is sent.
        String url = "https://www.guides-host.example/index.php?controller=WikisApi&method=getList&hub=gaming&expand=true&limit=250"
                + (!Utils.isEmptyString(languagesCodes)?"&lang="+languagesCodes: "");

        HttpURLConnection conn = null;
        try {
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.connect();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            WikiManager wikiManager =  WikiManager.getInstance(getContext().getApplicationContext());

            String line;
            // Parses each line of the response body as its own JSON object, and skips lines that
            // have no items array.
            while ((line = reader.readLine()) != null) {

                JSONObject jsonWrapper = new JSONObject(line);
                if(jsonWrapper.optJSONArray("items") != null) {
                    JSONArray jsonArray = jsonWrapper.optJSONArray("items");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.optJSONObject(i);

                        Wiki wiki = new Wiki(json.optInt("id"), json.optString("name"), json.optString("language"),
                                json.optString("topic"), json.optString("domain"));
                        wiki.setDescription(json.optString("desc"));
                        wiki.setImageUrl(json.optString("image"));

                        // getJSONObject throws JSONException when stats is absent, which ends
                        // parsing; wikis added before that stay in the list and are still stored
                        // below.
                        JSONObject stats = json.getJSONObject("stats");
                        if(stats != null) {
                            wiki.setArticlesCount(stats.optInt("articles"));
                        }

                        if(wikiManager.isWikiWithDomainSaved(json.optString("domain"))) {
                            wiki.setAdded(true);
                        }

                        wikis.add(wiki);
                    }
                }
            }
            error = false;
        } catch (MalformedURLException e) {
            error = true;
            Log.e(logTag, "MalformedURLException while loading wiki details", e);
        } catch (IOException e) {
            error = true;
            Log.e(logTag, "IOException while loading wiki details", e);
        } catch (JSONException e) {
            error = true;
            Log.e(logTag, "JSONException while loading wiki details", e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        // The database is written only when at least one wiki was parsed, so a failed or empty
        // response leaves the stored top wikis as they were.
        if(!wikis.isEmpty()) {
            DatabaseManager.getInstance(getContext().getApplicationContext()).createTopWikis(wikis);

            if(PreferenceUtils.getInstance(getContext()).isFirstAppRuntime()) {
                PreferenceUtils.getInstance(getContext()).setFirstRuntimeDone();
            }
            PreferenceUtils.getInstance(getContext()).setDBVersion(DatabaseHelper.DATABASE_VERSION);
        }
        // Cleared after every attempt that got past the network check, including failed ones.
        LanguageUtils.getInstance(getContext()).setWikisReload(false);
        // In background mode the data is still stored, but the empty list returned here is ignored
        // by deliverResult, so any cached list stays unchanged.
        return backgroundMode? Collections.<Wiki>emptyList(): wikis;
    }

    public boolean hasError() {
        return error;
    }

    public boolean hasNetwork() {
        return network;
    }

    public boolean inBackgroundMode() {
        return backgroundMode;
    }
}

/*
 * Fetches thumbnail URLs for a list of articles in the background and stores them on those same
 * Article objects. doInBackground joins the positive page ids into a comma list, requests the
 * details endpoint on the given domain at 80x80, parses each response line as JSON and copies each
 * item's "thumbnail" into the article with the matching pageId. onPostExecute then runs on the
 * main thread and asks the loader to redeliver, keeping its loading flag. The loader must be an
 * ArticlesLoader, because onPostExecute casts it.
 */
package com.cydanix.library.task;

import android.os.AsyncTask;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import com.cydanix.library.loader.ArticlesLoader;
import com.cydanix.library.model.Article;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask used to load thumbnail images of articles
 */
public class GetArticlesDetailsTask extends AsyncTask<String, Integer, Integer> {

    private final static String TAG = GetArticlesDetailsTask.class.getCanonicalName();

    /**
     * Must be an ArticlesLoader at runtime, or onPostExecute fails on its cast.
     */
    private AsyncTaskLoader loader;

    /**
     * Supplied by the caller; its elements are changed in place rather than returned.
     */
    private List<Article> articles;

    private String domain;

    public GetArticlesDetailsTask(AsyncTaskLoader loader, String domain, List<Article> articles) {
        this.loader = loader;
        this.domain = domain;
        this.articles = articles;
    }

    /**
     * The execute arguments are never read, and the result is always null, because the output is
     * written into the articles themselves.
     */
    protected Integer doInBackground(String... postData) {
        String pageIds = "";
        for (Article article : articles) {
            // Ids of zero or below are skipped. For page ids 12, 0 and 34 this builds "12,34,",
            // with the trailing comma kept.
            pageIds =  article.pageId > 0 ? pageIds + article.pageId + "," : pageIds;
        }
        HttpURLConnection conn = null;
        try {
            // With no usable ids, no request is made, but onPostExecute still runs.
            if (!"".equals(pageIds)) {
                URL url = new URL("http://" + domain + "/wikia.php?controller=ArticlesApi&method=getDetails&abstract=0&height=80&ids=" + pageIds + "&width=80");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.connect();

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line = "";
                // Each line is parsed as a separate JSON object.
                while (null != (line = reader.readLine())) {
                    JSONObject response = new JSONObject(line);
                    if (response.optJSONObject("items") != null) {
                        JSONObject items = response.getJSONObject("items");
                        for (Iterator iterator = items.keys(); iterator.hasNext(); ) {
                            String key = (String) iterator.next();
                            // Only object-valued entries are used; the key is the page id as a
                            // string.
                            if (items.get(key) instanceof JSONObject) {
                                JSONObject item = items.optJSONObject(key);
                                if (item != null) {
                                    for (Article article : articles) {
                                        // The first article with a matching id is updated and the
                                        // search stops, so later articles with the same id keep
                                        // their old imageUrl. A missing "thumbnail" gives an empty
                                        // string.
                                        if (article.pageId == Integer.valueOf(key)) {
                                            article.imageUrl = item.optString("thumbnail");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

        } catch (MalformedURLException ex) {
            // Errors are only logged. Articles updated before the failure keep their new URLs, and
            // onPostExecute still runs.
            Log.e(TAG, "MalformedURLException while loading article details", ex);
        } catch (IOException ex) {
            Log.e(TAG, "IOException while loading article details", ex);
        } catch (JSONException ex) {
            Log.e(TAG, "JSONException while loading article details", ex);
        } finally {
            // conn stays null when no request was made.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return null;
    }

    protected void onPostExecute(Integer result) {
        //notify AsyncTaskLoader that the result is ready; a load of the next page may be running
        // meanwhile, so the redelivery keeps the loader's loading flag
        boolean loading = ((ArticlesLoader) loader).isLoading();
        loader.deliverResult(null);
        ((ArticlesLoader) loader).setIsLoading(loading);
    }
}

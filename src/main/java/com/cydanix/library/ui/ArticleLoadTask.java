/*
 * Fetches an article as JSON on a background thread and shows it in the owning activity's web
 * view. onPreExecute shows the spinner and hides the web view. doInBackground reads the response
 * into an ArticleData, and onPostExecute wraps the HTML in a page with stylesheets and a script
 * before loading it. Related pages are appended to the activity's articlePage, which is shared
 * state this task writes into.
 */
package com.cydanix.library.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.cydanix.library.model.RelatedPage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ArticleLoadTask extends AsyncTask<String, Void, ArticleData> {
    final ArticleActivity activity;

    ArticleLoadTask(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ArticleData doInBackground(String... params) {
        return loadArticleData(params);
    }

    @Override
    protected void onPostExecute(ArticleData data) {
        showArticle(data);
    }

    @Override
    protected void onPreExecute() {
        activity.spinner.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.INVISIBLE);
    }

    /**
     * params[0] is the article URL. Each response line is parsed as a separate JSON object: html
     * is overwritten by every line, while related pages build up across lines. A URL, I/O or JSON
     * failure is logged and the partly filled result is still returned, so this method never
     * returns null.
     */
    protected ArticleData loadArticleData(String... params) {
        ArticleData result = new ArticleData(activity);
        HttpURLConnection connection = null;
        try {
            URL url = new URL(params[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                JSONObject jObject = new JSONObject(line);
                result.html = jObject.optString("html");
                JSONArray relatedPagesJSONArray = jObject.optJSONArray("relatedPages");
                if (relatedPagesJSONArray != null) {
                    for (int i = 0; i < relatedPagesJSONArray.length(); i++) {
                        JSONObject relatedPageJSONObject = relatedPagesJSONArray.getJSONObject(i);
                        // A missing title, url or imgUrl becomes an empty string through optString
                        // instead of throwing.
                        RelatedPage relatedPage = new RelatedPage(relatedPageJSONObject.optString("title"), relatedPageJSONObject.optString("url"), relatedPageJSONObject.optString("imgUrl"));
                        result.relatedPages.add(relatedPage);
                    }
                }
            }
        } catch (MalformedURLException ex) {
            Log.e(ArticleActivity.TAG, "MalformedURLException while loading article data", ex);
        } catch (IOException ex) {
            Log.e(ArticleActivity.TAG, "IOException while loading article data", ex);
        } catch (JSONException ex) {
            Log.e(ArticleActivity.TAG, "JSONException while loading article data", ex);
        } finally {
            // connection stays null when the URL could not be built, so disconnect runs only once
            // openConnection has returned a connection.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    protected void showArticle(ArticleData data) {
        if (data != null) {
            // Without HTML no page loads, so the spinner is hidden here; otherwise it stays up
            // until the web view client's onPageFinished hides it.
            if (data.html != null) {
                String cssDir = activity.getFilesDir().getAbsolutePath();
                String content = data.html;
                String scriptDir = activity.getFilesDir().getAbsolutePath();
                // The first stylesheet and the script come from the app's files directory and the
                // second stylesheet from the bundled assets. The script tag follows the article
                // content inside the body.
                activity.articlePage.html = "<html><head><link rel=stylesheet href=\"file://"
                        + cssDir + "/GameGuides.css\"/>"
                        + "<link rel=stylesheet href=\"file:///android_asset/style.css\"/></head>"
                        + "<body>"
                        + content
                        + "<script src=\"file://" + scriptDir + "/GameGuides.js\"></script>"
                        + "</body></html>";
                activity.webView.loadDataWithBaseURL(null, activity.articlePage.html, "text/html", "utf-8", null);
            } else {
                activity.spinner.setVisibility(View.GONE);
            }
            // Pages are added to whatever articlePage already holds; the list is not cleared
            // first.
            if (data.relatedPages != null && !data.relatedPages.isEmpty()) {
                for (int i = 0; i < data.relatedPages.size(); i++) {
                    activity.articlePage.relatedPages.add(data.relatedPages.get(i));
                }
            }
        }
    }
}

/*
 * Refreshes the saved copies of bookmarked articles for every wiki the user has added. Each intent
 * walks the wiki list from WikiManager and, for each wiki, the article bookmarks from
 * DatabaseManager. It downloads each article's HTML as JSON, wraps it in a page that links the
 * app's local stylesheet and script, and saves it through FileManager. Work runs on the
 * IntentService worker thread, and a failure on one article is logged and skipped without stopping
 * the rest.
 */
package com.cydanix.app.GameGuides.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.database.Bookmark;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.file.FileManager;
import com.cydanix.library.model.ArticlePage;
import com.cydanix.library.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticlesSyncAdapterService extends IntentService {
    private static final String TAG = ArticlesSyncAdapterService.class.getCanonicalName();

    public ArticlesSyncAdapterService() {
        // Used to name the worker thread, important only for debugging.
        super("ArticlesSyncAdapterService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        syncAllWikis();
    }

    private void syncAllWikis() {
        for (MyWiki wiki : WikiManager.getInstance(getApplicationContext()).getWikisList()) {
            syncWikiArticles(wiki);
        }
    }

    /**
     * The bookmarks are copied into a fresh list before the loop, and a wiki with no bookmarks
     * does no network work.
     */
    private void syncWikiArticles(MyWiki wiki) {
        List<Bookmark> bookmarks = new ArrayList<>();
        bookmarks.addAll(DatabaseManager.getInstance(getApplicationContext()).getWikiArticlesBookmarks(wiki.getWikiId()));

        if (!bookmarks.isEmpty()) {
            for (Bookmark bookmark : bookmarks) {
                String articleUrl = null;
                try {
                    // The title is form-encoded, so "Boss Fight" becomes "Boss+Fight" in the page
                    // parameter. If encoding fails, articleUrl stays null and the article is
                    // skipped by the check below.
                    articleUrl = "https://" + wiki.getDomain() + "/wikia.php?controller=GameGuides&method=getPage&page=" + URLEncoder.encode(bookmark.getTitle(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "Utf-8 encoding not supported", e);
                }

                if (!Utils.isEmptyString(articleUrl)) {
                    String articleHtml = downloadArticleHtml(articleUrl);

                    // A null or empty result means the download or parse failed, so the existing
                    // saved file is left untouched.
                    if (!Utils.isEmptyString(articleHtml)) {
                        ArticlePage page = new ArticlePage(getApplicationContext(), bookmark.getTitle(), wiki.getDomain());
                        // The page keeps the bookmark's article id and the wiki's id so that
                        // FileManager can file it under the correct wiki.
                        page.id = bookmark.getArticleId();
                        page.wikiId = wiki.getWikiId();

                        saveArticlePage(page, articleHtml);
                    }
                }
            }
        }
    }

    /**
     * Returns the "html" field of the JSON response, or null on any URL, network or JSON error.
     * Each response line is parsed as its own JSON object, so if the body spans several lines, the
     * last line's html wins. A line without that field yields an empty string rather than null.
     */
    private String downloadArticleHtml(String articleUrl) {
        JSONObject jsonObject;
        String html = null;
        HttpURLConnection urlConnection = null;

        try {
            URL url = new URL(articleUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();

            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

            String line;

            while ((line = reader.readLine()) != null) {
                jsonObject = new JSONObject(line);
                html = jsonObject.optString("html");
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

        return html;
    }

    /**
     * Wraps the downloaded fragment in a full HTML document whose stylesheet and script point to
     * files in the app's private files directory. Those files must exist there for the saved page
     * to render as intended.
     */
    private void saveArticlePage(ArticlePage page, String html) {
        String prefix = "<html><head><link rel=stylesheet href=\"file://" + getFilesDir().getAbsolutePath() + "/GameGuides.css\"/></head><body>";
        String suffix = "<script src=\"file://" + getFilesDir().getAbsolutePath() + "/GameGuides.js\"></script></body></html>";

        page.html = prefix;
        page.html += html;
        page.html += suffix;

        FileManager.saveArticleFile(getApplicationContext(), page, true);
    }

}

/*
 * Runs a paged article search against a wiki domain's search endpoint and returns one page of
 * results per load. The batch field carries the paging state from one load to the next: 0 asks for
 * the first page and also means no later page exists, and any other value is the next page to
 * request. Error and network flags are recorded through the ArticlesLoader base class. Each
 * non-empty page that is delivered starts a GetArticlesDetailsTask for those articles.
 */
package com.cydanix.library.ui;

import android.content.Context;
import android.util.Log;

import com.cydanix.library.loader.ArticlesLoader;
import com.cydanix.library.model.Article;
import com.cydanix.library.task.GetArticlesDetailsTask;
import com.cydanix.library.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleSearchLoader extends ArticlesLoader {

    private String query;
    private int batch;
    private String domain;

    public ArticleSearchLoader(Context context, String domain, String query) {
        super(context);
        setup(domain, query);
    }

    /**
     * Reusing the loader for a new search through setup starts again from the first page, because
     * batch goes back to 0.
     */
    final void setup(String domain, String query) {
        super.init();
        this.domain = domain;
        this.query = query;
        this.batch = 0;
    }

    @Override
    public List<Article> loadInBackground() {
        List<Article> result = null;
        setIsLoading(true);

        // Without a network the result stays null, and deliverResult then starts no details task.
        if (!Utils.isNetworkConnected(getContext())) {
            setHasNetwork(false);
            setHasError(true);
        } else {
            result = new ArrayList<>();
            String batchParam = "";
            // The batch parameter is left out for the first page.
            if (batch != 0) {
                batchParam = "&batch=" + batch;
            }
            HttpURLConnection connection = null;
            try {
                // Namespaces 0 and 14 are requested, so both articles and categories come back.
                URL url = new URL("http://" + domain + "/wikia.php?controller=SearchApiController" + "&method=getList" + batchParam + "&namespaces=0,14&query=" + query);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();

                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    JSONObject responseObject = new JSONObject(line);
                    if (responseObject.optJSONArray("items") != null) {
                        JSONArray articlesJSONArray = responseObject.optJSONArray("items");
                        for (int i = 0; i < articlesJSONArray.length(); i++) {
                            JSONObject articleJSONObject = articlesJSONArray.optJSONObject(i);
                            String title = articleJSONObject.optString("title");
                            // namespace 14 holds categories
                            if (articleJSONObject.optInt("ns") == Article.NAMESPACE_CATEGORY_ID) {
                                // For example, a category item titled "Category:Weapons" is listed
                                // as "Weapons".
                                title = title.replace("Category:", "");
                            }
                            Article article = new Article(articleJSONObject.optInt("id"), title);
                            article.nameSpace = articleJSONObject.optInt("ns");
                            result.add(article);
                        }
                    }
                    // Paging example: batches 3 with currentBatch "1" sets batch to 2 for the next
                    // load. currentBatch "3", or batches 0, sets batch back to 0, and
                    // hasMoreBatches then reports false. A missing currentBatch makes getString
                    // throw a JSONException, which is handled below.
                    int batches = responseObject.optInt("batches");
                    int currentBatch = Integer.parseInt(responseObject.getString("currentBatch"));
                    this.setHasError(false);
                    if (batches != 0 && batches > currentBatch) {
                        batch = currentBatch + 1;
                    } else {
                        batch = 0;
                    }
                }
            } catch (MalformedURLException ex) {
                // Each failure resets batch to 0 so no further page is requested and sets the
                // error flag. Articles parsed before the failure stay in the returned list.
                batch = 0;
                setHasError(true);
                Log.e(ArticleSearchListFragment.TAG, "MalformedURLException while loading articles", ex);
            } catch (IOException ex) {
                batch = 0;
                setHasError(true);
                Log.e(ArticleSearchListFragment.TAG, "IOException while loading articles", ex);
            } catch (JSONException ex) {
                batch = 0;
                setHasError(true);
                Log.e(ArticleSearchListFragment.TAG, "JSONException while loading articles", ex);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return result;
    }

    @Override
    public void deliverResult(List<Article> articles) {
        // Details are fetched only for non-empty pages; the list goes to the base class in every
        // case.
        if (articles != null && !articles.isEmpty()) {
            new GetArticlesDetailsTask(this, domain, articles).execute();
        }
        super.deliverResult(articles);
    }

    public boolean hasMoreBatches() {
        return batch != 0;
    }
}

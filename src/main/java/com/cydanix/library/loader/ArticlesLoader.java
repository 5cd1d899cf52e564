/*
 * Background loader that builds up a list of articles across deliveries and hands observers a copy
 * of that list. Each non-empty batch is appended to mArticles. A restart with a cached list
 * redelivers it without loading again, while reset or refresh clears it so the next start loads
 * afresh. The error, network and loading flags are plain state for callers to query or set; only
 * delivery and stopping clear loading here. loadInBackground returns null here, so subclasses
 * supply the fetch.
 */
package com.cydanix.library.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cydanix.library.model.Article;

import java.util.ArrayList;
import java.util.List;

public abstract class ArticlesLoader extends AsyncTaskLoader<List<Article>> {

    protected List<Article> mArticles;
    private boolean error;
    private boolean network;
    private boolean loading;

    public ArticlesLoader(Context context) {
        super(context);
        init();
    }

    public void init() {
        mArticles = null;
        error = false;
        network = true;
        loading = true;
    }

    @Override
    public List<Article> loadInBackground() {

        return null;
    }

    @Override
    public void deliverResult(List<Article> articles) {
        loading = false;
        // A null or empty batch leaves the cache unchanged but still delivers the current list,
        // which is how onStartLoading redelivers.
        if (articles != null && !articles.isEmpty()) {
            if (mArticles == null) {
                mArticles = articles;
            } else {
                mArticles.addAll(articles);
            }
        }
        if (isStarted()) {
            // Delivers a fresh copy each time, so observers never hold the cached list itself, and
            // an empty list when nothing is cached. Example: batches of 3 and then 2 articles
            // deliver lists of 3 and then 5.
            super.deliverResult(mArticles == null ? new ArrayList<Article>() : new ArrayList<>(mArticles));
        }
    }

    @Override
    protected void onStartLoading() {
        if (mArticles != null) {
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
        onStopLoading();
        mArticles = null;
    }

    public void refresh() {
        // reset clears the cache through onReset, so startLoading finds mArticles null and forces
        // a new load.
        reset();
        startLoading();
    }

    public boolean hasError() {
        return error;
    }

    public void setHasError(boolean error) {
        this.error = error;
    }

    public boolean hasNetwork() {
        return network;
    }

    public void setHasNetwork(boolean network) {
        this.network = network;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setIsLoading(boolean loading) {
        this.loading = loading;
    }
}

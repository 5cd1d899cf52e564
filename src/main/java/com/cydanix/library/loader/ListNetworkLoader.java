package com.cydanix.library.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic version of the same collect-and-copy behaviour, with the status flags inherited from
 * NetworkLoader.
 */
public abstract class ListNetworkLoader<T> extends NetworkLoader<List<T>> {

    private List<T> articles;

    public ListNetworkLoader(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        // This runs from the superclass constructor, before any initialiser of this class would.
        articles = null;
    }

    @Override
    public List<T> loadInBackground() {
        return null;
    }

    @Override
    public void deliverResult(List<T> articles) {
        setIsLoading(false);
        if (articles != null && !articles.isEmpty()) {
            if (this.articles == null) {
                this.articles = articles;
            } else {
                this.articles.addAll(articles);
            }
        }
        if (isStarted()) {
            // Copies are delivered so that receivers cannot change the cache.
            super.deliverResult(this.articles == null ? new ArrayList<T>() : new ArrayList<>(this.articles));
        }
    }

    @Override
    protected void onStartLoading() {
        if (articles != null) {
            deliverResult(null);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();

        // With the cache dropped, the next onStartLoading forces a fresh load.
        articles = null;
    }
}

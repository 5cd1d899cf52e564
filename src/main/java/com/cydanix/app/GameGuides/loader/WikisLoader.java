/*
 * Base loader that caches the wiki lists it loads and hands copies to its consumer. Subclasses
 * override loadInBackground. deliverResult merges non-empty results into the cache, onStartLoading
 * reuses the cache when one exists, and refresh clears the cache and loads again.
 */
package com.cydanix.app.GameGuides.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cydanix.app.GameGuides.database.Wiki;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract public class WikisLoader extends AsyncTaskLoader<List<Wiki>> {
    protected List<Wiki> mWikis;

    protected boolean mIsLoading;

    public WikisLoader(Context context) {
        super(context);
    }

    public void init() {
        mWikis = null;
        mIsLoading = true;
    }

    @Override
    public List<Wiki> loadInBackground() {
        return Collections.<Wiki>emptyList();
    }

    @Override
    public void deliverResult(List<Wiki> wikis) {
        mIsLoading = false;
        if(!(wikis == null || wikis.isEmpty())){
            if(mWikis == null){
                mWikis = wikis;
            } else {
                mWikis.addAll(wikis);
            }
        }

        if (isStarted()) {
            super.deliverResult(mWikis == null ? new ArrayList<Wiki>() : new ArrayList<Wiki>(mWikis));
        }
    }

    @Override
    protected void onStartLoading() {
        // deliverResult(null) redelivers the cached list without adding anything to it.
        if (mWikis != null) {
            deliverResult(null);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        mIsLoading = false;
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();

        onStopLoading();

        mWikis = null;
    }

    /**
     * reset clears the cache through onReset, so startLoading then forces a fresh load.
     */
    public void refresh() {
        reset();
        startLoading();
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }

    public boolean isLoading() {
        return mIsLoading;
    }
}

/*
 * Generic form of the growing list loader, built on NetworkLoader's status flags. Non-empty
 * batches are appended to a private list, each delivery hands out a copy, and a cached list is
 * redelivered on start instead of being loaded again. Both init and onReset clear the list.
 */
package com.cydanix.library.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class ListNetworkLoader<T> extends NetworkLoader<List<T>> {

    private List<T> items;

    public ListNetworkLoader(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        items = null;
    }

    @Override
    public List<T> loadInBackground() {
        return null;
    }

    @Override
    public void deliverResult(List<T> items) {
        setIsLoading(false);
        if (items != null && !items.isEmpty()) {
            if (this.items == null) {
                this.items = items;
            } else {
                this.items.addAll(items);
            }
        }
        if (isStarted()) {
            // Observers get a copy, never the list itself, and an empty list when nothing is
            // cached.
            super.deliverResult(this.items == null ? new ArrayList<T>() : new ArrayList<>(this.items));
        }
    }

    @Override
    protected void onStartLoading() {
        if (items != null) {
            deliverResult(null);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();

        items = null;
    }
}

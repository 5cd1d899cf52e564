/*
 * Base loader that keeps error, network and loading flags for callers to inspect while data of any
 * type loads in the background. The constructor calls the overridable init, so a subclass override
 * runs before that subclass's own constructor body. Stopping or resetting cancels the current load
 * and clears loading, and refresh resets and then restarts.
 */
package com.cydanix.library.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

public abstract class NetworkLoader<D> extends AsyncTaskLoader<D> {

    private boolean error;
    private boolean network;
    private boolean loading;

    public NetworkLoader(Context context) {
        super(context);
        init();
    }

    public void init() {
        error = false;
        network = true;
        loading = true;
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
    }

    public void refresh() {
        // Resetting before startLoading lets subclasses drop their cached data so a new load runs.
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

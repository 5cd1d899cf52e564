// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// the pending result of a request. The callback set on it is called once, on the main thread, with
// the result.
package com.amazon.insights;

import android.os.Handler;
import android.os.Looper;

public final class InsightsHandler<T> {

    private final T result;

    InsightsHandler(T result) {
        this.result = result;
    }

    public void setCallback(final InsightsCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(result);
            }
        });
    }
}

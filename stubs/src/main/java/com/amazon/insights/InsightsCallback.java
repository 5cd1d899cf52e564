// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// receives the result of a request.
package com.amazon.insights;

public interface InsightsCallback<T> {

    void onComplete(T result);
}

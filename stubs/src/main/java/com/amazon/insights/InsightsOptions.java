// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// whether events are collected and whether they may be delivered over a mobile network.
package com.amazon.insights;

public final class InsightsOptions {

    private final boolean allowEventCollection;
    private final boolean allowWanDelivery;

    InsightsOptions(boolean allowEventCollection, boolean allowWanDelivery) {
        this.allowEventCollection = allowEventCollection;
        this.allowWanDelivery = allowWanDelivery;
    }

    public boolean getAllowEventCollection() {
        return allowEventCollection;
    }
}

// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// a remote A/B test and event service with no experiment set up. One instance per application key,
// so a later newInstance with the same key returns the same clients and their events.
package com.amazon.insights;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AmazonInsights {

    private static final Map<String, AmazonInsights> instances = new HashMap<>();

    private final ABTestClient abTestClient = new ABTestClient();
    private final EventClient eventClient;

    private AmazonInsights(InsightsOptions options) {
        eventClient = new EventClient(options);
    }

    public static InsightsCredentials newCredentials(String publicKey, String privateKey) {
        return new InsightsCredentials(publicKey, privateKey);
    }

    public static InsightsOptions newOptions(boolean allowEventCollection, boolean allowWanDelivery) {
        return new InsightsOptions(allowEventCollection, allowWanDelivery);
    }

    public static synchronized AmazonInsights newInstance(InsightsCredentials credentials, Context context,
            InsightsOptions options) {
        AmazonInsights insights = instances.get(credentials.getPublicKey());
        if (insights == null) {
            insights = new AmazonInsights(options);
            instances.put(credentials.getPublicKey(), insights);
        }
        return insights;
    }

    public ABTestClient getABTestClient() {
        return abTestClient;
    }

    public EventClient getEventClient() {
        return eventClient;
    }
}

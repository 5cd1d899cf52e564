// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// a remote A/B test and event service with no experiment set up.
package com.amazon.insights;

import android.content.Context;

public final class AmazonInsights {

    private final ABTestClient abTestClient = new ABTestClient();
    private final EventClient eventClient = new EventClient();

    private AmazonInsights() {
    }

    /**
     * The keys are dropped here; the SDK uses them to reach the service.
     */
    public static InsightsCredentials newCredentials(String publicKey, String privateKey) {
        return new InsightsCredentials();
    }

    public static InsightsOptions newOptions(boolean allowEventCollection, boolean allowWanDelivery) {
        return new InsightsOptions();
    }

    /**
     * Credentials, context and options are all ignored here, unlike the SDK's setup.
     */
    public static AmazonInsights newInstance(InsightsCredentials credentials, Context context,
            InsightsOptions options) {
        return new AmazonInsights();
    }

    public ABTestClient getABTestClient() {
        return abTestClient;
    }

    public EventClient getEventClient() {
        return eventClient;
    }
}

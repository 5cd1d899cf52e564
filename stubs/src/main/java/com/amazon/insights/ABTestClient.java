// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// the A/B test client. No experiment is set up, so every requested project gets a variation without
// variables.
package com.amazon.insights;

public final class ABTestClient {

    ABTestClient() {
    }

    public InsightsHandler<VariationSet> getVariations(String... projectNames) {
        // Nothing is fetched here, unlike the SDK, which asks the service.
        return new InsightsHandler<>(new VariationSet());
    }
}

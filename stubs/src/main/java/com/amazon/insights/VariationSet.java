// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// the variations of the requested projects. No experiment is set up, so every project's variation
// is one without variables.
package com.amazon.insights;

public final class VariationSet {

    VariationSet() {
    }

    public Variation getVariation(String projectName) {
        return new Variation();
    }
}

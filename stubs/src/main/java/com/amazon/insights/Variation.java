// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// one project's variation. No experiment is set up, so it has no variables and each one is
// answered with the caller's default.
package com.amazon.insights;

public final class Variation {

    Variation() {
    }

    public String getVariableAsString(String variableName, String defaultValue) {
        return defaultValue;
    }
}

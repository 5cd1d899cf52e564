// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// the application's keys, which nothing here needs to read.
package com.amazon.insights;

public final class InsightsCredentials {

    InsightsCredentials() {
    }
}

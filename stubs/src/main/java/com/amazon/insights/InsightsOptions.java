// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// the collection and delivery options, which nothing here needs to read.
package com.amazon.insights;

public final class InsightsOptions {

    InsightsOptions() {
    }
}

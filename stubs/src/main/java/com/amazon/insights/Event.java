// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// a named event, made by EventClient.createEvent.
package com.amazon.insights;

public final class Event {

    Event() {
    }
}

// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// it records and submits nothing.
package com.amazon.insights;

public final class EventClient {

    EventClient() {
    }

    /**
     * The type is dropped here, unlike the SDK's named event.
     */
    public Event createEvent(String eventType) {
        return new Event();
    }

    public void recordEvent(Event event) {
    }

    public void submitEvents() {
    }
}

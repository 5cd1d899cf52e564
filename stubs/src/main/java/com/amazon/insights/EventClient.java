// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// recorded events wait until submitEvents, which moves them to the submitted list (nothing is
// sent). When the options do not allow event collection, nothing is recorded.
package com.amazon.insights;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventClient {

    private final InsightsOptions options;
    private final List<Event> recorded = new ArrayList<>();
    private final List<Event> submitted = new ArrayList<>();

    EventClient(InsightsOptions options) {
        this.options = options;
    }

    public Event createEvent(String eventType) {
        return new Event(eventType);
    }

    public synchronized void recordEvent(Event event) {
        if (options.getAllowEventCollection()) {
            recorded.add(event);
        }
    }

    public synchronized void submitEvents() {
        submitted.addAll(recorded);
        recorded.clear();
    }

    /** Events recorded and not yet submitted. */
    public synchronized List<Event> getRecordedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }

    /** Events submitted so far, in order. */
    public synchronized List<Event> getSubmittedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(submitted));
    }
}

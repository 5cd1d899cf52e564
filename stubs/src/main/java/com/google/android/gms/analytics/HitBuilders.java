// Stand-in for Google Analytics' HitBuilders (outside SDK, not served as something that runs here):
// EventBuilder ignores the fields it is given and builds an empty hit, which the Tracker stand-in
// does not send.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {

        public EventBuilder setCategory(String category) {
            return this;
        }

        public EventBuilder setAction(String action) {
            return this;
        }

        public EventBuilder setLabel(String label) {
            return this;
        }

        /**
         * The SDK's build puts the set fields into the returned map.
         */
        public Map<String, String> build() {
            return new HashMap<>();
        }
    }
}

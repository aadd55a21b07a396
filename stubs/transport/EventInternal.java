// Stand-in for the datatransport runtime. transport-runtime is served, but the code names R8-renamed classes
// and members that its jar lacks.
package transport;

import java.util.HashMap;
import java.util.Map;

/** One event as stored: transport name, payload, times and metadata. */
public final class EventInternal {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, byte[] payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final EventInternal event;
        private final Map<String, String> metadata;

        Builder(EventInternal event) {
            this.event = event;
            this.metadata = new HashMap<>(event.metadata);
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventInternal build() {
            return new EventInternal(event.transportName, event.payload, event.eventMillis, event.uptimeMillis, metadata);
        }
    }
}

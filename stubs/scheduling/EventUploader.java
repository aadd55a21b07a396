// Stand-in for the datatransport runtime (not served by any registry).
package scheduling;

import eventstore.EventStore;

/** Sends stored events; its metrics store counts the ones dropped. */
public final class EventUploader {
    public final EventStore eventStore;
    public final EventStore metricsStore;

    public EventUploader(EventStore eventStore) {
        this.eventStore = eventStore;
        this.metricsStore = eventStore;
    }
}

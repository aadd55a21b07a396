// Stand-in for the datatransport runtime. transport-runtime is served, but the code names R8-renamed classes
// and members that its jar lacks.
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

package reporting;

/** Holds the analytics store (store) from which an upload's sessions are deleted once the server accepts them. */
public final class EventReporter {
    public final Object store;

    public EventReporter(Object store) {
        this.store = store;
    }
}

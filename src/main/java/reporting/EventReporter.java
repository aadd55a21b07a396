package reporting;

/** Uploads stored checkout analytics; store holds the analytics service. */
public final class EventReporter {
    public final Object store;

    public EventReporter(Object store) {
        this.store = store;
    }
}

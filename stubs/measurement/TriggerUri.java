// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** A trigger URI to register, with its source and the time it was seen. */
public class TriggerUri {
    public final String uri;
    public final int source;
    public final long timestamp;

    public TriggerUri(String uri, int source, long timestamp) {
        this.uri = uri;
        this.source = source;
        this.timestamp = timestamp;
    }
}

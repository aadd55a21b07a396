// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public final class TriggerRegistration extends TriggerUri {
    public TriggerRegistration(String uri, int source, long timestamp) {
        super(uri, source, timestamp);
    }
}

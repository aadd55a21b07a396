// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** How long a session may stay idle before it times out. */
public final class SessionTimer {
    public final PreferenceStore store;
    public final long timeoutMillis;

    public SessionTimer(PreferenceStore store, long timeoutMillis) {
        this.store = store;
        this.timeoutMillis = timeoutMillis;
    }
}

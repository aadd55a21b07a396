// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** An app id handed to the log; kept apart so the log can tell ids from other arguments. */
public final class LogAppId {
    public final String appId;

    public LogAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}

// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import java.util.Map;

/** A user property sent to the service: the app, the origin, name and value, and when. */
public final class TaskEvent {
    public final String appId;
    public final String origin;
    public final Map.Entry<String, Object> property;
    public final long timestamp;

    public TaskEvent(String appId, String origin, Map.Entry<String, Object> property, long timestamp) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.timestamp = timestamp;
    }
}

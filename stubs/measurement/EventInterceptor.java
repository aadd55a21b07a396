// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.os.Bundle;

/** Receives the app's events in place of the event processor, once installed. */
public interface EventInterceptor {
    void logEvent(String origin, String name, Bundle params, long timestamp);
}

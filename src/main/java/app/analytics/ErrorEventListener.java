package app.analytics;

import android.os.Bundle;

/** Receives the measurement library's error events. */
public interface ErrorEventListener {
    void logErrorEvent(String origin, String name, Bundle params);
}

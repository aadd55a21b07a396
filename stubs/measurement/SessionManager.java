// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import app.analytics.DelayedTask;
import app.analytics.EngagementTimer;

import shared.MeasurementDelegate;

/** Engagement time of the session: recording it and its periodic timer. */
public final class SessionManager extends MeasurementDelegate {
    public final EngagementTimer engagement;
    public final DelayedTask timer;

    public SessionManager(SessionTracker tracker) {
        super(tracker.core);
        engagement = new EngagementTimer(tracker);
        timer = engagement.task;
    }

    public boolean recordEngagement(boolean force, boolean keepLast, long elapsedRealtime) {
        return engagement.recordEngagement(force, keepLast, elapsedRealtime);
    }
}

/*
 * Measures how long the current screen has been exposed and logs it as a user-engagement event.
 * exposureStart and lastEngagement both begin at construction time. Each successful
 * recordEngagement reschedules the owned DelayedExecution, whose type 0 calls back into
 * recordEngagement, so recording repeats at the configured interval.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

public final class EngagementTimer {
    public final AppComponent component;
    public final DelayedExecution task;
    public long exposureStart;
    public long lastEngagement;

    public EngagementTimer(AppComponent appComponent) {
        this.component = appComponent;
        this.task = new DelayedExecution(this, (AppContext) appComponent.context, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.exposureStart = elapsedRealtime;
        this.lastEngagement = elapsedRealtime;
    }

    /**
     * now must be on the SystemClock.elapsedRealtime clock, because it is compared with the stored
     * start times.
     */
    public final boolean recordEngagement(boolean force, boolean skipEvent, long now) {
        this.component.assertRunning();
        this.component.assertInitialized();
        AppContext appContext = (AppContext) this.component.context;
        if (appContext.isEnabled()) {
            this.component.getPreferences().lastEngagementTime.set(System.currentTimeMillis());
        }
        // For example, with exposureStart 5,000 and now 5,600, elapsed is 600. That is under 1000,
        // so a call with force false returns false without logging an event or rescheduling.
        long elapsed = now - this.exposureStart;
        if (!force && elapsed < 1000) {
            this.component.getLogger().verbose.log("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(elapsed));
            return false;
        }
        // When skipEvent is set, elapsed stays as time since exposure start and lastEngagement is
        // left unchanged.
        if (!skipEvent) {
            elapsed = now - this.lastEngagement;
            this.lastEngagement = now;
        }
        this.component.getLogger().verbose.log("Recording user engagement, ms", Long.valueOf(elapsed));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean settingsEnabled = !appContext.settings.isDisabled();
        Utils.putScreenParams(this.component.getScreenTracker().getCurrentScreen(settingsEnabled), bundle, true);
        if (!skipEvent) {
            this.component.getEventLogger().logEvent("auto", "_e", bundle);
        }
        // Resetting the exposure start and replacing any pending run with a new one delayed by
        // ENGAGEMENT_INTERVAL starts the next measurement window.
        this.exposureStart = now;
        this.task.cancel();
        this.task.schedule(((Long) Flags.ENGAGEMENT_INTERVAL.get((String) null)).longValue());
        return true;
    }
}

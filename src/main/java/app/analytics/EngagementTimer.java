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

    public final boolean recordEngagement(boolean z, boolean z2, long j) {
        this.component.assertRunning();
        this.component.assertInitialized();
        AppContext appContext = (AppContext) this.component.context;
        if (appContext.isEnabled()) {
            this.component.getPreferences().lastEngagementTime.set(System.currentTimeMillis());
        }
        long j2 = j - this.exposureStart;
        if (!z && j2 < 1000) {
            this.component.getLogger().verbose.log("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(j2));
            return false;
        }
        if (!z2) {
            j2 = j - this.lastEngagement;
            this.lastEngagement = j;
        }
        this.component.getLogger().verbose.log("Recording user engagement, ms", Long.valueOf(j2));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", j2);
        boolean z3 = !appContext.settings.isDisabled();
        Utils.putScreenParams(this.component.getScreenTracker().getCurrentScreen(z3), bundle, true);
        if (!z2) {
            this.component.getEventLogger().logEvent("auto", "_e", bundle);
        }
        this.exposureStart = j;
        this.task.cancel();
        this.task.schedule(((Long) Flags.ENGAGEMENT_INTERVAL.get((String) null)).longValue());
        return true;
    }
}

/*
 * DelayedTask whose execute does one of two jobs, chosen by type. Code 0 records periodic user
 * engagement through an EngagementTimer and then sets the component's timer to the current elapsed
 * time. Any other code starts an upload through an UploadService.
 */
package app.analytics;

import android.os.SystemClock;

public final class DelayedExecution extends DelayedTask {
    public final int type;
    public final Object target;

    public DelayedExecution(Object target, Scheduler scheduler, int type) {
        super(scheduler);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0:
                EngagementTimer engagementTimer = (EngagementTimer) this.target;
                engagementTimer.component.assertRunning();
                AppComponent appComponent = engagementTimer.component;
                // The first argument is false, so the event is dropped when the screen has been
                // exposed for under 1000 ms. The timer below is set either way.
                engagementTimer.recordEngagement(false, false, SystemClock.elapsedRealtime());
                AppContext appContext = (AppContext) appComponent.context;
                Timer timer = appContext.getTimer();
                timer.set(SystemClock.elapsedRealtime());
                return;
            default:
                UploadService uploadService = (UploadService) this.target;
                // The service must be initialized before its logger and upload are used.
                uploadService.checkInitialized();
                uploadService.getLogger().verbose.log("Starting upload from DelayedRunnable");
                uploadService.service.upload();
                return;
        }
    }
}

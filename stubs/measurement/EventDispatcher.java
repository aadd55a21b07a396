// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import K3.G1_2;

/** The service side's dispatcher: the apps it knows and the work queued until it has started. */
public abstract class EventDispatcher extends G1_2 {
    public final MeasurementCore core;
    public final Map<String, AppSnapshot> apps = new HashMap<>();
    public List<Runnable> pendingTasks;
    public boolean started;

    public EventDispatcher(MeasurementCore core) {
        this.core = core;
    }

    public abstract MeasurementStore store();

    public final TaskScheduler zzl() {
        return core.scheduler;
    }

    public final Logger zzj() {
        return core.logger;
    }

    public final void ensureReady() {
        if (!started) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** Runs the queued work once started, in the order it was queued. */
    public final void runPending() {
        zzl().checkOnWorkerThread();
        if (!started || pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = pendingTasks;
        pendingTasks = new ArrayList<>();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public final AppSnapshot snapshotFor(String appId) {
        return apps.get(appId);
    }

    public final void setProperty(TaskEvent event, AppSnapshot snapshot) {
        store().setUserProperty(event.appId, event.origin, event.property.getKey(),
                String.valueOf(event.property.getValue()), event.timestamp);
    }

    public final void clearProperty(TaskEvent event, AppSnapshot snapshot) {
        store().deleteUserProperty(event.appId, event.property.getKey());
    }
}

// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import app.analytics.TaskQueue;

/** The measurement worker under the name the core uses. */
public final class TaskScheduler extends TaskQueue {
    public void checkOnWorkerThread() {
        checkRunning();
    }

    public void post(Runnable runnable) {
        enqueue(runnable);
    }
}

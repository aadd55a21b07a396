/*
 * Runnable that converts a wall-clock time and an elapsed time into a BackgroundEvent and enqueues
 * it as a code-6 TaskRunnable on the task queue of the holder's AppComponent.
 */
package app.analytics;

import app.payment.PaymentServiceHolder;
import app.task.TaskRunnable;

import measurement.BackgroundEvent;

public final class TimedStart implements Runnable {
    public final PaymentServiceHolder holder;
    public final long timeMillis;
    public final long elapsedMillis;

    public TimedStart(PaymentServiceHolder holder, long timeMillis, long elapsedMillis) {
        this.holder = holder;
        this.timeMillis = timeMillis;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final void run() {
        // holder.secondary is cast to AppComponent, so it must hold one when run is called.
        AppComponent appComponent = (AppComponent) this.holder.secondary;
        TaskQueue taskQueue = appComponent.getTaskQueue();
        TaskRunnable taskRunnable = new TaskRunnable(6);
        // The target is assigned before enqueue, so the queued task already has its event when it
        // runs.
        taskRunnable.target = new BackgroundEvent(this.holder, this.timeMillis, this.elapsedMillis);
        taskQueue.enqueue(taskRunnable);
    }
}

package app.analytics;

import android.os.Handler;

import tasks.TaskRunnable;

import measurement.Throttle;

/**
 * Runs execute() once, on the measurement worker, a delay after schedule(); cancel() drops a
 * pending run. The wait is on the main looper; tasks.TaskRunnable kind 11 moves the run over.
 */
public abstract class DelayedTask extends Throttle {
    private final Handler handler;
    private final Runnable runner;

    public DelayedTask(Scheduler scheduler) {
        handler = new Handler(scheduler.getContext().getMainLooper());
        runner = new TaskRunnable(11, scheduler, this);
    }

    public abstract void execute();

    @Override
    public final void fire() {
        execute();
    }

    public final void schedule(long delayMillis) {
        scheduledTime = System.currentTimeMillis();
        handler.postDelayed(runner, delayMillis);
    }

    public final void cancel() {
        scheduledTime = 0L;
        handler.removeCallbacks(runner);
    }
}

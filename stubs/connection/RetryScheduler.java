// Stand-in for the realtime database's RetryHelper: reconnects with a growing delay (not served by any registry).
package connection;

import tasks.TaskRunnable;
import socket.RetryTask;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryScheduler {
    private final ScheduledExecutorService executor;
    public ScheduledFuture pendingRetry;
    private long delay;

    public RetryScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    // The first retry after a success is immediate; later ones wait 1 s, then 1.3 times longer, up to 30 s.
    public void retry(RetryTask task) {
        cancel();
        long wait = delay;
        delay = delay == 0 ? 1000 : Math.min(30000, delay * 13 / 10);
        pendingRetry = executor.schedule(new TaskRunnable(28, this, task, false), wait, TimeUnit.MILLISECONDS);
    }

    public void signalSuccess() {
        delay = 0;
    }

    public void cancel() {
        if (pendingRetry != null) {
            pendingRetry.cancel(false);
            pendingRetry = null;
        }
    }
}

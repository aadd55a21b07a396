package app.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The measurement worker: one thread that runs queued tasks in order. */
public class TaskQueue {
    public volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        worker = new Thread(runnable, "Measurement Worker");
        worker.setDaemon(true);
        return worker;
    });

    public final void enqueue(Runnable runnable) {
        executor.execute(runnable);
    }

    public final void checkRunning() {
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}

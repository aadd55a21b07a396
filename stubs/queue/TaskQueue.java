// Stand-in for the SequentialExecutor: runs its tasks one at a time, in order, on another executor (not served by any registry).
package queue;

import tasks.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskQueue implements Executor {
    public static final Logger log = Logger.getLogger(TaskQueue.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    // 1 idle, 2 queuing, 3 queued, 4 running
    public int state = 1;
    public long workerRunCount;
    private final Executor executor;
    private final TaskRunnable worker = new TaskRunnable(this);

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (state == 3 || state == 4) {
                return;
            }
            state = 2;
        }
        try {
            executor.execute(worker);
        } catch (RuntimeException e) {
            synchronized (queue) {
                queue.removeLastOccurrence(task);
                state = 1;
            }
            throw e;
        }
        synchronized (queue) {
            if (state == 2) {
                state = 3;
            }
        }
    }
}

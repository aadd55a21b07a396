// Stand-in for Firebase's concurrent CustomThreadFactory (not served by any registry).
package threads;

import android.os.StrictMode;

import app.task.TaskDispatcher;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadConfig implements ThreadFactory {
    private final AtomicLong threadCount = new AtomicLong();
    private final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(new TaskDispatcher(11, this, runnable));
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
        return thread;
    }
}

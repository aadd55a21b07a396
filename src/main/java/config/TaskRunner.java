package config;

import java.util.concurrent.ExecutorService;

/** The executor the quick-checkout tasks run on, one after another. */
public final class TaskRunner {
    public final ExecutorService executor;

    public TaskRunner(ExecutorService executor) {
        this.executor = executor;
    }
}

// Stand-in for the realtime database's run loop and event target: runs work on the calling thread (not served by any registry).
package dbutil;

import java.util.List;
import java.util.concurrent.Executor;

public class DbExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }

    public void raiseEvents(List events) {
        for (Object event : events) {
            execute((Runnable) event);
        }
    }
}

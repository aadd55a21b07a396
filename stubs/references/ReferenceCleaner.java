// Stand-in for an R8-renamed library reference cleaner (in no served jar) whose daemon thread, app.task.TaskRunnable 24, drains a reference queue.
package references;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import tracking.TrackedReference;

public final class ReferenceCleaner {
    public final Object queue = new ReferenceQueue<Object>();
    public final Set<TrackedReference> tracked = Collections.synchronizedSet(new HashSet<TrackedReference>());

    // Drops a reference whose referent has been collected.
    public void clean(TrackedReference reference) {
        tracked.remove(reference);
    }
}

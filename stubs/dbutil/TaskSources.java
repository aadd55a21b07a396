// Stand-in for the realtime database's Utilities.wrapOnComplete (not served by any registry).
package dbutil;

import snapshot.DataNode;

public final class TaskSources {
    public static TaskPair create(DataNode listener) {
        return new TaskPair(listener);
    }
}

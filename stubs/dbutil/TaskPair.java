// Stand-in for the realtime database's Task / completion listener pair under another name (not served by any registry).
package dbutil;

import snapshot.DataNode;
import snapshot.SessionHolder;

public final class TaskPair extends SessionHolder {
    public TaskPair(DataNode listener) {
        super(listener);
    }
}

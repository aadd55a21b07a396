// Stand-in for the realtime database's user write tree with its persistence store (not served by any registry).
package database;

import dbrepo.Path;
import dbrepo.Repo;
import dbrepo.WriteInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PendingWriteTree {
    public final Repo repo;
    public final Store store = new Store();

    public PendingWriteTree(Repo repo) {
        this.repo = repo;
    }

    // Reverts every unacknowledged write, newest first, and returns the resulting events.
    public List removeAllWrites() {
        ArrayList<WriteInfo> writes = new ArrayList<>(repo.pendingWrites.values());
        ArrayList events = new ArrayList();
        for (int i = writes.size() - 1; i >= 0; i--) {
            WriteInfo write = writes.get(i);
            repo.root = repo.root.updateChild(write.path, write.previous);
        }
        for (WriteInfo write : writes) {
            events.addAll(repo.eventsAt(write.path));
        }
        return events;
    }

    public static final class Store {
        public synchronized Object runInTransaction(Callable callable) {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}

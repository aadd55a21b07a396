// Stand-in for the realtime database's purge-writes runnable holder (not served by any registry).
package dbtasks;

import database.DatabaseRepo;

public final class RepoTask {
    public final DatabaseRepo repo;

    public RepoTask(DatabaseRepo repo) {
        this.repo = repo;
    }
}

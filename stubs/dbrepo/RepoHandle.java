// Stand-in for the realtime database's repo side that raises events (not served by any registry).
package dbrepo;

import dbutil.DbExecutor;

public final class RepoHandle {
    public final DbExecutor eventRaiser;

    public RepoHandle(DbExecutor eventRaiser) {
        this.eventRaiser = eventRaiser;
    }
}

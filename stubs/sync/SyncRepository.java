// Stand-in for the realtime database's Repo under another name (not served by any registry).
package sync;

import dbrepo.Repo;
import dbutil.DbExecutor;
import socket.RequestQueue;

public class SyncRepository extends Repo {
    public SyncRepository(DbExecutor executor, RequestQueue connection) {
        super(executor, connection);
    }
}

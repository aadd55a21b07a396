// Stand-in for the realtime database's Repo under another name (not served by any registry).
package database;

import dbrepo.Repo;
import dbutil.DbExecutor;
import socket.RequestQueue;

public class DatabaseRepo extends Repo {
    public DatabaseRepo(DbExecutor executor, RequestQueue connection) {
        super(executor, connection);
    }
}

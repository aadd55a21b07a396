// Stand-in for the realtime database's Repo with the database server kept in memory (not served by any registry).
package dbrepo;

import android.util.Log;

import W4.s_2;
import app.payment.PaymentServiceHolder;
import database.DbError;
import database.PendingWriteTree;
import database.Snapshot;
import dbutil.DbExecutor;
import snapshot.SessionHolder;
import socket.RequestQueue;
import util.SupportUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Repo {
    public final SupportUtils logger = new SupportUtils("RepoOperation");
    public final DbExecutor executor;
    public final RequestQueue connection;
    public final PendingWriteTree writeTree = new PendingWriteTree(this);
    // The server's data, held in memory.
    public s_2 root = s_2.EMPTY;
    public final ArrayList<ValueRegistration> registrations = new ArrayList<>();
    public final LinkedHashMap<Long, WriteInfo> pendingWrites = new LinkedHashMap<>();
    private long nextWriteId = 1;

    public Repo(DbExecutor executor, RequestQueue connection) {
        this.executor = executor;
        this.connection = connection;
    }

    public static DbError errorFrom(String code, String message) {
        return code == null ? null : DbError.fromStatus(code, message);
    }

    public static void warnIfFailed(Repo repo, String operation, Path path, DbError error) {
        if (error != null && error.code != -1 && error.code != -25) {
            Log.w("RepoOperation", operation + " at " + path + " failed: " + error);
        }
    }

    // A failed write is reverted before its listener hears the result.
    public static void ackWrite(Repo repo, long writeId, Path path, DbError error) {
        WriteInfo write = repo.pendingWrites.remove(writeId);
        if (write == null) {
            return;
        }
        if (error != null) {
            repo.root = repo.root.updateChild(path, write.previous);
            repo.postEvents(repo.eventsAt(path));
        }
        write.onComplete.node.onComplete(error, path);
    }

    public void schedule(Runnable runnable) {
        executor.execute(runnable);
    }

    // The stand-in server takes the write at once and acknowledges it.
    public void setValue(Path path, s_2 node, SessionHolder onComplete) {
        long writeId = nextWriteId++;
        WriteInfo write = new WriteInfo(path, writeId, root.l(path), onComplete);
        pendingWrites.put(writeId, write);
        root = root.updateChild(path, node);
        postEvents(eventsAt(path));
        new PaymentServiceHolder(29, write, this, false).persistWrite(null, null);
    }

    public void addRegistration(ValueRegistration registration) {
        registrations.add(registration);
        schedule(valueEvent(registration));
    }

    // Value events for every registration at, above or below the changed path.
    public List eventsAt(Path path) {
        ArrayList<Runnable> events = new ArrayList<>();
        for (ValueRegistration registration : new ArrayList<>(registrations)) {
            Path at = registration.spec.a;
            if (at.contains(path) || path.contains(at)) {
                events.add(valueEvent(registration));
            }
        }
        return events;
    }

    private Runnable valueEvent(ValueRegistration registration) {
        Path at = registration.spec.a;
        return () -> registration.listener.registerListener(new Snapshot(at, root.l(at)));
    }

    public void postEvents(List events) {
        executor.raiseEvents(events);
    }

    // Writes under the path that are still unacknowledged fail with the given code.
    public void abortTransactions(Path path, int code) {
        for (WriteInfo write : new ArrayList<>(pendingWrites.values())) {
            if (path.contains(write.path)) {
                pendingWrites.remove(write.writeId);
                write.onComplete.node.onComplete(new DbError(code, dberrors.ErrorCodes.message(code)), write.path);
            }
        }
    }
}

// Stand-in for the realtime database's SyncTree listen container for one query (not served by any registry).
package dbrepo;

import T4.h_2;
import database.DbError;

import java.util.ArrayList;
import java.util.List;

public final class SyncTree {
    public final Repo repo;
    public final h_2 query;

    public SyncTree(Repo repo, h_2 query) {
        this.repo = repo;
        this.query = query;
    }

    // Drops every registration of the query and returns the cancel events to raise.
    public List removeAllFor(DbError error) {
        ArrayList<Runnable> events = new ArrayList<>();
        for (ValueRegistration registration : new ArrayList<>(repo.registrations)) {
            if (registration.spec.equals(query)) {
                repo.registrations.remove(registration);
                events.add(() -> registration.listener.onEvent(error));
            }
        }
        return events;
    }
}

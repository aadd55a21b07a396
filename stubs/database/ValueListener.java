// Stand-in for the realtime database's ValueEventListener (not served by any registry).
package database;

public interface ValueListener {
    void registerListener(Snapshot snapshot);

    void onEvent(DbError error);
}

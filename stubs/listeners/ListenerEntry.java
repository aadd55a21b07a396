// Stand-in for the database's id token listener registered on Firebase Auth (not served by any registry).
package listeners;

import sync.SessionListener;

import java.util.concurrent.Executor;

public final class ListenerEntry {
    public final Executor executor;
    public final SessionListener listener;

    public ListenerEntry(Executor executor, SessionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}

// Stand-in for the realtime database's runnable that opens the connection once a token is ready (not served by any registry).
package dbrepo;

import connection.ConnectionManager;

public final class ConnectRunnable implements Runnable {
    private final ConnectionManager manager;
    private final String token;

    public ConnectRunnable(ConnectionManager manager, String token, int kind) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public void run() {
        manager.connect(token);
    }
}

// Stand-in for the realtime database's reconnect attempt (not served by any registry).
package socket;

import realtime.RealtimeConnection;

public final class RetryTask implements Runnable {
    private final RealtimeConnection connection;

    public RetryTask(RealtimeConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.connect(connection.authToken);
    }
}

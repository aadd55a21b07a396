// Stand-in for the realtime database's WebSocketConnection under another name (not served by any registry).
package realtime;

import connection.Connection;

import java.util.concurrent.ScheduledExecutorService;

public class ConnectionHost extends Connection {
    public ConnectionHost(ScheduledExecutorService executor) {
        super(executor);
    }
}

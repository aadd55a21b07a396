// Stand-in for the realtime database's WebSocketConnection: the run loop it posts events to (not served by any registry).
package connection;

import java.util.concurrent.ScheduledExecutorService;

public class Connection {
    public final ScheduledExecutorService executor;

    public Connection(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}

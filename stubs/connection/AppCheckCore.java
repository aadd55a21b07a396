// Stand-in for the realtime database's PersistentConnection under another name (not served by any registry).
package connection;

import realtime.RealtimeConnection;

import java.net.URI;

public class AppCheckCore extends RealtimeConnection {
    public AppCheckCore(URI uri) {
        super(uri);
    }
}

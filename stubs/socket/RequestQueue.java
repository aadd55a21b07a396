// Stand-in for the realtime database's PersistentConnection under another name (not served by any registry).
package socket;

import realtime.RealtimeConnection;

import java.net.URI;

public class RequestQueue extends RealtimeConnection {
    public RequestQueue(URI uri) {
        super(uri);
    }
}

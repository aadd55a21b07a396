// Stand-in for the realtime database's PersistentConnection under another name (not served by any registry);
// one connection object serves the repo (RequestQueue), app check and connect (ConnectionManager).
package connection;

import socket.RequestQueue;

import java.net.URI;

public class AppCheckCore extends RequestQueue {
    public AppCheckCore(URI uri) {
        super(uri);
    }
}

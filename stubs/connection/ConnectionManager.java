// Stand-in for the realtime database's PersistentConnection under another name (not served by any registry).
package connection;

import java.net.URI;

public class ConnectionManager extends AppCheckCore {
    public ConnectionManager(URI uri) {
        super(uri);
    }
}

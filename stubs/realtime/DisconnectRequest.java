// Stand-in for the realtime database's OutstandingDisconnect (not served by any registry).
package realtime;

import java.util.List;

public class DisconnectRequest {
    public final String action;
    public final List<String> path;
    public final Object data;
    public final RequestCallback callback;

    public DisconnectRequest(String action, List<String> path, Object data, RequestCallback callback) {
        this.action = action;
        this.path = path;
        this.data = data;
        this.callback = callback;
    }
}

// Stand-in for the realtime database's OutstandingDisconnect under another name (not served by any registry).
package socket;

import realtime.DisconnectRequest;
import realtime.RequestCallback;

import java.util.List;

public final class PendingRequest extends DisconnectRequest {
    public PendingRequest(String action, List<String> path, Object data, RequestCallback callback) {
        super(action, path, data, callback);
    }
}

// Stand-in for the realtime database's OutstandingPut (not served by any registry).
package realtime;

import java.util.Map;

public final class OutstandingPut {
    public final String action;
    public final Map<String, Object> request;
    public final RequestCallback callback;

    public OutstandingPut(String action, Map<String, Object> request, RequestCallback callback) {
        this.action = action;
        this.request = request;
        this.callback = callback;
    }
}

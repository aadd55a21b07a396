// Stand-in for the payment SDK's analytics upload callback (not served by any registry).
package components;

import java.util.List;

public interface AdapterEventCallback {
    void onEvents(List events);
}

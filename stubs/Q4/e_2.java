// Stand-in for the realtime database's TrackedQueryManager (not served by any registry).
package Q4;

import java.util.HashMap;

public final class e_2 {
    public final HashMap<Long, d_2> a = new HashMap<>();

    public void f(d_2 trackedQuery) {
        a.put(trackedQuery.a, trackedQuery);
    }
}

// Stand-in for the realtime database's TrackedQuery (not served by any registry).
package Q4;

import T4.h_2;

public final class d_2 {
    public final long a;
    public final h_2 b;
    public final long c;
    public final boolean d;
    public final boolean e;

    public d_2(long id, h_2 query, long lastUse, boolean complete, boolean active) {
        a = id;
        b = query;
        c = lastUse;
        d = complete;
        e = active;
    }
}

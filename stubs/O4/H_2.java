// Stand-in for the realtime database's SyncTree (not served by any registry).
package O4;

import T4.h_2;

import java.util.HashMap;

public final class H_2 {
    public final G_2 f;
    public final HashMap<h_2, I_2> a = new HashMap<>();

    public H_2(G_2 listenProvider) {
        f = listenProvider;
    }

    // A query that loads all data is listened to as the default query at its path.
    public static h_2 k(h_2 query) {
        return query.loadsAllData() && query.b != null ? new h_2(query.a, null, 0) : query;
    }

    public I_2 m(h_2 query) {
        return a.get(query);
    }
}

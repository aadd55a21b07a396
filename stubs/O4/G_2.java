// Stand-in for the realtime database's SyncTree.ListenProvider (not served by any registry).
package O4;

import T4.h_2;

public interface G_2 {
    void p(h_2 query, I_2 tag, P_2 hashProvider, P_2 onComplete);

    void f(h_2 query);
}

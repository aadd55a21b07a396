// Stand-in for the realtime database's Repo as seen by the .info listen provider (not served by any registry).
package O4;

import W4.s_2;

import java.util.List;

public class p_2 {
    // The .info data, kept in memory.
    public s_2 a = s_2.EMPTY;

    public void q(Runnable r) {
        r.run();
    }

    public void b(List events) {
        for (Object event : events) {
            ((Runnable) event).run();
        }
    }
}

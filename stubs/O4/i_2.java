// Stand-in for the realtime database's .info listen runnable (not served by any registry).
package O4;

import T4.h_2;
import W4.s_2;
import app.bridge.MultiTypeHandler;

public final class i_2 implements Runnable {
    private final MultiTypeHandler provider;
    private final h_2 query;
    private final P_2 onComplete;

    public i_2(MultiTypeHandler provider, h_2 query, P_2 onComplete) {
        this.provider = provider;
        this.query = query;
        this.onComplete = onComplete;
    }

    // No null event is raised for missing .info data; present data completes the listen.
    @Override
    public void run() {
        p_2 repo = (p_2) provider.target;
        s_2 node = repo.a.l(query.a);
        if (!node.isEmpty()) {
            repo.b(onComplete.a(null));
        }
    }
}

// Stand-in for the realtime database's ValueEventRegistration (not served by any registry).
package dbrepo;

import T4.h_2;
import database.ValueListener;

public final class ValueRegistration {
    public final Repo repo;
    public final ValueListener listener;
    public final h_2 spec;

    public ValueRegistration(Repo repo, ValueListener listener, h_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueRegistration && ((ValueRegistration) o).listener.equals(listener)
                && ((ValueRegistration) o).repo == repo && ((ValueRegistration) o).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return listener.hashCode() * 31 + spec.hashCode();
    }
}

// Stand-in for the realtime database's Query (not served by any registry).
package database;

import app.payment.PaymentServiceHolder;
import dbquery.QuerySpec;
import dbrepo.Path;
import dbrepo.Repo;
import dbrepo.ValueRegistration;

public class QueryRef {
    public final Repo repo;
    public final Path path;

    public QueryRef(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    public QuerySpec getSpec() {
        return new QuerySpec(path);
    }

    // The wrapping holder removes its registration on the first value, so the listener hears once.
    public void addListenerForSingleValueEvent(ValueListener listener) {
        PaymentServiceHolder wrapper = new PaymentServiceHolder(30, listener, this, false);
        repo.addRegistration(new ValueRegistration(repo, wrapper, getSpec()));
    }

    public void removeRegistration(ValueRegistration registration) {
        repo.registrations.remove(registration);
    }
}

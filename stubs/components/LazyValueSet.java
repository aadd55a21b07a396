// Stand-in for Firebase's LazySet (not served by any registry).
package components;

import inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LazyValueSet {
    public final Set<Provider> pendingProviders = new HashSet<>();
    public volatile Set values;

    public synchronized Set get() {
        if (values == null) {
            values = new HashSet();
            for (Provider provider : pendingProviders) {
                values.add(provider.get());
            }
            pendingProviders.clear();
        }
        return Collections.unmodifiableSet(values);
    }
}

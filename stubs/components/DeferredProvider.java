// Stand-in for Firebase's OptionalProvider (not served by any registry).
package components;

import inject.Provider;
import inject.ProviderCallback;

public final class DeferredProvider {
    public static final Provider EMPTY = () -> null;

    public ProviderCallback handler = p -> { };
    public volatile Provider delegate = EMPTY;
}

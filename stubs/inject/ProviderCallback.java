// Stand-in for Firebase's Deferred.DeferredHandler (not served by any registry).
package inject;

public interface ProviderCallback {
    void onResult(Provider provider);
}

// Stand-in for Firebase's Deferred.DeferredHandler. firebase-components is served, but the code names it
// under an R8-renamed name that its jar lacks.
package inject;

public interface ProviderCallback {
    void onResult(Provider provider);
}

// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import calls.ServiceCall;

/** Kind 2 tells the service the app went to the background, so pending uploads go on. */
public final class ServiceTask extends ServiceCall {
    public ServiceTask(RemoteServiceClient client, ServiceRequest request, int kind) {
        super((ServiceManager) client, request, null, kind);
    }
}

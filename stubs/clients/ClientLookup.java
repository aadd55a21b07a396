// Stand-in for Google Play services measurement internals (not served by any registry).
package clients;

import measurement.MeasurementCore;
import measurement.MeasurementRuntime;
import measurement.RemoteServiceClient;

public final class ClientLookup {
    public static RemoteServiceClient remoteClient(MeasurementRuntime runtime) {
        return ((MeasurementCore) runtime).getServiceManager();
    }
}

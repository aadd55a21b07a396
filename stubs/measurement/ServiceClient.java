// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import shared.MeasurementDelegate;

/** The event processor as the service-side tasks name it. */
public class ServiceClient extends MeasurementDelegate {
    public ServiceClient(MeasurementCore core) {
        super(core);
    }

    public ServiceClient(MeasurementService service) {
        super(service);
    }
}

// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import shared.MeasurementDelegate;

public final class AudienceProcessor extends MeasurementDelegate {
    public AudienceProcessor(MeasurementService service) {
        super(service);
    }
}

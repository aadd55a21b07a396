// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import shared.MeasurementDelegate;

/** A measurement component that the activity lifecycle callbacks hold. */
public class MeasurementComponent extends MeasurementDelegate {
    public MeasurementComponent(MeasurementCore core) {
        super(core);
    }
}

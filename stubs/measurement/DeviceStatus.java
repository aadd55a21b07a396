// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import shared.MeasurementDelegate;

public class DeviceStatus extends MeasurementDelegate {
    public DeviceStatus(MeasurementCore core) {
        super(core);
    }

    /** 1 when the device offers the trigger API, else 0. */
    public int triggerEligibility() {
        return (int) ((MeasurementCore) core).utils.triggerApiVersion();
    }
}

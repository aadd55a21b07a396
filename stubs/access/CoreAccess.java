// Stand-in for Google Play services measurement internals (not served by any registry).
package access;

import measurement.MeasurementCore;
import measurement.ServiceManager;

public final class CoreAccess {
    public static ServiceManager serviceManagerOf(MeasurementCore core) {
        return core.getServiceManager();
    }
}

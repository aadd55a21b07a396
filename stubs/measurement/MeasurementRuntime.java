// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import app.analytics.AnalyticsHost;

import shared.MeasurementDelegate;

import time.DefaultClock;

/** The measurement core as the service-side tasks name it (MeasurementCore is the same object). */
public abstract class MeasurementRuntime extends AnalyticsHost {
    public MeasurementConfig config;
    public final DefaultClock clock = new DefaultClock();
    public DeviceStatus deviceStatus;
    public ServiceClient serviceClient;
    public MeasurementLog log;

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkClient(MeasurementDelegate component) {
        checkComponent(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void checkLog(MeasurementLog log) {
        checkComponent(log);
    }
}

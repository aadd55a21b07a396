// Stand-in for Google Play services measurement internals (not served by any registry).
package shared;

import app.analytics.AppComponent;

import measurement.Logger;
import measurement.MeasurementCore;
import measurement.MeasurementService;
import measurement.TaskScheduler;

/**
 * A measurement component: core and runtime are the core it belongs to; a service-side component
 * also has its service, whose start-up count it advances instead of the core's.
 */
public class MeasurementDelegate extends AppComponent {
    public final Object core;
    public final Object runtime;
    public MeasurementService service;

    public MeasurementDelegate(Object core) {
        super(core);
        this.core = core;
        this.runtime = core;
    }

    public MeasurementDelegate(MeasurementService service) {
        this(service.core);
        this.service = service;
    }

    public final Logger zzj() {
        return getLogger();
    }

    public final TaskScheduler zzl() {
        return ((MeasurementCore) core).scheduler;
    }

    public final void checkOnWorkerThread() {
        assertRunning();
    }

    public final void checkInitialized() {
        assertInitialized();
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (service != null) {
            service.startedComponents++;
        } else {
            ((MeasurementCore) core).initializedCount.incrementAndGet();
        }
        initialized = true;
    }
}

// Stand-in for Google Play services measurement internals (not served by any registry).
package calls;

import android.os.Bundle;

import app.analytics.EventTask;
import app.analytics.ServiceHolder;

import measurement.ServiceManager;
import measurement.ServiceRequest;

/** A call to the service for an app: kind 8 sets its default event parameters. */
public class ServiceCall implements Runnable {
    public final ServiceManager manager;
    public final ServiceRequest request;
    public final Bundle params;
    public final int kind;

    public ServiceCall(ServiceManager manager, ServiceRequest request, Bundle params, int kind) {
        this.manager = manager;
        this.request = request;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            EventTask task = new EventTask(1);
            task.holder = new ServiceHolder((app.analytics.MeasurementService) manager.service);
            task.appId = request.appId;
            task.params = params;
            task.run();
        } else {
            manager.service.apps.put(request.appId, (measurement.AppSnapshot) request);
            manager.service.resumeUploads();
        }
        manager.resetIdleTimer();
    }
}

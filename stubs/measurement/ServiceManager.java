// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app side's link to the measurement service. No separate service process exists here, so
 * the service runs in-process, started on the worker (app.task.TaskRunnable kind 7) on connect.
 */
public final class ServiceManager extends RemoteServiceClient {
    public MeasurementService service;
    public long lastActivity;

    public ServiceManager(MeasurementCore core) {
        super(core);
    }

    private MeasurementCore measurementCore() {
        return (MeasurementCore) core;
    }

    public void ensureConnected() {
        if (service != null) {
            return;
        }
        service = new app.analytics.MeasurementService(measurementCore());
        zzj().verbose.log("Connected to service");
        app.task.TaskRunnable start = new app.task.TaskRunnable(7);
        start.target = service;
        zzl().enqueue(start);
    }

    public void disconnect() {
        service = null;
    }

    public void resetIdleTimer() {
        lastActivity = System.currentTimeMillis();
    }

    @Override
    public boolean isRemoteService() {
        return false;
    }

    @Override
    public MeasurementUtils getUtils() {
        return measurementCore().utils;
    }

    /** Calls run on the worker after the service has started. */
    @Override
    public void runOnService(Runnable call) {
        ensureConnected();
        zzl().enqueue(call);
    }

    @Override
    public AppSnapshot buildSnapshot(boolean full) {
        AppIdentity identity = measurementCore().getIdentity();
        AppSnapshot snapshot = new app.analytics.AppInfo(identity.getAppPackage());
        snapshot.googleAppId = identity.googleAppId;
        snapshot.appVersion = identity.appVersion;
        snapshot.measurementEnabled = measurementCore().isEnabled();
        return snapshot;
    }

    public void sendConsent(boolean full) {
        TaskMessage message = new TaskMessage(1);
        message.target = this;
        runOnService(message);
    }

    /** Asks the service for the app instance id; the reference is set (and notified) when known. */
    public void requestData(AtomicReference<String> result) {
        runOnService(() -> {
            synchronized (result) {
                result.set(measurementCore().eventProcessor.appInstanceId);
                result.notifyAll();
            }
        });
    }

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        String appId = measurementCore().getIdentity().getAppPackage();
        runOnService(() -> service.logEvent(appId, origin, name, params, timestamp));
    }

    public void setUserProperty(String origin, String name, String value, long timestamp) {
        String appId = measurementCore().getIdentity().getAppPackage();
        runOnService(() -> {
            if (value == null) {
                service.store.deleteUserProperty(appId, name);
            } else {
                service.store.setUserProperty(appId, origin, name, value, timestamp);
            }
        });
    }
}

package app.analytics;

import android.os.Bundle;

import measurement.MeasurementCore;
import measurement.MeasurementService;
import measurement.ServiceClient;

/** The event processor as the analytics tasks see it: events and user properties go in here. */
public abstract class EventSink extends ServiceClient {
    public EventSink(MeasurementCore core) {
        super(core);
    }

    public EventSink(MeasurementService service) {
        super(service);
    }

    public abstract void logEvent(String origin, String name, Bundle params, boolean intercept, boolean checkName, long timestamp);

    public abstract void setUserProperty(String origin, String name, String value, boolean fromApp, long timestamp);

    public final void logEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, params, true, true, System.currentTimeMillis());
    }

    public final void setProperty(long timestamp, Object value, String origin, String name) {
        setUserProperty(origin, name, value == null ? null : String.valueOf(value), false, timestamp);
    }
}

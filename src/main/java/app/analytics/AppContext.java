package app.analytics;

import measurement.MeasurementConfig;

/** The measurement core as the analytics tasks see it. */
public abstract class AppContext implements Scheduler {
    public MeasurementConfig settings;

    public abstract Timer getTimer();

    public abstract boolean isEnabled();
}

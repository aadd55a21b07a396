package app.analytics;

import measurement.MeasurementCore;
import measurement.PreferenceStore;

/** A part of the measurement core; context is the core it belongs to. */
public class AppComponent {
    public final Object context;
    public boolean initialized;

    public AppComponent(Object context) {
        this.context = context;
    }

    public final measurement.Logger getLogger() {
        return ((MeasurementCore) context).logger;
    }

    public final TaskQueue getTaskQueue() {
        return ((MeasurementCore) context).scheduler;
    }

    public final void assertRunning() {
        getTaskQueue().checkRunning();
    }

    public final void assertInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public PreferenceStore getPreferences() {
        return ((MeasurementCore) context).preferences;
    }

    public final ScreenTracker getScreenTracker() {
        return ((MeasurementCore) context).screenTracker;
    }

    public final EventSink getEventLogger() {
        return ((MeasurementCore) context).eventProcessor;
    }
}

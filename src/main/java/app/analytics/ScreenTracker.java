package app.analytics;

import android.os.Bundle;

import measurement.MeasurementCore;
import measurement.MeasurementUtils;
import measurement.ServiceManager;

import shared.MeasurementDelegate;

/** Keeps the current screen, logs screen views and tells the service of the current screen. */
public final class ScreenTracker extends MeasurementDelegate implements Callback {
    public Runnable pendingTask;
    public measurement.ScreenInfo currentScreen;
    public measurement.ScreenInfo previousScreen;

    public ScreenTracker(MeasurementCore core) {
        super(core);
    }

    public MeasurementUtils getEventHelper() {
        return ((MeasurementCore) core).utils;
    }

    /** The current screen; with automatic reporting, the last screen seen stands in while none is current. */
    public measurement.ScreenInfo getCurrentScreen(boolean automatic) {
        return currentScreen != null || !automatic ? currentScreen : previousScreen;
    }

    public void recordScreen(measurement.ScreenInfo current, measurement.ScreenInfo previous, long timestamp, boolean logEvent, Bundle params) {
        assertRunning();
        if (logEvent) {
            Bundle bundle = params == null ? new Bundle() : new Bundle(params);
            Utils.putScreenParams(current, bundle, true);
            if (previous != null) {
                if (previous.name != null) {
                    bundle.putString("_pn", previous.name);
                }
                if (previous.className != null) {
                    bundle.putString("_pc", previous.className);
                }
                bundle.putLong("_pi", previous.id);
            }
            getEventLogger().logEvent("auto", "_vs", bundle, true, false, timestamp);
        }
        previousScreen = currentScreen;
        currentScreen = current;
        ServiceManager manager = ((MeasurementCore) core).getServiceManager();
        manager.runOnService(new tasks.TaskRunnable(21, current, manager));
    }
}

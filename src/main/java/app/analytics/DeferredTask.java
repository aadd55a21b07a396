/*
 * Runnable that defers one of three screen or property updates. It holds up to three untyped
 * arguments, a timestamp and a target, all interpreted by the type code. Code 0 updates the
 * current screen name and ScreenInfo on the MeasurementService behind a ServiceHolder. Code 1
 * forwards a property to an EventSink. Any other code turns a parameter bundle into a screen_view
 * event and records it on a ScreenTracker.
 */
package app.analytics;

import android.os.Bundle;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timestamp;
    public final Object target;

    public DeferredTask(Object target, Object first, Object second, Object third, long timestamp, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void run() {
        // Casts in each branch depend on the caller passing argument types that match the type
        // code; a mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                String screenName = (String) this.second;
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                String screenClass = (String) this.first;
                // A null screen class means only the name may change. The name is replaced only
                // when no screen is current or the current one has the same name, and the stored
                // ScreenInfo is then cleared.
                if (screenClass == null) {
                    MeasurementService measurementService = serviceHolder.service;
                    measurementService.getTaskQueue().checkRunning();
                    String currentScreen = measurementService.currentScreen;
                    if (currentScreen == null || currentScreen.equals(screenName)) {
                        measurementService.currentScreen = screenName;
                        measurementService.currentScreenInfo = null;
                        return;
                    }
                    return;
                }
                // The ScreenInfo takes third as its first argument, first as the screen class, and
                // the task's timestamp.
                ScreenInfo screenInfo = new ScreenInfo((String) this.third, screenClass, this.timestamp);
                MeasurementService measurementService2 = serviceHolder.service;
                measurementService2.getTaskQueue().checkRunning();
                String previousScreen = measurementService2.currentScreen;
                if (previousScreen != null) {
                    previousScreen.equals(screenName);
                }
                // When a class is given, the name and info are replaced unconditionally, whatever
                // screen was current.
                measurementService2.currentScreen = screenName;
                measurementService2.currentScreenInfo = screenInfo;
                return;
            case 1:
                ((EventSink) this.target).setProperty(this.timestamp, this.third, (String) this.first, (String) this.second);
                return;
            default:
                Bundle bundle = (Bundle) this.first;
                // The raw screen keys are removed before the bundle is built into screen_view
                // parameters, so they are not copied in as ordinary parameters.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ScreenTracker screenTracker = (ScreenTracker) this.target;
                Bundle bundle2 = screenTracker.getEventHelper().buildEventParams("screen_view", bundle, null, false);
                // second and third are passed as the two ScreenInfo arguments, and the call is
                // flagged true.
                screenTracker.recordScreen((ScreenInfo) this.second, (ScreenInfo) this.third, this.timestamp, true, bundle2);
                return;
        }
    }
}

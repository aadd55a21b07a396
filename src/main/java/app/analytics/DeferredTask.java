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
        switch (this.type) {
            case 0:
                String str = (String) this.second;
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                String str2 = (String) this.first;
                if (str2 == null) {
                    MeasurementService measurementService = serviceHolder.service;
                    measurementService.getTaskQueue().checkRunning();
                    String str3 = measurementService.currentScreen;
                    if (str3 == null || str3.equals(str)) {
                        measurementService.currentScreen = str;
                        measurementService.currentScreenInfo = null;
                        return;
                    }
                    return;
                }
                ScreenInfo screenInfo = new ScreenInfo((String) this.third, str2, this.timestamp);
                MeasurementService measurementService2 = serviceHolder.service;
                measurementService2.getTaskQueue().checkRunning();
                String str4 = measurementService2.currentScreen;
                if (str4 != null) {
                    str4.equals(str);
                }
                measurementService2.currentScreen = str;
                measurementService2.currentScreenInfo = screenInfo;
                return;
            case 1:
                ((EventSink) this.target).setProperty(this.timestamp, this.third, (String) this.first, (String) this.second);
                return;
            default:
                Bundle bundle = (Bundle) this.first;
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ScreenTracker screenTracker = (ScreenTracker) this.target;
                Bundle bundle2 = screenTracker.getEventHelper().buildEventParams("screen_view", bundle, null, false);
                screenTracker.recordScreen((ScreenInfo) this.second, (ScreenInfo) this.third, this.timestamp, true, bundle2);
                return;
        }
    }
}

package app.analytics;

import measurement.AppSnapshot;

/** What the service knows of one app. */
public final class AppInfo extends AppSnapshot {
    public AppInfo(String appId) {
        super(appId);
    }
}

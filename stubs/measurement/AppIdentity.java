// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import java.util.List;

import shared.MeasurementDelegate;

/** Who the app is: package, installer, version and app ids, filled at start-up. */
public final class AppIdentity extends MeasurementDelegate {
    public String packageName;
    public String installerPackage;
    public String appVersion;
    public int appVersionCode;
    public long auxiliaryVersion;
    public long configTime;
    public long firstOpenMillis;
    public String googleAppId;
    public String admobAppId;
    public String currentValue;
    public List safelistedEvents;
    public int instantAppFlag;

    public AppIdentity(MeasurementCore core) {
        super(core);
    }

    /** The identity completes its own initialization at start-up; here it is only checked. */
    @Override
    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public MeasurementUtils getUtils() {
        return ((MeasurementCore) core).utils;
    }

    public String getAppPackage() {
        checkInitialized();
        return packageName;
    }

    public String getAppId() {
        return packageName;
    }

    public String getGoogleAppId() {
        checkInitialized();
        return googleAppId;
    }

    /** A changed value starts a new app instance: the cached instance id is dropped. */
    public void onValueChanged() {
        ((MeasurementCore) core).preferences.cachedInstanceId.set(null);
    }
}

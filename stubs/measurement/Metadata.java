// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

/** The app's manifest meta-data as measurement settings. */
public final class Metadata extends MeasurementConfig {
    public final MeasurementCore core;
    public final String debugApp = System.getProperty("debug.firebase.analytics.app");

    public Metadata(MeasurementCore core) {
        this.core = core;
    }

    public Logger zzj() {
        return core.logger;
    }

    public Bundle getMetaData() {
        Context context = core.context;
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            zzj().error.logArg("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    public Boolean getFlag(String key) {
        Bundle metaData = getMetaData();
        return metaData == null || !metaData.containsKey(key) ? null : metaData.getBoolean(key);
    }

    public ConsentStatus getConsentDefault(String key, boolean dma) {
        Boolean value = getFlag(key);
        if (value == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        return value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    public boolean isTestRun() {
        return "true".equals(Settings.System.getString(core.context.getContentResolver(), "firebase.test.lab"));
    }

    @Override
    public boolean isDisabled() {
        return Boolean.FALSE.equals(getFlag("google_analytics_automatic_screen_reporting_enabled"));
    }
}

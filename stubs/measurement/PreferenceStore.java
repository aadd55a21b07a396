// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import shared.MeasurementDelegate;

/** The measurement preferences ("com.google.android.gms.measurement.prefs"). */
public class PreferenceStore extends MeasurementDelegate {
    public SharedPreferences prefs;
    public boolean hasBeenOpened;
    public SessionTimer sessionTimer;
    public final FirstOpenStore firstOpen = new FirstOpenStore(this);
    public final RemoteConfigStore cachedInstanceId = new RemoteConfigStore(this, "app_instance_id");
    public final RemoteConfigStore featureRollouts = new RemoteConfigStore(this, "feature_rollouts");
    public final RemoteConfigStore referrerPref = new RemoteConfigStore(this, "deferred_attribution_cache");
    public final BundlePreference eventParameters = new BundlePreference(this, "default_event_parameters");
    public final BooleanPreference adPersonalization = new BooleanPreference(this, "allow_personalized_ads");
    public final BooleanPreference backgrounded = new BooleanPreference(this, "app_backgrounded");
    public final BooleanPreference initCompleted = new BooleanPreference(this, "measurement_init_completed");
    public final LongPreference sessionIdPref = new LongPreference(this, "session_id", 0L);
    public final LongPreference lastEngagementTime = new LongPreference(this, "last_pause_time", 0L);

    public PreferenceStore(Object core) {
        super(core);
    }

    public PreferenceStore(MeasurementService service) {
        super(service);
    }

    public final SharedPreferences getPrefs() {
        return prefs;
    }

    public final SharedPreferences getDefaultPrefs() {
        Context context = ((MeasurementCore) core).context;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    public final ConsentPolicy getConsent() {
        if (prefs == null) {
            return new ConsentPolicy(100);
        }
        return ConsentPolicy.parse(prefs.getString("consent_settings", "G1"), prefs.getInt("consent_source", 100));
    }

    public final void setConsent(ConsentPolicy policy) {
        prefs.edit().putString("consent_settings", policy.serialize()).putInt("consent_source", policy.source).apply();
    }

    public final Boolean measurementEnabled() {
        return prefs != null && prefs.contains("measurement_enabled") ? prefs.getBoolean("measurement_enabled", true) : null;
    }

    public final boolean hasSessionTimedOut(long now) {
        return now - lastEngagementTime.get() > sessionTimer.timeoutMillis;
    }

    public final void setDeferredCollection(boolean deferred) {
        prefs.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** Trigger sources and their last registered timestamps, stored as "source:time,...". */
    public final SparseArray<Long> getTriggerTimestamps() {
        SparseArray<Long> times = new SparseArray<>();
        String stored = prefs.getString("trigger_timestamps", "");
        for (String entry : stored.split(",")) {
            int colon = entry.indexOf(':');
            if (colon > 0) {
                times.put(Integer.parseInt(entry.substring(0, colon)), Long.parseLong(entry.substring(colon + 1)));
            }
        }
        return times;
    }

    public final void setTriggerTimestamps(SparseArray<Long> times) {
        StringBuilder stored = new StringBuilder();
        for (int i = 0; i < times.size(); i++) {
            if (i > 0) {
                stored.append(',');
            }
            stored.append(times.keyAt(i)).append(':').append(times.valueAt(i));
        }
        prefs.edit().putString("trigger_timestamps", stored.toString()).apply();
    }
}

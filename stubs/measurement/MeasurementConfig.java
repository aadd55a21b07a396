// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import app.analytics.Flag;

/** Reads a setting for an app: an override from the config source, else the setting's default. */
public class MeasurementConfig {
    public ConfigSource configSource;
    public boolean serviceSide;

    public final Object value(String appId, Flag flag) {
        String override = configSource == null || appId == null ? null : configSource.get(appId, flag.name);
        if (override == null) {
            return flag.get(appId);
        }
        Object def = flag.defaultValue;
        if (def instanceof Boolean) {
            return Boolean.parseBoolean(override);
        }
        if (def instanceof Integer) {
            return Integer.parseInt(override);
        }
        if (def instanceof Long) {
            return Long.parseLong(override);
        }
        return override;
    }

    public final boolean isEnabled(String appId, Flag flag) {
        return Boolean.TRUE.equals(value(appId, flag));
    }

    public final boolean getBoolean(String appId, Flag flag) {
        return isEnabled(appId, flag);
    }

    public final int getInt(String appId, Flag flag) {
        return ((Number) value(appId, flag)).intValue();
    }

    public final boolean isServiceSide() {
        return serviceSide;
    }

    public boolean isDisabled() {
        return false;
    }
}

// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import java.util.HashMap;
import java.util.Map;

/** Per-app setting overrides, keyed by app id and then setting name. */
public final class ConfigSource {
    public final Map<String, Map<String, String>> overrides = new HashMap<>();

    public String get(String appId, String name) {
        Map<String, String> values = overrides.get(appId);
        return values == null ? null : values.get(name);
    }
}

// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import app.analytics.Flag;

public final class FeatureFlag extends Flag {
    public FeatureFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}

// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public class LongPreference {
    public final PreferenceStore store;
    public final String key;
    public final long defaultValue;

    public LongPreference(PreferenceStore store, String key, long defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        return store.getPrefs().getLong(key, defaultValue);
    }

    public final void set(long value) {
        store.getPrefs().edit().putLong(key, value).apply();
    }
}

// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** A string preference; null removes it. */
public class RemoteConfigStore {
    public final PreferenceStore store;
    public final String key;

    public RemoteConfigStore(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public final String get() {
        return store.getPrefs().getString(key, null);
    }

    public final void set(String value) {
        if (value == null) {
            store.getPrefs().edit().remove(key).apply();
        } else {
            store.getPrefs().edit().putString(key, value).apply();
        }
    }
}

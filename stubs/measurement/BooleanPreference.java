// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** A boolean preference that reads null while unset. */
public final class BooleanPreference {
    public final PreferenceStore store;
    public final String key;

    public BooleanPreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public Boolean get() {
        return store.getPrefs().contains(key) ? store.getPrefs().getBoolean(key, false) : null;
    }

    public void set(boolean value) {
        store.getPrefs().edit().putBoolean(key, value).apply();
    }
}

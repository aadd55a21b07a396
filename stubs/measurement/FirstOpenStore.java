// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public final class FirstOpenStore extends LongPreference {
    public FirstOpenStore(PreferenceStore store) {
        super(store, "first_open_time", 0L);
    }
}

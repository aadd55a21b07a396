// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Default event parameters, kept as a JSON object of names to string, long or double values. */
public final class BundlePreference extends RemoteConfigStore {
    public BundlePreference(PreferenceStore store, String key) {
        super(store, key);
    }

    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        String json = get();
        if (json == null) {
            return bundle;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                Object value = object.get(name);
                if (value instanceof Integer || value instanceof Long) {
                    bundle.putLong(name, ((Number) value).longValue());
                } else if (value instanceof Number) {
                    bundle.putDouble(name, ((Number) value).doubleValue());
                } else {
                    bundle.putString(name, String.valueOf(value));
                }
            }
        } catch (JSONException e) {
            store.zzj().error.log("Error loading default event parameters", e);
        }
        return bundle;
    }
}

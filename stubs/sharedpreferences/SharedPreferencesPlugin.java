// Stand-in for the shared_preferences plug-in (not served by any registry): the values live in the app's
// "FlutterSharedPreferences" file; a double or a string list is kept as a string behind its own marker.
package sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SharedPreferencesPlugin implements SharedPreferencesApi {
    private static final String DOUBLE = "\u0001double:";
    private static final String LIST = "\u0001list:";
    private final SharedPreferences preferences;

    public SharedPreferencesPlugin(Context context) {
        preferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
    }

    @Override
    public Boolean remove(String key) {
        return preferences.edit().remove(key).commit();
    }

    @Override
    public Boolean setBool(String key, Boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    @Override
    public Boolean setString(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    @Override
    public Boolean setInt(String key, Long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    @Override
    public Boolean setDouble(String key, Double value) {
        return preferences.edit().putString(key, DOUBLE + value).commit();
    }

    @Override
    public Boolean setStringList(String key, List<String> value) {
        return preferences.edit().putString(key, LIST + new JSONArray(value)).commit();
    }

    @Override
    public Boolean clear(String prefix, List<String> allowList) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : getAll(prefix, allowList).keySet()) {
            editor.remove(key);
        }
        return editor.commit();
    }

    /**
     * The values whose keys start with the prefix and, when an allow-list is given, are in it.
     */
    @Override
    public Map<String, Object> getAll(String prefix, List<String> allowList) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(prefix) || allowList != null && !allowList.contains(key)) {
                continue;
            }
            Object value = entry.getValue();
            if (value instanceof String && ((String) value).startsWith(DOUBLE)) {
                value = Double.valueOf(((String) value).substring(DOUBLE.length()));
            } else if (value instanceof String && ((String) value).startsWith(LIST)) {
                value = list(((String) value).substring(LIST.length()));
            }
            values.put(key, value);
        }
        return values;
    }

    private static List<String> list(String json) {
        try {
            JSONArray array = new JSONArray(json);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

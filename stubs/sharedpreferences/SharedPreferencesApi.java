// Stand-in for the shared_preferences plug-in's Pigeon host API (not served by any registry).
package sharedpreferences;

import java.util.List;
import java.util.Map;

public interface SharedPreferencesApi {
    Boolean remove(String key);

    Boolean setBool(String key, Boolean value);

    Boolean setString(String key, String value);

    Boolean setInt(String key, Long value);

    Boolean setDouble(String key, Double value);

    Boolean setStringList(String key, List<String> value);

    Boolean clear(String prefix, List<String> allowList);

    Map<String, Object> getAll(String prefix, List<String> allowList);
}

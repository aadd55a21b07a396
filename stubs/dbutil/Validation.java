// Stand-in for the realtime database's Validation (not served by any registry).
package dbutil;

import dberrors.DatabaseError;
import dbrepo.Path;

import java.util.List;
import java.util.Map;

public final class Validation {
    public static void validateWritablePath(Path path) {
        List<String> pieces = path.segments();
        if (!pieces.isEmpty() && pieces.get(0).equals(".info")) {
            throw new DatabaseError(-999, "Invalid write location: " + path);
        }
    }

    public static boolean isValidKey(String key) {
        if (key.isEmpty()) {
            return false;
        }
        for (char c : key.toCharArray()) {
            if (c == '.' || c == '$' || c == '#' || c == '[' || c == ']' || c == '/' || c < 32 || c == 127) {
                return false;
            }
        }
        return true;
    }

    public static void validateValue(Object value) {
        if (value instanceof Map) {
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) o;
                String key = (String) e.getKey();
                if (!key.equals(".value") && !key.equals(".priority") && !key.equals(".sv") && !isValidKey(key)) {
                    throw new DatabaseError(-999, "Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                validateValue(e.getValue());
            }
        } else if (value instanceof List) {
            for (Object item : (List) value) {
                validateValue(item);
            }
        }
    }
}

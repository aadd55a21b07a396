// Stand-in for the realtime database's CustomClassMapper.convertToPlainJavaTypes (not served by any registry).
package dbnode;

import dberrors.DatabaseError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ValueNormalizer {
    public static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Integer || value instanceof Double) {
            return value;
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Short || value instanceof Byte) {
            return ((Number) value).intValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseError(-999, "Maps with non-string keys are not supported");
                }
                map.put((String) e.getKey(), normalize(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List) value) {
                list.add(normalize(item));
            }
            return list;
        }
        if (value.getClass().isArray()) {
            throw new DatabaseError(-999, "Serializing Arrays is not supported, please use Lists instead");
        }
        throw new DatabaseError(-999, "Class " + value.getClass().getName() + " is not supported");
    }
}

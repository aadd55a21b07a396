// Stand-in for the realtime database's ValidationPath: depth and byte-length limits of written paths (not served by any registry).
package dbrepo;

import dberrors.DatabaseError;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PathValidator {
    private static final int MAX_DEPTH = 32;
    private static final int MAX_BYTES = 768;
    private final ArrayList<String> parts;
    private int byteLength;

    public PathValidator(Path path) {
        parts = path.segments();
        byteLength = Math.max(1, parts.size());
        for (String part : parts) {
            byteLength += part.getBytes(StandardCharsets.UTF_8).length;
        }
        check();
    }

    public void validate(Object value) {
        if (value instanceof Map) {
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) o;
                String key = String.valueOf(e.getKey());
                if (!key.startsWith(".")) {
                    push(key);
                    validate(e.getValue());
                    pop();
                }
            }
        } else if (value instanceof List) {
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                push(String.valueOf(i));
                validate(list.get(i));
                pop();
            }
        }
    }

    private void push(String key) {
        if (!parts.isEmpty()) {
            byteLength += 1;
        }
        parts.add(key);
        byteLength += key.getBytes(StandardCharsets.UTF_8).length;
        check();
    }

    private void pop() {
        String last = parts.remove(parts.size() - 1);
        byteLength -= last.getBytes(StandardCharsets.UTF_8).length;
        if (!parts.isEmpty()) {
            byteLength -= 1;
        }
    }

    private void check() {
        if (byteLength > MAX_BYTES) {
            throw new DatabaseError(-999, "Data has a key path longer than " + MAX_BYTES + " bytes (" + byteLength + ").");
        }
        if (parts.size() > MAX_DEPTH) {
            throw new DatabaseError(-999, "Path specified exceeds the maximum depth that can be written (" + MAX_DEPTH + ") or object contains a cycle");
        }
    }
}

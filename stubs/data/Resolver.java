// Stand-in for the realtime database's CompoundWrite: writes by path, a deeper write folded into the one above it (not served by any registry).
package data;

import W4.s_2;
import dbrepo.Path;

import java.util.HashMap;
import java.util.Map;

public final class Resolver {
    public final HashMap<Path, s_2> writes = new HashMap<>();

    public Resolver resolve(Path path, s_2 node) {
        Resolver result = new Resolver();
        result.writes.putAll(writes);
        for (Map.Entry<Path, s_2> write : writes.entrySet()) {
            if (write.getKey().contains(path)) {
                result.writes.put(write.getKey(), write.getValue().updateChild(write.getKey().relative(path), node));
                return result;
            }
        }
        result.writes.keySet().removeIf(path::contains);
        result.writes.put(path, node);
        return result;
    }
}

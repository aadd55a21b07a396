// Stand-in for the realtime database's ChildChangeAccumulator (not served by any registry).
package S5;

import T4.c_2;

import java.util.LinkedHashMap;

public final class d_2 {
    public final LinkedHashMap<W4.c_2, c_2> b = new LinkedHashMap<>();

    // Merges a change with an earlier one for the same child, as one event would describe both.
    public void a(c_2 change) {
        W4.c_2 key = change.c;
        c_2 old = b.get(key);
        if (old == null) {
            b.put(key, change);
        } else if (change.a == 2 && old.a == 1) {
            b.put(key, new c_2(4, change.b, key, null, old.b));
        } else if (change.a == 1 && old.a == 2) {
            b.remove(key);
        } else if (change.a == 1 && old.a == 4) {
            b.put(key, new c_2(1, old.e, key, null, null));
        } else if (change.a == 4 && old.a == 2) {
            b.put(key, new c_2(2, change.b, key, null, null));
        } else if (change.a == 4 && old.a == 4) {
            b.put(key, new c_2(4, change.b, key, null, old.e));
        } else {
            throw new IllegalStateException("Illegal combination of changes: " + change.a + " occurred after " + old.a);
        }
    }
}

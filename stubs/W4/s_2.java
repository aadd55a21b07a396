// Stand-in for the realtime database's Node: a leaf value or sorted children, with a priority (not served by any registry).
package W4;

import dbrepo.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class s_2 implements Iterable<q_2> {
    public static final s_2 EMPTY = new s_2((Object) null, null);
    public final Object value;
    public final TreeMap<c_2, s_2> children = new TreeMap<>();
    public final s_2 priority;

    // Maps become children (".value" and ".priority" are read as such), lists are keyed by index.
    public s_2(Object value, s_2 priority) {
        Object leaf = value;
        s_2 prio = priority;
        if (value instanceof Map) {
            Map map = (Map) value;
            leaf = map.get(".value");
            if (map.containsKey(".priority")) {
                prio = new s_2(map.get(".priority"), null);
            }
            for (Object o : map.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                String key = String.valueOf(e.getKey());
                if (leaf == null && !key.startsWith(".")) {
                    put(new c_2(key), new s_2(e.getValue(), null));
                }
            }
        } else if (value instanceof List) {
            leaf = null;
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                put(new c_2(String.valueOf(i)), new s_2(list.get(i), null));
            }
        }
        this.value = leaf;
        this.priority = prio == null || prio.isEmpty() ? null : prio;
    }

    private s_2(TreeMap<c_2, s_2> children, s_2 priority) {
        value = null;
        this.children.putAll(children);
        this.priority = children.isEmpty() ? null : priority;
    }

    private void put(c_2 key, s_2 child) {
        if (!child.isEmpty()) {
            children.put(key, child);
        }
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public boolean q() {
        return value != null;
    }

    public boolean z(c_2 key) {
        return children.containsKey(key);
    }

    public s_2 k(c_2 key) {
        s_2 child = children.get(key);
        return child == null ? EMPTY : child;
    }

    public s_2 l(Path path) {
        s_2 node = this;
        for (String piece : path.segments()) {
            node = node.k(new c_2(piece));
        }
        return node;
    }

    public s_2 o(s_2 newPriority) {
        if (value != null) {
            return new s_2(value, newPriority);
        }
        return new s_2(children, newPriority);
    }

    public s_2 m(c_2 key, s_2 child) {
        TreeMap<c_2, s_2> copy = value == null ? new TreeMap<>(children) : new TreeMap<>();
        copy.remove(key);
        if (!child.isEmpty()) {
            copy.put(key, child);
        }
        return new s_2(copy, priority);
    }

    public s_2 updateChild(Path path, s_2 node) {
        if (path.isEmpty()) {
            return node;
        }
        ArrayList<String> pieces = path.segments();
        c_2 front = new c_2(pieces.remove(0));
        return m(front, k(front).updateChild(new Path(String.join("/", pieces)), node));
    }

    public Object getValue() {
        if (value != null) {
            return value;
        }
        if (children.isEmpty()) {
            return null;
        }
        Map<String, Object> map = new java.util.HashMap<>();
        for (Map.Entry<c_2, s_2> e : children.entrySet()) {
            map.put(e.getKey().a, e.getValue().getValue());
        }
        return map;
    }

    @Override
    public Iterator<q_2> iterator() {
        ArrayList<q_2> list = new ArrayList<>();
        for (Map.Entry<c_2, s_2> e : children.entrySet()) {
            list.add(new q_2(e.getKey(), e.getValue()));
        }
        return list.iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof s_2)) {
            return false;
        }
        s_2 other = (s_2) o;
        return Objects.equals(value, other.value) && children.equals(other.children) && Objects.equals(priority, other.priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, children, priority);
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
